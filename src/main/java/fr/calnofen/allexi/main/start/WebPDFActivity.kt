/*
 * Displays a fixed terms document in a web view, routed through the Google Drive embedded viewer
 * with JavaScript and zoom enabled; the toolbar's navigation button closes the activity.
 */
package fr.calnofen.allexi.main.start

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welremex.tessa.demo.databinding.ActivityWebViewBinding
import fr.calnofen.allexi.utils.Utils

class WebPDFActivity : AppCompatActivity() {

	companion object {
		private const val TAG = "CGUActivity"
	}

	private lateinit var binding: ActivityWebViewBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityWebViewBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.toolbar.setNavigationOnClickListener { finish() }
		binding.toolbar.title = "CGU"

		binding.webview.settings?.javaScriptEnabled	= true
		binding.webview.settings?.setSupportZoom(true)

		pdfOpen("https://booking.cab-service.example/cgu")
	}

	private fun pdfOpen(fileUrl: String) {
		Utils.logw(TAG, "Chargement de l'URL $fileUrl...")
		// The address is appended after url= exactly as given, so it must be a complete absolute
		// address.
		binding.webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$fileUrl")
	}
}
