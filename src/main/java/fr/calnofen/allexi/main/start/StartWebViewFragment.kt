/*
 * Shows a document in an ObservableWebview and unlocks an accept button once the user scrolls to
 * its bottom, which lets the start sequence advance. onCreate turns the url argument into the
 * address to load, and onViewCreated loads it and wires the buttons. The web view calls back
 * bottomReached, which marks accept as activated. A text field holds the address so it can be
 * edited and reloaded. The lateinit views are assigned in onViewCreated, so onClick and
 * bottomReached depend on it having run first.
 */
package fr.calnofen.allexi.main.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.taxisorleans.android.R
import fr.calnofen.allexi.components.ObservableWebview
import fr.calnofen.allexi.components.WebViewScrollInterface
import fr.calnofen.allexi.utils.Utils
import fr.calnofen.allexi.utils.snack

class StartWebViewFragment : Fragment(), View.OnClickListener, WebViewScrollInterface {

    private lateinit var webView: ObservableWebview
    private lateinit var startUrlEt: TextInputEditText

    private lateinit var acceptBtn: Button
    private lateinit var reloadBtn: Button

    private var title: String? = null
    /**
     * Stays empty when the argument is null or blank, meaning nothing is loaded and onViewCreated
     * unlocks accept straight away.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(WEBVIEW_TITLE)
            val txtUrl = it.getString(WEBVIEW_URL)
            if (!txtUrl.isNullOrBlank()) {
                // A value ending in .pdf is appended after the Google Drive viewer's url=
                // parameter so it renders in the page; any other non-blank value is used
                // unchanged.
                url = if (txtUrl.endsWith(".pdf"))
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=${txtUrl}"
                    else
                        txtUrl
            }

            Utils.logi(TAG, "URL : $url")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_start_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.webview)
        webView.setScrollListener(this)
        startUrlEt = view.findViewById(R.id.start_url_et)

        startUrlEt.setText(url)

        val acceptTxt = view.findViewById<TextView>(R.id.accept_txt)

        acceptBtn = view.findViewById(R.id.accept_btn)
        reloadBtn = view.findViewById(R.id.reload_btn)

        acceptTxt.text = title

        // Accept starts locked whenever a page is loaded; only a blank url or a later
        // bottomReached sets it activated, and onClick checks that flag.
        when {
            url.isBlank() -> acceptBtn.isActivated = true

            else -> {
                acceptBtn.isActivated = false
                webView.loadUrl(url)
            }
        }

        reloadBtn.isActivated = true

        acceptBtn.setOnClickListener(this)
        reloadBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.accept_btn -> {
                when {
                    // The host must be StartActivity for this cast; while accept is still locked,
                    // the click only shows the warning snackbar on the content layout.
                    acceptBtn.isActivated -> (activity as StartActivity).nextIndex(true)
                    else -> view?.findViewById<ConstraintLayout>(R.id.content)?.snack(getString(R.string.accept_warning))
                }
            }

            R.id.reload_btn -> {
                // Reload uses what the field holds now, not the stored url, and loads it as typed
                // without the PDF viewer wrapping done in onCreate; blank input only shows a
                // toast.
                val urlText = startUrlEt.text.toString()
                when {
                    urlText.isNotBlank() -> { webView.loadUrl(urlText) }
                    else -> { Toast.makeText(context, "Veuillez saisir une URL valide", Toast.LENGTH_SHORT).show() }
                }
            }

            else -> { }
        }
    }

    /**
     * Called from the scroll listener registered on the web view in onViewCreated; reloading a
     * page does not lock accept again.
     */
    override fun bottomReached() {
        acceptBtn.isActivated = true
    }

    companion object {

        private const val TAG = "StartWebViewFragment"

        private const val WEBVIEW_TITLE = "web_title"
        private const val WEBVIEW_URL = "web_url"

        @JvmStatic
        fun newInstance(title: String, url: String) = StartWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(WEBVIEW_TITLE, title)
                putString(WEBVIEW_URL, url)
            }
        }
    }
}
