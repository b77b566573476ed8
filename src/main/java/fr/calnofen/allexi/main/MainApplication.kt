/*
 * Publishes the running application through instance and, at start, copies the excluded-places
 * string resource into the shared settings.
 */
package fr.calnofen.allexi.main

import android.app.Application
import com.taxisorleans.android.R
import fr.calnofen.allexi.utils.Variables

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Variables.SPE.settings.places_excl = getString(R.string.places_excl)
    }

    companion object {
        var instance: MainApplication? = null
    }
}
