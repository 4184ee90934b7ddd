/*
 * Adapts a filtered list of wrapped notification items to a RecyclerView of date headers and
 * notification rows. All position lookups go through the current list held by AsyncDiffUtil, which
 * starts from the constructor list and is replaced through updateItems. The diff callback matches
 * headers by day and notifications by id, and reports a change when the colour timestamp or read
 * flag differs. Changed rows then get a Payload, which onBindViewHolder with payloads hands to the
 * holder for a partial update instead of a full bind. Row taps and actions are resolved back to
 * the item at the tapped position before the constructor callbacks run.
 */
package com.teldelor.demo.notification.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.NotificationListHeaderBinding
import com.teldelor.demo.databinding.NotificationListItemBinding
import com.teldelor.demo.databinding.NotificationWithBarCodeListItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationHeader
import com.teldelor.demo.tools.db.entity.helpers.NotificationItem
import com.teldelor.demo.tools.db.entity.helpers.NotificationNone
import com.teldelor.libraries.utils.AsyncDiffUtil

class NotificationListAdapter(
        list: List<FilterItemWrapper<NotificationItem>>,
        private val onCLickItem: (NotificationContainer) -> Unit,
        private val action: (View, NotificationContainer) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER = 0
        private const val MESSAGE = 1
        private const val MESSAGE_WITH_BARCODE = 2
    }

    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null
    private val itemHolder: AsyncDiffUtil<FilterItemWrapper<NotificationItem>>

    init {
        val itemCallback = object : DiffUtil.ItemCallback<FilterItemWrapper<NotificationItem>>() {
            override fun areItemsTheSame(oldItem: FilterItemWrapper<NotificationItem>, newItem: FilterItemWrapper<NotificationItem>): Boolean {
                // Items of different classes never match; within a class, headers match on day and
                // notifications on their notification id, and a failed cast gives false.
                return oldItem.item::class == newItem.item::class
                        && when (newItem.item) {
                    is NotificationHeader -> (oldItem.item as? NotificationHeader)?.day == newItem.item.day
                    is NotificationContainer -> (oldItem.item as? NotificationContainer)?.notification?.id?.equals(
                            newItem.item.notification.id
                    ) ?: false
                }
            }

            override fun areContentsTheSame(
                oldItem: FilterItemWrapper<NotificationItem>,
                newItem: FilterItemWrapper<NotificationItem>
            ): Boolean {
                // A false result here makes DiffUtil ask getChangePayload for the difference;
                // headers only differ through colorLastTime.
                return oldItem.colorLastTime == newItem.colorLastTime && when (newItem.item) {
                    is NotificationHeader -> true
                    is NotificationContainer -> (oldItem.item as? NotificationContainer)?.notification?.isRead?.equals(
                            (newItem.item).notification.isRead) ?: false
                }
            }

            override fun getChangePayload(
                    oldItem: FilterItemWrapper<NotificationItem>,
                    newItem: FilterItemWrapper<NotificationItem>
            ): Payload {
                // Each field holds the new value only when it changed and is null otherwise: for
                // example, an old isRead of false and a new isRead of true gives isRead = true,
                // while equal flags give null.
                val updateColor = newItem.colorLastTime.takeIf { it != oldItem.colorLastTime }
                val isRead = if(newItem.item is NotificationContainer) {
                    val newRead = newItem.item.notification
                    val oldRead = (oldItem.item as? NotificationContainer)?.notification
                    newRead.takeIf { it.isRead != oldRead?.isRead }?.isRead
                } else null
                // Evaluates to false rather than null whenever the new item is not a
                // NotificationNone or its notification is unread.
                val hideMenu = (newItem.item as? NotificationNone)?.notification?.isRead == true

                return Payload(updateColor, isRead, hideMenu)
            }
        }

        itemHolder = AsyncDiffUtil(
                adapter = this,
                data = list,
                diffCallback = itemCallback,
                {}
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Only HEADER or MESSAGE comes from this mapping, chosen by the class of the item at that
        // position.
        return when(itemHolder.current[position].item) {
            is NotificationHeader -> HEADER
            is NotificationContainer -> MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = this.layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }

        return when(viewType) {
            HEADER -> NotificationHeaderViewHolder(
                    NotificationListHeaderBinding.inflate(layoutInflater, parent, false)
                )
            // The holder reports an adapter position; the item is looked up in the current list
            // when the tap happens, so it reflects the latest update, and non-notification items
            // are ignored.
            MESSAGE -> NotificationMessageViewHolder(
                    binding = NotificationListItemBinding.inflate(layoutInflater, parent, false),
                    onClickAction = {
                        (itemHolder.current[it].item as? NotificationContainer)?.let { notification ->
                            onCLickItem(notification)
                        }
                    },
                    action = { view, position ->
                        (itemHolder.current[position].item as? NotificationContainer)?.let { notification ->
                            action(view, notification)
                        }
                    }
            )
            MESSAGE_WITH_BARCODE -> NotificationMessageWithBarCodeViewHolder(
                    binding = NotificationWithBarCodeListItemBinding.inflate(layoutInflater, parent, false),
                    onClickAction = {
                        (itemHolder.current[it].item as? NotificationContainer)?.let { notification ->
                            onCLickItem(notification)
                        }
                    },
                    action = { view, position ->
                        (itemHolder.current[position].item as? NotificationContainer)?.let { notification ->
                            action(view, notification)
                        }
                    }
            )
            else -> error("wrong view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemHolder.current[position].item
        // Safe casts skip binding when the holder type and item type at a position disagree.
        when(holder) {
            is NotificationHeaderViewHolder -> (item as? NotificationHeader)?.let {
                holder.bind(it)
            }
            is NotificationMessageViewHolder -> (item as? NotificationContainer)?.let {
                holder.bind(it)
            }
            is NotificationMessageWithBarCodeViewHolder -> (item as? NotificationContainer)?.let {
                holder.bind(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind; otherwise the list can hold several Payload
        // objects merged by RecyclerView, and the holder applies them all.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else when(holder) {
            // headers have no partial updates
            is NotificationHeaderViewHolder -> {}
            is NotificationMessageViewHolder -> {
                holder.handlePayloads(payloads)
            }
            is NotificationMessageWithBarCodeViewHolder -> {
                holder.handlePayloads(payloads)
            }
        }
    }

    override fun getItemCount(): Int = itemHolder.current.size

    fun updateItems(list: List<FilterItemWrapper<NotificationItem>>) {
        // The item count and every position lookup read the current list held by itemHolder, so
        // they follow the lists passed in here.
        itemHolder.update(list)
    }

    /**
     * A null updateColor or isRead means that value is unchanged for this row.
     */
    class Payload(
            val updateColor: Long?,
            val isRead: Boolean?,
            val hideMenu: Boolean?
    )
}
