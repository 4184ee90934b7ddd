/*
 * Shows an incoming message with the sender's title and logo, linkified text and an optional time.
 * Bind resets every view that depends on the item, so reused holders show no leftovers, and then
 * applies colour and date through updatePayloads. A click on the text container reports the view
 * and its current adapter position.
 */
package com.teldelor.demo.messages.list.holder

import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.GroupChatMessageItemBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagePayload
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter

class UserMessageHolder(

    private val binding: GroupChatMessageItemBinding,

    private val formatter: DateTimeFormatter,

    onAction: (View, Int) -> Unit

) : MessageGroupViewHolder(binding.root), MarginItemDecoration.VerticalSpaceDecor {

    init {
        // The position is read when the click happens, and clicks with no adapter position are
        // dropped.
        binding.textContainer.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onAction.invoke(it, position)
            }
        }
    }

    /**
     * The margin decoration reads this value. It is true only when the item has a date.
     */
    override var hasBottomPadding: Boolean = false
        private set

    override fun bind(item: MessageGroupWrapper) {
        if (item is MessageGroupWrapper.MessageIncome) {
            binding.personTitle.setHtml(item.person?.title)

            // With no person, the logo image is cleared and the view is hidden, so a recycled
            // holder cannot keep another sender's logo.
            item.person?.let {
                binding.logo.setImageSource(it, true)
                binding.logo.setHidden(false)
            } ?: run {
                binding.logo.setImageDrawable(null)
                binding.logo.setHidden(true)
            }

            binding.messageText.setHtmlExtended(item.message.message)
            Linkify.addLinks(binding.messageText, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            Linkify.addLinks(binding.messageText, Linkify.ALL)

            // A null or empty message hides the whole text bubble.
            binding.textContainer.setHidden(item.message.message.isNullOrEmpty())

            // The reaction button is hidden on every bind.
            binding.reactionClick.setHidden(true)
            hasBottomPadding = item.date != null

            val payload = MessagePayload(
                sendProgress = item.message.sendProgress,
                updateDate = true,
                updateColor = true,
                date = item.date
            )
            updatePayloads(listOf(payload))
        }
    }

    override fun updateColors() {
        binding.personTitle.setTextColor(ColorManager.color1)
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
                    // A null date hides the whole info group, not just the time text.
                    binding.infoGroup.setHidden(it.date == null)
                    binding.time.text = it.date?.let(formatter::format)

                }
            }
        }
    }

}
