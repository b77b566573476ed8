/*
 * Callback that receives a place once its address lookup has ended.
 */
package fr.calnofen.allexi.main

import fr.calnofen.allexi.model.PlaceModel

fun interface ListenerAddFromPos {
    fun onAddFromPos(placeModel: PlaceModel)
}
