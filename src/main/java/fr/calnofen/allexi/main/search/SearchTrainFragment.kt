/*
 * A page whose whole view is a list of nearby train stations. requestTrain asks Utils.searchNearby
 * for places of type train_station within RADIUS of the last known position and adds them on the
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
import fr.calnofen.allexi.adapter.SearchTrainAdapter
import fr.calnofen.allexi.main.CommandFragment
import fr.calnofen.allexi.utils.Utils

/***
 * Page de recherche des gares proches
 */
class SearchTrainFragment : Fragment() {

    private lateinit var adapter: SearchTrainAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws unless the parent fragment is a CommandFragment.
        adapter = SearchTrainAdapter(requireParentFragment() as CommandFragment, this)
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    /***
     * Charge les gares proches ; refresh vide d'abord la liste
     */
    fun requestTrain(refresh: Boolean) {
        // Without a known position searchNearby returns before calling back, so the list keeps its
        // rows even when refresh is true.
        Utils.searchNearby(requireContext(), "train_station", RADIUS) { places ->
            if (refresh) adapter.clearData()
            adapter.addItems(places)
        }
    }

    companion object {
        private const val RADIUS = 20000
    }
}
