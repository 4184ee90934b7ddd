/*
 * Carries one category's id, optional title, nullable parent id and item count as a CategoryTree
 * node.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.CategoryTreeInterface

class BrandCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {
    companion object {
        const val Table = "brand_category"
    }

    override var children: List<CategoryTreeInterface> = emptyList()
    /**
     * Starts at 0 and is set apart from children; nothing here keeps the two in step.
     */
    override var childrenCount: Int = 0
}
