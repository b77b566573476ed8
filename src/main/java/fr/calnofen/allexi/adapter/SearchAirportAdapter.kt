/*
 * Shows a list of place results and lets the user either pick a place or save it as a favorite
 * under a chosen name. Each row has two click targets, and the holder sends both to one listener
 * built in onCreateViewHolder. A row tap passes the place id to the fragment's search bar. A heart
 * tap opens a naming dialog, fetches the place's details through the Places client, fills in the
 * address fields and ends in processAddFavorite. That last step relies on currCaller and addDialog
 * having been set by the same heart tap. The row data sits in a list held by the companion object,
 * filled through addItems and emptied through clearData.
 */
package fr.calnofen.allexi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.welremex.tessa.demo.databinding.RowAutocompleteBinding
import com.taxisorleans.android.R

import fr.calnofen.allexi.components.place.MyAddressComponent
import fr.calnofen.allexi.database.SqlDatabase
import fr.calnofen.allexi.main.BaseActivity
import fr.calnofen.allexi.main.CommandFragment
import fr.calnofen.allexi.main.ListenerAddFromPos
import fr.calnofen.allexi.main.search.SearchAirportFragment
import fr.calnofen.allexi.model.PlaceModel
import fr.calnofen.allexi.utils.PlaceUtils
import fr.calnofen.allexi.utils.Utils
import fr.calnofen.allexi.utils.Utils.logd
import fr.calnofen.allexi.utils.Utils.loge
import fr.calnofen.allexi.utils.Utils.logi
import fr.calnofen.allexi.utils.Variables

import java.util.ArrayList

/**
 * At construction the adapter reads the saved place ids once and takes the Places client from
 * BaseActivity, then calls requestAirport(false) on the caller.
 */
class SearchAirportAdapter(private val fragment: CommandFragment, caller: SearchAirportFragment) : RecyclerView.Adapter<SearchAirportAdapter.SearchAirportViewHolder>() {

    private val mPlacesClient: PlacesClient
    private val mPlaceIds: List<String>
    /**
     * Highest position animated so far. Starting at -1 lets row 0 animate on its first bind, and
     * because the value only ever rises, each position animates at most once.
     */
    private var lastPosition = -1
    /**
     * Set to the heart button of the row whose heart was last tapped. processAddFavorite casts it
     * to ImageButton, so it must be assigned before any favorite completes.
     */
    private var currCaller: View? = null
    /**
     * Kept as a field so the cancel button, the focus listener and processAddFavorite all reach
     * the same dialog.
     */
    private var addDialog: AlertDialog? = null
    /**
     * Handed to Utils.getAddressFromPlace when the fetched place has no address components. If it
     * is invoked with a PlaceModel, it runs the same finish step as the normal path.
     */
    private val listenerAddFromPos = ListenerAddFromPos { placeModel: PlaceModel -> processAddFavorite(placeModel) }

    init {
        val sqlDatabase = SqlDatabase.getInstance(fragment.context)
        mPlacesClient = BaseActivity.placesClient
        // Ids of places already saved. addItems checks each new row against them to set its faved
        // flag.
        mPlaceIds = sqlDatabase.placeIds
        caller.requestAirport(false)
    }

    /**
     * Closes the naming dialog, gives the tapped heart the filled accent look that
     * onBindViewHolder uses for faved rows, and then hands the place to the fragment.
     */
    private fun processAddFavorite(placeModel: PlaceModel) {
        addDialog?.dismiss()
        (currCaller as ImageButton).setImageResource(R.drawable.ic_favorite_24dp)
        (currCaller as ImageButton).setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent))

        fragment.addFavoriteWith(placeModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAirportViewHolder {
        val autocompleteBinding = RowAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets its own listener. The row layout selects the place, and any other click
        // target, which is the heart layout, starts the favorite flow.
        return SearchAirportViewHolder(autocompleteBinding, object : SearchAirportViewHolder.OnItemClick {
            override fun onClick(caller: View, icone: View, position: Int) {
                if (mList[position].placeId != null) {
                    if (caller.id == R.id.layout_autocomplete) {
                        logd(TAG, "Place clicked = " + mList[position])
                        fragment.setSearchBarFromPlaceId(mList[position].placeId, CommandFragment.IS_SEARCHING_FROM)
                        // Called after the search bar is set from the place id, so the fragment
                        // leaves address-search mode with the chosen place in place.
                        fragment.setSearchAddress(false, false)
                    } else {
                        currCaller = icone
                        val currPlace = mList[position]
                        // A place already marked faved only shows a toast, and no dialog opens.
                        if (currPlace.isFaved) Toast.makeText(fragment.context, fragment.context?.getString(R.string.favorite_already_exit), Toast.LENGTH_SHORT).show() else {
                            val dialog = MaterialAlertDialogBuilder(ContextThemeWrapper(fragment.requireContext(), R.style.AlertDialogMaterialTheme))
                            val inflater: LayoutInflater = Variables.BASE_ACTIVITY.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val customView = inflater.inflate(R.layout.dialog_favorite_name, null)
                            dialog.setView(customView)
                            // The dialog is created and shown before its buttons are wired up. The
                            // views come from customView, which is already inflated, so they can
                            // be looked up afterwards.
                            addDialog = dialog.create()
                            addDialog?.show()
                            val editText = customView.findViewById<TextInputEditText>(R.id.favorite_name)
                            val buttonCancel = customView.findViewById<Button>(R.id.button_cancel)
                            val buttonAction = customView.findViewById<Button>(R.id.button_action)
                            val loadingLayout = customView.findViewById<FrameLayout>(R.id.loading_layout)
                            // When the name field takes focus, the soft keyboard is forced open
                            // for the dialog window.
                            editText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean -> if (hasFocus) addDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) }
                            editText.setText(currPlace.name)
                            // The place name is pre-filled and fully selected, so typing replaces
                            // it instead of appending to it.
                            editText.selectAll()
                            buttonCancel.setOnClickListener { addDialog?.dismiss() }
                            buttonAction.setOnClickListener(View.OnClickListener {
                                // The outer check only rules out a null id. A blank id gets past
                                // it and is stopped here before any fetch.
                                if (currPlace.placeId.isNullOrBlank()) {
                                    Toast.makeText(fragment.context, "[PLACE - FAVORIS] Non disponible", Toast.LENGTH_SHORT).show()
                                    return@OnClickListener
                                }
                                loadingLayout.visibility = View.VISIBLE
                                // The typed name is stored before the fetch, so both the normal
                                // and the fallback path carry it.
                                currPlace.setGivenName(editText.text.toString())
                                logd(TAG, "[PLACE - FAVORIS] Set favorite from placeModel = $currPlace")
                                mPlacesClient.fetchPlace(PlaceUtils.getFetchPlaceRequest(currPlace.placeId)).addOnSuccessListener { fetchPlaceResponse: FetchPlaceResponse ->
                                    try {
                                        val place = fetchPlaceResponse.place
                                        logi(TAG, "[PLACE - FAVORIS] fetchPlace result : $place")
                                        val latLng: LatLng? = place.latLng
                                        // A place without coordinates gets 0.0 for both latitude
                                        // and longitude.
                                        currPlace.latitude = latLng?.latitude ?: 0.0
                                        currPlace.longitude = latLng?.longitude ?: 0.0
                                        val addressComponents = place.getAddressComponents()
                                        // With no address components, completion passes to the
                                        // fallback listener. The return still runs the finally
                                        // block, so the session token is cleared on that path too.
                                        if (addressComponents == null) {
                                            Utils.getAddressFromPlace(fragment.context, currPlace, listenerAddFromPos)
                                            return@addOnSuccessListener
                                        }
                                        // The component list is mapped into street, number, city,
                                        // postal code and country, which are copied onto the place
                                        // before it is saved.
                                        val myAddressComponent: MyAddressComponent = PlaceUtils.getAddressComponents(addressComponents.asList())
                                        currPlace.setStreet(myAddressComponent.street.value)
                                        currPlace.setNumber(myAddressComponent.streetNumber)
                                        currPlace.setCity(myAddressComponent.city.value)
                                        currPlace.setZipCode(myAddressComponent.postalCode)
                                        currPlace.setCountryName(myAddressComponent.country)

                                        logd(TAG, "[PLACE - FAVORIS] currPlaceModel = $currPlace")
                                        processAddFavorite(currPlace)
                                    } catch (e: RuntimeException) {
                                        loge(TAG,"[PLACE - FAVORIS] Une erreur est survenue lors de la récupération de l'adresse : " + e.message)
                                        loadingLayout.visibility = View.GONE
                                    } finally {
                                        // Runs on every outcome of the success callback, so each
                                        // fetch ends the current autocomplete session.
                                        Utils.sessionToken = null
                                        loge(TAG,"[PLACE - FAVORIS] Fin de la session, sessionToken mis à null")
                                    }
                                }.addOnFailureListener { e ->
                                    if (e is ApiException) {
                                        val statusCode = e.statusCode
                                        loge(TAG,"[PLACE - FAVORIS] Place not found: " + e.message + " - Status code = " + statusCode)

                                        // The spinner is hidden on an ApiException, as on an
                                        // exception caught on the success path. Other failures
                                        // leave the loading layout showing.
                                        loadingLayout.visibility = View.GONE
                                        loge(TAG,"[PLACE - FAVORIS] Fin de la session, sessionToken mis à null")
                                        Utils.sessionToken = null
                                    }
                                }
                            })
                        }
                    }
                } else Toast.makeText(fragment.context, "Non disponible", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class SearchAirportViewHolder(binding: RowAutocompleteBinding, listener: SearchAirportViewHolder.OnItemClick) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val binding: RowAutocompleteBinding
        // Each holder keeps its own adapter's listener, so nothing outlives the adapter.
        private val mListener: OnItemClick

        init {
            binding.layoutAutocomplete.setOnClickListener(this)
            binding.favButtonLayout.setOnClickListener(this)
            mListener = listener
            this.binding = binding
        }

        /**
         * Both the row layout and the heart layout route here. The heart button itself is always
         * passed along so the favorite flow can restyle it.
         */
        override fun onClick(view: View) {
            // bindingAdapterPosition is NO_POSITION while a layout change is pending: such a tap
            // has no row to act on and is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) mListener.onClick(view, binding.favButton, bindingAdapterPosition)
        }

        interface OnItemClick {
            fun onClick(caller: View, icone: View, position: Int)
        }
    }

    /**
     * Appends and notifies one insert at the new last index. For example, a list of 3 gets the
     * place at index 3.
     */
    fun addItem(place: PlaceModel) {
        mList.add(place)
        notifyItemInserted(mList.size - 1)
    }

    fun addItems(places: ArrayList<PlaceModel>) {
        // A null result from filterPlaces adds nothing. Otherwise each kept place has its faved
        // flag set from the saved ids before it is appended.
        val placeModels: ArrayList<PlaceModel> = PlaceUtils.filterPlaces(places) ?: return
        for (place in placeModels) {
            place.setFaved(mPlaceIds.contains(place.placeId))
            addItem(place)
        }
    }

    /**
     * Removes from the front as many times as the starting size, then sends a single range
     * notification. A list of 4 gives notifyItemRangeRemoved(0, 4).
     */
    fun clearData() {
        val size = mList.size
        if (size > 0) {
            for (i in 0 until size) {
                mList.removeAt(0)
            }
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * Both branches set the icon and the tint, so a recycled holder never keeps the previous row's
     * heart state.
     */
    override fun onBindViewHolder(holder: SearchAirportViewHolder, position: Int) {
        val currPlace: PlaceModel = mList[position]

        holder.binding.desc.text = currPlace.name
        holder.binding.descMore.text = currPlace.street

        if (currPlace.isFaved) {
            holder.binding.favButton.setImageResource(R.drawable.ic_favorite_24dp)
            holder.binding.favButton.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent))
        } else {
            holder.binding.favButton.setImageResource(R.drawable.ic_favorite_outline_24dp)
            holder.binding.favButton.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.grey))
        }

        setAnimation(holder.binding.layoutAutocomplete, position)
    }

    /**
     * Only positions beyond the highest one seen so far animate, so scrolling back up shows rows
     * without animation.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.recycler_view_anim))
            lastPosition = position
        }
    }

    companion object {
        private const val TAG = "SearchAirportAdapter"
        /**
         * Held in the companion object, so every adapter instance reads and writes this same list,
         * and it outlives any single adapter.
         */
        private val mList: ArrayList<PlaceModel> = ArrayList()
    }
}
