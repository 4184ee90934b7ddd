/*
 * Feeds ContentContainer items to ContentViewHolder and keeps the list in AsyncDiffUtil, so
 * updateItems diffs the new list against the current one and sends the changes to this adapter.
 * The diff callback matches rows by content and builds a Payload with only the changed selection
 * or color. The payload bind overload forwards it to the holder instead of doing a full rebind.
 * Clicks turn a position back into the current item for the listener.
 */
package com.teldelor.demo.meeting.wizard.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.libraries.utils.AsyncDiffUtil

internal class ContentsAdapter(list: List<ContentContainer>, private val listener: (ContentContainer) -> Unit) : RecyclerView.Adapter<ContentViewHolder>() {

    private val itemCallback = object : DiffUtil.ItemCallback<ContentContainer>() {
        // Rows match by content alone, so a selection change updates the row in place instead of
        // moving it.
        override fun areItemsTheSame(oldItem: ContentContainer, newItem: ContentContainer) = oldItem.content == newItem.content
        // Content is already known to be equal here, so only selection and colorTime can differ.
        override fun areContentsTheSame(oldItem: ContentContainer, newItem: ContentContainer) = oldItem.selected == newItem.selected && oldItem.colorTime == newItem.colorTime
        // Example: selected going from false to true with an unchanged colorTime gives
        // Payload(true, false), which toggles only the selection.
        override fun getChangePayload(oldItem: ContentContainer, newItem: ContentContainer) = ContentViewHolder.Payload(
            isSelected = if (oldItem.selected != newItem.selected) newItem.selected else null,
            colorUpdate = oldItem.colorTime != newItem.colorTime
        )
    }

    private val items = AsyncDiffUtil(this, list, itemCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContentViewHolder(parent) {
        // The position is resolved against the list current at click time.
        listener(items.current[it])
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(items.current[position])
        }
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind is needed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updatePayloads(payloads)
        }
    }

    override fun getItemCount() = items.current.size

    /**
     * AsyncDiffUtil computes the changes against the current list, and getItemCount and clicks
     * read items.current.
     */
    fun updateItems(list: List<ContentContainer>) {
        items.update(list)
    }
}
