/*
 * A page whose whole view is a list of nearby airports. requestAirport asks Utils.searchNearby for
 * places of type airport within RADIUS of the device's last known position and adds them on the
 * main thread.
 */
package fr.calnofen.allexi.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.calnofen.allexi.adapter.SearchAirportAdapter
import fr.calnofen.allexi.main.CommandFragment
import fr.calnofen.allexi.utils.Utils

/***
 * Page de recherche des aéroports proches
 */
class SearchAirportFragment : Fragment() {

    private lateinit var adapter: SearchAirportAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if this page has no parent fragment or the parent is not a CommandFragment.
        adapter = SearchAirportAdapter(requireParentFragment() as CommandFragment, this)
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    /***
     * Charge les aéroports proches ; refresh vide d'abord la liste
     */
    fun requestAirport(refresh: Boolean) {
        Utils.searchNearby(requireContext(), "airport", RADIUS) { places ->
            if (refresh) adapter.clearData()
            // refresh empties the list even when the result is null, which then adds nothing.
            places?.let { adapter.addItems(it) }
        }
    }

    companion object {
        private const val RADIUS = 50000
    }
}
