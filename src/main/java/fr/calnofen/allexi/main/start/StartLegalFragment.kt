package fr.calnofen.allexi.main.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welremex.tessa.demo.databinding.FragmentStartLegalBinding
import com.taxisorleans.android.R
import fr.calnofen.allexi.components.ScrollViewListener
import fr.calnofen.allexi.utils.snack

class StartLegalFragment : Fragment(), View.OnClickListener, ScrollViewListener {

    private var title: String? = null
    private var rawRes: Int? = null

    private var _binding: FragmentStartLegalBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(LEGAL_TITLE)
            rawRes = it.getInt(LEGAL_RAW_RES)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStartLegalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.acceptTxt.text = title
        binding.legalScroll.setScrollViewListener(this)

        when {
            // rawRes only stays null when the fragment has no arguments; with nothing to read,
            // accept is unlocked straight away.
            rawRes == null -> {
                binding.acceptBtn.isActivated = true
                binding.legalTxt.text = getString(R.string.error_loading)
            }

            else -> {
                // Accept stays inactive until the scroll view reports the bottom, so the user must
                // scroll through the whole text first.
                binding.acceptBtn.isActivated = false
                try {
                    // openRawResource throws for an id of 0, which getInt returns when the key is
                    // missing; the catch then shows the error text and unlocks accept.
                    // available() is taken as the full length, and a single read fills the buffer;
                    // the bytes are decoded with the platform default charset. The stream is closed
                    // once read, even if reading throws.
                    resources.openRawResource(rawRes!!).use { input ->
                        val bytes = ByteArray(input.available())
                        input.read(bytes)

                        binding.legalTxt.text = String(bytes)
                    }
                } catch (exc: Exception) {
                    binding.legalTxt.text = getString(R.string.error_loading)
                    binding.acceptBtn.isActivated = true
                }
            }
        }

        binding.acceptBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.accept_btn -> {
                when {
                    // An inactive accept button is still clickable; it shows a warning instead of
                    // advancing.
                    binding.acceptBtn.isActivated -> (activity as StartActivity).nextIndex(true)
                    else -> binding.content.snack(getString(R.string.accept_warning))
                }
            }

            else -> { }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; binding throws after this point, so bottomReached
        // must not fire once the view is gone.
        _binding = null
    }

    override fun bottomReached() {
        binding.acceptBtn.isActivated = true
    }

    companion object {

        private const val LEGAL_TITLE = "web_title"
        private const val LEGAL_RAW_RES = "web_url"

        @JvmStatic
        fun newInstance(title: String, rawRes: Int) = StartLegalFragment().apply {
                arguments = Bundle().apply {
                    putString(LEGAL_TITLE, title)
                    putInt(LEGAL_RAW_RES, rawRes)
                }
            }
    }
}
