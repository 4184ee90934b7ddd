/*
 * Renders a section header row that can be collapsed and expanded, passing a tap anywhere on the
 * row to onHeaderClick with its adapter position. bindView sets the formatted title, indents it by
 * nesting level and draws the chevron and colors. update applies only the expanded and colors
 * parts of a FilterAdapter.Payload, because this row has no check state.
 */
package com.teldelor.demo.filterable.filterselection.holder

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemSectionHeaderBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlin.math.pow
import kotlin.math.roundToInt

class HeaderViewHolder(
    private val binding: ListItemSectionHeaderBinding,
    onHeaderClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface {
    init {
        // Taps while the holder has no adapter position are ignored.
        itemView.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                onHeaderClick(position)
            }
        }
    }

    /**
     * Only entry 3 is read, for the title and the chevron alike. A list with fewer than four
     * entries leaves both colors unchanged.
     */
    private fun updateColors(colors: List<Int>) {
        with(binding){
            colors.getOrNull(3)?.let {
                title.setTextColor(it)
                expandIcon.setTextColor(it)
            }
        }
    }

    private fun updateExpanded(expanded: Boolean) {
        with(binding) {
            expandIcon.text =
                root.context.getString(if (expanded) R.string.icon_chevron_up else R.string.icon_chevron_down)
        }
    }

    override fun bindView(item: FilterModel.FilterPresentModel) {
        with(binding) {
            // A title fills the resource's format when both exist. Otherwise whichever one exists
            // is shown, or an empty string if neither does.
            title.setHtml(
                (item.item.titleStringResId?.let { binding.root.context.getString(it) }?.let {
                    if (item.item.title.isNullOrEmpty()) it
                    else String.format(it, item.item.title) ?: item.item.title
                } ?: item.item.title) ?: ""
            )

            // Indent grows with the nesting level and approaches 48dp
            val itemLevelSpace =
                (24.dpToPx * (1 - 0.8.pow(item.item.itemLevel.toDouble())) * 2).roundToInt()
            // Unlike the row holders, the indent here moves the title itself. Level 1 adds
            // round(0.4 × 24dp) pixels to the 6, and level 0 adds nothing.
            title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 6 + itemLevelSpace
            }

            updateExpanded(item.isExpanded)
            updateColors(item.colors)
        }
    }

    override fun update(payloads: List<Any>) {
        for (payloadObject in payloads) {
            if (payloadObject is FilterAdapter.Payload) {

                payloadObject.colors?.let {
                    updateColors(it)
                }

                payloadObject.expanded?.let {
                    updateExpanded(it)
                }

            }
        }
    }

}
