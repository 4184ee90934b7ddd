/*
 * Tells the diff that two cards are the same item when their products are equal, and unchanged
 * while selected and colorTime both match. getChangePayload packs only what changed: selection
 * going from false to true with an equal colorTime gives Payload(true, false).
 */
package com.teldelor.demo.meeting.wizard.viewholder

import androidx.recyclerview.widget.DiffUtil
import com.teldelor.demo.meeting.wizard.container.ProductsContainer

class ProductsAdapterItemCallback: DiffUtil.ItemCallback<ProductsContainer>() {
    override fun areContentsTheSame(oldItem: ProductsContainer, newItem: ProductsContainer): Boolean {
        return oldItem.selected == newItem.selected && oldItem.colorTime == newItem.colorTime
    }

    override fun areItemsTheSame(oldItem: ProductsContainer, newItem: ProductsContainer): Boolean {
        return oldItem.product == newItem.product
    }

    override fun getChangePayload(
        oldItem: ProductsContainer,
        newItem: ProductsContainer
    ): ProductViewHolder.Payload {
        return ProductViewHolder.Payload(
            if (oldItem.selected == newItem.selected) { null } else newItem.selected,
            oldItem.colorTime != newItem.colorTime
        )
    }
}
