/*
 * Supplies the participant list screen with accounts and applies its filtering, search ranking and
 * sorting on top of the shared filterable list base. The nested factory reads the fragment's
 * arguments, builds the view model and removes the one-shot arguments. The account source is
 * chosen on each call: meeting hosts, meeting guests, an exhibitor's accounts or all accounts. On
 * creation, an account named by a notification or a deep link is loaded on contextIO and posted
 * through personAccount. Search stores a match rank in each wrapper, and both comparators sort on
 * that rank before names.
 */
package com.teldelor.demo.participant.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

class PersonsListViewModel(embedded: Boolean,
                           private val exhibitor: Long?,
                           personFromNotificationId: Long?,
                           private val meetingIdParam: Long?,
                           private val getMeetingsAccountFromHost: Boolean?,
                           val checked: ArrayList<Long>?,
                           preFiltersList: List<QueryFilter>?,
                           private var deepLinkQR: DeepLinkTarget?,
                           val favOnly: Boolean?
) :
    FilterableViewModel<Account>(PersonsListFragment::class.java.canonicalName ?: "PersonsListFragment", embedded, preFiltersList) {

    /**
     * If both a notification person and a deep link are given, the deep link's account is set
     * second and replaces the first value.
     */
    private val _personAccount = MutableLiveData<SingleEventInfo<Account>>()
    val personAccount: LiveData<SingleEventInfo<Account>> = _personAccount

    override val filterTypeTag: FilterModel.FilterType? = null
    override val filterTypeBusinessArea = FilterModel.FilterType.InterestCategory
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Account

    /**
     * Returns null for group types this list does not handle, leaving the decision to the caller.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>>? {
        return when (val groupType = filterModel.groupType) {
            FilterModel.FilterType.Country -> list.filter { it.item.account.countryId == filterModel.id }
            FilterModel.FilterType.ParticipantCategory -> list.filter { it.item.account.category == filterModel.id }
            is FilterModel.FilterType.Field -> {
                // A field filter without a field name leaves the list unchanged.
                val fieldName = filterModel.fieldName ?: return list
                when (groupType.fieldType) {
                    ProfileFieldType.Checkbox -> {
                        // Only accounts whose same-named custom field is checked are kept, and
                        // accounts with null customFields are dropped.
                        list.filter { it.item.customFields?.any { f -> fieldName == f.name && f.checkBoxValue } ?: false }
                    }
                    else -> {
                        // Known account fields compare their value with the filter's title. Any
                        // other name is matched against custom fields by name and value.
                        val field = Account.fieldForName(fieldName)
                        if (field != null) {
                            list.filter { it.item.account.getFieldValue(field) == filterModel.title }
                        } else {
                            list.filter { it.item.customFields?.any { f -> fieldName == f.name && f.value == filterModel.value } ?: false }
                        }
                    }
                }
            }
            // A null category list counts as no match, so that account is dropped.
            FilterModel.FilterType.ActivityCategory -> list.filter { it.item.categoriesOwn?.any { f -> f.id == filterModel.id } ?: false }
            FilterModel.FilterType.InterestCategory -> list.filter { it.item.categoriesInterest?.any { f -> f.id == filterModel.id } ?: false  }
            else -> null
        }
    }

    init {
        viewModelScope.launch {

            if( personFromNotificationId != null) {
                // The lookup yields null when there is no repository or no such account, and then
                // nothing is posted.
                val account = withContext(contextIO) {
                    getRepository()?.account(personFromNotificationId)
                }
                if (account != null) {
                    _personAccount.value = SingleEventInfo(account)
                }
            }

            // Without a deep link id the coroutine ends here, after any notification account has
            // been handled.
            val deepLinkId = deepLinkQR?.id ?: return@launch

            val account = withContext(contextIO) {
                getRepository()?.account(deepLinkId)
            }
            if (account != null) {
                _personAccount.value = SingleEventInfo(account)
                // The target is cleared only after its account is found, so a failed lookup keeps
                // it.
                deepLinkQR = null
            }

        }
    }

    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<Account>> {
        // The meeting takes precedence over the exhibitor, which takes precedence over all
        // accounts. A null getMeetingsAccountFromHost selects guests, as false does. A missing
        // repository gives a flow that completes without emitting.
        return (if(meetingIdParam != null) {
            //getMeetingsAccountFromHost true- host false - guest
            if(getMeetingsAccountFromHost==true) {
                getRepository()?.accountsByMeetingHost(meetingIdParam, config, excludedList)
            }else{
                getRepository()?.accountsByMeetingGuest(meetingIdParam, config, excludedList)
            }
        }else if(exhibitor != null) {
            getRepository()?.accountsByExhibitor(exhibitor, config, excludedList)
        }else {
            getRepository()?.accounts(config, excludedList)
        }) ?: flow<List<Account>> { }
    }

    /**
     * Null when no repository is available.
     */
    override suspend fun getRecommendationsListFlow(config: Config, excludedList: List<Long>): Flow<List<Account>>? {
        return getRepository()?.recommendVisitors(config, excludedList)
    }

    /**
     * itemParameter becomes 0 for a base-field match and 1 for a match found only in custom
     * fields. It is also 0 when nothing matches.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        return model.item.let {
            if (it.searchBaseFields(text)) {
                model.itemParameter = 0
                return true
            }
            return it.searchCustomFields(text).also { found -> model.itemParameter = if (found) 1 else 0 }
        }
    }

    /**
     * Base-field matches (0) come before custom-field matches (1), then accounts sort by last name
     * and first name, lowercased in the default locale. A null name sorts before any text.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> {
        return compareBy<FilterItemWrapper<Account>> { it.itemParameter }
            .thenBy { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenBy { it.item.firstName?.lowercase(Locale.getDefault()) }
    }

    /**
     * All three keys are reversed, so custom-field matches come first and names run from Z to A.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> {
        return compareByDescending<FilterItemWrapper<Account>> { it.itemParameter }
            .thenByDescending { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenByDescending { it.item.firstName?.lowercase(Locale.getDefault()) }
    }

    /**
     * The list is replaced in place, and nothing happens when checked is null.
     */
    fun updateChecked(list: List<Long>) {
        checked?.clear()
        checked?.addAll(list)
    }

    companion object {
        private val staticFilteredFields = arrayListOf(
            "country",
            "companyname"
        )

        private val TAG = PersonsListViewModel::class.java.simpleName
    }

    class ViewModelFactory(
        fragment: PersonsListFragment
    ) : ListViewModelFactory<Account, PersonsListViewModel>(fragment) {

        override fun listViewModel(fragment: FilterableListFragment<Account>): PersonsListViewModel {
            // The remaining reads use optional getters, so missing keys give null rather than a
            // default.
            val preFiltersList = fragment.arguments?.getParcelableArrayList<QueryFilter>("query")
            val accountId = fragment.arguments?.getLongOptional(PersonsListFragment.ARG_PERSON)
            val notificationId = fragment.arguments?.getIntOptional(PersonsListFragment.ARG_NOTIFICATION_ID)
            // The notification is confirmed only when a person id is also present.
            if (accountId != null && notificationId != null) {
                SynchroManager.confirmNotificationReaded(notificationId, AppDelegate.instance.event?.id, AppDelegate.instance.userId)
            }
            val exhibitorId = fragment.arguments?.getLongOptional(PersonsListFragment.TAG_ARGUMENT_EXHIBITOR)
            val meeting = fragment.arguments?.getLongOptional(PersonsListFragment.TAG_ARGUMENT_MEETING)
            // Bundle.getBoolean returns false for a missing key, so this is null only when the
            // fragment has no arguments.
            val accountsFromHost = fragment.arguments?.getBoolean(PersonsListFragment.TAG_ARGUMENT_MEETING_ACCOUNTS_HOST)
            val checked = fragment.arguments?.getLongArray(PersonsListFragment.TAG_ARGUMENT_CHECKED)?.toList()
            // This argument is removed below, so it is acted on only the first time the factory
            // runs.
            val deepLinkQR = fragment.arguments?.getParcelable(PersonsListFragment.TAG_SHOW_PERSON_DEEPLINK) as DeepLinkTarget?
            val favourite = fragment.arguments?.getBoolean(PersonsListFragment.TAG_ARGUMENT_ONLY_FAV)

            // A list tied to an exhibitor or a meeting counts as embedded, which hides the top
            // buttons and search.
            val embedded = exhibitorId != null || meeting != null
            // checked is copied into a new ArrayList, so updateChecked changes only the view
            // model's copy and not the fragment's argument array.
            val model = PersonsListViewModel(embedded, exhibitorId, accountId, meeting, accountsFromHost, checked?.let { ArrayList(it) }, preFiltersList,  deepLinkQR, favourite)

            model.enableTopButtons = !embedded
            model.enableSearch = !embedded

            // The person, notification and deep link arguments are removed after reading, so a
            // later call of this factory for the same fragment finds none. The notification is then
            // not confirmed again, and the person or deep link is not reopened.
            fragment.arguments?.remove(PersonsListFragment.ARG_PERSON)
            fragment.arguments?.remove(PersonsListFragment.ARG_NOTIFICATION_ID)
            fragment.arguments?.remove(PersonsListFragment.TAG_SHOW_PERSON_DEEPLINK)

            return model
        }
    }

    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
        // The callback runs only with non-null filter data and is never called when there is no
        // filter repository.
        AppDelegate.instance.getFilterRepository()?.getDelegateFilters { it?.let(callback) }
    }
}
