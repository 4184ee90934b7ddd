package com.teldelor.demo.tools.db.entity.helpers

class PersonCategory constructor(
    override val id: Long,
    override val title: String,
    override val parent: Long?,
) : CategoryTree() {
    /**
     * Always zero; childrenCount changes only through setChildrenCount after construction.
     */
    override val itemsCount: Int = 0
    private var childrenCount = 0
    override fun getChildrenCount(): Int = childrenCount
    override fun setChildrenCount(childrenCount: Int) {
        this.childrenCount = childrenCount
    }

    override var children: List<CategoryTreeInterface> = listOf()
}
