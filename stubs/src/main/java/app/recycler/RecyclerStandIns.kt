// Stand-ins for androidx RecyclerView's LayoutManager, OrientationHelper and State, touched only by the dead
// ScrollbarHelper copies in app/http/util/HttpUtilsKt.kt.
package app.recycler

import android.view.View

class LayoutManager(val childCount: Int) {
    companion object {
        /**
         * Always 0, whereas RecyclerView's LayoutManager.getPosition returns the view's layout
         * position.
         */
        fun getPosition(view: View): Int = 0
    }
}

interface OrientationHelper {
    val totalSpace: Int
    val startAfterPadding: Int
    fun getDecoratedStart(view: View): Int
    fun getDecoratedEnd(view: View): Int
}

class RecyclerState(val itemCount: Int)
