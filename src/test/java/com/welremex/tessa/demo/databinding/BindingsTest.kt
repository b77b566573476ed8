/*
 * Robolectric tests that inflate generated view bindings under the app theme and check that every
 * public field is non-null. One test detaches a view and expects bind to name its id in a
 * NullPointerException. Another runs the bottom sheet's pending data bindings and checks the label
 * and source drawable of each of its six vehicle buttons.
 */
package com.welremex.tessa.demo.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.welremex.tessa.demo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The layouts' view bindings and the data-bound vehicle bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The theme wrapper lets layouts that resolve theme attributes inflate without an activity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun assertAllBound(binding: Any) {
        // A generated binding's public fields hold its views, so a null one fails with that
        // field's name as the message.
        for (field in binding.javaClass.fields) assertNotNull(field.name, field.get(binding))
    }

    @Test
    fun inflatingEachLayoutBindsEveryView() {
        listOf<ViewBinding>(
            FragmentStartWebViewBinding.inflate(inflater),
            BottomSheetTaxiBinding.inflate(inflater),
            RowTripDetailBinding.inflate(inflater),
            FragmentCommandBinding.inflate(inflater)
        ).forEach(::assertAllBound)
    }

    @Test
    fun aMissingViewIsNamedInTheError() {
        val root = RowTripDetailBinding.inflate(inflater).root
        // Removing the note view from its parent makes the required-view check in bind fail.
        root.findViewById<TextView>(R.id.note).let { (it.parent as ViewGroup).removeView(it) }
        try {
            RowTripDetailBinding.bind(root)
            fail()
        } catch (e: NullPointerException) {
            assertEquals("Missing required view with ID: com.welremex.tessa.demo:id/note", e.message)
        }
    }

    @Test
    fun bottomSheetFillsTheSixVehicleButtons() {
        val binding = BottomSheetBinding.inflate(inflater)
        assertAllBound(binding)
        // Binding expressions run lazily; executing them now sets texts and images before they are
        // read.
        binding.executePendingBindings()

        val buttons = listOf(binding.carTypeBerline to "Berline", binding.carTypeBreak to "Break",
            binding.carTypeMonospace to "Monospace", binding.carTypeVan to "Van", binding.carTypePmr to "PMR",
            binding.carTypeGreen to "Green")
        val pictures = listOf(R.drawable.ic_type_berline, R.drawable.ic_type_break, R.drawable.ic_type_mono,
            R.drawable.ic_type_van, R.drawable.ic_type_pmr, R.drawable.ic_type_berline)
        for ((index, button) in buttons.withIndex()) {
            // Each button's root has the image as child 0 and the label as child 1;
            // createdFromResId is Robolectric's record of the resource a drawable came from.
            val root = button.first.root as ViewGroup
            assertEquals(button.second, (root.getChildAt(1) as TextView).text.toString())
            assertEquals(pictures[index], shadowOf((root.getChildAt(0) as ImageView).drawable).createdFromResId)
        }
    }
}
