/*
 * Queries the web Places nearby-search and Directions endpoints. nearbySearch builds the URL by
 * hand, reads the whole response synchronously through an instrumented HttpURLConnection and turns
 * the JSON into PlaceModel items, keeping only points of interest. It returns null when the URL or
 * the connection fails. directions instead hands an AndroidNetworking GET to Network.request, and
 * the reply goes to the caller's listener. Both build their URL on PLACES_API_BASE and read the
 * key from app resources.
 */
package fr.calnofen.allexi.utils

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.taxisorleans.android.R

import fr.calnofen.allexi.main.MainApplication
import fr.calnofen.allexi.model.PlaceModel
import fr.calnofen.allexi.network.Network
import fr.calnofen.allexi.network.UrlTag

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

object PlacesService {
    private const val TAG = "PlacesService"
    // Adresse du service, réglable par la propriété système places.api.base
    private val PLACES_API_BASE: String
        get() = System.getProperty("places.api.base", "https://maps.googleapis.com/maps/api")
    private const val DIRECTIONS = "/directions"
    private const val NEARBY_SEARCH = "/place/nearbysearch"
    private const val OUT_JSON = "/json"
    @JvmStatic
    val googleMapsApiKey: String = MainApplication.instance!!.getString(R.string.google_maps_api_key)

    /**
     * Performs blocking network I/O, so it must be called off the Android main thread.
     */
    fun nearbySearch(lat: Double, lng: Double, radius: Int, type: String?, keyword: String?): ArrayList<PlaceModel>? {
        val apiKey = MainApplication.instance?.getString(R.string.google_maps_api_key)
        var urlString = "$PLACES_API_BASE$NEARBY_SEARCH$OUT_JSON" +
                "?key=$apiKey" +
                "&location=$lat,$lng" +
                "&radius=$radius" +
                "&language=${Locale.getDefault().language}"
        if (type != null) urlString += "&type=$type"
        // Only the keyword is URL-encoded. A null type or a blank keyword leaves that parameter
        // out.
        if (keyword.isNullOrBlank().not()) urlString += "&keyword=${URLEncoder.encode(keyword, "UTF-8")}"
        // La clé d'API n'apparaît pas dans les logs
        Utils.logd(TAG, "URL Places = ${urlString.replace("key=$apiKey", "key=***")}")

        var conn: HttpURLConnection? = null
        val jsonResults = StringBuilder()
        try {
            val url = URL(urlString)
            // The connection is wrapped for Firebase performance monitoring, and the finally block
            // disconnects it even when an error path returns null.
            conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            val inputStreamReader = InputStreamReader(conn.inputStream)
            val buff = CharArray(1024)
            var read: Int
            // Reads 1024 chars at a time until the reader reports -1, appending only the chars
            // actually read.
            while (inputStreamReader.read(buff).also { read = it } != -1) {
                jsonResults.appendRange(buff, 0, read)
            }
        } catch (e: MalformedURLException) {
            Utils.loge(TAG, "Error processing Places API URL")
            return null
        } catch (e: IOException) {
            Utils.loge(TAG, "Error connecting to Places API")
            return null
        } finally {
            conn?.disconnect()
        }

        // Résultats partiels renvoyés en cas d'erreur de lecture du JSON
        var resultList: ArrayList<PlaceModel>? = null
        try {
            // Create a JSON object hierarchy from the results
            val jsonObj = JSONObject(jsonResults.toString())
            val predsJsonArray = jsonObj.getJSONArray("results")

            // Extract the Place descriptions from the results
            resultList =
                ArrayList<PlaceModel>(predsJsonArray.length())
            Utils.logd(TAG, "Résultat de la recherche = $predsJsonArray")
            for (i in 0 until predsJsonArray.length()) {
                val place = PlaceModel().apply {
                    // getString throws JSONException when place_id, name or vicinity is missing,
                    // which stops parsing of all later results. Geometry is optional, and a
                    // missing lat or lng leaves NaN.
                    placeId = predsJsonArray.getJSONObject(i).getString("place_id")
                    name = predsJsonArray.getJSONObject(i).getString("name")
                    street = predsJsonArray.getJSONObject(i).getString("vicinity")
                    predsJsonArray.getJSONObject(i).optJSONObject("geometry")?.let { geometry ->
                        geometry.optJSONObject("location")?.let { location ->
                            location.optDouble("lat").also { latitude = it }
                            location.optDouble("lng").also { longitude = it }
                        }
                    }
                }
                val types = predsJsonArray.getJSONObject(i).getJSONArray("types")
                for (y in 0 until types.length()){
                    if (types.getString(y) == "point_of_interest"){
                        place.isPOI = true
                    }
                    place.types.add(types.getString(y))
                }
                // All types are recorded, but a result is kept only if one of them is
                // "point_of_interest". For types ["cafe", "point_of_interest"] the place is kept
                // as a POI with both types.
                if (place.isPOI) resultList.add(place)
            }
            return resultList
        } catch (e: JSONException) {
            Utils.loge(TAG, "Error processing JSON results : ${e.message}")
        }

        return resultList
    }

    fun directions(origin: LatLng, destination: LatLng, listener: OkHttpResponseAndJSONObjectRequestListener){
        // The request runs asynchronously, is tagged UrlTag.DIRECTIONS and asks for driving routes
        // in the device language.
        Network.request(
            AndroidNetworking.get("$PLACES_API_BASE$DIRECTIONS$OUT_JSON")
                .setTag(UrlTag.DIRECTIONS)
                .addQueryParameter("key", MainApplication.instance?.getString(R.string.google_maps_api_key))
                .addQueryParameter("origin", "${origin.latitude},${origin.longitude}")
                .addQueryParameter("destination", "${destination.latitude},${destination.longitude}")
                .addQueryParameter("mode","driving")
                .addQueryParameter("language", Locale.getDefault().language)
        ).getAsOkHttpResponseAndJSONObject(listener)
    }
}
