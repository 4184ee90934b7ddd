/*
 * Builds product wrappers on Dispatchers.Default, sorted by title. Each wrapper is marked checked
 * when its product id is in checked, and is stamped with the given color time and placeholder
 * flag. A null list returns null and an empty list returns an empty list.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateProducts(
    productsList: List<ProductEntity>?,
    checked: List<Long>,
    colorTime: Long,
    showPlaceholder: Boolean
) = withContext(Dispatchers.Default) {
    productsList
        ?.sortedBy { it.title }
        ?.map { product ->
            FilterItemWrapper(
                item = ProductCheckDbModel(
                    product = product,
                    checked = checked.contains(product.id)
                ),
                colorLastTime = colorTime,
                showPlaceholder = showPlaceholder
            )
        }
}
