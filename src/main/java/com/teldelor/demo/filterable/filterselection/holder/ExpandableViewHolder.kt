/*
 * Renders a filter row that can be both checked and expanded, with a separate tap target for each.
 * A tap on the expand icon card sends the position to onExpand, and a tap elsewhere on the row
 * sends it to onCheck. bindView draws the row through the same updateExpanded, updateChecked and
 * updateColors helpers that update uses for FilterAdapter.Payload changes, so full and partial
 * redraws give the same result.
 */
package com.teldelor.demo.filterable.filterselection.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemExpandableBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.isOdd
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlin.math.pow
import kotlin.math.roundToInt

class ExpandableViewHolder(
    private val binding: ListItemExpandableBinding,
    onExpand: (Int) -> Unit,
    onCheck: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface {

    init {
        // Both listeners are attached inside a posted runnable, so they exist only after the
        // view's queue has run it. Taps before that reach no callback, and taps without an adapter
        // position are dropped.
        itemView.post {
            with(binding) {
                expandIconView.setOnSingleClickListener {
                    absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                        onExpand(position)
                    }
                }

                itemView.setOnSingleClickListener {
                    absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                        onCheck(position)
                    }
                }
            }
        }
    }

    /**
     * Checked shows the mark on a ColorManager.color2 card. Unchecked keeps the mark's space with
     * INVISIBLE and switches the card to c_ececec.
     */
    private fun updateChecked(checked: Boolean) {
        if (checked) {
            binding.checkIcon.visibility = View.VISIBLE
            binding.checkIconView.setCardBackgroundColor(
                ColorManager.color2
            )
        } else {
            binding.checkIcon.visibility = View.INVISIBLE
            binding.checkIconView.setCardBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.c_ececec)
            )
        }
    }

    /**
     * Entry 3 colors both the title and the chevron, and entry 5 colors the check mark. A missing
     * entry leaves its color unchanged.
     */
    private fun updateColors(colors: List<Int>) {
        with(binding){
            colors.getOrNull(3)?.let {
                expandTitle.setTextColor(it)
                expandIcon.setTextColor(it)
            }
            colors.getOrNull(5)?.let {
                checkIcon.setTextColor(it)
            }
        }
    }

    /**
     * The chevron is a text glyph taken from string resources: up when expanded, down when
     * collapsed.
     */
    private fun updateExpanded(expanded: Boolean) {
        with(binding) {
            expandIcon.text =
                root.context.getString(if (expanded) R.string.icon_chevron_up else R.string.icon_chevron_down)
        }
    }

    override fun bindView(item: FilterModel.FilterPresentModel) {
        with(binding) {
            expandTitle.text = fromHtml(item.item.title ?: item.item.titleStringResId?.let {
                root.context.getString(it)
            } ?: "")

            // Indent grows with the nesting level and approaches 48dp
            val itemLevelSpace =
                (24.dpToPx * (1 - 0.8.pow(item.item.itemLevel.toDouble())) * 2).roundToInt()
            // Level 1 adds round(0.4 × 24dp in pixels), level 2 adds round(0.72 × 24dp), and level
            // 0 adds nothing beyond the 6.
            checkIconWrap.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 6 + itemLevelSpace
            }
            root.setBackgroundColor(if (item.item.position.isOdd) FilterAdapter.oddColor else FilterAdapter.evenColor)
            updateExpanded(item.isExpanded)
            updateChecked(item.isChecked)
            updateColors(item.colors)
        }
    }

    /**
     * A null payload field is skipped. Several payloads are applied in list order, so a later one
     * overrides an earlier value.
     */
    override fun update(payloads: List<Any>) {
        for (payloadObject in payloads) {
            if (payloadObject is FilterAdapter.Payload) {

                payloadObject.checked?.let {
                    updateChecked(it)
                }

                payloadObject.expanded?.let {
                    updateExpanded(it)
                }

                payloadObject.colors?.let {
                    updateColors(it)
                }

            }
        }
    }
}
