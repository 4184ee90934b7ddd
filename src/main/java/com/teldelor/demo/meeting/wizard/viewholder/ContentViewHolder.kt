/*
 * Shows one content entry as a selectable card with its title, a thumbnail and a selection icon,
 * and reports taps as adapter positions to the listener given at construction. A full bind sets
 * text and image, then applies a complete Payload. Partial rebinds pass diff payloads to
 * updatePayloads, which changes only the selection or the placeholder tint. The card stroke color
 * comes from one shared ColorStateList and follows the root's selected or activated state.
 */
package com.teldelor.demo.meeting.wizard.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingContentListitemBinding
import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.helper.ViewHolderBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

internal class ContentViewHolder(parent: ViewGroup, listener: (Int) -> Unit) : ViewHolderBinding<MeetingContentListitemBinding>(MeetingContentListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    private val urlFormat = AppDelegate.instance.event?.apiUrl.orEmpty() + "/app/image/?model=pdfThumbnail&id="

    init {
        withBinding {
            root.setOnSingleClickListener {
                // A holder being removed or not yet laid out reports NO_POSITION, so the listener
                // is skipped rather than given -1 to use as a list index.
                absoluteAdapterPosition.takeIf { index -> index != RecyclerView.NO_POSITION }?.run(listener)
            }
            cardContainer.setStrokeColor(colorStates)
        }
    }

    /**
     * A null isSelected means selection did not change and is left as it is, while colorUpdate
     * asks for the placeholder tint to be reapplied.
     */
    data class Payload(val isSelected: Boolean?, val colorUpdate: Boolean)

    fun bind(item: ContentContainer) {
        withBinding {
            title.text = item.content.title
            // PDF content gets a server thumbnail URL built from the content id, so id 42 yields
            // urlFormat followed by "42".
            if (item.content.mediaType?.type == "application" && item.content.mediaType?.subtype == "pdf") {
                val imageUrl = urlFormat + item.content.id
                logoImage.setImageUrl(imageUrl, ColorManager.color1, item.content.placeholder)
            } else {
                // URLs starting with "http" are used as they are, and others are treated as
                // relative, so "img/a.png" becomes webUrl + "/img/a.png".
                val imageUrl = if (item.content.url?.startsWith("http") == true) item.content.url else "${AppDelegate.instance.event?.webUrl}/${item.content.url}"
                logoImage.setImageUrl(imageUrl, ColorManager.color1, item.content.placeholder)
            }
        }
        /**
         * Every full bind resets selection and tint, so a recycled holder keeps none of the
         * previous item's state.
         */
        handlePayload(Payload(item.selected, colorUpdate = true))
    }

    private fun handlePayload(payload: Payload) {
        payload.isSelected?.let { selected ->
            withBinding {
                // Activation also switches the card stroke to the activated color in colorStates.
                root.isActivated = selected
                selectedIcon.setHidden(!selected)
            }
        }
        if (payload.colorUpdate) {
            withBinding {
                logoImage.updatePlaceholderTintColor(ColorManager.color1)
            }
        }
    }

    fun updatePayloads(payloads: List<Any>) {
        // Anything that is not a Payload is ignored, and payloads are applied in order, so the
        // last selection value wins.
        payloads.forEach {
            if (it is Payload) {
                handlePayload(it)
            }
        }
    }

    companion object {
        /**
         * ColorStateList uses the first row whose states match, so selected outranks activated and
         * the empty row is the fallback; states and cardColors must keep the same length and
         * order.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_activated),
            intArrayOf()
        )
        private val cardColors = intArrayOf(
            Color.parseColor("#f5f5f5"),
            Color.parseColor("#14bd87"),
            Color.parseColor("#e2e5e7")
        )

        private val colorStates = ColorStateList(states, cardColors)
    }
}
