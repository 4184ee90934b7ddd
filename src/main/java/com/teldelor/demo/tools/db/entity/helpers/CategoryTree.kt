package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.filterable.filterselection.FilterModel

/**
 * Prepare category tree with all parents and levels for categories
 */
abstract class CategoryTree: CategoryTreeInterface {
    companion object {
        private val TAG = CategoryTree::class.java.simpleName

        /**
         * Decrement category tree nested elements
         */
        fun decrementLevel(filters: List<FilterModel>?): List<FilterModel>? {
            // Recursive: every nested level drops by one, e.g. levels 1 and 2 become 0 and 1; a
            // null list stays null, and level 0 would become -1.
            return filters?.map {
                it.copy(items = decrementLevel(it.items), itemLevel = it.itemLevel - 1)
            }
        }

        /**
         * Prepare category tree with all parents and levels for categories
         * Create group of filters to deselect other
         * @param categories - little tree
         * @param level - current level iterator
         * @param filterType - type of filter
         * @param group - number of group to deselect/select only one
         * @return prepared and near full tree categories
         */
        fun prepareCategories(categories: List<CategoryTreeInterface>, level: Int = 0, filterType: FilterModel.FilterType = FilterModel.FilterType.ProductCategory, group: Int, filterId: Long? = null): List<FilterModel> {
            val categoryItems = mutableListOf<FilterModel>()
            // itemPosition is the index among siblings and restarts at 0 on each nested level.
            for ((position, category) in categories.withIndex()) {
                // A category with no children gets null items and is checkable; otherwise it is
                // expandable and its children are one level deeper.
                categoryItems.add(
                    FilterModel(
                        id = category.id,
                        title = category.title ?: "",
                        groupType = filterType,
                        items = if (category.children.isEmpty()) null else prepareCategories(category.children, level + 1, filterType, group, filterId),
                        itemType = if (category.children.isEmpty()) FilterModel.FilterItemType.Checkable else FilterModel.FilterItemType.Expandable,
                        /** Level of items in list */
                        itemLevel = level,
                        position = position,
                        groupId = group,
                        filterId = filterId
                    )
                )
            }
            return categoryItems
        }

        /**
         * Get top level of category tree
         * @param categories - flat tree
         * @return top level leafs with children
         */
        fun prepareTree(categories: List<CategoryTreeInterface>): List<CategoryTreeInterface> {
            // A category whose parent id is missing from the list also becomes a root. Each
            // category scans the whole list, so this grows quadratically.
            val topLevelCategories = categories.filter { category ->
                // Keep categories whose parent is not in the list
                !categories.any { it.id == category.parent }
            }

            // Each root gets the full flat list, not only the roots, so descendants at any depth
            // can be reached.
            topLevelCategories.forEach { category ->
                category.populateChildren(categories)
            }

            return topLevelCategories
        }
    }
}
