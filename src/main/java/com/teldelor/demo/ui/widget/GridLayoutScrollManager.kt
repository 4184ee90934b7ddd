package com.teldelor.demo.ui.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager that hands each completed layout to its callbacks, so callers can scroll to
 * an item once the items are laid out. Both callbacks run after every completed layout.
 */
class GridLayoutScrollManager(
    context: Context,
    spanCount: Int,
    reverseLayout: Boolean = false,
    private val onScroll: ((GridLayoutScrollManager, RecyclerView.State) -> Unit)? = null,
    private val onLayoutCompleted: ((GridLayoutScrollManager, RecyclerView.State) -> Unit)? = null
) : GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        onScroll?.invoke(this, state)
        onLayoutCompleted?.invoke(this, state)
    }
}
