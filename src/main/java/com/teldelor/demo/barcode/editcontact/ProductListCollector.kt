/*
 * Stores the new product list as the model's source, then rebuilds products from it.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.common.ProductEntity

class ProductListCollector(private val model: EditContactViewModel) {
    suspend operator fun invoke(list: List<ProductEntity>) {
        model.productSource = list
        model.updateProducts()
    }
}
