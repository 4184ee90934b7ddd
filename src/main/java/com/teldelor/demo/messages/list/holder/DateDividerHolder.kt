/*
 * Shows a sticky month-and-year header for date divider items. Its text colour is set by the
 * shared holder colour update.
 */
package com.teldelor.demo.messages.list.holder

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ChatListItemDataBinding
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagePayload
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.widget.decorator.StickyHolder
import java.time.format.DateTimeFormatter

class DateDividerHolder(

    private val binding: ChatListItemDataBinding

) : MessageGroupViewHolder(binding.root), StickyHolder {

    /**
     * The formatter is built once and cached in the app-wide map under this class name. Every
     * divider therefore shares it. With standalone languages the pattern is "LLLL yyyy", which
     * uses the standalone month form; otherwise it is "MMMM yyyy".
     */
    private val formatter = AppDelegate.instance.formatterMap.getOrPut(TAG) {
        val month = when {
            AppDelegate.instance.languagesStandalone -> "LLLL"
            else -> "MMMM"
        }
        DateTimeFormatter.ofPattern("$month yyyy")
    }

    override fun bind(item: MessageGroupWrapper) {
        // Any other item type leaves the title as it is.
        if (item is MessageGroupWrapper.DateDivider) {
            binding.dateTitle.text = formatter.format(item.date)
        }
    }

    override fun updateColors() {
        binding.dateTitle.setTextColor(ColorManager.color2)
    }

    override fun updatePayloads(payloads: List<Any>) {
        payloads.forEach {
            if (it is MessagePayload && it.updateColor) {
                updateColors()
            }
        }
    }

    companion object {
        private val TAG = DateDividerHolder::class.java.simpleName
    }

}
