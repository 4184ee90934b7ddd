/*
 * Maps Gson-deserialized filter payloads for several listing kinds (speakers, exhibitors,
 * products, delegates, buyers, brands, sessions, connections) into ordered filter sections and
 * then into FilterModel lists. Each subclass holds nullable sections under their JSON keys.
 * Private getters set a FilterType on a section each time it is read. Each subclass's sortedList
 * gathers its non-null sections and sorts them by order. The base class then expands every section
 * through filters, passing one shared IntReference group counter. getFilters prunes disabled
 * participant categories from that result at every depth.
 */
package com.teldelor.demo.filterable.manager

import com.teldelor.demo.R
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterType
import com.teldelor.demo.filterable.manager.Filter.Category
import com.teldelor.demo.filterable.manager.Filter.CategoryGroup
import com.teldelor.demo.filterable.manager.Filter.CustomFieldFilterItem
import com.teldelor.demo.filterable.manager.Filter.CustomFilterItem
import com.teldelor.demo.filterable.manager.Filter.IsNewFilterItem
import com.teldelor.demo.filterable.manager.Filter.ParentExhibitor
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper

import com.google.gson.annotations.SerializedName

sealed class FilterDataModel : FilterResponseInterface {
    /**
     * Speaker adds every entry of its custom-filter-group list as a section of its own, whereas
     * Exhibitor, Product and Brand unpack only the first group.
     */
    data class Speaker(
        @SerializedName("country") val country: Filter.Country? = null,
        @SerializedName("pcat") val _category: Filter.Category? = null,
        @SerializedName("cfilters") val customField: List<CustomFieldFilterItem>? = null,
        @SerializedName("activity") val _activityCategory: Filter.CategoryGroup? = null,
        @SerializedName("business_area") val _interestCategory: Filter.CategoryGroup? = null,
        @SerializedName("custom-filter-group") val customCategoryGroup: List<Filter.CustomFilterItem>? = null,
        @SerializedName("tags") val _tag: Category? = null,
        @SerializedName("types") val _sessionType: Category? = null
    ) : FilterDataModel() {
        /**
         * apply returns the same section object, or null, after setting filterGroupType on it, and
         * it does so on every read. A caller that reads _category directly skips this step, so the
         * type is only set once this getter (or sortedList) has run.
         */
        private val category: Category?
            get() = _category.apply { this?.filterGroupType = FilterType.ParticipantCategory }
        private val activityCategory: CategoryGroup?
            get() = _activityCategory.apply { this?.filterGroupType = FilterType.ActivityCategory }
        private val interestCategory: CategoryGroup?
            get() = _interestCategory.apply { this?.filterGroupType = FilterType.InterestCategory }
        private val tag: Category?
            get() = _tag.apply { this?.filterGroupType = FilterType.SessionTag }
        private val sessionType: Category?
            get() = _sessionType.apply { this?.filterGroupType = FilterType.SessionType }

        /**
         * Rebuilt on every access. Null sections are added and then dropped by filterNotNull, so a
         * missing JSON key simply leaves its section out. sortedBy is stable: with category at
         * order 2 and country at order 1, country comes first, and sections with equal order keep
         * the insertion order above.
         */
        override val sortedList: List<FilterItemInterface>
            get() = buildList<FilterItemInterface?> {
                add(category)
                add(country)
                add(activityCategory)
                add(interestCategory)
                add(tag)
                add(sessionType)
                // Each custom field entry becomes a separate section rather than one grouped
                // section.
                customField?.let { addAll(it) }
                customCategoryGroup?.let { addAll(it) }
            }.filterNotNull().sortedBy { it.order }
    }

    /**
     * Besides the stamped sections, Exhibitor adds parentExhibitors and isNew unchanged; neither
     * gets a filterGroupType set here.
     */
    data class Exhibitor(
        @SerializedName("hall") val _hall: Filter.Category? = null,
        @SerializedName("ecats") val _category: Filter.Category? = null,
        @SerializedName("country") val country: Filter.Country? = null,
        @SerializedName("tag") val _tag: Category? = null,
        @SerializedName("parent_exhibitors") val parentExhibitors: ParentExhibitor? = null,
        @SerializedName("cfilters") val customField: List<CustomFieldFilterItem>? = null,
        @SerializedName("business_area") val _productCategory: Filter.CategoryGroup? = null,
        @SerializedName("custom-filter-group") val customCategoryGroup: List<CustomFilterItem>? = null,
        @SerializedName("isnew") val isNew: IsNewFilterItem? = null
    ) : FilterDataModel() {
        private val hall: Category?
            get() = _hall.apply { this?.filterGroupType = FilterType.Hall }
        private val category: Category?
            get() = _category.apply { this?.filterGroupType = FilterType.ExhibitorCategory }
        private val tag: Category?
            get() = _tag.apply { this?.filterGroupType = FilterType.ExhibitorTag }
        private val productCategory: CategoryGroup?
            get() = _productCategory.apply { this?.filterGroupType = FilterType.ProductCategory }

        override val sortedList: List<FilterItemInterface>
            get() = buildList<FilterItemInterface?> {
                add(hall)
                add(category)
                add(country)
                add(tag)
                add(parentExhibitors)
                add(productCategory)
                add(isNew)
                customField?.let { addAll(it) }
                // Only the first custom filter group is used, and its child list is flattened into
                // top-level sections. Any further groups are ignored, and a first group with a
                // null list adds nothing.
                customCategoryGroup?.firstOrNull()?.let { rootFilter ->
                    rootFilter.list?.let { addAll(it) }
                }
            }.filterNotNull().sortedBy { it.order }
    }

    /**
     * Reads the same JSON keys and FilterTypes as Exhibitor, without parent exhibitors and the
     * isnew flag.
     */
    data class Product(
        @SerializedName("hall") val _hall: Filter.Category? = null,
        @SerializedName("ecats") val _category: Filter.Category? = null,
        @SerializedName("country") val country: Filter.Country? = null,
        @SerializedName("tag") val _tag: Category? = null,
        @SerializedName("cfilters") val customField: List<CustomFieldFilterItem>? = null,
        @SerializedName("business_area") val _productCategory: Filter.CategoryGroup? = null,
        @SerializedName("custom-filter-group") val customCategoryGroup: List<CustomFilterItem>? = null
    ) : FilterDataModel() {
        private val hall: Category?
            get() = _hall.apply { this?.filterGroupType = FilterType.Hall }
        private val category: Category?
            get() = _category.apply { this?.filterGroupType = FilterType.ExhibitorCategory }
        private val tag: Category?
            get() = _tag.apply { this?.filterGroupType = FilterType.ExhibitorTag }
        private val productCategory: CategoryGroup?
            get() = _productCategory.apply { this?.filterGroupType = FilterType.ProductCategory }

        override val sortedList: List<FilterItemInterface>
            get() = buildList<FilterItemInterface?> {
                add(hall)
                add(category)
                add(country)
                add(tag)
                add(productCategory)
                customField?.let { addAll(it) }
                customCategoryGroup?.firstOrNull()?.let { rootFilter ->
                    rootFilter.list?.let { addAll(it) }
                }
            }.filterNotNull().sortedBy { it.order }
    }


    /**
     * Unlike Speaker, Delegate exposes the activity and business_area groups as public properties.
     * The private getters below still stamp their types when read.
     */
    data class Delegate(
        @SerializedName("country") val country: Filter.Country? = null,
        @SerializedName("pcat") val _category: Filter.Category? = null,
        @SerializedName("cfilters") val customField: List<CustomFieldFilterItem>? = null,
        @SerializedName("activity") val activityCategoryGroup: Filter.CategoryGroup? = null,
        @SerializedName("business_area") val interestCategoryGroup: CategoryGroup? = null,
        @SerializedName("custom-filter-group") val customCategoryGroup: List<CustomFilterItem>? = null
    ) : FilterDataModel() {
        private val category: Category?
            get() = _category.apply { this?.filterGroupType = FilterType.ParticipantCategory }
        private val activityCategory: CategoryGroup?
            get() = activityCategoryGroup.apply {
                this?.filterGroupType = FilterType.ActivityCategory
            }
        private val interestCategory: CategoryGroup?
            get() = interestCategoryGroup.apply { this?.filterGroupType = FilterType.InterestCategory }

        override val sortedList: List<FilterItemInterface>
            get() = buildList<FilterItemInterface?> {
                add(category)
                add(country)
                add(activityCategory)
                add(interestCategory)
                customField?.let { addAll(it) }
                customCategoryGroup?.let { addAll(it) }
            }.filterNotNull().sortedBy { it.order }
    }

    /**
     * The category comes from the bcat key, yet it is stamped as ParticipantCategory, the same
     * type that Speaker and Delegate use for pcat.
     */
    data class Buyer(
        @SerializedName("country") val country: Filter.Country? = null,
        @SerializedName("bcat") val _category: Filter.Category? = null,
        @SerializedName("cfilters") val customField: List<CustomFieldFilterItem>? = null,
        @SerializedName("activity") val activityCategoryGroup: Filter.CategoryGroup? = null,
        @SerializedName("business_area") val interestCategoryGroup: CategoryGroup? = null,
        @SerializedName("custom-filter-group") val customCategoryGroup: List<CustomFilterItem>? = null
    ) : FilterDataModel() {
        private val category: Category?
            get() = _category.apply { this?.filterGroupType = FilterType.ParticipantCategory }
        private val activityCategory: CategoryGroup?
            get() = activityCategoryGroup.apply {
                this?.filterGroupType = FilterType.ActivityCategory
            }
        private val interestCategory: CategoryGroup?
            get() = interestCategoryGroup.apply { this?.filterGroupType = FilterType.InterestCategory }

        override val sortedList: List<FilterItemInterface>
            get() = buildList<FilterItemInterface?> {
                add(category)
                add(country)
                add(activityCategory)
                add(interestCategory)
                customField?.let { addAll(it) }
                customCategoryGroup?.let { addAll(it) }
            }.filterNotNull().sortedBy { it.order }
    }

    /**
     * Reads the same keys and builds the same section list as Product.
     */
    data class Brand(
        @SerializedName("hall") val _hall: Filter.Category? = null,
        @SerializedName("ecats") val _category: Filter.Category? = null,
        @SerializedName("country") val country: Filter.Country? = null,
        @SerializedName("tag") val _tag: Category? = null,
        @SerializedName("cfilters") val customField: List<CustomFieldFilterItem>? = null,
        @SerializedName("business_area") val _productCategory: Filter.CategoryGroup? = null,
        @SerializedName("custom-filter-group") val customCategoryGroup: List<CustomFilterItem>? = null
    ) : FilterDataModel() {
        private val hall: Category?
            get() = _hall.apply { this?.filterGroupType = FilterType.Hall }
        private val category: Category?
            get() = _category.apply { this?.filterGroupType = FilterType.ExhibitorCategory }
        private val tag: Category?
            get() = _tag.apply { this?.filterGroupType = FilterType.ExhibitorTag }
        private val productCategory: CategoryGroup?
            get() = _productCategory.apply { this?.filterGroupType = FilterType.ProductCategory }

        override val sortedList: List<FilterItemInterface>
            get() = buildList<FilterItemInterface?> {
                add(hall)
                add(category)
                add(country)
                add(tag)
                add(productCategory)
                customField?.let { addAll(it) }
                customCategoryGroup?.firstOrNull()?.let { rootFilter ->
                    rootFilter.list?.let { addAll(it) }
                }
            }.filterNotNull().sortedBy { it.order }
    }

    /**
     * Built from a country list instead of from JSON, so it has no SerializedName keys.
     */
    data class Connection(
        val countries: List<CountryHelper>?
    ) : FilterDataModel() {

        /**
         * Returned in this fixed order and not sorted. Filter.Kind(0) is always present. The
         * country section is added only when countries is non-null; an empty countries list still
         * yields a country section, just one with no items.
         */
        override val sortedList: List<FilterItemInterface>
            get() = listOfNotNull(
                Filter.Kind(0),
                countries
                    ?.mapIndexed { index, countryHelper ->
                        FilterItem.Country(
                            countryHelper.id,
                            countryHelper.name,
                            null,
                            index,
                        )
                    }
                    ?.let {
                        // The country items are passed in their original list order, each with its
                        // index from mapIndexed, together with the by_countries string resource.
                        Filter.Country(
                            null,
                            1,
                            it,
                            R.string.by_countries,
                        )
                    }
            )
    }

    /**
     * The JSON key names differ from the section names: ecategory fills the tag section, and
     * category fills the session track section.
     */
    data class Session(
        @SerializedName("ecategory") val _tag: Category? = null,
        @SerializedName("etype") val _sessionType: Category? = null,
        @SerializedName("category") val _category: Category? = null,
    ) : FilterDataModel() {
        private val category: Category?
            get() = _category.apply { this?.filterGroupType = FilterType.SessionTrack }
        private val sessionType: Category?
            get() = _sessionType.apply { this?.filterGroupType = FilterType.SessionType }
        private val tag: Category?
            get() = _tag.apply { this?.filterGroupType = FilterType.SessionTag }

        /**
         * listOfNotNull drops missing sections before sorting, so no filterNotNull step is needed
         * here.
         */
        override val sortedList: List<FilterItemInterface>
            get() = listOfNotNull(
                tag,
                sessionType,
                category,
            ).sortedBy { it.order }
    }

    /**
     * Supplied by each subclass; it fixes which sections exist and the order they are expanded in
     * by list.
     */
    abstract val sortedList: List<FilterItemInterface>

    /**
     * The filter models of all sections, in section order. The sections share one group counter,
     * so each section that yields filters takes the next group id.
     */
    val list: List<FilterModel>
        get() {
            // A new counter is made on every read of list, so group ids start from 0 again each
            // time instead of carrying over between calls.
            val groupId = IntReference(0)
            // A section whose filters returns null contributes nothing and does not stop the
            // remaining sections.
            return sortedList.flatMap { it.filters(groupId).orEmpty() }
        }

    /**
     * The filter models of [list] without the participant categories whose ids are in
     * disableCategories, at any depth.
     */
    fun getFilters(disableCategories: List<Long>): List<FilterModel> {
        // Recursive local extension. A model is removed only if all three conditions hold: its
        // type is ParticipantCategory, its id is non-zero, and its id is in disableCategories. For
        // example, with disableCategories [5], a participant category with id 5 is removed, while
        // a Hall model with id 5 and a participant category with id 0 are kept. Kept models have
        // their items reassigned in place instead of being copied.
        fun List<FilterModel>.withoutDisabled(): List<FilterModel> =
            filterNot { it.groupType == FilterType.ParticipantCategory && it.id != 0L && it.id in disableCategories }
                .onEach { model -> model.items = model.items?.withoutDisabled() }
        // Rebuilds list from sortedList on each call, so the pruning runs on freshly expanded
        // models, with group ids numbered from 0.
        return list.withoutDisabled()
    }
}
