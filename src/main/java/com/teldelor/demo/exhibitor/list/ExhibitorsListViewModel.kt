/*
 * Drives the exhibitor list by supplying a flow of accounts, either for one brand or for all
 * exhibitors, and by narrowing the wrapped items by a selected filter model. It also raises
 * sponsored exhibitors by giving them an order value, then sorts by that order, the item parameter
 * and the title. The nested factory builds the model from fragment arguments and then strips the
 * one-shot arguments. On creation, init looks up a notification account, a profile to open by id
 * or slug, and a deep link target on a background context. It posts each result as a single event
 * through its own LiveData.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.filterable.manager.FilterDataModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.main.ShowProfileInfo
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * deepLinkQR is a var because init clears it once its exhibitor has been posted. embedded is true
 * from the factory only when a brand id was passed.
 */
class ExhibitorsListViewModel(embedded: Boolean,
                              val brand: Long?,
                              val fromExhibitor: Long?,
                              notificationAccount: Long?,
                              showExhibitorInfo: ShowProfileInfo?,
                              filters: List<QueryFilter>?,
                              var deepLinkQR: DeepLinkTarget?
) : FilterableViewModel<Account>(
    ExhibitorsListFragment::class.java.canonicalName ?: "ExhibitorsListFragment",
    embedded,
    filters
) {
    class ViewModelFactory(fragmentSource: ExhibitorsListFragment) :
        ListViewModelFactory<Account, ExhibitorsListViewModel>(fragmentSource) {
        override fun listViewModel(fragment: FilterableListFragment<Account>): ExhibitorsListViewModel {
            val arguments = fragment.arguments
            val queryFilters = arguments?.getParcelableArrayList<QueryFilter>("query")
            val brandId = arguments?.getLongOptional(ExhibitorsListFragment.TAG_ARGUMENT_BRAND_ID)
            val exhibitorId = arguments?.getLongOptional(ExhibitorsListFragment.TAG_ARGUMENT_EXHIBITOR_ID)
            val personAccount = arguments?.getLongOptional(ExhibitorsListFragment.ARG_NOTIFICATION_PERSON_ACCOUNT)
            // A brand id means the list is shown inside a brand. Top buttons and search are then
            // turned off below.
            val embedded = brandId != null
            val profileName = arguments?.getString(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_PROFILE_NAME)
            // A profile name takes precedence: when both a name and an id are present, the id is
            // never read.
            val profileInfo = if (profileName != null) {
                ShowProfileInfo.ByName(profileName)
            } else {
                val profileId = arguments?.getLongOptional(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_PROFILE_ID)
                profileId?.let {
                    ShowProfileInfo.ById(it)
                }
            }
            val deepLink = arguments?.getParcelable<DeepLinkTarget>(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_DEEPLINK)
            return ExhibitorsListViewModel(
                embedded = embedded,
                brand = brandId,
                fromExhibitor = exhibitorId,
                notificationAccount = personAccount,
                showExhibitorInfo = profileInfo,
                filters = queryFilters,
                deepLinkQR = deepLink
            ).apply {
                enableTopButtons = !embedded
                enableSearch = !embedded
                // The profile, deep link and notification arguments are removed after use. A later
                // call of this factory for the same fragment then finds none of them to open again.
                fragment.arguments?.remove(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_PROFILE_NAME)
                fragment.arguments?.remove(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_PROFILE_ID)
                fragment.arguments?.remove(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_DEEPLINK)
                fragment.arguments?.remove(ExhibitorsListFragment.ARG_NOTIFICATION_PERSON_ACCOUNT)
                fragment.arguments?.remove(ExhibitorsListFragment.ARG_NOTIFICATION_ID)
            }
        }
    }

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Exhibitor
    /**
     * Receives the exhibitor account for the notification account id, wrapped as a single event.
     * Nothing is posted when the lookup yields null.
     */
    private val _notificationPerson = MutableLiveData<SingleEventInfo<Account>>()
    val personFromNotification: LiveData<SingleEventInfo<Account>> = _notificationPerson

    /**
     * The first part of each pair is the exhibitor to open. The second is the deep link that led
     * to it, or null when it was opened from profile arguments.
     */
    internal val _showExhibitor = MutableLiveData<SingleEventInfo<Pair<Account, DeepLinkTarget?>>>()
    val showExhibitor: LiveData<SingleEventInfo<Pair<Account, DeepLinkTarget?>>> = _showExhibitor

    override val filterTypeBusinessArea = FilterModel.FilterType.ProductCategory
    override val filterTypeTag = FilterModel.FilterType.ExhibitorTag

    /**
     * compareBy puts a null weight before any number, so exhibitors with no sponsor weight or a
     * smaller one rank first.
     */
    internal val sortExhibitorComparator = compareBy<ExhibitorCategoryHelper> { it.sponsor?.weight }

    init {
        // The notification lookup runs in its own coroutine, so its timing does not depend on the
        // profile and deep link handling below.
        notificationAccount?.let { requestNotificationPerson(it) }
        viewModelScope.launch {
            // The profile and the deep link are handled one after the other in the same coroutine.
            // If both resolve, the deep link's event is set second and replaces the profile's
            // value in _showExhibitor.
            showExhibitorInfo?.also { info ->
                val exhibitor = when(info) {
                    is ShowProfileInfo.ById -> withContext(contextIO) {
                        repository?.exhibitorAccountById(info.id)
                    }
                    is ShowProfileInfo.ByName -> withContext(contextIO) {
                        repository?.exhibitorBySlug(info.name)
                    }
                }
                if (exhibitor != null) {
                    _showExhibitor.value = SingleEventInfo(exhibitor to null)
                }
            }
            deepLinkQR?.also { deepLink ->
                val parentId = deepLink.parentId ?: deepLink.id
                val exhibitor = withContext(contextIO) {
                    repository?.exhibitorAccountById(parentId)
                }
                if (exhibitor != null) {
                    _showExhibitor.value = SingleEventInfo(exhibitor to deepLinkQR)
                    deepLinkQR = null
                    // The exhibitor becomes a favorite only when a person is logged in and the
                    // exhibitor is not the user's own account. The completion callback ignores its
                    // result.
                    if (AppDelegate.instance.user?.person != null) {
                        if (AppDelegate.instance.user?.accountId != exhibitor.account.id) {
                            exhibitor.changeFavorite(true, AppDelegate.instance.updateRepository) { _, _ ->  }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the items that match a single filter model, or null for group types this method does
     * not handle. Items whose nested fields are null never match, except where a branch returns
     * the list unchanged.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>>? {
        return when (val groupType = filterModel.groupType) {
            FilterModel.FilterType.Hall -> list.filter { wrapper ->
                wrapper.item.stands?.any { it.hall?.id == filterModel.id } ?: false
            }
            FilterModel.FilterType.ExhibitorCategory -> list.filter { wrapper ->
                wrapper.item.exhibitor?.category?.id == filterModel.id
            }
            FilterModel.FilterType.Country -> list.filter { wrapper ->
                wrapper.item.exhibitor?.exhibitor?.countryId == filterModel.id
            }
            FilterModel.FilterType.ExhibitorTag -> list.filter { wrapper ->
                wrapper.item.exhibitor?.tags?.any { it.id == filterModel.id } == true
            }
            // Id 1 keeps parent exhibitors and id 2 keeps exhibitors that have a parent. Any other
            // id leaves the list as it is.
            FilterModel.FilterType.ExhibitorParentRelation -> when (filterModel.id) {
                1L -> list.filter { wrapper -> wrapper.item.exhibitor?.exhibitor?.isParent == true }
                2L -> list.filter { wrapper -> wrapper.item.exhibitor?.exhibitor?.parentExhibitor != null }
                else -> list
            }
            is FilterModel.FilterType.Field -> {
                // A field filter without a field name returns the list unchanged.
                filterModel.fieldName?.let { fieldName ->
                    if (groupType.fieldType == ProfileFieldType.Checkbox) {
                        list.filter { wrapper ->
                            wrapper.item.customFields?.any { it.name == fieldName && it.checkBoxValue } == true
                        }
                    } else {
                        // Predefined account fields are compared with the filter's title, while
                        // custom fields are compared with the filter's value.
                        val predefinedField = Account.fieldForName(fieldName)
                        if (predefinedField != null) {
                            list.filter { wrapper -> wrapper.item.account.getFieldValue(predefinedField) == filterModel.title }
                        } else {
                            list.filter { wrapper ->
                                with(wrapper.item.customFields) {
                                    this?.any { it.name == fieldName && it.value == filterModel.value } == true
                                }
                            }
                        }
                    }
                } ?: list
            }
            FilterModel.FilterType.ProductCategory -> list.filter { wrapper ->
                with(wrapper.item.categories) {
                    this?.any { it.id == filterModel.id } == true
                }
            }
            FilterModel.FilterType.ActivityCategory -> list.filter { wrapper ->
                with(wrapper.item.activityCategories) {
                    this?.any { it.id == filterModel.id } == true
                }
            }
            FilterModel.FilterType.InterestCategory -> list.filter { wrapper ->
                with(wrapper.item.interestCategories) {
                    this?.any { it.id == filterModel.id } == true
                }
            }
            FilterModel.FilterType.IsNew -> list.filter { wrapper ->
                val isNew = wrapper.item.exhibitor?.exhibitor?.isNew
                // For example, "on" keeps items with isNew true and "off" keeps those with isNew
                // false. An item with a null isNew, or any other filter value, is dropped.
                isNew != null && ((isNew && filterModel.value == "on") || (!isNew && filterModel.value == "off"))
            }
            else -> null
        }
    }

    /**
     * When there is no repository, the result is a flow that completes without emitting any list.
     */
    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<Account>> {
        return if (brand != null) {
            repository?.exhibitorsByBrand(brand, config, excludedList)
        } else {
            repository?.exhibitors(config, excludedList)
        } ?: flow { }
    }

    /**
     * Both sorters put the higher order first, so the sponsors ranked by postFiltering stay on top
     * whichever way the user sorts. For example, order 3 comes before 0, and only the parameter
     * and title keys change direction.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> {
        return compareByDescending<FilterItemWrapper<Account>> {
            it.order
        }.thenBy {
            it.itemParameter
        }.thenBy {
            // Titles are lowercased with the default locale for comparison. A null title sorts
            // first here and last in the descending sorter.
            it.item.title?.lowercase(Locale.getDefault())
        }
    }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> {
        return compareByDescending<FilterItemWrapper<Account>> {
            it.order
        }.thenByDescending {
            it.itemParameter
        }.thenByDescending {
            it.item.title?.lowercase(Locale.getDefault())
        }
    }

    private fun requestNotificationPerson(accountId: Long) {
        viewModelScope.launch {
            // This lookup runs on Dispatchers.IO directly, while init uses contextIO.
            val account = withContext(Dispatchers.IO) {
                repository?.exhibitorByAccount(accountId)
            }
            account?.also {
                _notificationPerson.value = SingleEventInfo(it)
            }
        }
    }

    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
        // When the filter repository returns no data, the callback is never called.
        AppDelegate.instance.getFilterRepository()?.getExhibitorFilters { it?.let(callback) }
    }

    override suspend fun getRecommendationsListFlow(config: Config, excludedList: List<Long>): Flow<List<Account>>? {
        return repository?.recommendExhibitors(config, excludedList)
    }

    /**
     * Selects up to sponsorsCount exhibitors with the search mark, ranked by
     * sortExhibitorComparator, and gives their wrappers a descending order. With sponsorsCount 3,
     * ranks 0, 1 and 2 get orders 3, 2 and 1. All other wrappers keep their existing order. The
     * positions come from indexOf, so they depend on the exhibitor's equals.
     */
    override suspend fun postFiltering(source: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>> = withContext(contextDefault) {
        val topExhibitors = source.mapNotNull {
            it.item.exhibitor?.takeIf { e -> e.sponsor?.searchMark == true }
        }.sortedWith(sortExhibitorComparator).take(sponsorsCount)
        source.map { exhibitorWrapper ->
            val exhibitor = exhibitorWrapper.item.exhibitor
            val sponsorIndex = exhibitor?.let { topExhibitors.indexOf(it) } ?: -1
            if (sponsorIndex >= 0) {
                val order = sponsorsCount - sponsorIndex
                // copy leaves the source wrapper untouched; only the returned list carries the new
                // order.
                exhibitorWrapper.copy(order = order)
            } else {
                exhibitorWrapper
            }
        }
    }

    /**
     * Text search matches only what searchBaseFields checks on the account.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        return model.item.searchBaseFields(text)
    }

    companion object {
        private val TAG = ExhibitorsListViewModel::class.java.simpleName
        private val staticFilteredFields = arrayListOf("country", "companyname")
    }
}
