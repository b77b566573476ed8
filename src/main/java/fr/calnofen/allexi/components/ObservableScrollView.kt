/*
 * Calls bottomReached on the registered listener whenever a scroll brings the last child's bottom
 * edge into view.
 */
package fr.calnofen.allexi.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/***
 * ScrollView qui signale au listener que le bas de son contenu est atteint
 */
class ObservableScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // For example, a child bottom of 2000 with height 800 and t 1200 gives 0, so it fires; it
        // fires again on each later scroll event at the bottom.
        if (getChildAt(childCount - 1).bottom - (height + t) <= 0) scrollViewListener?.bottomReached()
    }
}
