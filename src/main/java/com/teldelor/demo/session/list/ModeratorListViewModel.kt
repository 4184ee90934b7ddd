/*
 * Supplies moderator accounts to an embedded filterable list, either those of one session or all
 * moderators, and defines how they sort and filter. The nested factory reads an optional session
 * id from the fragment arguments, builds the view model and turns off its top buttons and search.
 * Items come from the repository as a Flow, and an empty flow stands in when no repository or
 * result is available. Filtering matches a known account field against the filter's title, or a
 * custom field against its value.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.teldelor.demo.filterable.manager.FilterDataModel
import java.util.Locale

/**
 * A null sessionId selects every moderator instead of one session's moderators.
 */
class ModeratorListViewModel(
    private val sessionId: Long?
) : FilterableViewModel<Account>(
    listFragmentClass = ModeratorListFragment::class.java.canonicalName ?: "ModeratorListFragment",
    isEmbeddedView = true
) {
    override val analyticObjectType = AnalyticObjectType.Moderator
    /**
     * Ties on itemParameter fall back to last name, then first name, both lowercased with the
     * default locale, so "smith" and "Smith" tie and the first name decides; null names sort
     * before non-null ones.
     */
    override fun sortingSelectorAscending() = compareBy<FilterItemWrapper<Account>> { it.itemParameter }
        .thenBy { it.item.lastName?.lowercase(Locale.getDefault()) }
        .thenBy { it.item.firstName?.lowercase(Locale.getDefault()) }

    /**
     * Same keys as the ascending order, each one reversed.
     */
    override fun sortingSelectorDescending() = compareByDescending<FilterItemWrapper<Account>> { it.itemParameter }
        .thenByDescending { it.item.lastName?.lowercase(Locale.getDefault()) }
        .thenByDescending { it.item.firstName?.lowercase(Locale.getDefault()) }

    override suspend fun getItemsListFlow(
        config: Config?,
        excludedList: List<Long>
    ): Flow<List<Account>> {
        // With no repository, the returned flow completes without emitting any list.
        val repository = getRepository() ?: return flow {}

        return (if (sessionId != null) {
            repository.moderatorsForSession(config, sessionId, excludedList)
        } else {
            repository.moderators(config, excludedList)
        })?: flow {  }
    }

    override val filterTypeBusinessArea: FilterModel.FilterType? = null

    override val filterTypeTag: FilterModel.FilterType? = null

    override fun searchText(
        model: FilterItemWrapper<Account>,
        text: String
    ): Boolean {
        return true
    }
    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
    }

    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<Account>>
    ): List<FilterItemWrapper<Account>>? {
        // A filter with no field name returns null instead of a filtered list.
        val fieldName = filterModel.fieldName ?: return null
        // When the name maps to a built-in account field, its value is compared with the filter's
        // title.
        val field = Account.fieldForName(fieldName)
        if (field != null) {
            return list.filter { it.item.getFieldValue(field) == filterModel.title }
        }

        // Otherwise a custom field must match both name and value, and accounts with no custom
        // fields are dropped.
        return list.filter {
            it.item.customFields?.any { customField ->
                fieldName == customField.name && customField.value == filterModel.value
            }?: false
        }
    }

    companion object {
        private val staticFilteredFields = arrayListOf("country", "companyname")
        private val TAG: String = ModeratorListViewModel::class.java.simpleName
    }

    class ViewModelFactory(fragment: ModeratorListFragment) : ListViewModelFactory<Account, ModeratorListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<Account>): ModeratorListViewModel {
            val viewmodel = ModeratorListViewModel(
                fragment.arguments?.getLongOptional(ModeratorListFragment.TAG_ARGUMENT_SESSION)
            )
            // These flags are set after construction, before the view model is returned to the
            // fragment.
            viewmodel.enableTopButtons = false
            viewmodel.enableSearch = false
            return viewmodel
        }
    }
}
