/*
 * Builds a searchable list of favorite accounts for display. On creation it collects the
 * repository's favorite-account flow on the IO dispatcher and the app's color-timestamp flow. Each
 * emission stores the sorted accounts or the new timestamp, then rebuilds the wrappers, applies
 * the current search text and publishes the result to LiveData. search() stores new text and runs
 * the same rebuild.
 */
package com.teldelor.demo.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.interfaces.ColorTimeInterface
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContactsChatViewModel : ViewModel() {
    private val repository: DbRepository? get() = AppDelegate.instance.dbRepository
    var items: List<Account>? = null
    var searchText: String? = null
        private set
    private val _presentItems = MutableLiveData<List<PersonContainer>>()
    private val controlled = ControlledRunner<List<PersonContainer>>()
    private val controlledSearch = ControlledRunner<List<PersonContainer>>()
    /**
     * Starts at creation time, is replaced by each color-signature emission and is stamped into
     * every wrapper on rebuild.
     */
    var colorTimestamp: Long = System.currentTimeMillis()

    init {
        viewModelScope.launch {
            // The favorite id list is read once, when the flow is created.
            val favorites = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: listOf()
            repository?.favoriteAccounts(AppDelegate.instance.config, favorites)?.flowOn(Dispatchers.IO)?.onEach { data: List<Account> ->
                items = data.sortedBy { it.title }
                updateContacts()
            }?.launchIn(this)

            AppDelegate.instance.colorTimeSignature.onEach {
                colorTimestamp = it
                updateContacts()
            }.launchIn(this)
        }
    }

    /**
     * Wrapping and filtering run through separate ControlledRunner instances, and the list is
     * published only when the filter step returns non-null.
     */
    private suspend fun updateContacts() {
        val data = controlled.cancelPreviousThenRun {
            items?.map { PersonContainer(
                person = it,
                colorTime = colorTimestamp
            ) } ?: emptyList()
        }
        controlledSearch.cancelPreviousThenRun {
            val search = searchText
            // With null or empty text all wrappers pass. Otherwise a case-insensitive substring
            // match on the title is used, so accounts without a title are dropped.
            if (search.isNullOrEmpty())
                data
            else
                data.filter { it.person.title?.contains(searchText!!, ignoreCase = true) == true }
        }?.let {
            _presentItems.value = it
        }
    }

    fun search(value: String? = null) {
        viewModelScope.launch {
            searchText = value
            updateContacts()
        }
    }

    val presentItems: LiveData<List<PersonContainer>>
        get() = _presentItems

    /**
     * Pairs an account with the timestamp that ColorTimeInterface exposes.
     */
    data class PersonContainer(val person: Account, override val colorTime: Long = System.currentTimeMillis()): ColorTimeInterface
}
