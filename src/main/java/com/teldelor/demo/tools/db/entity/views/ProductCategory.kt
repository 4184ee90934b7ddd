/*
 * Carries one category's id, optional title, nullable parent id and item count as a CategoryTree
 * node.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.CategoryTreeInterface

class ProductCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {
    companion object {
        const val Table = "product_category"
    }

    /**
     * A var that starts empty, so a node's children can be assigned after it is built.
     */
    override var children: List<CategoryTreeInterface> = emptyList()
    override var childrenCount: Int = 0
}
