/*
 * Fixtures shared by the Robolectric tests: six places as JSON (four of type airport and two
 * stations), a local MapsWebService serving them, a device position at LAT, LNG, a reset of the
 * favourite store, and helpers that run the main looper. Tests call resetDatabase and
 * setDeviceLocation before opening screens, then idle or idleUntil afterwards so that results
 * posted by background threads arrive. startMaps points the places.api.base system property at the
 * server it starts.
 */
package fr.calnofen.allexi

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.calnofen.allexi.database.SqlDatabase
import org.json.JSONArray
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MapsWebService
import java.time.Duration

/** Place data around Orléans for the web-service stand-in; the device stands at the city centre. */
object TestSupport {
    const val LAT = 47.9029
    const val LNG = 1.9093

    /**
     * Without components the object closes right after types, so that place has no
     * address_components key at all.
     */
    private fun place(id: String, name: String, lat: Double, lng: Double, types: String, components: String?) =
        """{"place_id":"$id","name":"$name","vicinity":"$name, Loiret","lat":$lat,"lng":$lng,"types":[$types]""" +
            (components?.let { ""","address_components":[$it]}""" } ?: "}")

    /**
     * Five entries: street number, route, postal code, a locality that is also political, and the
     * country France with short name FR.
     */
    private fun components(number: String, route: String, zip: String, city: String) =
        """{"long_name":"$number","types":["street_number"]},{"long_name":"$route","types":["route"]},""" +
            """{"long_name":"$zip","types":["postal_code"]},{"long_name":"$city","types":["locality","political"]},""" +
            """{"long_name":"France","short_name":"FR","types":["country","political"]}"""

    /**
     * Each holds already quoted JSON strings, spliced between the brackets of types.
     */
    private const val AIRPORT = """"airport","point_of_interest","establishment""""
    private const val STATION = """"train_station","transit_station","point_of_interest","establishment""""

    val places = JSONArray("[" + listOf(
        place("orleans_airport", "Aéroport d'Orléans", 47.8977, 2.1633, AIRPORT, null),
        place("chateaudun_airport", "Aérodrome de Châteaudun", 48.0581, 1.3764, AIRPORT,
            components("1", "Route de Jallans", "28200", "Châteaudun")),
        place("orly_airport", "Aéroport de Paris-Orly", 48.7262, 2.3652, AIRPORT, null),
        place("airstrip", "Piste privée", 47.95, 1.95, """"airport"""", null),
        place("orleans_station", "Gare d'Orléans", 47.9079, 1.9046, STATION,
            components("1", "Rue Saint-Yves", "45000", "Orléans")),
        place("aubrais_station", "Gare des Aubrais", 47.9267, 1.9069, STATION,
            components("2", "Rue Pierre Semard", "45400", "Fleury-les-Aubrais"))
    ).joinToString(",") + "]")

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Starts the web-service stand-in on a copy of the place data and points the app's setting at it. */
    fun startMaps(data: JSONArray = JSONArray(places.toString())): MapsWebService =
        MapsWebService(data).also { System.setProperty("places.api.base", it.baseUrl()) }

    /** A fresh favourite store for this test's application. */
    fun resetDatabase() {
        // Reflection on the private static instance: any open store is closed and the field
        // cleared, so the next getInstance builds a new one.
        val instance = SqlDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as SqlDatabase?)?.close()
        instance.set(null, null)
    }

    /** Grants the location permission and gives the device a last known position. */
    fun setDeviceLocation() {
        // Granted first, so getLastKnownLocation in searchNearby is allowed and does not fall into
        // its SecurityException branch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = LAT; longitude = LNG }
        // Becomes the last known GPS position, which searchNearby tries before the network
        // provider.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /**
     * Runs main-looper tasks due within the next 500 ms of looper time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Runs the main looper until the condition holds (background work posts its results there). */
    fun idleUntil(condition: () -> Boolean) {
        // Up to 100 rounds, each idling and then sleeping 50 ms of real time, so a background
        // thread gets about 5 s to post back.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("condition not reached")
    }

    /** The texts a user sees in a view tree, in order. */
    fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A blank text falls back to the hint, and a blank result is dropped.
        view is TextView -> listOf(view.text.ifBlank { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
