package com.teldelor.demo.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps every item leftSpace from the list's left edge and rightSpace from its right edge.
 */
class EdgeHorizontalDecorator(private val leftSpace: Int, private val rightSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = leftSpace
        outRect.right = rightSpace
    }
}
