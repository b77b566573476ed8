/*
 * Shows one page of the start sequence: an image, a title, a description and up to two optional
 * buttons, all read from the arguments bundle that newInstance fills. onCreate copies the bundle
 * into fields. onViewCreated then binds those fields to the inflated layout. A button click
 * reports accept or decline to the hosting StartActivity through nextIndex.
 */
package fr.calnofen.allexi.main.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.taxisorleans.android.R

class StartInfoFragment : Fragment(), View.OnClickListener {

    /**
     * Stays null only when the fragment has no arguments, in which case onViewCreated falls back
     * to the launcher icon; with arguments present, getInt gives 0 if the key is absent.
     */
    private var image: Int? = null
    private var textTitle: String? = null
    private var textDesc: String? = null
    private var textAcceptBtn: String? = null
    private var textDeclineBtn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getInt(IMG)
            textTitle = it.getString(TITLE)
            textDesc = it.getString(DESC)
            textAcceptBtn = it.getString(ACCEPTBTN)
            textDeclineBtn = it.getString(DECLINEBTN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_start_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val infoImg = view.findViewById<ImageView>(R.id.info_img)
        val infoTitle = view.findViewById<TextView>(R.id.info_title)
        val infoDesc = view.findViewById<TextView>(R.id.info_desc)
        val acceptBtn = view.findViewById<TextView>(R.id.info_accept_btn)
        val declineBtn = view.findViewById<TextView>(R.id.info_decline_btn)

        infoImg.setImageResource(image ?: R.mipmap.ic_launcher)
        infoTitle.text = textTitle
        infoDesc.text = textDesc

        // A null label hides that button, so newInstance(img, title, desc, "OK", null) shows only
        // the accept button; only the accept button is marked activated.
        if (textAcceptBtn != null) {
            acceptBtn.isActivated = true
            acceptBtn.visibility = View.VISIBLE
            acceptBtn.setOnClickListener(this)
            acceptBtn.text = textAcceptBtn
        }
        else
            acceptBtn.visibility = View.GONE

        if (textDeclineBtn != null) {
            declineBtn.visibility = View.VISIBLE
            declineBtn.setOnClickListener(this)
            declineBtn.text = textDeclineBtn
        }
        else
            declineBtn.visibility = View.GONE
    }

    /**
     * The host activity must be StartActivity or the cast fails; accept passes true and decline
     * passes false to nextIndex, and clicks on other views are ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.info_accept_btn -> (activity as StartActivity).nextIndex(true)
            R.id.info_decline_btn -> (activity as StartActivity).nextIndex(false)

            else -> { }
        }
    }

    companion object {

        private const val IMG = "image"
        private const val TITLE = "textTitle"
        private const val DESC = "textDesc"
        private const val ACCEPTBTN = "textAcceptBtn"
        private const val DECLINEBTN = "textDeclineBtn"

        /**
         * Either button label may be null to hide that button; the bundle keys are private to this
         * class.
         */
        @JvmStatic
        fun newInstance(image: Int,
                        textTitle: String,
                        textDesc: String,
                        textAcceptBtn: String?,
                        textDeclineBtn: String?) = StartInfoFragment().apply {
            arguments = Bundle().apply {
                putInt(IMG, image)
                putString(TITLE, textTitle)
                putString(DESC, textDesc)
                putString(ACCEPTBTN, textAcceptBtn)
                putString(DECLINEBTN, textDeclineBtn)
            }
        }
    }
}
