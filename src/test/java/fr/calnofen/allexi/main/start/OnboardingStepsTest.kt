/*
 * Drives each onboarding step fragment outside its pager, then the terms PDF screen on its own.
 * host() puts a step over the pager in the activity's content frame, so the pager stays in place
 * and its currentItem shows whether a button advanced the onboarding. Both scroll-gated steps
 * follow one pattern: accepting early shows the snackbar warning and keeps page 0, and scrolling
 * far past the bottom unlocks accept.
 */
package fr.calnofen.allexi.main.start

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.taxisorleans.android.R
import com.welremex.tessa.demo.databinding.FragmentStartLegalBinding
import com.welremex.tessa.demo.databinding.FragmentStartWebViewBinding
import fr.calnofen.allexi.TestSupport
import fr.calnofen.allexi.main.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each onboarding step hosted in StartActivity, and the terms PDF screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity
     * with the pager on page 0.
     */
    private val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    private val pager = activity.findViewById<ViewPager2>(R.id.start_pager)

    /**
     * commitNow attaches the fragment before it returns, so requireView() finds a view.
     */
    private fun host(fragment: Fragment): View {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        TestSupport.idle()
        return fragment.requireView()
    }

    /**
     * Material's snackbar_text is the message view of a shown Snackbar; when none is shown, the
     * safe calls give null.
     */
    private fun snackText() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private val warning = "Veuillez lire le document jusqu'en bas avant d'accepter"

    @Test
    fun infoStepHidesTheButtonWithoutLabelAndDeclineEndsTheOnboarding() {
        // The fourth argument is null here, and with it the accept button is expected to be GONE.
        val view = host(StartInfoFragment.newInstance(R.drawable.ic_help_72, "Tutoriel", "Suivre ?", null, "Non merci"))
        assertEquals(View.GONE, view.findViewById<View>(R.id.info_accept_btn).visibility)
        assertEquals("Tutoriel", view.findViewById<TextView>(R.id.info_title).text.toString())

        view.findViewById<View>(R.id.info_decline_btn).performClick()
        assertTrue(activity.isFinishing)
        // nextStartedActivity gives the intent recorded on decline, so this checks that decline
        // also opens BaseActivity besides finishing.
        assertEquals(BaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun webStepWrapsAPdfAndKeepsAcceptLockedUntilTheBottom() {
        val binding = FragmentStartWebViewBinding.bind(host(StartWebViewFragment.newInstance("CGU", "https://x.example/cgu.pdf")))
        // A .pdf URL is expected wrapped in the Google Drive viewer's embedded URL, both in the
        // URL field and in the WebView.
        val wrapped = "https://drive.google.com/viewerng/viewer?embedded=true&url=https://x.example/cgu.pdf"
        assertEquals(wrapped, binding.startUrlEt.text.toString())
        assertEquals(wrapped, shadowOf(binding.webview as WebView).lastLoadedUrl)

        // Accepting before scrolling must show the warning and leave the pager on page 0.
        binding.acceptBtn.performClick()
        TestSupport.idle()
        assertEquals(warning, snackText())
        assertEquals(0, pager.currentItem)

        // A y far past any content height stands for reaching the bottom, and accept must be
        // activated at once, without idling.
        binding.webview.scrollTo(0, 100000)
        assertTrue(binding.acceptBtn.isActivated)
        binding.acceptBtn.performClick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun webStepReloadsTheTypedUrlAndRejectsABlankOne() {
        val binding = FragmentStartWebViewBinding.bind(host(StartWebViewFragment.newInstance("CGU", "https://x.example/cgu")))
        // A URL of one space counts as blank and must be rejected with a toast.
        binding.startUrlEt.setText(" ")
        binding.reloadBtn.performClick()
        assertEquals("Veuillez saisir une URL valide", ShadowToast.getTextOfLatestToast())

        // A typed .pdf URL is loaded exactly as typed, without the viewer wrapping a URL given at
        // creation gets.
        binding.startUrlEt.setText("https://x.example/autre.pdf")
        binding.reloadBtn.performClick()
        assertEquals("https://x.example/autre.pdf", shadowOf(binding.webview as WebView).lastLoadedUrl)
    }

    @Test
    fun permissionStepAsksForTheLocationThenMovesOn() {
        host(PermissionsFragment()).findViewById<View>(R.id.info_accept_btn).performClick()
        // Robolectric shows no system dialog and only records the request, so the test answers it
        // by calling onRequestPermissionsResult itself.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals(0, pager.currentItem)

        // Even with every permission denied, the step is expected to move on to page 1.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun legalStepShowsTheTextAndUnlocksAcceptAtTheBottom() {
        val binding = FragmentStartLegalBinding.bind(host(StartLegalFragment.newInstance("Mentions", R.raw.mentions_legales)))
        assertTrue(binding.legalTxt.text.startsWith("MENTIONS LÉGALES"))

        binding.acceptBtn.performClick()
        TestSupport.idle()
        assertEquals(warning, snackText())
        assertEquals(0, pager.currentItem)

        // On this step it is the ScrollView, not a WebView, whose scroll to the bottom unlocks
        // accept.
        binding.legalScroll.scrollTo(0, 100000)
        binding.acceptBtn.performClick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun legalStepWithoutItsTextShowsTheErrorAndUnlocksAccept() {
        // Resource id 0 names no resource, so the step must show the error text and still unlock
        // accept.
        val binding = FragmentStartLegalBinding.bind(host(StartLegalFragment.newInstance("Mentions", 0)))
        assertEquals("Erreur lors du chargement du document", binding.legalTxt.text.toString())
        assertTrue(binding.acceptBtn.isActivated)
    }

    @Test
    fun termsPdfScreenLoadsTheViewerAndItsArrowClosesIt() {
        // Built with no intent extras, the screen must still show the CGU title and load the terms
        // URL inside the Drive viewer, with JavaScript on.
        val pdf = Robolectric.buildActivity(WebPDFActivity::class.java).setup().get()
        val toolbar = pdf.findViewById<Toolbar>(R.id.toolbar)
        val webView = pdf.findViewById<WebView>(R.id.webview)
        assertEquals("CGU", toolbar.title)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=https://booking.cab-service.example/cgu",
            shadowOf(webView).lastLoadedUrl)

        assertFalse(pdf.isFinishing)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(pdf.isFinishing)
    }
}
