package com.teldelor.demo.tools.draghelper

/**
 * View holder side of SimpleItemTouchHelperCallback: told when a drag or swipe starts on it and
 * when it ends.
 */
interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
