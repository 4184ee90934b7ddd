/*
 * Carries one category's id, optional title, nullable parent id and item count as a data-class
 * CategoryTree node.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.CategoryTreeInterface

data class ExhibitorProductCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {
    companion object {
        const val Table = "exhibitor_product_category"
    }

    /**
     * Declared outside the constructor, so the generated equals, hashCode, copy and toString
     * ignore children and childrenCount.
     */
    override var children: List<CategoryTreeInterface> = emptyList()
    override var childrenCount: Int = 0
}
