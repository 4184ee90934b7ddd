/*
 * Carries product-specific row updates on top of the account payload: whether the product is
 * checked, whether checking is enabled, and a weight that decides the card stroke. The secondary
 * constructor builds a complete payload from a list item wrapper so a row can be fully bound,
 * while other callers pass null for fields that did not change.
 */
package com.teldelor.demo.products

import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel

class ProductPayload(
    favorite: Boolean?,
    favoriteProgress: Boolean?,
    updateColors: Boolean,
    userActionVisible: Boolean?,
    val isChecked: Boolean? = null,
    val enableChecking: Boolean? = null,
    imageInfo: ImageInfoHelper? = null,
    val weight: Int?,
) : AccountFilterableViewHolder.AccountPayload(
    favorite,
    favoriteProgress,
    updateColors,
    userActionVisible,
    imageInfo = imageInfo
) {
    /**
     * Fills every field from the wrapper: updateColors is always true, the checked state is set
     * only for ProductDbModel items, image info only for Imaginable items, and the weight is taken
     * from the wrapper's order.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    constructor(
        wrapper: FilterItemWrapper<out Favorite>,
        enableChecking: Boolean
    ) : this(
        wrapper.item.isFavorite,
        wrapper.item.progressUpdate,
        true,
        wrapper.isUserActionVisible,
        (wrapper.item as? ProductDbModel)?.isChecked,
        enableChecking,
        (wrapper.item as? Imaginable)?.let { ImageInfoHelper(it, wrapper.showPlaceholder) },
        wrapper.order
    )
}

/**
 * Returns false when there is no user account, when the item's exhibitor belongs to that account,
 * or when the account's own exhibitor id, converted to Long, equals the item's exhibitor id;
 * otherwise true.
 */
private val FilterItemWrapper<out Favorite>.isUserActionVisible: Boolean
    get() {
        val account = userAccount ?: return false
        val itemExhibitor = item.exhibitor?.exhibitor
        if (itemExhibitor?.account == account.id) return false // exhibitor
        val accountExhibitor = account.exhibitor
        if (accountExhibitor != null && itemExhibitor?.id == accountExhibitor.toLong()) return false // owner
        return true
    }
