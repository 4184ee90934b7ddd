/*
 * Renders one plain text notification row in a RecyclerView list and turns taps into
 * position-based callbacks. The constructor wires the whole-row click and the menu click, and
 * applies the current palette. bind fills in the message text and time, then passes a complete
 * NotificationListAdapter.Payload to handlePayloads. A full bind and a partial payload update
 * therefore share one path for colors, the read-status icon and the menu visibility.
 */
package com.teldelor.demo.notification.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.NotificationListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationNone
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class NotificationMessageViewHolder(
    private val binding: NotificationListItemBinding,
    onClickAction: (position: Int) -> Unit,
    action: (view: View, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private val TAG = NotificationMessageViewHolder::class.java.simpleName
    }
    /**
     * The formatter is cached in the shared formatterMap under TAG + ".time", so it is created
     * once and every holder of this class reuses that instance.
     */
    private val timeFormatter = AppDelegate.getInstance().formatterMap.getOrPut(TAG + ".time") {
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    }

    private fun updateColors() {
        binding.apply {
            iconReadStatus.setTextColor(ColorManager.color1)
            menuAction.setTextColor(ColorManager.color1)
            messageText.setTextColor(ColorManager.color4)
        }
    }

    init {
        binding.apply {
            menuAction.setOnSingleClickListener {
                // absoluteAdapterPosition is NO_POSITION while the row is being removed or is not
                // yet bound, and takeIf drops the click in that case. `it` in action(it, index) is
                // the view handed to the click listener, not the position.
                absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { index -> action(it, index) }
            }
            root.setOnSingleClickListener {
                absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { index -> onClickAction(index) }
            }
        }
        // Colors are set once here and later only when a payload carries a non-null updateColor.
        updateColors()
    }

    fun bind(item: NotificationContainer) {
        binding.apply {
            // The text is trimmed before being rendered as HTML, and links are not auto-detected.
            messageText.setHtmlExtended(item.notification.text?.trim(), linkify = false)
            timeView.setHidden(item.notification.time == null)
            timeView.text = item.notification.time?.let { timeFormatter.format(it) }
        }
        // Every field is non-null, so handlePayloads updates all three parts. 0L only serves as a
        // non-null trigger. hideMenu is true only for a read NotificationNone, so an unread
        // NotificationNone still shows the menu.
        handlePayloads(listOf(NotificationListAdapter.Payload(updateColor = 0L, isRead = item.notification.isRead, hideMenu = item is NotificationNone && item.notification.isRead)))
    }

    /**
     * Anything that is not a Payload is ignored, and a null field leaves its part unchanged.
     * Payloads apply in list order, so a later value wins.
     */
    fun handlePayloads(payloads: List<Any>) {
        payloads.forEach { payload ->
            (payload as? NotificationListAdapter.Payload)?.let { data ->
                data.updateColor?.let { updateColors() }
                data.isRead?.let { isRead ->
                    binding.iconReadStatus.setHidden(isRead, false)
                }
                data.hideMenu?.let { hideMenu ->
                    binding.menuAction.setHidden(hideMenu, false)
                }
            }
        }
    }
}
