/*
 * Keeps a list of accounts handed in at creation up to date from a database flow and publishes a
 * search-filtered copy through presented. The init block snapshots the incoming list, subscribes
 * to the repository flow for those account ids and, on each emission, rebuilds items from the
 * snapshot. Each rebuild and each search call goes through prepare, which filters items off the
 * main thread via controlledRunner and sets presented from viewModelScope.
 */
package com.teldelor.demo.matching.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchingListViewModel(list: List<BMAccount>?) :
    ViewModel() {

    companion object {
        private val TAG = MatchingListViewModel::class.java.simpleName
    }

    /**
     * Stays null until the first flow emission; prepare treats null as an empty list.
     */
    var items: List<BMAccount>? = null
        private set
    var searchText: String? = null
        private set
    private val _presented = MutableLiveData<List<BMAccount>>()
    val presented: LiveData<List<BMAccount>>
        get() = _presented

    /* Controlled runner */
    private val controlledRunner = ControlledRunner<List<BMAccount>>()

    /**
     * Stores the text and refilters the current items, so it works before or after any emission.
     */
    fun search(searchText: String?) {
        this.searchText = searchText
        prepare()
    }

    init {
        viewModelScope.launch {
            val config = AppDelegate.instance.config
            withContext(Dispatchers.Default) {
                // snapshot of the incoming list, merged with fresh accounts on every emission
                val listCache = list?.toList() ?: listOf()
                val scannedAccountIdList = AppDelegate.instance.scannedListManager
                    ?.scannedAccountIdListStateFlow?.value
                    ?: listOf()
                // With a null list no subscription starts, so presented only changes through
                // search, and then to an empty list.
                list?.let{accounts ->
                    val accountPlatformIds = accounts.map {
                        it.account.account.id
                    }
                    repository?.accountsFromListFlow(
                        config,
                        accountPlatformIds,
                        scannedAccountIdList
                    )
                        ?.flowOn(Dispatchers.IO)
                        ?.onEach { newAccounts ->
                            items = ArrayList<BMAccount>().also { merged ->
                                listCache.forEach { item ->
                                    val new = newAccounts.firstOrNull {
                                        // The fresh account's id is compared with the nested
                                        // account.account.id of the cached entry.
                                        it.account.id == item.account.account.id
                                    }
                                    // Entries without a fresh match are dropped: a snapshot of 3
                                    // with 2 matches gives 2 items, in snapshot order.
                                    if (new != null) {
                                        merged.add(item.copy(account = new))
                                    }
                                }
                            }
                            // Refilters after every emission so presented follows database
                            // changes.
                            prepare()
                        }
                        ?.launchIn(this)
                }
            }
        }
    }

    /**
     * Read from AppDelegate on each access; when null, no subscription starts.
     */
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository
    fun prepare() {
        viewModelScope.launch {
            _presented.value = controlledRunner.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    // A null or empty search text returns all items.
                    if (searchText.isNullOrEmpty()) {
                        items.orEmpty()
                    } else {
                        items.orEmpty().filter {
                            // Case-insensitive substring match: "bank" matches "Main Bank"; a null
                            // title never matches.
                            it.account.account.title?.contains(searchText!!, true) == true
                        }
                    }
                }
            }
        }
    }

    class ViewModelFactory:
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The list is read from DataHolder when the factory creates the ViewModel.
            val list = MatchingListActivity.DataHolder.data
            if (modelClass.isAssignableFrom(MatchingListViewModel::class.java))
                return MatchingListViewModel(list) as T
            // Any class not assignable from MatchingListViewModel is rejected.
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
