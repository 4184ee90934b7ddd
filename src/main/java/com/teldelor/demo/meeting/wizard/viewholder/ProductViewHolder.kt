/*
 * Shows one selectable product card: the holder inflates its row once, reports clicks by adapter
 * position, and renders a ProductsContainer either fully through bind or partially through Payload
 * objects. Both paths end in handlePayload, the only code that sets the card's activated state and
 * check icon.
 */
package com.teldelor.demo.meeting.wizard.viewholder

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.MeetingProductListitemBinding
import com.teldelor.demo.meeting.wizard.container.ProductsContainer
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.helper.ViewHolderBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ProductViewHolder(parent: ViewGroup, private val showPlaceholder: Boolean, listener: (Int) -> Unit)
    : ViewHolderBinding<MeetingProductListitemBinding>(MeetingProductListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    /**
     * A null isSelected means the selection is unchanged, so the selection views are left alone.
     */
    @Keep
    data class Payload(val isSelected: Boolean?,
                       val colorUpdate: Boolean)

    init {
        withBinding {
            root.setOnSingleClickListener {
                // Read at click time because the holder is reused; a click that comes while the
                // item is being removed reads NO_POSITION and is dropped.
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    listener(pos)
                }
            }

            // The first matching spec wins, so activated cards get cardColors[0] and all others
            // fall through to the empty spec, cardColors[2].
            container.setStrokeColor(colorStates)
        }
    }

    fun bind(item: ProductsContainer) {
        withBinding {
            // With placeholders on, the logo area stays hidden until the image callback delivers a
            // non-null drawable.
            if (showPlaceholder) {
                logoWrap.gone()
            }
            logoImage.setImageSource(item.product, showPlaceholder) { draw ->
                if (draw != null) {
                    logoWrap.visible()
                }
            }
            title.setHtml(item.product.title)
        }

        // A full bind reuses the payload path with the item's current selection.
        handlePayload(Payload(item.selected, true))
    }

    fun updatePayloads(payloads: List<Any>) {
        payloads.forEach {
            if (it is Payload)  {
                handlePayload(it)
            }
        }
    }

    private fun handlePayload(payload: Payload) {
        payload.isSelected?.let { selected ->
            withBinding {
                container.isActivated = selected
                selectedIcon.setHidden(!selected)
            }
        }
        payload.colorUpdate
    }

    companion object {
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated),
            intArrayOf()
        )

        private val cardColors = intArrayOf(
            Color.parseColor("#14bd87"),
            Color.parseColor("#f5f5f5"),
            Color.parseColor("#e2e5e7")
        )

        private val colorStates = ColorStateList(states, cardColors)

    }
}
