/*
 * Supplies a RecyclerView with a mixed list of section titles and event containers. The current
 * list is held in AsyncDiffUtil, and updateItems passes each new list to it. The diff callback
 * matches events by id and titles by text, and counts only a change of isExpanded as a content
 * change. That flag is sent as a change payload, so EventViewHolder can toggle its child block
 * without a full rebind. Position callbacks from holders are turned back into Event objects by
 * looking them up in the current list.
 */
package com.teldelor.demo.launch.eventselect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.SelectEventItemBinding
import com.teldelor.demo.databinding.SelectEventTitleItemBinding
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.EventContainer
import com.teldelor.demo.models.EventItem
import com.teldelor.demo.models.EventTitle
import com.teldelor.libraries.utils.AsyncDiffUtil

class EventsListAdapter(
    list: List<EventItem>,
    private val onEventSelect: (event: Event) -> Unit,
    private val onChangeExpandState: (event: Event) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<EventItem>() {
        override fun areItemsTheSame(oldItem: EventItem, newItem: EventItem): Boolean {
            // Both items must be the same concrete class. Containers then match by event id; any
            // other item matches by comparing titles through safe casts.
            val result = oldItem::class.java == newItem::class.java && when (oldItem) {
                is EventContainer -> {
                    (newItem as? EventContainer)?.let { oldItem.event.id == it.event?.id } == true
                }
                else -> (oldItem as? EventTitle)?.title == (newItem as? EventTitle)?.title
            }
            if (result) return true
            return false
        }

        // Returns the new isExpanded when it differs from the old one, or when the old item is not
        // a container. For example, old false and new true give the payload true. Every other case
        // returns null.
        override fun getChangePayload(oldItem: EventItem, newItem: EventItem): Boolean? {
            return when (newItem) {
                is EventContainer -> {
                    if (oldItem !is EventContainer || newItem.isExpanded != oldItem.isExpanded) {
                        newItem.isExpanded
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

        // For containers only isExpanded is compared, so other differences in an event with the
        // same id report no change. Non-container items always compare as equal.
        override fun areContentsTheSame(oldItem: EventItem, newItem: EventItem): Boolean {
            return if (oldItem is EventContainer) {
                (newItem as? EventContainer)?.isExpanded == oldItem.isExpanded
            } else {
                true
            }
        }

    }
    /**
     * The current list of this holder is the single source for item count, view types, binding and
     * click lookups.
     */
    private val itemsHolder = AsyncDiffUtil(this, list, diffCallback)

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Each subtype maps to its own view type. onCreateViewHolder builds an event holder for
        // TYPE_EVENT and a title holder for any other value.
        return when (itemsHolder.current[position]) {
            is EventContainer -> TYPE_EVENT
            is EventTitle -> TYPE_TITLE
        }
    }

    /**
     * The casts rely on getItemViewType having chosen the holder type from the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        position.takeIf { it != -1 }?.let {
            when (holder) {
                is EventViewHolder -> holder.bind(itemsHolder.current[position] as EventContainer)
                is EventTitleViewHolder -> holder.bind(itemsHolder.current[position] as EventTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EVENT -> EventViewHolder(
                SelectEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onExpand = { (itemsHolder.current[it] as? EventContainer)?.let { onChangeExpandState(it.event) } },
                onItemSelect = { (itemsHolder.current[it] as? EventContainer)?.let { onEventSelect(it.event) } },
                onEventSelect = { onEventSelect(it) }
            )
            else -> EventTitleViewHolder(
                SelectEventTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * With no payloads this falls back to a full bind. Otherwise event holders apply the
     * expanded-state payloads, and title holders do nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        position.takeIf { it != -1 }?.let {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                when (holder) {
                    is EventViewHolder -> holder.handlePayloads(payloads)
                    is EventTitleViewHolder -> {}
                }
            }
        }
    }

    /**
     * The diff against the previous list is left to AsyncDiffUtil, which was given this adapter
     * when it was created.
     */
    fun updateItems(list: List<EventItem>) {
        itemsHolder.update(list)
    }

    override fun getItemCount() = itemsHolder.current.size

    companion object {
        private const val TYPE_EVENT = 0
        private const val TYPE_TITLE = 1
    }
}
