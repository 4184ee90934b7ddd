/*
 * Describes filter entries that Gson parses from JSON as one sealed hierarchy, where each variant
 * supplies the id, title and order of FilterItemListInterface. Category also implements
 * CategoryTreeInterface, and its tree fields are marked transient so that Gson leaves them out of
 * parsing and output. CategoryGroup holds nested categories and passes them to
 * Filter.filtersForGroup to build FilterModel entries, choosing the filter type from its own
 * category type. Kind is built in code with an integer titleId instead of a server title.
 */
package com.teldelor.demo.filterable.manager

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.CategoryTreeInterface
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

sealed class FilterItem : FilterItemListInterface {
    data class Category(
        @SerializedName("id")
        override val id: Long,
        @SerializedName(value = "name", alternate = ["title"])
        override val title: String? = null,
        @SerializedName("parent")
        private val _parent: String? = null,

        // customize FilterItemListInterface
        @SerializedName(value = "order_num", alternate = ["order"])
        override val order: Int,

        @SerializedName(value = "imageURL", alternate = ["item_url"])
        val url: String? = null
    ) : FilterItem(), CategoryTreeInterface {
        @Transient
        override var childrenCount = 0

        @Transient
        override var itemsCount = 0

        @Transient
        override var children = listOf<CategoryTreeInterface>()

        /**
         * Missing or non-numeric values become null: "12" gives 12, while "abc" or an absent field
         * gives null.
         */
        override val parent: Long?
            get() = _parent?.toLongOrNull()
    }

    data class Country(
        @SerializedName("id")
        override val id: Long,
        @SerializedName("name")
        override val title: String? = null,
        @SerializedName("iso")
        val iso: String? = null,
        @SerializedName("order")
        override val order: Int
    ) : FilterItem()

    data class CategoryGroup(
        @SerializedName("id")
        override val id: Long,
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("type")
        val type: CategoryFilterType? = null,
        @SerializedName("categories")
        val list: List<Category>? = null
    ) : FilterItem(), FilterItemInterface {
        /**
         * A missing type falls back to ActivityCategory, so only an explicit business_area maps to
         * InterestCategory.
         */
        private fun getFilterGroupType(): FilterModel.FilterType {
            return when (type) {
                null, CategoryFilterType.Activity -> FilterModel.FilterType.ActivityCategory
                CategoryFilterType.BusinessArea -> FilterModel.FilterType.InterestCategory
            }
        }

        /**
         * Categories are sorted by ascending order, and the single group result is wrapped in a
         * one-element list; the result is null whenever filtersForGroup returns null.
         */
        override fun filters(groupId: IntReference): List<FilterModel>? {
            return Filter.filtersForGroup(
                title = title,
                groupType = getFilterGroupType(),
                groupId = groupId,
                list = list,
                comparator = compareBy { item -> item.order }
            )?.let { listOf(it) }
        }
    }

    data class Custom(
        @SerializedName("name")
        override val title: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("order")
        override val order: Int,
        @Transient
        override val id: Long = 0
    ) : FilterItem()

    data class ParentExhibitor(
        @SerializedName("id")
        override val id: Long,
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int
    ) : FilterItem()

    data class IsNew(
        @SerializedName("id")
        override val id: Long,
        @SerializedName("name")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("target")
        val target: String? = null
    ) : FilterItem()

    /**
     * Init a FilterItem object without server's [title]
     * Uses client's [titleId]
     */
    data class Kind(
        override val id: Long,
        override val order: Int,
        val titleId: Int
    ) : FilterItem() {
        /**
         * Always null, since Kind takes its title from titleId.
         */
        override val title: String? = null
    }
}
