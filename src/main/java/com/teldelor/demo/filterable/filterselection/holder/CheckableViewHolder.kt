/*
 * Renders one checkable filter row and reports taps back as an adapter position. bindView draws
 * the whole row from a FilterModel.FilterPresentModel: the title, an optional remote image, the
 * check mark, the nesting indent, the striped background and the text colors. update applies
 * partial FilterAdapter.Payload changes to the check mark and the colors only, leaving everything
 * else as bindView drew it.
 */
package com.teldelor.demo.filterable.filterselection.holder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemCheckableBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.isOdd
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import kotlin.math.pow
import kotlin.math.roundToInt

class CheckableViewHolder(
    private val binding: ListItemCheckableBinding,
    onCheck: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface {

    /**
     * The click passes absoluteAdapterPosition to onCheck. A tap that arrives while the holder has
     * no position, such as during a removal, is dropped rather than forwarded.
     */
    init {
        itemView.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
               onCheck(position)
            }
        }

        with(binding){
            // The image is clipped to the icon view's outline, so it follows that view's shape.
            binding.icon.clipToOutline = true
        }
    }

    /**
     * Only entries 3 and 5 are read, for the title and the check mark. getOrNull returns null for
     * a missing entry, so a shorter list leaves that text color unchanged.
     */
    private fun updateColors(colors: List<Int>) {
        with(binding){
            colors.getOrNull(3)?.let {
                checkTitle.setTextColor(it)
            }
            colors.getOrNull(5)?.let {
                checkIcon.setTextColor(it)
            }
        }
    }

    override fun bindView(item: FilterModel.FilterPresentModel) {
        with(binding) {

            // An explicit title takes precedence over titleStringResId. With neither, the row
            // shows an empty string.
            checkTitle.text = fromHtml(item.item.title ?: item.item.titleStringResId?.let {
                root.context.getString(it)
            } ?: "")

            // Clearing the drawable stops a recycled holder from still showing the previous row's
            // image.
            if (item.item.imageUrl.isNullOrEmpty()) {
                icon.gone()
                icon.setImageDrawable(null)
            } else {
                icon.visible()

                GlideApp.with(binding.icon.context)
                    .load(item.item.imageUrl)
                    .into(icon)
            }

            if (item.isChecked) {
                checkIcon.visible()
                checkIconView.setCardBackgroundColor(ColorManager.color2)
            } else {
                checkIcon.invisible()
                checkIconView.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.c_ececec))
            }

            // Indent grows with the nesting level and approaches 48dp
            val itemLevelSpace =
                (24.dpToPx * (1 - 0.8.pow(item.item.itemLevel.toDouble())) * 2).roundToInt()
            // Worked numbers: level 0 gives factor 0 and no extra indent. Level 1 gives (1 - 0.8)
            // * 2 = 0.4 of 24dp, or 9.6dp. Level 2 gives 0.72, or 17.28dp. The result is rounded
            // to whole pixels before the 6 is added.
            checkIconWrap.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 6 + itemLevelSpace
            }
            root.setBackgroundColor(if (item.item.position.isOdd) FilterAdapter.oddColor else FilterAdapter.evenColor)

            updateColors(item.colors)
        }
    }

    override fun update(payloads: List<Any>) {
        for (payloadObject in payloads) {
            if (payloadObject is FilterAdapter.Payload) {

                payloadObject.checked?.let {
                    updateChecked(it)
                }

                payloadObject.colors?.let {
                    updateColors(it)
                }

            }
        }
    }

    /**
     * This public method does the same as the check branch in bindView and is what update calls.
     * When unchecked, invisible keeps the mark's space in the layout and the card turns c_ececec.
     */
    fun updateChecked(checked: Boolean) {
        if (checked) {
            binding.checkIcon.visible()
            binding.checkIconView.setCardBackgroundColor(
                ColorManager.color2
            )
        } else {
            binding.checkIcon.invisible()
            binding.checkIconView.setCardBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.c_ececec)
            )
        }
    }
}
