/*
 * Shows the user's own outgoing message with linkified text and an optional time. Bind puts its
 * colour and time work through the same payload path that partial updates use, so a full bind and
 * a payload update set those views the same way. A click on the text container reports the view
 * and its current adapter position.
 */
package com.teldelor.demo.messages.list.holder

import android.annotation.SuppressLint
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.GroupChatMessageOwnItemBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagePayload
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter

@SuppressLint("ClickableViewAccessibility")
class MyOwnMessageHolder(

    private val binding: GroupChatMessageOwnItemBinding,

    private val formatter: DateTimeFormatter,

    onAction: (View, Int) -> Unit

) : MessageGroupViewHolder(binding.root), MarginItemDecoration.VerticalSpaceDecor {

    init {
        // The position is read when the click happens. Clicks that arrive while the item has no
        // position, such as during removal, are ignored.
        binding.textContainer.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onAction.invoke(it, position)
            }
        }
    }

    /**
     * The margin decoration reads this value. It is true only for items that carry a date.
     */
    override var hasBottomPadding: Boolean = false
        private set

    override fun bind(item: MessageGroupWrapper) {
        if (item is MessageGroupWrapper.MessageOut) {
            binding.messageText.setHtmlExtended(item.message.message)
            Linkify.addLinks(binding.messageText, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            Linkify.addLinks(binding.messageText, Linkify.ALL)

            // This is set before the payload runs, so spacing and the visible time always agree.
            hasBottomPadding = item.date != null

            // A synthetic payload that asks for both colour and date makes bind repeat exactly
            // what a later partial update would do.
            val payload = MessagePayload(
                updateDate = true,
                updateColor = true,
                date = item.date
            )
            updatePayloads(listOf(payload))
        }
    }

    override fun updateColors() {
        binding.messageText.setTextColor(ColorManager.color1)
        binding.time.setTextColor(ColorManager.color2)
    }

    override fun updatePayloads(payloads: List<Any>) {
        payloads.forEach {
            if (it is MessagePayload) {
                if (it.updateColor) {
                    updateColors()
                }
                if (it.updateDate) {
                    // A null date clears the text and hides the time view, so a recycled holder
                    // never shows an old time.
                    binding.time.text = it.date?.let(formatter::format)
                    binding.time.setHidden(it.date == null)
                }
            }
        }
    }

}
