/*
 * Replaces the view model's product source when a list is given and rebuilds the wrapped products
 * from the stored source. The mapping runs on Dispatchers.Default inside the product controller.
 * The result goes to the products value only when the controller returns non-null.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateProductsBlock(
    private val list: List<ProductDbModel>?,
    private val model: RecommendationsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Passing null rebuilds from the previously stored products.
        if (list != null) model.productsSource = list

        val showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true
        model.productControlled.cancelPreviousThenRun {
            // user and timestamp are taken before switching off the caller's context
            val user = model.userAccount
            val productsTimestamp = model.colorLastTime
            withContext(Dispatchers.Default) {
                // The source itself is read on the background dispatcher; a null source becomes an
                // empty list, not null.
                model.productsSource?.map { item ->
                    FilterItemWrapper(
                        item = item,
                        colorLastTime = productsTimestamp,
                        showPlaceholder = showPlaceholder,
                        userAccount = user
                    )
                }
            } ?: listOf()
        }?.let {
            // A null controller result leaves the current products value unchanged.
            model._products.value = it
        }
    }
}
