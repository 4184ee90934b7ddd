/*
 * Sets grid item offsets that depend on scroll orientation. Inner gaps are split in half between
 * neighbours, and border cells get the edge space instead. Each position becomes a line index and
 * a cell index, which Values places on the Y and X axes so that one pair of when blocks covers
 * both orientations. Nothing is set when the parent has no adapter.
 */
package com.teldelor.demo.ui.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val orientation: Int = RecyclerView.VERTICAL,
    rowSpace: Int,
    columnSpace: Int,
    private val edgeHorizontalSpace: Int = 0,
    private val edgeVerticalSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * The value is truncated after halving, so an odd space of 5 yields 2 per side.
     */
    private val halfColumnSpace = (columnSpace / 2f).toInt()
    private val halfRowSpace = (rowSpace / 2f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)

        parent.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            val lastItem = itemCount - 1

            val lastColumn = spanCount - 1
            // With 10 items and a spanCount of 4, lastItem is 9 and lastRow is 2, which means
            // three lines of cells.
            val lastRow = lastItem / spanCount

            // Vertical: the span runs across, so index 6 with a spanCount of 4 sits at X 2 and Y
            // 1.
            val values = if (orientation == RecyclerView.VERTICAL) {
                Values(
                    lastY = lastRow,
                    lastX = lastColumn,
                    rest = index % spanCount,
                    divider = index / spanCount
                )
            } else {
                // Horizontal: the span runs down, so lastY is spanCount - 1 and lastX is the last
                // line along the scroll direction; index 6 with a spanCount of 4 sits at Y 2 and X
                // 1.
                Values(
                    lastY = lastColumn,
                    lastX = lastRow,
                    rest = index / spanCount,
                    divider = index % spanCount
                )
            }

            values.apply {
                // Y axis
                when (divider) {
                    // When lastY is 0, the first line is also the last, so it gets the edge
                    // space on both sides.
                    0 -> {
                        outRect.top = edgeVerticalSpace
                        outRect.bottom =
                            if (lastY == 0) edgeVerticalSpace else halfRowSpace
                    }

                    // This branch is reached only for a nonzero divider, because the 0 branch is
                    // checked first.
                    lastY -> {
                        outRect.top = halfRowSpace
                        outRect.bottom = edgeVerticalSpace
                    }

                    else -> {
                        outRect.top = halfRowSpace
                        outRect.bottom = halfRowSpace
                    }
                }

                // X axis
                when (rest) {
                    // When lastX is 0, the single line gets the horizontal edge space on both
                    // sides.
                    0 -> {
                        outRect.left = edgeHorizontalSpace
                        outRect.right =
                            if (lastX == 0) edgeHorizontalSpace else halfColumnSpace
                    }

                    // This branch is likewise reached only for a nonzero rest, because the 0
                    // branch is checked first.
                    lastX -> {
                        outRect.left = halfColumnSpace
                        outRect.right = edgeHorizontalSpace
                    }

                    else -> {
                        outRect.left = halfColumnSpace
                        outRect.right = halfColumnSpace
                    }
                }
            }
        }
    }

    /**
     * Maps extents and position onto the Y axis (lastY, divider) and the X axis (lastX,
     * rest).
     */
    private data class Values(
        val lastY: Int,
        val lastX: Int,
        val rest: Int,
        val divider: Int
    )

    companion object {
        private val TAG = GridSpaceItemDecoration::class.java.simpleName
    }

}
