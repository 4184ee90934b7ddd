/*
 * Shows a flat list of BenefitContainer rows, in which an open benefit's documents appear as rows
 * of their own. update passes a new list to AsyncDiffUtil, and every lookup here reads its current
 * list. Holders report taps by position, and the adapter turns each position into the container or
 * document it passes to the callbacks. Opening or closing reaches a bound benefit row as a
 * Payload, so only its activated state changes and there is no full rebind.
 */
package com.teldelor.demo.benefits

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.benefits.third.BenefitContainer
import com.teldelor.demo.benefits.viewholder.BenefitDocumentViewHolder
import com.teldelor.demo.benefits.viewholder.BenefitViewHolder
import com.teldelor.demo.databinding.BenefitDocumentItemBinding
import com.teldelor.demo.databinding.BenefitThirdItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.parseColor
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

/**
 * The benefits of the third tab: each benefit is a row that opens to list its documents below it.
 * A tap on a benefit toggles it, a tap on a document selects it.
 */
class BenefitAdapter(
    list: List<BenefitContainer>,
    private val onDocumentSelect: (BenefitDocument?) -> Unit,
    private val onBenefitToggle: (BenefitContainer.BenefitItemContainer?) -> Unit,
) : RecyclerView.Adapter<BenefitViewHolder>() {

    /**
     * A change of a row that a bound holder applies without a full bind.
     */
    data class Payload(val isOpen: Boolean)

    private val items = AsyncDiffUtil(this, list, object : DiffUtil.ItemCallback<BenefitContainer>() {
        /**
         * Rows of different kinds are never the same item. A benefit row is identified by its
         * Benefit value, so two equal benefits count as one item.
         */
        override fun areItemsTheSame(oldItem: BenefitContainer, newItem: BenefitContainer): Boolean = when {
            oldItem is BenefitContainer.BenefitItemContainer && newItem is BenefitContainer.BenefitItemContainer ->
                oldItem.benefit == newItem.benefit
            oldItem is BenefitContainer.BenefitDocumentContainer && newItem is BenefitContainer.BenefitDocumentContainer ->
                oldItem.document == newItem.document
            else -> false
        }

        /**
         * Whole-container equality, so a change in isOpen alone marks the row as changed.
         */
        override fun areContentsTheSame(oldItem: BenefitContainer, newItem: BenefitContainer): Boolean = oldItem == newItem

        /**
         * Called only for rows that are the same item but have different contents. A benefit row's
         * payload is its new open flag; a document row gives null and is rebound in full.
         */
        override fun getChangePayload(oldItem: BenefitContainer, newItem: BenefitContainer): Any? =
            (newItem as? BenefitContainer.BenefitItemContainer)?.let { Payload(it.isOpen) }
    })

    fun update(list: List<BenefitContainer>) = items.update(list)

    /**
     * The when has no else branch, so it covers every container kind.
     */
    override fun getItemViewType(position: Int): Int = when (items.current[position]) {
        is BenefitContainer.BenefitItemContainer -> TYPE_BENEFIT
        is BenefitContainer.BenefitDocumentContainer -> TYPE_DOCUMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_DOCUMENT gets a benefit holder.
        return if (viewType == TYPE_DOCUMENT) {
            // getOrNull and the safe cast turn a stale position into a null argument instead of a
            // crash.
            BenefitDocumentViewHolder(BenefitDocumentItemBinding.inflate(inflater, parent, false)) { position ->
                onDocumentSelect((items.current.getOrNull(position) as? BenefitContainer.BenefitDocumentContainer)?.document)
            }
        } else {
            BenefitItemViewHolder(BenefitThirdItemBinding.inflate(inflater, parent, false)) { position ->
                onBenefitToggle(items.current.getOrNull(position) as? BenefitContainer.BenefitItemContainer)
            }
        }
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // Binds from the list that AsyncDiffUtil applied last.
        holder.bind(items.current[position])
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; otherwise the payloads go to the holder's
        // handlePayloads.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.handlePayloads(payloads)
    }

    override fun getItemCount(): Int = items.current.size

    /**
     * A benefit row: its name and description in the benefit's colours.
     */
    private class BenefitItemViewHolder(
        private val binding: BenefitThirdItemBinding,
        onToggle: (Int) -> Unit,
    ) : BenefitViewHolder(binding.root) {

        init {
            itemView.setOnSingleClickListener {
                // The position is NO_POSITION while the row is being removed or not yet laid out,
                // and such taps are dropped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onToggle(absoluteAdapterPosition)
            }
        }

        override fun bind(benefitContainer: BenefitContainer) {
            // A holder given a document container binds nothing.
            val benefit = (benefitContainer as? BenefitContainer.BenefitItemContainer)?.benefit ?: return
            binding.title.setHtml(benefit.name)
            binding.description.setHtml(benefit.description)
            // parseColor gets a fallback: the theme's primary text colour for the font and
            // transparent for the background.
            val textColor = benefit.fontColor.parseColor(ColorManager.textPrimary)
            binding.title.setTextColor(textColor)
            binding.description.setTextColor(textColor)
            binding.root.setBackgroundColor(benefit.backgroundColor.parseColor(Color.TRANSPARENT))
            // The row's activated state shows whether the benefit is open.
            binding.root.isActivated = benefitContainer.isOpen
        }

        override fun handlePayload(payload: Payload) {
            // Only the open flag changes, matching the payload built in getChangePayload.
            binding.root.isActivated = payload.isOpen
        }
    }

    companion object {
        private const val TYPE_BENEFIT = 0
        private const val TYPE_DOCUMENT = 1
    }
}
