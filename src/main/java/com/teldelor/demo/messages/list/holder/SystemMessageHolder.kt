/*
 * Shows system messages. Each brace-delimited placeholder in the text is replaced with its value
 * for the app language, and the card background comes from the message's system type. The holder
 * ignores colour and payload updates.
 */
package com.teldelor.demo.messages.list.holder

import androidx.core.content.ContextCompat
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.GroupChatSystemMessageItemBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.fromJson

class SystemMessageHolder(

    private val binding: GroupChatSystemMessageItemBinding

) : MessageGroupViewHolder(binding.root) {

    /**
     * The language is read once, when the holder is created.
     */
    private  val lang = AppDelegate.instance.locale.language

    override fun bind(item: MessageGroupWrapper) {
        if (item is MessageGroupWrapper.MessageSystem) {
            // The raw text is set first. It is then set again below with the placeholders
            // replaced.
            binding.text.setHtml(item.message.message)
            var msg = item.message.message
            msg?.let {
                // replace every {json} placeholder with its localized value
                Regex("\\{([^\\}]*)\\}")
                    .findAll(it)
                    .forEach {

                        val string = it.value
                        val jsonValue = string.fromJson(lang)
                        // If fromJson gives null for a placeholder, that placeholder stays in the
                        // text unchanged.
                        jsonValue?.let {
                            msg = msg?.replace(string, it)
                        }
                    }
            }
            binding.text.setHtml(msg)
            // systemType supplies a colour resource id, which is resolved against the view's
            // context.
            binding.textContainer.setCardBackgroundColor(
                ContextCompat.getColor(binding.text.context, item.message.systemType.backgroundColor)
            )
        }
    }

    /**
     * System messages keep their layout colours, so no colour or payload updates are applied.
     */
    override fun updateColors() {

    }

    override fun updatePayloads(payloads: List<Any>) {

    }

}
