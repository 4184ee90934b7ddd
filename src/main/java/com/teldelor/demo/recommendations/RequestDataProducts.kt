package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import kotlin.jvm.internal.Ref

/**
 * Handler for products list: sets the products ready flag and updates the list
 */
private suspend fun RecommendationsViewModel.requestDataProducts(listReady: Ref.IntRef, list: List<ProductDbModel>) {
    // Bit 1 marks products ready; OR leaves bits set by other handlers untouched.
    listReady.element = listReady.element or 1
    updateProducts(list)
}
