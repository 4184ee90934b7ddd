/*
 * Lets a RecyclerView's items be dragged after a long press and swiped away, and passes each
 * change to the adapter's onItemMove or onItemDismiss. ItemTouchHelper calls these overrides as a
 * gesture runs. First it checks getMovementFlags, then onSelectedChanged marks the held holder.
 * onMove or onSwiped report the change, and onChildDraw fades a swiped row. clearView ends the
 * gesture and resets that fade.
 */
package com.teldelor.demo.tools.draghelper

import android.graphics.Canvas

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SimpleItemTouchHelperCallback(private val mAdapter: ItemTouchHelperAdapter) :
    ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // In a grid, drag works in all four directions and swipe is off (flags 0). Any other
        // layout manager drags vertically and swipes toward start or end.
        return if (recyclerView.layoutManager is GridLayoutManager) {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            makeMovementFlags(dragFlags, 0)
        } else {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
            makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Resets the fade set in onChildDraw, so a recycled view does not stay partly transparent.
        viewHolder.itemView.alpha = ALPHA_FULL
        if (viewHolder is ItemTouchHelperViewHolder) {
            val itemViewHolder = viewHolder as ItemTouchHelperViewHolder?
            itemViewHolder!!.onItemClear()
        }
    }

    override fun onMove(
        recyclerview: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refuses to swap items of different view types, so drag only reorders within one kind of
        // row.
        if (source.itemViewType != target.itemViewType) {
            return false
        }

        // absoluteAdapterPosition is NO_POSITION while a holder is leaving the adapter; the check
        // below keeps that value from reaching the adapter.
        val srcPos = source.absoluteAdapterPosition
        val targetPos = target.absoluteAdapterPosition

        // move item in `fromPosition` to `toPosition` in adapter.
        if (srcPos != RecyclerView.NO_POSITION && targetPos != RecyclerView.NO_POSITION) {
            mAdapter.onItemMove(srcPos, targetPos)
        }
        // Returns true whenever the view types match, even if neither position was valid and the
        // adapter was not told.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // remove from adapter
        val pos = viewHolder.absoluteAdapterPosition
        // Swipe direction is ignored; a swipe either way dismisses the item at its position.
        if (pos != RecyclerView.NO_POSITION) {
            mAdapter.onItemDismiss(pos)
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Opacity falls in step with the horizontal offset. On a 400 px wide row, dX of -100
            // gives 1 - 100/400 = 0.75, and a full-width swipe reaches 0.
            val alpha = ALPHA_FULL - Math.abs(dX) / viewHolder.itemView.width.toFloat()
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            // Drag and idle states keep the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }


    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // We only want the active item
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder is ItemTouchHelperViewHolder) {
                val itemViewHolder = viewHolder as ItemTouchHelperViewHolder?
                itemViewHolder!!.onItemSelected()
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    companion object {
        /**
         * Fully opaque alpha, used to restore rows and as the start of the swipe fade.
         */
        const val ALPHA_FULL = 1.0f
    }
}
