/*
 * Turns filter definitions read by Gson into trees of FilterModel rows, where each group becomes a
 * SectionTitle row whose items are Checkable or SingleChoice rows. A caller passes one
 * IntReference counter through successive filters calls. Each group stamps the counter's current
 * value on its rows, and most variants then advance it by one, so groups built in sequence get
 * distinct ids. Subclasses choose the group type, the ordering and the item shape, while the
 * companion helpers build session-track sections and nested category sections through
 * CategoryTree. In most variants a null or empty source list gives null rather than an empty
 * section.
 */
package com.teldelor.demo.filterable.manager

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.teldelor.demo.R
import com.teldelor.demo.connections.ByFilterModel
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterItemType
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterType
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.google.gson.annotations.SerializedName

@Keep
sealed class Filter<T : FilterItem> : FilterItemInterface {
    /**
     * Null and empty are both treated as no group by the default filters.
     */
    abstract val list: List<T>?
    @get:StringRes
    abstract val titleResId: Int?
    abstract val filterGroupType: FilterType
    /**
     * Sorts entries by order, turns each into a Checkable row positioned by its sorted index, and
     * wraps them in one SectionTitle row. The items are built first, so they read the counter
     * before the section advances it. With the counter at 3, the items and the section all get
     * groupId 3, and the counter ends at 4.
     */
    override fun filters(groupId: IntReference): List<FilterModel>? {
        val list = list?.takeUnless { it.isEmpty() } ?: return null
        val result = list.sortedWith(itemComparator).mapIndexed { index, fi ->
            FilterModel(
                id = fi.id,
                title = fi.title,
                groupType = filterGroupType,
                itemType = FilterItemType.Checkable,
                position = index,
                groupId = groupId.value
            )
        }
        return listOf(
            FilterModel(
                title = title,
                groupType = filterGroupType,
                itemType = FilterItemType.SectionTitle,
                // takes the current group id and advances the shared counter
                groupId = groupId.let {
                    val grID = it.value
                    it.value += 1
                    grID
                },
                items = result,
                titleStringResId = titleResId
            )
        )
    }

    /**
     * A getter, so a new comparator is built on each access. Sorting is ascending, and since
     * sortedWith is stable, equal orders keep their source order.
     */
    val itemComparator: Comparator<T> get() = compareBy { it.order }

    companion object {
        /**
         * Same layout as the instance filters, but with a caller-supplied comparator and a fixed
         * SessionTrack group type. It returns a single FilterModel, or null, rather than a list.
         */
        fun filters(title: String?, groupId: IntReference, list: List<FilterItem>?, comparator: Comparator<FilterItem>) = list?.takeUnless {
            it.isEmpty()
        }?.sortedWith(comparator)?.mapIndexed { index, fi ->
            FilterModel(
                id = fi.id,
                title = fi.title,
                groupType = FilterType.SessionTrack,
                itemType = FilterItemType.Checkable,
                groupId = groupId.value,
                position = index
            )
        }?.let {
            // Reached only when at least one item exists. It takes the counter value the items
            // already used and then advances it.
            FilterModel(
                title = title,
                groupType = FilterType.SessionTrack,
                items = it,
                itemType = FilterItemType.SectionTitle,
                groupId = groupId.let {
                    val grID = it.value
                    it.value += 1
                    grID
                }
            )
        }

        /**
         * Sorts the entries, shapes them into a tree with CategoryTree, and converts them to rows
         * at level + 1 using the counter's current value. The section itself sits at level and
         * then advances the counter. Returns null for a null or empty list, or when the resulting
         * category list is null.
         */
        fun filtersForGroup(title: String?, groupType: FilterType, groupId: IntReference, list: List<FilterItem.Category>?, comparator: Comparator<FilterItem.Category>, level: Int = 0): FilterModel? {
            val list = list?.takeUnless {
                it.isEmpty()
            }?.sortedWith(comparator) ?: return null
            val categories = CategoryTree.prepareCategories(
                CategoryTree.prepareTree(list), level + 1, groupType, groupId.value
            )
            // When prepareCategories yields exactly one entry, that entry's own items, passed
            // through decrementLevel, become the section's rows instead.
            val categoryList = if (categories.size == 1) {
                CategoryTree.decrementLevel(categories.first().items)
            } else categories

            return categoryList?.let {
                FilterModel(
                    title = title,
                    groupType = groupType,
                    items = it,
                    itemType = FilterItemType.SectionTitle,
                    groupId = groupId.let {
                        val grID = it.value
                        it.value += 1
                        grID
                    },
                    itemLevel = level
                )
            }
        }
    }

    /**
     * Rendered by the default filters. The id is read from JSON but not used when building rows.
     */
    @Keep
    data class Category(
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("list")
        override val list: List<FilterItem.Category>? = null): Filter<FilterItem.Category>() {
            /**
             * A public var starting at Category, so a caller can retag the group after
             * construction.
             */
            override var filterGroupType: FilterType = FilterType.Category
            @Transient
            override var titleResId: Int? = null
                private set
        }

    @Keep
    data class Kind(
        override val order: Int): Filter<FilterItem.Kind>() {
            /**
             * A fixed set of six kinds, each pairing a ByFilterModel code with its label resource.
             * The list index becomes each item's order, so the displayed order is this declaration
             * order.
             */
            override val list: List<FilterItem.Kind> = listOf(
                ByFilterModel.Exhibitor.code to R.string.title_activity_exhibitor,
                ByFilterModel.Visitor.code to R.string.title_filter_visitor,
                ByFilterModel.Speaker.code to R.string.title_filter_speaker,
                ByFilterModel.Moderator.code to R.string.title_filter_moderator,
                ByFilterModel.Product.code to R.string.title_activity_product_activity,
                ByFilterModel.Brand.code to R.string.title_filter_brand
            ).mapIndexed { index, id -> FilterItem.Kind(id.first, index, id.second) }
            /**
             * Kind has no text title; its label comes from titleResId.
             */
            override var title: String? = null
                private set
            override val filterGroupType: FilterType = FilterType.Kind
            @Transient
            override val titleResId: Int = R.string.by_type

            /**
             * Rows carry string resources instead of titles, are not sorted, and the section is
             * marked suggested. The items and the section both read the counter without advancing
             * it, so the next group built from the same counter receives the same id.
             */
            override fun filters(groupId: IntReference) = list.mapIndexed { index, item ->
                FilterModel(
                    id = item.id,
                    groupType = filterGroupType,
                    titleStringResId = item.titleId,
                    itemType = FilterItemType.Checkable,
                    groupId = groupId.value,
                    position = index
                )
            }.let {
                listOf(FilterModel(
                    groupType = filterGroupType,
                    items = it,
                    isSuggested = true,
                    itemType = FilterItemType.SectionTitle,
                    titleStringResId = R.string.by_type,
                    groupId = groupId.value
                ))
            }

        }
    @Keep
    data class Country(
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("list")
        override val list: List<FilterItem.Country>? = null,
        @Transient
        override val titleResId: Int? = null
    ) : Filter<FilterItem.Country>() {
            override val filterGroupType: FilterType get() = FilterType.Country
        }

    /**
     * Accepts its entries under either the list or the categories JSON key. It renders them as one
     * nested category section through filtersForGroup at level 0.
     */
    @Keep
    data class CategoryGroup(
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName(
                value = "list",
                alternate = ["categories"])
        override val list: List<FilterItem.Category>? = null): Filter<FilterItem.Category>() {

            /**
             * A public var starting at ActivityCategory, passed as the group type to
             * filtersForGroup.
             */
            override var filterGroupType: FilterType = FilterType.ActivityCategory

            @Transient
            override var titleResId: Int? = null
                private set

            /**
             * Wraps the single section in a list, or returns null when filtersForGroup does.
             */
            override fun filters(groupId: IntReference) = filtersForGroup(title, filterGroupType, groupId, list, itemComparator)?.let {
                listOf(it)
            }

        }

    /**
     * Renders a header row followed by one nested category section per entry in list.
     */
    @Keep
    data class CustomFilterItem(
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("type")
        val type: CategoryFilterType? = null,
        @SerializedName("list")
        override val list: List<FilterItem.CategoryGroup>? = null): Filter<FilterItem.CategoryGroup>() {

            @Transient
            override var titleResId: Int? = null
                private set
            /**
             * Each group is built at level 1 under this filter's group type and advances the
             * counter in turn. With the counter at 5 and two non-empty groups, they get 5 and 6,
             * and the counter ends at 7. Groups that give null are dropped, but the GroupHeader
             * row, which receives no group id here, is still returned even if every group was
             * dropped. Only a null list returns null.
             */
            override fun filters(groupId: IntReference): List<FilterModel>? {
                val groups = list ?: return null
                val data = groups.mapNotNull {
                    filtersForGroup(it.title, filterGroupType, groupId, it.list, compareBy { item -> item.order }, 1)
                }
                return mutableListOf(FilterModel(
                    title = title,
                    itemType = FilterItemType.GroupHeader
                )).also {
                    it.addAll(data)
                }
            }

            /**
             * Recomputed from type on each access.
             */
            override val filterGroupType: FilterType
                get() = when(type) {
                    // A null type is treated the same as Activity.
                    CategoryFilterType.Activity, null -> FilterType.ActivityCategory
                    CategoryFilterType.BusinessArea -> FilterType.InterestCategory
                }
        }

    /**
     * Filters on a profile field named by the JSON key name. Its rows carry that name as fieldName
     * and each option's value.
     */
    @Keep
    data class CustomFieldFilterItem(
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("name")
        val id: String? = null,
        @SerializedName("type")
        val fieldType: ProfileFieldType? = null,
        @SerializedName("options")
        override val list: List<FilterItem.Custom>? = null): Filter<FilterItem.Custom>() {

        @Transient
        override var titleResId: Int? = null
            private set

            /**
             * Wraps the current fieldType on every access.
             */
            override val filterGroupType: FilterType get() {
                return FilterType.Field(fieldType)
            }

        override fun filters(groupId: IntReference): List<FilterModel>? {
            // A checkbox field ignores its options and yields one untitled Checkable row with
            // value "1" at position 0.
            val items = if (fieldType == ProfileFieldType.Checkbox) {
                listOf(
                    FilterModel(
                        title = "",
                        groupType = filterGroupType,
                        groupId = groupId.value,
                        fieldName = id,
                        itemType = FilterItemType.Checkable,
                        position = 0,
                        value = "1"
                    )
                )
            } else {
                // Other field types keep their options in the given order, without sorting.
                list?.takeUnless {
                    it.isEmpty()
                }?.mapIndexed { index, custom ->
                    FilterModel(
                        groupType = filterGroupType,
                        fieldName = this.id, title = custom.title,
                        itemType = FilterItemType.Checkable, groupId = groupId.value,
                        position = index,
                        value = custom.value
                    )
                }
            }

            // Covers a null or empty options list, in which case no section is built and the
            // counter is not advanced.
            if (items.isNullOrEmpty()) return null

            return listOf(FilterModel(
                groupType = filterGroupType,
                items = items,
                fieldName = this.id,
                title = this.title,
                itemType = FilterItemType.SectionTitle,
                groupId = groupId.let {gid ->
                    val grId = gid.value
                    gid.value += 1
                    grId
                }
            ))
        }
    }

    /**
     * Works like the default filters but keeps entries in their source order and sets no title
     * resource on the section.
     */
    @Keep
    data class ParentExhibitor(
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("list")
        override val list: List<FilterItem.ParentExhibitor>? = null): Filter<FilterItem.ParentExhibitor>() {

        @Transient
        override var titleResId: Int? = null
            private set
        override val filterGroupType: FilterType get() = FilterType.ExhibitorParentRelation

        override fun filters(groupId: IntReference): List<FilterModel>? {
            val list = list?.takeUnless { it.isEmpty() } ?: return null
            val result = list.mapIndexed { index, fi ->
                FilterModel(
                    id = fi.id,
                    title = fi.title,
                    groupType = filterGroupType,
                    itemType = FilterItemType.Checkable,
                    position = index,
                    groupId = groupId.value
                )
            }

            return listOf(
                FilterModel(
                    title = title,
                    groupType = filterGroupType,
                    itemType = FilterItemType.SectionTitle,
                    groupId = groupId.let {
                        val grID = it.value
                        it.value += 1
                        grID
                    },
                    items = result
                )
            )
        }

    }

    /**
     * Builds single-choice rows whose value is each item's target. The list has no default value
     * in the constructor.
     */
    @Keep
    data class IsNewFilterItem(
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("order")
        override val order: Int,
        @SerializedName("list")
        override val list: List<FilterItem.IsNew>?): Filter<FilterItem.IsNew>() {

        override val filterGroupType: FilterType get() = FilterType.IsNew
        @Transient
        override var titleResId: Int? = null
            private set

        /**
         * There is no empty check, so an empty list still yields a section with no items, and only
         * a null list gives null. The section reuses the counter value without advancing it.
         */
        override fun filters(groupId: IntReference) = list?.mapIndexed { index, item ->
            FilterModel(
                id = item.id,
                title = item.title,
                groupType = filterGroupType,
                groupId = groupId.value,
                value = item.target,
                itemType = FilterItemType.SingleChoice,
                position = index
            )
        }?.let { items ->
            listOf(FilterModel(
                title = title,
                groupType = filterGroupType,
                items = items,
                itemType = FilterItemType.SectionTitle,
                groupId = groupId.value
            ))
        }

    }
}
