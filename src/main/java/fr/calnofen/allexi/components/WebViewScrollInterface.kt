/*
 * Callback ObservableWebview invokes on each scroll event near the page bottom.
 */
package fr.calnofen.allexi.components

interface WebViewScrollInterface {
    fun bottomReached()
}
