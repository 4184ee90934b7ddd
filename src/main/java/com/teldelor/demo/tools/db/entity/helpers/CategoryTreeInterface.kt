package com.teldelor.demo.tools.db.entity.helpers

/**
 * Generic category node used to build a category hierarchy.
 */
interface CategoryTreeInterface : TitleInterface {
    val id: Long
    val parent: Long?
    val itemsCount: Int
    var childrenCount: Int
    var children: List<CategoryTreeInterface>

    /**
     * Recursively fills [children] for current node and returns the summed items and children counts of its subtree.
     */
    fun populateChildren(items: List<CategoryTreeInterface>): Int {
        var count = 0
        // Null-parent nodes are never picked as children.
        children = items.filter { it.parent != null && it.parent == id }
        children.forEach { child ->
            child.childrenCount = child.populateChildren(items)
            // Adds the child's own items plus its subtree: a 3-item child with a 2-item grandchild
            // adds 5.
            count += child.itemsCount + child.childrenCount
        }
        childrenCount = count
        return count
    }
}
