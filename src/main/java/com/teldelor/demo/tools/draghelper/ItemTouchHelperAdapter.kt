package com.teldelor.demo.tools.draghelper

/**
 * Adapter side of SimpleItemTouchHelperCallback: receives the moves and swipe dismissals.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemDismiss(position: Int)
}
