/*
 * Shows one document row in the benefit list. bind writes the document's name as HTML into the
 * title and shades the row by its position, and a click listener set once in init reports the
 * row's adapter position to onItemSelect. Payload updates do nothing here.
 */
package com.teldelor.demo.benefits.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.benefits.BenefitAdapter
import com.teldelor.demo.benefits.third.BenefitContainer
import com.teldelor.demo.databinding.BenefitDocumentItemBinding
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class BenefitDocumentViewHolder(
    private val binding: BenefitDocumentItemBinding,
    onItemSelect: (Int) -> Unit,
) : BenefitViewHolder(binding.root) {

    override fun bind(container: BenefitContainer) {
        when (container) {
            is BenefitContainer.BenefitDocumentContainer -> {
                binding.documentTitle.setHtml(container.document.name)
                // Even positions get f5 and odd ones grey_e4, which gives alternating stripes; for
                // example, position 3 gets grey_e4.
                binding.documentTitle.setBackgroundColor(ContextCompat.getColor(binding.root.context, if (absoluteAdapterPosition % 2 == 0) R.color.f5 else R.color.grey_e4))
            }
            else -> {}
        }
    }

    override fun handlePayload(payload: BenefitAdapter.Payload) {
        // Not used
    }

    init {
        itemView.setOnSingleClickListener {
            // RecyclerView gives NO_POSITION while the row is being removed or not yet laid out,
            // so clicks during that time are dropped.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onItemSelect(absoluteAdapterPosition)
            }
        }
    }
}
