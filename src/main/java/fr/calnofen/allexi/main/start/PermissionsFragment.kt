/*
 * One step of the start pager: it fills the shared info layout with the location icon and texts,
 * hides the decline button and makes the accept button request fine and coarse location. Whatever
 * the user answers, the result callback calls StartActivity.nextIndex with true, so a refusal
 * moves on to the next step just as a grant does.
 */
package fr.calnofen.allexi.main.start

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.taxisorleans.android.R

/***
 * Demande la localisation utilisée par la recherche des places, puis passe à l'étape suivante
 */
class PermissionsFragment : Fragment() {

    /**
     * Registered at construction, before the fragment is created, as registerForActivityResult
     * requires; the cast fails if the host is not StartActivity.
     */
    private val requestLocation = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        (activity as StartActivity).nextIndex(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_start_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.info_img).setImageResource(R.drawable.ic_location_72)
        view.findViewById<TextView>(R.id.info_title).setText(R.string.permission_title)
        view.findViewById<TextView>(R.id.info_desc).setText(R.string.permission_desc)
        view.findViewById<TextView>(R.id.info_decline_btn).visibility = View.GONE
        view.findViewById<TextView>(R.id.info_accept_btn).apply {
            isActivated = true
            setText(R.string.permission_accept)
            setOnClickListener {
                requestLocation.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        }
    }
}
