/*
 * Robolectric tests that open BaseActivity, take the command fragment's view from
 * android.R.id.content and drive it. They cover showing and hiding the search pages, the airport
 * and station lists served by a local MapsWebService, filling the address field from a row with or
 * without address components, and saving favourites through a row's dialog. Each test starts with
 * a fresh favourite store and the device at TestSupport's position. The server is started from
 * this instance's copy of the place data; one test removes a place from that array to make a later
 * fetch fail. After each test the rows are cleared and the server closed.
 */
package fr.calnofen.allexi.main

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.taxisorleans.android.R
import com.welremex.tessa.demo.databinding.FragmentCommandBinding
import com.welremex.tessa.demo.databinding.RowAutocompleteBinding
import fr.calnofen.allexi.TestSupport
import fr.calnofen.allexi.adapter.SearchAirportAdapter
import fr.calnofen.allexi.adapter.SearchTrainAdapter
import fr.calnofen.allexi.database.SqlDatabase
import fr.calnofen.allexi.model.PlaceModel
import fr.calnofen.allexi.utils.Variables
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The main screen, its airport and train-station searches and their favourites. */
@RunWith(RobolectricTestRunner::class)
class CommandFragmentTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own copy and removals stay
     * local.
     */
    private val data = JSONArray(TestSupport.places.toString())
    /**
     * Started with the instance, before setUp, so the base-URL property is set before any screen
     * opens.
     */
    private val maps = TestSupport.startMaps(data)
    private lateinit var binding: FragmentCommandBinding
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        TestSupport.resetDatabase()
        TestSupport.setDeviceLocation()
    }

    @After
    fun tearDown() {
        // The adapters keep their rows in a shared list: empty it for the next test
        if (::list.isInitialized) clearRows()
        maps.close()
    }

    /**
     * A list that is not the airport one must hold the train adapter, otherwise the cast throws.
     */
    private fun clearRows() = (list.adapter as? SearchAirportAdapter)?.clearData() ?: (list.adapter as SearchTrainAdapter).clearData()

    private fun openMain(): BaseActivity {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // setup drives the activity to resumed; the fragment found in android.R.id.content is
        // expected to be the command fragment, and bind wraps its existing views.
        binding = FragmentCommandBinding.bind(activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView())
        return activity
    }

    /** Opens the search page and waits for its rows; returns them by name. */
    private fun search(page: Int): Map<String, RowAutocompleteBinding> {
        val command = openMain().supportFragmentManager.findFragmentById(android.R.id.content)!!
        binding.editTextAddress.performClick()
        TestSupport.idle()
        binding.container.setCurrentItem(page, false)
        // FragmentStateAdapter tags each page f followed by its item id, which by default is the
        // position.
        TestSupport.idleUntil { command.childFragmentManager.findFragmentByTag("f$page")?.view != null }
        list = command.childFragmentManager.findFragmentByTag("f$page")!!.requireView() as RecyclerView
        // Rows appear only once the background search has posted its result to the main looper.
        TestSupport.idleUntil { list.childCount > 0 }
        // Keys are the rows' desc texts, so rows sharing a text would collapse into one entry.
        return (0 until list.childCount).associate { i ->
            val row = RowAutocompleteBinding.bind(list.getChildAt(i))
            row.desc.text.toString() to row
        }
    }

    /**
     * Returns the dialog's loading view so a caller can check it before and after the save
     * completes.
     */
    private fun favourite(row: RowAutocompleteBinding, name: String): View {
        row.favButtonLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputEditText>(R.id.favorite_name).setText(name)
        dialog.findViewById<Button>(R.id.button_action).performClick()
        return dialog.findViewById(R.id.loading_layout)
    }

    private fun accent() = PorterDuffColorFilter(ContextCompat.getColor(TestSupport.context, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP)

    /**
     * One stored favourite's columns as strings in this order; an empty list means no row has that
     * place id.
     */
    private fun saved(placeId: String): List<String> = SqlDatabase.getInstance(TestSupport.context).readableDatabase
        .rawQuery("SELECT name, number, street, zip_code, city, country, latitude, longitude FROM favorites WHERE place_id = ?", arrayOf(placeId))
        .use { c -> if (c.moveToFirst()) (0 until c.columnCount).map { c.getString(it) } else emptyList() }

    @Test
    fun mainScreenShowsTheSearchPagesWhenTheAddressIsTapped() {
        val activity = openMain()
        // BaseActivity is expected to publish itself through Variables while starting.
        assertSame(activity, Variables.BASE_ACTIVITY)
        assertEquals(View.GONE, binding.container.visibility)

        binding.editTextAddress.performClick()
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals(listOf("Aéroports", "Gares"), (0 until binding.tabs.tabCount).map { binding.tabs.getTabAt(it)!!.text })

        binding.backAddress.performClick()
        assertEquals(View.GONE, binding.tabs.visibility)
    }

    @Test
    fun airportSearchListsNearbyPointsOfInterestAndARowFillsTheAddress() {
        val rows = search(0)
        // Compared as a set, so row order does not matter; only two of the four airports in the
        // data are expected.
        assertEquals(setOf("Aéroport d'Orléans", "Aérodrome de Châteaudun"), rows.keys)

        rows.getValue("Aérodrome de Châteaudun").layoutAutocomplete.performClick()
        TestSupport.idle()
        // This row has address components, so the text is built from them without geocoding.
        assertEquals("1 Route de Jallans, 28200 Châteaudun", binding.editTextAddress.text.toString())
        assertEquals(View.GONE, binding.container.visibility)
    }

    /** A geocoder answering one address, whatever instance is asked. */
    @Implements(Geocoder::class)
    class ShadowOneAddressGeocoder {
        /**
         * Replaces getFromLocation for every Geocoder in tests configured with this shadow;
         * maxResults is ignored and no country is set.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.FRANCE).apply {
                subThoroughfare = "1"
                thoroughfare = "Rue de l'Aéroport"
                postalCode = "45000"
                locality = "Orléans"
            })
    }

    @Test
    @Config(shadows = [ShadowOneAddressGeocoder::class])
    fun aRowWithoutAddressComponentsFillsTheReverseGeocodedAddress() {
        // This airport has no address components, so the field is filled from the shadow
        // geocoder's answer.
        search(0).getValue("Aéroport d'Orléans").layoutAutocomplete.performClick()
        TestSupport.idle()
        assertEquals("1 Rue de l'Aéroport, 45000 Orléans", binding.editTextAddress.text.toString())
    }

    @Test
    fun heartSavesTheFavouriteUnderTheGivenNameAndFillsTheHeart() {
        val row = search(0).getValue("Aérodrome de Châteaudun")
        favourite(row, "Club")
        TestSupport.idle()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(accent(), row.favButton.colorFilter)
        // The name saved is the one typed in the dialog, and the coordinates come back as SQLite
        // text.
        assertEquals(listOf("Club", "1", "Route de Jallans", "28200", "Châteaudun", "France", "48.0581", "1.3764"),
            saved("chateaudun_airport"))
    }

    @Test
    fun aPlaceWithoutAddressComponentsIsSavedThroughReverseGeocoding() {
        favourite(search(0).getValue("Aéroport d'Orléans"), "Aéroport")
        TestSupport.idle()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Only the coordinates are checked, since no geocoder shadow fixes the address here.
        assertEquals(listOf("47.8977", "2.1633"), saved("orleans_airport").takeLast(2))
    }

    @Test
    fun anUnknownPlaceLeavesTheDialogOpenWithoutSaving() {
        val row = search(0).getValue("Aérodrome de Châteaudun")
        // Removed after the row is shown, so the dialog's fetch for this place fails.
        data.remove((0 until data.length()).first { data.getJSONObject(it).getString("place_id") == "chateaudun_airport" })
        val loading = favourite(row, "Club")
        assertEquals(View.VISIBLE, loading.visibility)
        TestSupport.idle()

        assertEquals(View.GONE, loading.visibility)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(emptyList<String>(), saved("chateaudun_airport"))
    }

    @Test
    fun aStoredFavouriteShowsAFullHeartAndIsNotAddedTwice() {
        // Stored before the search, with only a place id, which the row is expected to match.
        SqlDatabase.getInstance(TestSupport.context).addFavorite(PlaceModel().apply { placeId = "orleans_station" })
        val row = search(1).getValue("Gare d'Orléans")
        assertEquals(accent(), row.favButton.colorFilter)

        row.favButtonLayout.performClick()
        assertEquals("Ce lieu est déjà dans vos favoris", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aTapOnARowBeingRemovedIsIgnored() {
        for (page in 0..1) {
            val row = search(page).values.first()
            // Empties the adapter with no idle before the taps, so both taps reach a row whose
            // item is gone.
            clearRows()
            row.layoutAutocomplete.performClick()
            row.favButtonLayout.performClick()
            // Opening the search emptied the field, and the ignored tap leaves it empty.
            assertEquals("", binding.editTextAddress.text.toString())
            assertEquals(null, ShadowDialog.getLatestDialog())
        }
    }

    @Test
    fun trainSearchListsNearbyStationsAndARowFillsTheAddress() {
        val rows = search(1)
        assertEquals(setOf("Gare d'Orléans", "Gare des Aubrais"), rows.keys)

        rows.getValue("Gare des Aubrais").layoutAutocomplete.performClick()
        TestSupport.idle()
        assertEquals("2 Rue Pierre Semard, 45400 Fleury-les-Aubrais", binding.editTextAddress.text.toString())
    }
}
