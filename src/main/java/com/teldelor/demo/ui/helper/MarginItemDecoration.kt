/*
 * Spaces out a single-column list. Every item gets the same side space, and the first item gets
 * topSpace above it. The last item gets bottomSpace, or bottomPaddingSpace when its view holder
 * implements VerticalSpaceDecor with hasBottomPadding set. Between items, verticalSpace is applied
 * both as the bottom of one item and as the top of the next.
 */
package com.teldelor.demo.ui.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val topSpace: Int,
    private val bottomSpace: Int,
    private val bottomPaddingSpace: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps the zero offsets that the superclass call left.
        if(position == RecyclerView.NO_POSITION) return

        outRect.left = horizontalSpace
        outRect.right = horizontalSpace

        outRect.top = if(position == 0) topSpace else verticalSpace

        parent.adapter?.let { adapter ->
            outRect.bottom = if(state.itemCount > 0 && position == adapter.itemCount - 1) {
                parent.getChildViewHolder(view)
                    ?.let { it as? VerticalSpaceDecor }
                    ?.let { if(it.hasBottomPadding) bottomPaddingSpace else bottomSpace }
                    ?: bottomSpace
            } else {
                verticalSpace
            }
        }


    }

    companion object {
        private val TAG = MarginItemDecoration::class.java.simpleName
    }

    /**
     * View holders implement this to choose the bottom space of the last item.
     */
    interface VerticalSpaceDecor {
        val hasBottomPadding: Boolean
    }

}
