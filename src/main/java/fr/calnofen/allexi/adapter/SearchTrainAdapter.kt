/*
 * Shows place suggestions as RecyclerView rows, each with a name, a street and a heart button.
 * Tapping a row passes its place ID to the CommandFragment as the "from" search address. Tapping
 * the heart opens a dialog to save the place as a named favourite. Saving fetches place details
 * from the Places client, copies the coordinates and address parts into the PlaceModel, then calls
 * processAddFavorite to close the dialog, fill the heart and hand the model to the fragment. Rows
 * arrive through addItems and are removed by clearData, and the backing list lives in the
 * companion object, so every adapter instance shares it.
 */
package fr.calnofen.allexi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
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
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.welremex.tessa.demo.databinding.RowAutocompleteBinding
import com.taxisorleans.android.R
import fr.calnofen.allexi.database.SqlDatabase
import fr.calnofen.allexi.main.BaseActivity
import fr.calnofen.allexi.main.CommandFragment
import fr.calnofen.allexi.main.ListenerAddFromPos
import fr.calnofen.allexi.main.search.SearchTrainFragment
import fr.calnofen.allexi.model.PlaceModel
import fr.calnofen.allexi.utils.PlaceUtils
import fr.calnofen.allexi.utils.PlaceUtils.getAddressComponents
import fr.calnofen.allexi.utils.PlaceUtils.getFetchPlaceRequest
import fr.calnofen.allexi.utils.Utils.getAddressFromPlace
import fr.calnofen.allexi.utils.Utils.logd
import fr.calnofen.allexi.utils.Utils.loge
import fr.calnofen.allexi.utils.Utils.logi
import fr.calnofen.allexi.utils.Utils.setSessionToken
import fr.calnofen.allexi.utils.Variables

/**
 * Building the adapter immediately calls requestTrain(false) on the SearchTrainFragment passed in,
 * before any rows have been added.
 */
class SearchTrainAdapter(
    private val fragment: CommandFragment,
    caller: SearchTrainFragment
) : RecyclerView.Adapter<SearchTrainAdapter.SearchTrainViewHolder>() {

    companion object {
        private const val TAG = "SearchTrainAdapter"
        /**
         * Because this list sits in the companion object, rows stay after the adapter is replaced,
         * and every instance reads and writes the same list, so clearData is what empties it.
         */
        private val mList = ArrayList<PlaceModel>()
    }

    private var addDialog: AlertDialog? = null
    /**
     * Starts at -1 so that the row at position 0 is animated on its first bind.
     */
    private var lastPosition = -1
    private val mPlacesClient: PlacesClient = BaseActivity.placesClient
    /**
     * Read once, when the adapter is built, and used only by addItems to decide which incoming
     * places already show a filled heart.
     */
    private val mPlaceIds: List<String> = SqlDatabase.getInstance(fragment.context).placeIds
    /**
     * Holds the heart icon of the last tapped row, set just before the favourite dialog opens;
     * processAddFavorite casts it to ImageButton, so it must be set before any save completes.
     */
    private var currCaller: View? = null
    /**
     * Passed to getAddressFromPlace when Places returns no address components, so the fallback
     * lookup ends in the same processAddFavorite step.
     */
    private val listenerAddFromPos = ListenerAddFromPos { placeModel ->
        processAddFavorite(placeModel)
    }

    init {
        caller.requestTrain(false)
    }

    /**
     * Closes the dialog, marks the remembered heart as a favourite with the accent colour, and
     * then gives the completed model to the fragment.
     */
    private fun processAddFavorite(placeModel: PlaceModel) {
        addDialog?.dismiss()
        (currCaller as ImageButton).setImageResource(R.drawable.ic_favorite_24dp)
        (currCaller as ImageButton).setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent))
        fragment.addFavoriteWith(placeModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTrainViewHolder {
        return SearchTrainViewHolder(
            RowAutocompleteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            object : SearchTrainViewHolder.OnItemClick {
                override fun onClick(caller: View, icone: View, position: Int) {
                    // Rows without a place ID can't be searched or saved, so both kinds of tap
                    // only show a toast.
                    if (mList[position].placeId != null) {
                        // The tapped view tells the action apart: the row layout sets the search
                        // bar, and anything else (the heart's layout) starts adding a favourite.
                        when (caller.id) {
                            R.id.layout_autocomplete -> {
                                fragment.setSearchBarFromPlaceId(mList[position].placeId, CommandFragment.IS_SEARCHING_FROM)
                                fragment.setSearchAddress(false, false)
                            }
                            else -> {
                                // Saved before the dialog opens, so that the asynchronous fetch
                                // below updates the icon of the row that was tapped.
                                currCaller = icone
                                mList[position].also { placeModel ->
                                    if (placeModel.isFaved) {
                                        Toast.makeText(fragment.context, fragment.context?.getString(R.string.favorite_already_exit), Toast.LENGTH_SHORT).show()
                                    } else {
                                        val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(fragment.requireContext(), R.style.AlertDialogMaterialTheme))
                                        // The dialog's layout is inflated from the base activity's
                                        // inflater, with no parent, because the dialog builder
                                        // attaches it.
                                        val inflater = Variables.BASE_ACTIVITY.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                        val dialogLayout = inflater.inflate(R.layout.dialog_favorite_name, null)
                                        builder.setView(dialogLayout)
                                        addDialog = builder.create()
                                        addDialog?.show()
                                        val favName = dialogLayout.findViewById<TextInputEditText>(R.id.favorite_name)
                                        val buttonCancel = dialogLayout.findViewById<Button>(R.id.button_cancel)
                                        val buttonAction = dialogLayout.findViewById<Button>(R.id.button_action)
                                        val loadingLayout = dialogLayout.findViewById<FrameLayout>(R.id.loading_layout)
                                        // Prefills the favourite's name with the place name, and
                                        // selectAll below lets typing replace it in one go.
                                        favName.setText(placeModel.getName())
                                        favName.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                                            if (hasFocus) {
                                                // Keeps the soft keyboard open while the name field
                                                // has focus inside the dialog.
                                                addDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                                            }
                                        }
                                        favName.selectAll()
                                        buttonCancel.setOnClickListener {
                                            addDialog?.dismiss()
                                        }
                                        buttonAction.setOnClickListener {
                                            // A null place ID falls through to the toast after the
                                            // closing brace, and a blank one shows the same
                                            // message here.
                                            placeModel.placeId?.also { pId ->
                                                if (pId.isBlank()) {
                                                    Toast.makeText(fragment.context, "[PLACE - FAVORIS] Non disponible", Toast.LENGTH_SHORT).show()
                                                } else {
                                                    // The loading layer stays visible until the fetch
                                                    // succeeds or fails.
                                                    loadingLayout.visibility = View.VISIBLE
                                                    // The name is read when Save is tapped, so edits
                                                    // made up to that moment are kept.
                                                    placeModel.setGivenName(favName.text.toString())
                                                    logd(TAG, "[PLACE - FAVORIS] Set favorite from placeModel = $placeModel")
                                                    mPlacesClient.fetchPlace(getFetchPlaceRequest(pId)).addOnSuccessListener { resp ->
                                                        try {
                                                            resp.place.also { place ->
                                                                logi(TAG, "[PLACE - FAVORIS] fetchPlace result : $place")
                                                                place.latLng.also { latLng ->
                                                                    placeModel.latitude = latLng?.latitude ?: 0.0
                                                                    placeModel.longitude = latLng?.longitude ?: 0.0
                                                                }
                                                                // When the place has no address components, the run
                                                                // block below fills the address through
                                                                // getAddressFromPlace, which reports back through
                                                                // listenerAddFromPos.
                                                                place.addressComponents?.also { addressComponents ->
                                                                    getAddressComponents(addressComponents.asList()).also { address ->
                                                                        placeModel.street = address.street.value
                                                                        placeModel.number = address.streetNumber
                                                                        placeModel.city = address.city.value
                                                                        placeModel.zipCode = address.postalCode
                                                                        placeModel.setCountryName(address.country)
                                                                    }
                                                                    logd(TAG, "[PLACE - FAVORIS] currPlaceModel = $placeModel")
                                                                    // Met à jour le petit coeur
                                                                    processAddFavorite(placeModel)
                                                                } ?: run {
                                                                    getAddressFromPlace(fragment.context, placeModel, listenerAddFromPos)
                                                                }
                                                            }
                                                        } catch (e: RuntimeException) {
                                                            // A RuntimeException while copying the result only
                                                            // hides the loading layer, and the dialog stays open
                                                            // so Save can be tapped again.
                                                            loge(TAG, "[PLACE - FAVORIS] Une erreur est survenue lors de la récupération de l'adresse : ${e.message}")
                                                            loadingLayout.visibility = View.GONE
                                                        } finally {
                                                            // The finally block clears the session token whether
                                                            // copying the result succeeded or threw.
                                                            setSessionToken(null)
                                                            loge(TAG, "[PLACE - FAVORIS] Fin de la session, sessionToken mis à null")
                                                        }
                                                    }.addOnFailureListener { exception ->
                                                        if (exception is ApiException) {
                                                            val statusCode = exception.statusCode
                                                            loge(TAG, "[PLACE - FAVORIS] Place not found: ${exception.message} - Status code = $statusCode")
                                                            loadingLayout.visibility = View.GONE
                                                            loge(TAG, "[PLACE - FAVORIS] Fin de la session, sessionToken mis à null")
                                                            setSessionToken(null)
                                                        }
                                                    }
                                                }
                                            } ?: Toast.makeText(fragment.context, "[PLACE - FAVORIS] Non disponible", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(fragment.context, "Non disponible", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    override fun getItemCount() = mList.size

    /**
     * Appends at the end, so the new row's index is the list size minus one after the add.
     */
    fun addItem(place: PlaceModel) {
        mList.add(place)
        notifyItemInserted(mList.size - 1)
    }

    fun addItems(places: ArrayList<PlaceModel>?) {
        // filterPlaces may return null, and in that case nothing is added.
        PlaceUtils.filterPlaces(places)?.let { places ->
            if (places.isNotEmpty()) {
                places.forEach { place ->
                    place.isFaved = mPlaceIds.contains(place.placeId)
                    addItem(place)
                }
            }
        }
    }

    fun clearData() {
        mList.size.also { size ->
            if (size > 0) {
                // Clears the whole range with one call and reports it as a single removal; for
                // example, with 5 rows, positions 0 to 4 go in one notification. lastPosition is
                // not reset here.
                mList.subList(0, size).clear()
                notifyItemRangeRemoved(0, size)
            }
        }
    }

    /**
     * Sets both the icon and the tint on every bind, because recycled holders keep whatever the
     * previous row set.
     */
    override fun onBindViewHolder(holder: SearchTrainViewHolder, position: Int) {
        mList[position].also {
            holder.binding.desc.text = it.getName()
            holder.binding.descMore.text = it.street
            if (it.isFaved) {
                holder.binding.favButton.setImageResource(R.drawable.ic_favorite_24dp)
                holder.binding.favButton.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent))
            } else {
                holder.binding.favButton.setImageResource(R.drawable.ic_favorite_outline_24dp)
                holder.binding.favButton.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.grey))
            }
            setAnimation(holder.binding.layoutAutocomplete, position)
        }
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Only rows beyond the furthest one animated so far play the animation; after rows 0 to 7
        // have shown, rebinding row 3 does nothing (3 > 7 is false).
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.recycler_view_anim)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Sends taps on the row and on the heart's layout to one listener and supplies the row's
     * current position.
     */
    class SearchTrainViewHolder(
        val binding: RowAutocompleteBinding,
        listener: OnItemClick
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        interface OnItemClick {
            /**
             * caller is the tapped view, either the row or the heart's layout, and icone is always
             * the holder's favButton.
             */
            fun onClick(caller: View, icone: View, position: Int)
        }

        // Each holder keeps its own adapter's listener, so nothing outlives the adapter.
        private val mListener: OnItemClick

        init {
            mListener = listener
            // Both views share this holder's onClick, and the caller's view id later tells the two
            // apart.
            binding.layoutAutocomplete.setOnClickListener(this)
            binding.favButtonLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is NO_POSITION (-1) while an item is being removed: such a tap
            // has no row to act on and is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) mListener.onClick(v, binding.favButton, bindingAdapterPosition)
        }
    }
}
