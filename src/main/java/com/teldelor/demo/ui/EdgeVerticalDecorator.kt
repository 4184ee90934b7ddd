package com.teldelor.demo.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds topSpace above the first item and bottomSpace below the last one, so the list content can
 * clear bars drawn over its edges.
 */
class EdgeVerticalDecorator(private val topSpace: Int, private val bottomSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = topSpace
        if (position == state.itemCount - 1) outRect.bottom = bottomSpace
    }
}
