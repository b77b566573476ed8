/*
 * Callback ObservableScrollView invokes on each scroll event at its bottom.
 */
package fr.calnofen.allexi.components

interface ScrollViewListener {
    fun bottomReached()
}
