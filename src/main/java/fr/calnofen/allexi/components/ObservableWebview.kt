/*
 * Calls bottomReached on each scroll that ends within one pixel of the page bottom.
 */
package fr.calnofen.allexi.components

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/***
 * WebView qui signale au listener que le bas du contenu est atteint
 */
class ObservableWebview(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private var scrollListener: WebViewScrollInterface? = null

    fun setScrollListener(listener: WebViewScrollInterface) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // contentHeight is scaled by density to reach pixels. For example, 1000 at density 2 gives
        // 2000, and height 800 with t 1199 leaves 1, which fires.
        if (contentHeight * resources.displayMetrics.density - (height + t) <= 1) scrollListener?.bottomReached()
    }
}
