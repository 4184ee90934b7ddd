/*
 * Pairs an optional wrapped list to present with a flag marking an order change.
 */
package com.teldelor.demo.filterable

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

@Keep
data class FilterablePresentedItems<T: FavoriteInterface>(
    val list: List<FilterItemWrapper<T>>? = null,
    val changeOrder: Boolean = false
)
