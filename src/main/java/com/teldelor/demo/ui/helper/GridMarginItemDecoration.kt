/*
 * Sets item offsets for a grid filled row by row. A cell's column is its adapter position modulo
 * columns, and its row is the position divided by columns. Inner gaps are split in half between
 * the two neighbouring cells, while cells on the outer border get the edge space instead.
 */
package com.teldelor.demo.ui.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridMarginItemDecoration(
    var columns: Int,
    rowSpace: Float,
    columnSpace: Float,
    private val edgeHorizontalSpace: Float = 0f,
    private val edgeVerticalSpace: Float = 0f
) : RecyclerView.ItemDecoration() {

    /**
     * Halving and then truncating drops odd pixels: a columnSpace of 5f gives 2 per side, so the
     * visible gap is 4.
     */
    private val halfColumnSpace = (columnSpace / 2f).toInt()
    private val halfRowSpace = (rowSpace / 2f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        val itemCount: Int = parent.adapter?.itemCount ?: -1
        val lastItem = itemCount - 1

        val lastColumn = columns - 1
        // Example: 7 items in 3 columns gives lastItem 6 and lastRow 2, and index 5 lands at
        // column 2, row 1.
        val lastRow = lastItem / columns
        val column = index % columns
        val row = index / columns

        // X axis
        when (column) {
            0 -> {
                outRect.left = edgeHorizontalSpace.toInt()
                outRect.right = halfColumnSpace
            }

            lastColumn -> {
                outRect.left = halfColumnSpace
                outRect.right = edgeHorizontalSpace.toInt()
            }

            else -> {
                outRect.left = halfColumnSpace
                outRect.right = halfColumnSpace
            }
        }

        // Y axis
        when (row) {
            0 -> {
                outRect.top = edgeVerticalSpace.toInt()
                // A single-row grid is both the first and the last row, so it gets the edge space
                // above and below.
                outRect.bottom = if (row == lastRow) edgeVerticalSpace.toInt() else halfRowSpace
            }

            lastRow -> {
                outRect.top = halfRowSpace
                outRect.bottom = edgeVerticalSpace.toInt()
            }

            else -> {
                outRect.top = halfRowSpace
                outRect.bottom = halfRowSpace
            }
        }
    }

    companion object {
        private val TAG = GridMarginItemDecoration::class.java.simpleName
    }

}
