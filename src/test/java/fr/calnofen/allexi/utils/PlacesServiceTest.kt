/*
 * Calls PlacesService against the server TestSupport.startMaps() opens, and use closes it after
 * each block. nearbySearch is read synchronously, while directions answers through a listener, so
 * that test idles until the answer arrives.
 */
package fr.calnofen.allexi.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener
import com.google.android.gms.maps.model.LatLng
import fr.calnofen.allexi.TestSupport
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The directions request and the nearby search the place pages rest on, against the web-service stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlacesServiceTest {

    @Test
    fun nearbySearchKeepsOnlyPointsOfInterestWithinTheRadius() {
        TestSupport.startMaps().use {
            // Both airports within 50 km are expected in this order, with coordinates and types
            // parsed from the answer.
            val places = PlacesService.nearbySearch(TestSupport.LAT, TestSupport.LNG, 50000, "airport", null)!!
            assertEquals(listOf("orleans_airport", "chateaudun_airport"), places.map { it.placeId })
            assertEquals(48.0581, places[1].latitude, 1e-9)
            assertEquals(listOf("airport", "point_of_interest", "establishment"), places[1].types)

            // The keyword "aubrais" narrows the train stations within 20 km to one.
            val stations = PlacesService.nearbySearch(TestSupport.LAT, TestSupport.LNG, 20000, "train_station", "aubrais")!!
            assertEquals(listOf("Gare des Aubrais"), stations.map { it.name })
        }
    }

    @Test
    fun nearbySearchGivesNullWhenTheServiceCannotBeReached() {
        // The server is closed before the call, so nearbySearch must return null rather than
        // throw.
        TestSupport.startMaps().close()
        assertNull(PlacesService.nearbySearch(TestSupport.LAT, TestSupport.LNG, 50000, "airport", null))
    }

    @Test
    fun directionsJsonReachesTheListener() {
        var answer: JSONObject? = null
        TestSupport.startMaps().use {
            PlacesService.directions(LatLng(TestSupport.LAT, TestSupport.LNG), LatLng(47.8977, 2.1633),
                object : OkHttpResponseAndJSONObjectRequestListener {
                    override fun onResponse(okHttpResponse: Response, response: JSONObject) { answer = response }
                    // Rethrowing makes a failed request show up as an error, not as an answer that
                    // never comes.
                    override fun onError(anError: ANError) { throw anError }
                })
            TestSupport.idleUntil { answer != null }
        }
        assertEquals("OK", answer!!.getString("status"))
        val meters = answer!!.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0)
            .getJSONObject("distance").getInt("value")
        // The route from TestSupport's point to 47.8977, 2.1633 must measure about 18.86 km,
        // within 200 m.
        assertEquals(18860.0, meters.toDouble(), 200.0)
    }
}
