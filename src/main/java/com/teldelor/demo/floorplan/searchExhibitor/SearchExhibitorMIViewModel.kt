/*
 * Keeps the exhibitor accounts that have at least one stand shown on the map, wraps them for
 * display and filters them by a search text that only updates after a typing pause. loadExhibitors
 * runs once from init and writes the full sorted list to sourceItemsFlow. The collector started in
 * init combines that list with searchFlow and writes each search result to filteredItems.
 * updateSearchText only feeds searchFlow, so every visible change passes through search.
 */
package com.teldelor.demo.floorplan.searchExhibitor

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.managers.ScannedListManager
import com.teldelor.libraries.utils.ControlledRunner
import com.quadarix.mapssdk.MPLocation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * exhibitorStands is only used to decide which of each exhibitor's stands to keep, by matching
 * stand titles against location externalIds.
 */
class SearchExhibitorMIViewModel(
    private val exhibitorStands: List<MPLocation>,
    private val exhibitorsList: List<Account>
) : ViewModel() {

    companion object {
        private val TAG: String = SearchExhibitorMIViewModel::class.java.simpleName
    }

    /**
     * Never reassigned here, so every wrapper receives 0.
     */
    private var colorLastTime: Long = 0

    // Job to handle debounced search updates
    private var searchJob: Job? = null

    private val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Log.e(this::class.java.simpleName,"coroutine: $coroutineContext", throwable)
    }

    /**
     * Stays empty until loadExhibitors finishes, and combine emits nothing before both sources
     * have a value, so filteredItems is first set only after loading.
     */
    private val sourceItemsFlow = MutableLiveData<List<FilterItemWrapper<Account>>>()

    private val _filteredItems = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val filteredItems: LiveData<List<FilterItemWrapper<Account>>> = _filteredItems

    var enableSearch = true

    private val contextDefault = Dispatchers.Default + errorHandler
    private val controlledTransformList = ControlledRunner<List<FilterItemWrapper<Account>>>()
    /**
     * Starts as an empty string, so the first combined result shows every loaded item.
     */
    private val searchFlow = MutableStateFlow("")

    private fun getRepository(): DbRepository? {
        return AppDelegate.instance.dbRepository
    }

    init {
        loadExhibitors()
        viewModelScope.launch {
            // Runs again for each new query or each new source list, and always pairs it with the
            // latest value of the other source. The result is assigned on the main dispatcher of
            // viewModelScope.
            searchFlow.combine(sourceItemsFlow.asFlow()){ query, source ->
                search(query, source)
            }.collect {
                _filteredItems.value = it
            }
        }
    }

    private fun loadExhibitors() {
        viewModelScope.launch {
            val currentUser: User? = AppDelegate.instance.user
            val config: Config? = AppDelegate.instance.config
            val enableMessaging: Boolean = config?.isEnableMessaging ?: false
            val scannedListManager: ScannedListManager? = AppDelegate.instance.scannedListManager
            // The scanned ids are read once here, so later scans do not change the message or
            // meeting flags of the items already built.
            val scannedIds: List<Long> = scannedListManager?.scannedAccountIdListStateFlow?.value.orEmpty()
            val list = controlledTransformList.cancelPreviousThenRun {
                withContext(contextDefault) {
                    // For example, an exhibitor with stands A and B, where only A's title equals
                    // some location's externalId, is kept with stand A only. An exhibitor with no
                    // match, or with null stands, is dropped.
                    val filtered = exhibitorsList.mapNotNull { item ->
                        val filteredStands = item.stands?.filter { standDetail ->
                            exhibitorStands.any { location -> location.externalId == standDetail.stand.title }
                        }.orEmpty()

                        if (filteredStands.isNotEmpty()) {
                            item.copy(stands = filteredStands)
                        } else null
                    }
                    filtered.sortedBy { it.title }.map { account ->
                        val isScanned = scannedIds.contains(account.id)
                        // Messaging needs the config switch and also either a scan or a
                        // permission. Meetings need only a scan or a permission.
                        val sendMessageEnable = enableMessaging && (isScanned || account.isEnableSendMessage(config?.userPermissions))
                        val meetEnable = isScanned || account.isEnableMeeting(config?.userPermissions)

                        FilterItemWrapper<Account>(
                            item = account,
                            colorLastTime = this@SearchExhibitorMIViewModel.colorLastTime,
                            showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true,
                            userAccount = currentUser?.account?.account,
                            enableMessage = sendMessageEnable,
                            enableMeeting = meetEnable
                        )
                    }
                }
            }
            sourceItemsFlow.value = list
        }
    }

    fun updateSearchText(text: String) {
        Log.d(TAG, "updateSearchText# $text")
        // Each call cancels the pending update, so only text left unchanged for 300 ms reaches
        // searchFlow. Typing "a" then "ab" quickly emits only "ab".
        searchJob?.cancel() // Cancel previous job before starting a new one
        searchJob = viewModelScope.launch {
            delay(300) // Debounce
            searchFlow.value = text
        }
    }

    private suspend fun search(search: String, items: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>> {
        return withContext(contextDefault){
            if (search.isEmpty()) {
                // An empty query resets itemParameter on every wrapper and returns the same list
                // unfiltered.
                items.forEach { it.itemParameter = 0 }
                return@withContext items
            }
            // A non-empty query keeps an item when its base fields or its custom fields match.
            // Account decides what counts as a match.
            items.filter {
                it.item.searchBaseFields(search) || it.item.searchCustomFields(search)
            }
        }
    }

    class ViewModelFactory(
        private val stands: List<MPLocation>,
        private val exhibitors: List<Account>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The view model is built before the class check, and any request this class cannot
            // satisfy ends in the exception below.
            val vm = SearchExhibitorMIViewModel(stands, exhibitors) as? T
            if (vm != null && modelClass.isAssignableFrom(SearchExhibitorMIViewModel::class.java)) {
                return vm
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
