/*
 * Holds the chat cards in an AsyncDiffUtil that is handed this adapter and the diff callback
 * below. Counts, binds and clicks read the list through items.current, and new lists enter only
 * through updateItems. Each holder gets its click listeners once, in onCreateViewHolder, and they
 * look up the card by the holder's position at tap time. A full bind fills the texts and then
 * paints them; a bind that carries the colour payload only repaints.
 */
package com.teldelor.demo.messages.ws_chatlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MessagesListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ChatCardContainer
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The chat list: one card a chat with its picture, name, last message (or, for a group, the
 * number of participants), time and unread mark. A tap on the card opens the chat (onSelect), the
 * menu button opens the card's actions (onMenu). A newer colour time repaints the texts only.
 */
class WsChatListAdapter(
    list: List<ChatCardContainer>,
    private val onSelect: (ChatCardHelper, View) -> Unit,
    private val onMenu: (View, ChatCardHelper) -> Unit
) : RecyclerView.Adapter<WsChatListAdapter.ViewHolder>() {

    private val items = AsyncDiffUtil(
        adapter = this,
        data = list,
        diffCallback = object : DiffUtil.ItemCallback<ChatCardContainer>() {
            // Rows are matched by chat id, so an edited card of the same chat is changed in place
            // instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: ChatCardContainer, newItem: ChatCardContainer): Boolean =
                oldItem.card.chat.id == newItem.card.chat.id

            // Compares whole containers with equals, so a change anywhere in the container, not
            // only in the card, counts as new content.
            override fun areContentsTheSame(oldItem: ChatCardContainer, newItem: ChatCardContainer): Boolean =
                oldItem == newItem

            // Asked only for rows with the same id whose containers differ. If the cards are
            // equal, the difference lies outside the card and the payload asks for a colour
            // repaint; null gives a full rebind.
            override fun getChangePayload(oldItem: ChatCardContainer, newItem: ChatCardContainer): Any? =
                if (oldItem.card == newItem.card) COLOR_PAYLOAD else null
        }
    )

    fun updateItems(list: List<ChatCardContainer>) = items.update(list)

    override fun getItemCount(): Int = items.current.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(MessagesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // absoluteAdapterPosition is NO_POSITION (-1) while the holder is being removed, and
        // getOrNull(-1) yields null, so such a tap is ignored, as is one past the end of the list.
        holder.itemView.setOnSingleClickListener { view ->
            items.current.getOrNull(holder.absoluteAdapterPosition)?.let { onSelect(it.card, view) }
        }
        holder.binding.menuButton.setOnSingleClickListener { view ->
            items.current.getOrNull(holder.absoluteAdapterPosition)?.let { onMenu(view, it.card) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position].card)
        // bind sets no colours, so every full bind repaints right after it.
        holder.updateColors()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind; any non-empty list, here only COLOR_PAYLOAD, repaints
        // the three texts and leaves the rest as it is.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.updateColors()
    }

    class ViewHolder(val binding: MessagesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

        fun bind(card: ChatCardHelper) = with(binding) {
            // Placeholders are shown when no config is loaded.
            val showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true
            logoImage.setImageSource(card.account, showPlaceholder)
            title.setHtml(card.name)
            message.setHtml(card.message)
            message.setHidden(card.message.isNullOrEmpty())
            time.text = card.time?.let(formatter::format)
            time.setHidden(card.time == null)
            unreadMark.setHidden(!card.hasUnreadMessages)
        }

        fun updateColors() = with(binding) {
            title.setTextColor(ColorManager.color1)
            message.setTextColor(ColorManager.color4)
            time.setTextColor(ColorManager.color2)
        }
    }

    companion object {
        private const val COLOR_PAYLOAD = "color"
    }
}
