package com.teldelor.demo.tools.db.entity.helpers

class PersonCategory constructor(
    override val id: Long,
    override val title: String,
    override val parent: Long?,
) : CategoryTree() {
    /**
     * Always zero; childrenCount changes only through its setter after construction.
     */
    override val itemsCount: Int = 0
    override var childrenCount = 0

    override var children: List<CategoryTreeInterface> = listOf()
}
