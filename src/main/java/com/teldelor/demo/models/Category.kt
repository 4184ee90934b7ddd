/*
 * Category node with an id, an optional title, a mutable parent link and child list, and stored
 * child and item counts, built on CategoryTree.
 */
package com.teldelor.demo.models

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.CategoryTreeInterface

@Keep
data class Category(
    override val id: Long = 0,
    override val title: String? = null,
    override var parent: Long? = null,
    override var children: List<CategoryTreeInterface> = mutableListOf(),
    override var childrenCount: Int = 0,
    override var itemsCount: Int = 0
) : CategoryTree()
