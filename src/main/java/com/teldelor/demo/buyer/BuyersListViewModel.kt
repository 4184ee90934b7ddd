/*
 * Loads buyer accounts from the repository as a flow and lets the shared filterable list machinery
 * narrow, search and sort them. Filtering maps each selected filter model to a predicate over
 * account categories, country or profile fields. Search stores a rank in each wrapper's
 * itemParameter, and both comparators use that rank as their first key. Base-field hits (0)
 * therefore sort ahead of custom-field-only hits (1) in ascending order. The nested factory builds
 * the view model from fragment arguments and switches to embedded mode when an exhibitor or
 * meeting id is present.
 */
package com.teldelor.demo.buyer

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.teldelor.demo.filterable.manager.FilterDataModel

/**
 * The checked list is mutable and is changed in place by updateChecked rather than replaced, so
 * any holder of this reference sees the new selection.
 */
class BuyersListViewModel(
        embedded: Boolean,
        private val exhibitor: Long?,
        var personFromNotification: Account?,
        private val meetingParam: Long?,
        private val meetingHostParam: Boolean?,
        val checked: ArrayList<Long>?,
        filters: List<QueryFilter>?
) : FilterableViewModel<Account>(BuyersListFragment::class.java.canonicalName ?: "BuyersListFragment", embedded, filters) {
    override val filterTypeTag: FilterModel.FilterType? = null
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Buyer

    /**
     * Returns null for any group type not listed below, and returns the list unchanged when a
     * Field filter has no fieldName.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>>? {
        fun filterCustom(fieldName: String) = list.filter { it.item.customFields?.any { field -> field.name == fieldName && field.value == filterModel.value } == true }
        fun checkbox(fieldName: String) = list.filter { it.item.customFields?.any { field -> field.name == fieldName && field.checkBoxValue } == true }
        return when (val groupType = filterModel.groupType) {
            FilterModel.FilterType.ActivityCategory -> list.filter { item -> item.item.categoriesOwn?.any { it.id == filterModel.id } == true }
            FilterModel.FilterType.Country -> list.filter { it.item.account.countryId == filterModel.id }
            FilterModel.FilterType.InterestCategory -> list.filter { item -> item.item.categoriesInterest?.any { it.id == filterModel.id } == true }
            // Category and ParticipantCategory both match on the visitor category id.
            FilterModel.FilterType.Category -> list.filter { item -> item.item.visitorCategory?.id == filterModel.id }
            FilterModel.FilterType.ParticipantCategory -> list.filter { it.item.visitorCategory?.id == filterModel.id }
            is FilterModel.FilterType.Field ->
                (filterModel.fieldName ?: return list).let { field ->
                    if (groupType.fieldType == ProfileFieldType.Checkbox) {
                        // Checkbox filters ignore filterModel.value and keep only accounts whose
                        // custom field of that name has checkBoxValue set.
                        checkbox(field)
                    } else {
                        // Known account fields are compared by title, anything else is looked up in custom fields
                        Account.fieldForName(field)
                                ?.let { f -> list.filter { it.item.account.getFieldValue(f) == filterModel.title } }
                                ?: filterCustom(field)
                    }
                }
            else -> null
        }
    }

    /**
     * Ranking by itemParameter first, then lowercase last and first name. For example, a
     * base-field hit "Zeller" (0) comes before a custom-field-only hit "Adams" (1).
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> = compareBy<FilterItemWrapper<Account>> { it.itemParameter }
            .thenBy { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenBy { it.item.firstName?.lowercase(Locale.getDefault()) }

    /**
     * Every key is reversed, so custom-field-only hits come first and names run Z to A.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> = compareByDescending<FilterItemWrapper<Account>> { it.itemParameter }
            .thenByDescending { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenByDescending { it.item.firstName?.lowercase(Locale.getDefault()) }

    class ViewModelFactory(fragment: BuyersListFragment) : ListViewModelFactory<Account, BuyersListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<Account>): BuyersListViewModel {
            val query = fragment.arguments?.getParcelableArrayList<QueryFilter>("query")
            val exhibitor = fragment.arguments?.getLongOptional(BuyersListFragment.TAG_ARGUMENT_EXHIBITOR)
            val meeting = fragment.arguments?.getLongOptional(BuyersListFragment.TAG_ARGUMENT_MEETING)
            // getBoolean yields false when the key is absent, so meetingHost is null only when
            // there are no arguments at all.
            val meetingHost = fragment.arguments?.getBoolean(BuyersListFragment.TAG_ARGUMENT_MEETING_ISHOST)
            val checked = fragment.arguments?.getLongArray(BuyersListFragment.TAG_ARGUMENT_CHECKED)?.toList()
            // Embedded mode is chosen as soon as either an exhibitor or a meeting id was passed.
            val embedded = exhibitor != null || meeting != null

            return BuyersListViewModel(
                    embedded,
                    exhibitor,
                    null,
                    meeting,
                    meetingHost,
                    checked?.let { ArrayList(it) },
                    query
            ).apply {
                // Embedded lists hide the top buttons and search.
                enableTopButtons = !embedded
                enableSearch = !embedded
            }
        }
    }

    override val filterTypeBusinessArea: FilterModel.FilterType.InterestCategory = FilterModel.FilterType.InterestCategory

    /**
     * A base-field match ranks the item 0. Otherwise the custom fields are searched, and the item
     * gets 1 on a match and 0 on a miss. The rank is written as a side effect even when the item
     * is rejected.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean =
            model.item.run {
                if (searchBaseFields(text)) {
                    model.itemParameter = 0
                    true
                } else
                    searchCustomFields(text)
                        .also { model.itemParameter = if (it) 1 else 0 }
            }

    // Falls back to an empty flow when no repository is available
    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<Account>> =
            repository?.buyers(config, excludedList)
                    ?: flow { }

    /**
     * Does nothing when no checked list was passed in. Otherwise it replaces the contents with the
     * given ids.
     */
    fun updateChecked(list: List<Long>) {
        checked?.clear()
        checked?.addAll(list)
    }

    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
        // The callback runs only when filter data is delivered as non-null. If no filter
        // repository exists, nothing is called.
        AppDelegate.instance.getFilterRepository()?.getBuyerFilters { it?.let(callback) }
    }

    companion object {
        private val TAG = BuyersListViewModel::class.java.simpleName
        private val staticFilteredFields = arrayListOf("country", "companyname")
    }
}
