/*
 * Adapter for product rows whose holders come from an injected factory. Diffing extends the base
 * content check with the checked state and the sponsor's product weight. changePayload builds a
 * ProductPayload in which only changed fields are non-null, so a row updates just those views,
 * while a full bind sends a payload built from the whole wrapper. The checkable flag switches the
 * list into selection mode and hides user actions.
 */
package com.teldelor.demo.products

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.utils.DetailAction

class ProductsListAdapter(
    list: List<FilterItemWrapper<ProductDbModel>>?,
    private val checkable: Boolean = false,
    createHolder: (
        parent: ViewGroup,
        onDetail: (Int, List<View>) -> DetailAction<ProductDbModel>?,
        onFavorite: (Int) -> Unit
    ) -> FilterableViewHolder<in ProductDbModel>,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit = {}
) : AccountListAdapter<ProductDbModel>(
    glideRequest,
) {
    // The cast removes the in-variance so the factory's result can be returned as a
    // FilterableViewHolder of ProductDbModel; it is not checked at runtime.
    @Suppress("UNCHECKED_CAST")
    private val createHolder = createHolder as (
        ViewGroup,
        (Int, List<View>) -> DetailAction<ProductDbModel>?,
        (Int) -> Unit
    ) -> FilterableViewHolder<ProductDbModel>

    // Holds the current list that binding and detail lookups index by position.
    override val itemsHolder = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out ProductDbModel>,
        newItem: FilterItemWrapper<out ProductDbModel>
    ): Boolean {
        // A change in the checked state or the sponsor's weightProduct marks the contents as
        // different, even when the base comparison reports them equal.
        return super.checkContentsTheSame(oldItem, newItem) &&
                oldItem.item.isChecked == newItem.item.isChecked &&
                oldItem.item.exhibitor?.sponsor?.weightProduct == newItem.item.exhibitor?.sponsor?.weightProduct
    }

    // Each nullable argument is null when that value did not change; updateColors is true only
    // when colorLastTime differs.
    override fun changePayload(
        oldItem: FilterItemWrapper<out ProductDbModel>,
        newItem: FilterItemWrapper<out ProductDbModel>
    ) = ProductPayload(
        if (oldItem.item.isFavorite != newItem.item.isFavorite) newItem.item.isFavorite else null,
        if (oldItem.item.progressUpdate != newItem.item.progressUpdate) newItem.item.progressUpdate else null,
        oldItem.colorLastTime != newItem.colorLastTime,
        when {
            // In checkable mode user actions are always hidden, whatever the account.
            checkable -> false
            // Recomputed only when the account changes: visible only if an account exists, its id
            // differs from the item id, and its exhibitor is null or differs from the product's
            // exhibitor; for example, exhibitor 7 on both sides gives false.
            oldItem.userAccount != newItem.userAccount -> {
                val account = newItem.userAccount
                account != null &&
                        account.id != newItem.item.id &&
                        account.exhibitor.let { it == null || it.toLong() != newItem.item.product.exhibitor }
            }
            else -> null
        },
        if (oldItem.item.isChecked != newItem.item.isChecked) newItem.item.isChecked else null,
        checkable,
        if (oldItem.showPlaceholder == newItem.showPlaceholder && oldItem.item.signature == newItem.item.signature) null else newItem.let { ImageInfoHelper(it.item, it.showPlaceholder) },
        if (oldItem.order != newItem.order) newItem.order else null
    )

    // Binds the text first and then applies the full payload, so the check, star, image and stroke
    // views are all set on every full bind.
    override fun onBindViewHolder(holder: FilterableViewHolder<in ProductDbModel>, position: Int) {
        val item: FilterItemWrapper<out ProductDbModel> = itemsHolder.current[position]
        holder.bind(item.item)
        // handlePayload with null value in some fields will not change the view.
        holder.handlePayload(ProductPayload(item, checkable))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterableViewHolder<ProductDbModel> = createHolder(
        parent,
        { position, views ->
            val item: ProductDbModel = itemsHolder.current[position].item
            // The item is looked up when the detail callback runs, so it reflects the current list
            // at that position.
            DetailAction.ItemDetail(item, views)
        },
        onFavorite
    )
}
