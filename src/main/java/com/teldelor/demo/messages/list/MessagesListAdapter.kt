/*
 * Holds the chat rows in an AsyncDiffUtil that starts from an empty list. updateItems diffs each
 * new list against the current one, and onListChanged runs once it is applied. Rows match by view
 * type plus message uuid, or by date for dividers. An incoming or outgoing message that differs
 * only in date or colour timestamp gets a MessagePayload applied by updatePayloads; other changes
 * rebind and recolour the row. Message holders report taps as positions, which onMessageAction
 * turns back into the current message.
 */
package com.teldelor.demo.messages.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ChatListItemDataBinding
import com.teldelor.demo.databinding.GroupChatMessageItemBinding
import com.teldelor.demo.databinding.GroupChatMessageOwnItemBinding
import com.teldelor.demo.databinding.GroupChatSystemMessageItemBinding
import com.teldelor.demo.messages.list.holder.DateDividerHolder
import com.teldelor.demo.messages.list.holder.MessageGroupViewHolder
import com.teldelor.demo.messages.list.holder.MyOwnMessageHolder
import com.teldelor.demo.messages.list.holder.SystemMessageHolder
import com.teldelor.demo.messages.list.holder.UserMessageHolder
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.libraries.utils.AsyncDiffUtil
import java.time.format.DateTimeFormatter

/**
 * The messages of one chat: incoming, own and system messages and the date dividers, each with its
 * holder (the view type is MessageGroupWrapper.type). A tap on a message bubble hands the message
 * to onAction; onListChanged runs each time a new list has become current.
 */
class MessagesListAdapter(
    onListChanged: () -> Unit,
    private val onAction: (View, UserChatMessageEntity) -> Unit
) : RecyclerView.Adapter<MessageGroupViewHolder>() {

    var showPlaceholder: Boolean = true

    /**
     * One formatter shared by all message holders for the 24-hour time, for example 14:05.
     */
    private val formatter = DateTimeFormatter.ofPattern("HH:mm")

    private val items = AsyncDiffUtil(
        adapter = this,
        data = emptyList(),
        diffCallback = object : DiffUtil.ItemCallback<MessageGroupWrapper>() {
            // The type check comes first, so newItem is cast only when both rows are the same
            // kind.
            override fun areItemsTheSame(oldItem: MessageGroupWrapper, newItem: MessageGroupWrapper): Boolean =
                oldItem.type == newItem.type && when (oldItem) {
                    is MessageGroupWrapper.MessageIncome -> oldItem.message.uuid == (newItem as MessageGroupWrapper.MessageIncome).message.uuid
                    is MessageGroupWrapper.MessageOut -> oldItem.message.uuid == (newItem as MessageGroupWrapper.MessageOut).message.uuid
                    is MessageGroupWrapper.MessageSystem -> oldItem.message.uuid == (newItem as MessageGroupWrapper.MessageSystem).message.uuid
                    is MessageGroupWrapper.DateDivider -> oldItem.date == newItem.date
                }

            override fun areContentsTheSame(oldItem: MessageGroupWrapper, newItem: MessageGroupWrapper): Boolean =
                oldItem == newItem

            // Only the colours and the time line can change in place; anything else rebinds.
            override fun getChangePayload(oldItem: MessageGroupWrapper, newItem: MessageGroupWrapper): Any? {
                // The old row is copied with the new date and colour timestamp and compared by
                // equals, which is true only when those two fields are the only differences.
                // System messages and dividers never qualify, so they always rebind.
                val sameMessage = when (oldItem) {
                    is MessageGroupWrapper.MessageIncome -> oldItem.copy(date = newItem.date, colorTimestamp = newItem.colorTimestamp) == newItem
                    is MessageGroupWrapper.MessageOut -> oldItem.copy(date = newItem.date, colorTimestamp = newItem.colorTimestamp) == newItem
                    else -> false
                }
                if (!sameMessage) return null
                // Example: same text, colour timestamp going from 10 to 11 and the date unchanged
                // give updateColor = true and updateDate = false.
                return MessagePayload(
                    date = newItem.date,
                    updateColor = oldItem.colorTimestamp != newItem.colorTimestamp,
                    updateDate = oldItem.date != newItem.date
                )
            }
        },
        onCurrentListChanged = onListChanged
    )

    fun updateItems(list: List<MessageGroupWrapper>) = items.update(list)

    override fun getItemCount(): Int = items.current.size

    /**
     * The type must equal a WrapType ordinal for onCreateViewHolder to pick the matching holder.
     */
    override fun getItemViewType(position: Int): Int = items.current[position].type

    /**
     * Uses the current list at tap time. A position outside it, or a divider or system row, does
     * nothing.
     */
    private fun onMessageAction(view: View, position: Int) {
        when (val item = items.current.getOrNull(position)) {
            is MessageGroupWrapper.MessageIncome -> onAction(view, item.message)
            is MessageGroupWrapper.MessageOut -> onAction(view, item.message)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the three listed, including the system message type, gets the
        // system message holder.
        return when (viewType) {
            MessageGroupWrapper.WrapType.MessageIncome.ordinal ->
                UserMessageHolder(GroupChatMessageItemBinding.inflate(inflater, parent, false), formatter, ::onMessageAction)
            MessageGroupWrapper.WrapType.MessageOut.ordinal ->
                MyOwnMessageHolder(GroupChatMessageOwnItemBinding.inflate(inflater, parent, false), formatter, ::onMessageAction)
            MessageGroupWrapper.WrapType.DateDivider.ordinal ->
                DateDividerHolder(ChatListItemDataBinding.inflate(inflater, parent, false))
            else ->
                SystemMessageHolder(GroupChatSystemMessageItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * A full bind is always followed by updateColors, so a rebound row takes the current colours.
     */
    override fun onBindViewHolder(holder: MessageGroupViewHolder, position: Int) {
        holder.bind(items.current[position])
        holder.updateColors()
    }

    /**
     * Payloads come only from getChangePayload. Several may queue up before a bind, and all of
     * them are passed to the holder.
     */
    override fun onBindViewHolder(holder: MessageGroupViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updatePayloads(payloads)
        }
    }
}
