/*
 * Shows an address field above a two-tab pager of airport and train-station search pages, which
 * setSearchAddress shows or hides together with the back control. A tap on the field opens the
 * pages and empties the field; the back control closes them and keeps the text.
 * setSearchBarFromPlaceId fetches a place through the shared Places client and, on success, writes
 * its formatted address into the field. That address is built from the place's address components
 * or, when it has none, from reverse geocoding of its coordinates. addFavoriteWith logs a place
 * and hands it to the favourite store.
 */
package fr.calnofen.allexi.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.taxisorleans.android.R
import com.welremex.tessa.demo.databinding.FragmentCommandBinding
import fr.calnofen.allexi.database.SqlDatabase
import fr.calnofen.allexi.main.search.SearchAirportFragment
import fr.calnofen.allexi.main.search.SearchTrainFragment
import fr.calnofen.allexi.model.PlaceModel
import fr.calnofen.allexi.utils.PlaceUtils
import fr.calnofen.allexi.utils.Utils

/***
 * Commande : champ d'adresse et pages de recherche (aéroports, gares)
 */
class CommandFragment : Fragment() {

    /**
     * Set in onCreateView and reset to null in onDestroyView, so it is non-null only while the
     * view exists.
     */
    private var _binding: FragmentCommandBinding? = null

    /**
     * Throws NullPointerException outside that window; asynchronous callbacks read _binding
     * instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager,
        // which is why each page finds this fragment with requireParentFragment.
        binding.container.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) SearchAirportFragment() else SearchTrainFragment()
        }
        // Titles follow the same position rule as createFragment, so tab 0 is airports and tab 1
        // is trains.
        TabLayoutMediator(binding.tabs, binding.container) { tab, position ->
            tab.text = getString(if (position == 0) R.string.tab_airports else R.string.tab_trains)
        }.attach()

        binding.editTextAddress.setOnClickListener { setSearchAddress(true, true) }
        binding.backAddress.setOnClickListener { setSearchAddress(false, false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /***
     * Affiche l'adresse formatée de la place dans le champ recherché
     */
    fun setSearchBarFromPlaceId(placeId: String, searching: Int) {
        // The fetch is asynchronous and may succeed after the view is gone, hence _binding with
        // null checks. Any searching value other than IS_SEARCHING_FROM drops the address, and a
        // failed fetch is only logged.
        BaseActivity.placesClient.fetchPlace(PlaceUtils.getFetchPlaceRequest(placeId)).addOnSuccessListener { response ->
            val listener = ListenerAddFromPos { place ->
                if (searching == IS_SEARCHING_FROM) _binding?.editTextAddress?.setText(PlaceUtils.getFormatedAddress(place))
            }
            val components = response.place.addressComponents
            // Sans composants d'adresse, l'adresse vient du géocodage inverse des coordonnées
            if (components == null) {
                val latLng = response.place.latLng
                // A place without coordinates is geocoded at 0.0, 0.0.
                Utils.getAddressFromPlace(context, PlaceModel().apply {
                    latitude = latLng?.latitude ?: 0.0
                    longitude = latLng?.longitude ?: 0.0
                }, listener)
                return@addOnSuccessListener
            }
            // Only number, street, postal code and city are copied before the listener formats
            // them.
            val address = PlaceUtils.getAddressComponents(components.asList())
            listener.onAddFromPos(PlaceModel().apply {
                number = address.streetNumber
                street = address.street.value
                zipCode = address.postalCode
                city = address.city.value
            })
        }.addOnFailureListener { e ->
            Utils.loge(TAG, "Place $placeId introuvable : ${e.message}")
        }
    }

    /***
     * Affiche ou masque les pages de recherche ; clearAddress vide le champ d'adresse
     */
    fun setSearchAddress(searching: Boolean, clearAddress: Boolean) {
        val visibility = if (searching) View.VISIBLE else View.GONE
        binding.tabs.visibility = visibility
        binding.container.visibility = visibility
        binding.backAddress.visibility = visibility
        if (clearAddress) binding.editTextAddress.text = null
    }

    /***
     * Enregistre la place en favori
     */
    fun addFavoriteWith(placeModel: PlaceModel) {
        Utils.logi(TAG, "Ajout du favori $placeModel")
        SqlDatabase.getInstance(context).addFavorite(placeModel)
    }

    companion object {
        private const val TAG = "CommandFragment"

        const val IS_SEARCHING_FROM = 0
    }
}
