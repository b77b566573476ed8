package fr.calnofen.allexi.utils

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.material.snackbar.Snackbar
import fr.calnofen.allexi.main.ListenerAddFromPos
import fr.calnofen.allexi.model.PlaceModel
import java.io.IOException
import java.util.Locale
import kotlin.concurrent.thread

/***
 * Méthodes utiles de l'application
 */
object Utils {
    private const val TAG = "Utils"

    /***
     * Session des requêtes Places, remise à null en fin de session
     */
    @JvmField
    var sessionToken: AutocompleteSessionToken? = null

    fun setSessionToken(token: AutocompleteSessionToken?) {
        sessionToken = token
    }

    fun logd(tag: String, msg: String) { Log.d(tag, msg) }

    fun logi(tag: String, msg: String) { Log.i(tag, msg) }

    fun logw(tag: String, msg: String) { Log.w(tag, msg) }

    fun loge(tag: String, msg: String) { Log.e(tag, msg) }

    fun getApplicationName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /***
     * Complète l'adresse de la place à partir de ses coordonnées (géocodage inverse), puis la
     * transmet au listener
     */
    @Suppress("DEPRECATION")
    fun getAddressFromPlace(context: Context?, place: PlaceModel, listener: ListenerAddFromPos) {
        try {
            // Throws when context is null. getFromLocation blocks the calling thread, and only its
            // first address is used. When no address is found, the place keeps the fields it had.
            Geocoder(context!!, Locale.getDefault()).getFromLocation(place.latitude, place.longitude, 1)?.firstOrNull()?.let {
                place.number = it.subThoroughfare
                place.street = it.thoroughfare
                place.zipCode = it.postalCode
                place.city = it.locality
                place.setCountryName(it.countryName)
            }
        } catch (e: IOException) {
            loge(TAG, "Géocodage inverse impossible : ${e.message}")
        }
        // Runs after a failed or empty lookup as well, so the listener may get a place that has
        // only coordinates.
        listener.onAddFromPos(place)
    }

    /***
     * Recherche les places d'un type autour de la dernière position connue de l'appareil, hors du
     * thread principal ; le résultat (null en cas d'erreur) est rendu sur le thread principal
     */
    fun searchNearby(context: Context, type: String, radius: Int, onResult: (ArrayList<PlaceModel>?) -> Unit) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is tried first, then the network provider. A SecurityException, thrown when
        // permission is missing, counts as no position.
        val location: Location? = try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        if (location == null) {
            logw(TAG, "Aucune position connue, recherche $type annulée")
            // Returns without calling onResult, so callers get no callback at all.
            return
        }
        // The search runs off the main thread, and the result is posted back because views may
        // only be touched there.
        thread {
            val places = PlacesService.nearbySearch(location.latitude, location.longitude, radius, type, null)
            Handler(Looper.getMainLooper()).post { onResult(places) }
        }
    }
}

fun View.snack(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
