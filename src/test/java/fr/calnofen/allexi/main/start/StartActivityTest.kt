/*
 * Walks the whole app from a reset database as a user would: every onboarding page through its own
 * buttons, the location grant, then BaseActivity opened with the intent the onboarding started,
 * and its airport search. show() idles, prints the visible texts of a page or screen and saves a
 * PNG of the whole window. The NATIVE graphics mode is what makes Canvas drawing give real pixels
 * under Robolectric.
 */
package fr.calnofen.allexi.main.start

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.taxisorleans.android.R
import com.welremex.tessa.demo.databinding.FragmentCommandBinding
import fr.calnofen.allexi.TestSupport
import fr.calnofen.allexi.main.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app run as a user runs it: the onboarding walked by its buttons, then the main screen and its
 * airport search. Prints what each screen shows and saves a screenshot of each under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartActivityTest {
    /**
     * startMaps() runs for each test instance and is closed after each test by stopMaps.
     */
    private val maps = TestSupport.startMaps()

    @After
    fun stopMaps() = maps.close()

    /**
     * shown picks the view whose texts are printed, while the screenshot always covers the whole
     * decor view, so onboarding shots include the pager around the page.
     */
    private fun show(activity: Activity, name: String, shown: () -> View = { activity.window.decorView }) {
        TestSupport.idle()
        val root = activity.window.decorView
        println("[$name] " + TestSupport.visibleTexts(shown()).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The folder is relative to the working directory; PNG is lossless, so the quality of 100
        // has no effect.
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun onboardingLeadsToTheMainScreen() {
        TestSupport.resetDatabase()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val pager = start.findViewById<ViewPager2>(R.id.start_pager)
        // FragmentStateAdapter tags each page fragment "f" plus its item id; looking it up by
        // currentItem expects ids equal to positions, and !! fails if the page is not created yet.
        fun page() = start.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()

        show(start, "1-welcome", ::page)
        // The welcome page has no decline button.
        assertEquals(View.GONE, page().findViewById<View>(R.id.info_decline_btn).visibility)
        page().findViewById<View>(R.id.info_accept_btn).performClick()

        // Pages 1 and 2 are web steps, each unlocked by scrolling its WebView past the bottom
        // before accept is pressed.
        for ((index, name) in listOf(1 to "2-terms", 2 to "3-privacy")) {
            TestSupport.idle()
            assertEquals(index, pager.currentItem)
            show(start, name, ::page)
            page().findViewById<View>(R.id.webview).scrollTo(0, 100000)
            page().findViewById<View>(R.id.accept_btn).performClick()
        }

        TestSupport.idle()
        show(start, "4-permissions", ::page)
        page().findViewById<View>(R.id.info_accept_btn).performClick()
        // The user allows the location in the system dialog
        val request = shadowOf(start).lastRequestedPermission
        // The device location is set before the grant is delivered, so it is in place when the
        // step reacts to the grant.
        TestSupport.setDeviceLocation()
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        TestSupport.idle()
        // The grant moves the pager from the permissions page, 3, to the tutorial, 4.
        assertEquals(4, pager.currentItem)
        show(start, "5-tutorial", ::page)
        page().findViewById<View>(R.id.info_decline_btn).performClick()

        assertTrue(start.isFinishing)
        val next = shadowOf(start).nextStartedActivity
        assertEquals(BaseActivity::class.java.name, next.component!!.className)

        // Building with next hands BaseActivity the same intent the onboarding started.
        val base = Robolectric.buildActivity(BaseActivity::class.java, next).setup().get()
        show(base, "6-main")
        val command = FragmentCommandBinding.bind(base.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView())
        command.editTextAddress.performClick()
        // Search results come asynchronously, so idling goes on until the container shows any
        // text.
        TestSupport.idleUntil { TestSupport.visibleTexts(command.container).isNotEmpty() }
        show(base, "7-airports")
        assertTrue(TestSupport.visibleTexts(command.container).contains("Aéroport d'Orléans"))
        // Only Orléans airport is expected; Paris-Orly must be left out.
        assertFalse(TestSupport.visibleTexts(command.container).contains("Aéroport de Paris-Orly"))
    }
}
