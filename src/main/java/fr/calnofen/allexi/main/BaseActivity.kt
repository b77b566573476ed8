/*
 * Sets up the Places client and shows CommandFragment as the activity's content.
 */
package fr.calnofen.allexi.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.taxisorleans.android.R
import fr.calnofen.allexi.utils.Variables

/***
 * Écran principal : la commande d'un taxi
 */
class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Variables.BASE_ACTIVITY = this

        // Places must be initialized with the API key before createClient is called.
        Places.initialize(applicationContext, getString(R.string.google_maps_api_key))
        placesClient = Places.createClient(this)

        // This is skipped on recreation, when the fragment manager restores the existing fragment
        // instead of adding a second one.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, CommandFragment()).commit()
    }

    companion object {
        /**
         * Reading this before any BaseActivity onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var placesClient: PlacesClient
    }
}
