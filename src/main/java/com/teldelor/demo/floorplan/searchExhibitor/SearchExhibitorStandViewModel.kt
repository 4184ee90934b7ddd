/*
 * A ViewModel builds the list of exhibitor accounts for a stand search and filters it by typed
 * text. On creation it either wraps a supplied account list as is, or collects a repository flow
 * of exhibitors. From that flow it keeps those with a stand matching the given stand ids, sorts
 * them by title and wraps each with messaging and meeting flags. The wrapped list is stored in
 * sourceItems and published through filteredItems, and each new emission publishes the full list
 * again. updateSearchText filters sourceItems, so a search made before loading finishes sees an
 * empty list.
 */
package com.teldelor.demo.floorplan.searchExhibitor

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.StandDetail
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchExhibitorStandViewModel(
    private val exhibitorStandsIds: List<String>?,
    private val exhibitorsList: List<Account>?,
    val resultKey: String,
): ViewModel() {
    var searchedText: String? = null
    var enableSearch = true

    /**
     * Unfiltered wrapped list; every search starts from it, so results never narrow an earlier
     * search's output.
     */
    private var sourceItems: List<FilterItemWrapper<Account>>? = null

    private val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Log.e(this@SearchExhibitorStandViewModel.javaClass.simpleName, "coroutine: $coroutineContext", throwable)
    }

    private val _filteredItems = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val filteredItems: LiveData<List<FilterItemWrapper<Account>>> = _filteredItems

    private val contextDefault = Dispatchers.Default + errorHandler
    private var colorLastTime: Long = 0
    /**
     * Holds the latest search so a new text cancels the older run before it can publish stale
     * results.
     */
    private var searchJob: Job? = null

    internal val controlledTransformList = ControlledRunner<List<FilterItemWrapper<Account>>>()

    init {
        loadExhibitors()
    }

    private fun loadExhibitors() {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val settings = AppDelegate.instance.config
            // Ids of scanned accounts, empty when the manager is absent; an account in this list
            // counts as a favourite.
            val idList = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()
            val userPermissions: List<PermissionItem>? = settings?.userPermissions
            val isEnableMessaging = settings?.isEnableMessaging ?: false

            // when already filtered
            exhibitorsList?.let {
                // A supplied list skips the stand filter and sorting, and return@launch keeps the
                // repository flow from being collected at all.
                val initList = withContext(contextDefault) {
                    it.map { account ->
                        val isInFavourite = idList.contains(account.id)
                        // Messaging needs the config switch first: with it off, even a favourite
                        // gets false; with it on, a favourite gets true without a permission
                        // check.
                        val isSendMesageEnable = isEnableMessaging && (isInFavourite || account.isEnableSendMessage(userPermissions))
                        // Meetings have no config switch, so a favourite always gets true here.
                        val isEnableMeeting = isInFavourite || account.isEnableMeeting(userPermissions)
                        FilterItemWrapper(
                            account,
                            colorLastTime = colorLastTime,
                            showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true,
                            userAccount = user?.account?.account,
                            enableMessage = isSendMesageEnable,
                            enableMeeting = isEnableMeeting
                        )
                    }
                }
                sourceItems = initList
                _filteredItems.value = initList
                return@launch
            }

            // With no repository the flow is never collected and filteredItems stays unset.
            repository?.exhibitorsWithStand(settings, idList)?.onEach { exhibitors ->
                val initList = controlledTransformList.cancelPreviousThenRun {
                    withContext(contextDefault) {
                        exhibitors.filter {
                            // Keeps exhibitors with at least one stand whose title matches a given
                            // stand id.
                            isExhibitorStandAttendantOnMap(it.stands)
                        }.sortedBy {
                            it.title
                        }.map { account ->
                            val isInFavourite = idList.contains(account.id)
                            val isSendMesageEnable = isEnableMessaging && (isInFavourite || account.isEnableSendMessage(userPermissions))
                            val isEnableMeeting = isInFavourite || account.isEnableMeeting(userPermissions)
                            FilterItemWrapper(
                                account,
                                colorLastTime = colorLastTime,
                                showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true,
                                userAccount = user?.account?.account,
                                enableMessage = isSendMesageEnable,
                                enableMeeting = isEnableMeeting
                            )
                        }
                    }
                }

                sourceItems = initList
                _filteredItems.value = initList

            }?.launchIn(this)
        }
    }

    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    internal fun isExhibitorStandAttendantOnMap(
        stands: List<StandDetail>? = null
    ): Boolean {
        // Null or empty stands give false, as do null exhibitorStandsIds, since the loop then
        // never runs.
        if (stands.isNullOrEmpty()) {
            return false
        }
        // Compares each given id with the stand title, not a stand id, and returns on the first
        // hit: ids ["A12"] against titles ["B3", "A12"] gives true.
        exhibitorStandsIds?.forEach { standIdFromAttendee ->
            stands.forEach { standFromExhibitor ->
                if (standIdFromAttendee == standFromExhibitor.stand.title) return true
            }
        }
        return false
    }

    fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        // A match in either the base or the custom fields keeps the item.
        return model.item.searchBaseFields(text) ||
                model.item.searchCustomFields(text)
    }

    private suspend fun search(
        text: String?,
        filtered: List<FilterItemWrapper<Account>>
    ): List<FilterItemWrapper<Account>> {
        return withContext(contextDefault) {
            // Null or empty text returns the whole list and resets itemParameter to 0 on each
            // wrapper; these are the same objects held in sourceItems, so the reset shows there
            // too.
            if(text.isNullOrEmpty()) {
                filtered.forEach {
                    it.itemParameter = 0
                }
                filtered
            } else {
                filtered.filter {
                    searchText(it, text)
                }
            }
        }
    }

    /**
     * The default null clears the search; the field is set before launching so the coroutine reads
     * the newest text.
     */
    fun updateSearchText(searchedText: String? = null) {
        if (searchedText != this.searchedText) {
            this.searchedText = searchedText
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val filtered = sourceItems ?: emptyList()
            _filteredItems.value =
                search(this@SearchExhibitorStandViewModel.searchedText, filtered)
        }
    }

    class ViewModelFactory(
        private var stands: List<String>?,
        private var exhibitors: List<Account>?,
        private val resultKey: String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The ViewModel gets mutable copies of the lists, and the factory then drops its own
            // references, so a later create call passes nulls and the new ViewModel loads from the
            // repository.
            val standsViewModel = SearchExhibitorStandViewModel(
                stands?.toMutableList(),
                exhibitors?.toMutableList(),
                resultKey
            )
            stands = null
            exhibitors = null
            // The ViewModel is built, and its init has started loading, before this class check
            // can throw.
            if (modelClass.isAssignableFrom(SearchExhibitorStandViewModel::class.java))
                return standsViewModel as T
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
