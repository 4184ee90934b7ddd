/*
 * Carries one category's id, optional title, nullable parent id and item count as a data-class
 * CategoryTree node.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.CategoryTreeInterface

data class ExhibitorProductFavoriteCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {
    companion object {
        const val Table = "exhibitor_product_favorite_category"
    }

    /**
     * Outside the constructor, so two instances with equal fields compare equal whatever children
     * they hold, and copy resets this.
     */
    override var children: List<CategoryTreeInterface> = emptyList()
    override var childrenCount: Int = 0
}
