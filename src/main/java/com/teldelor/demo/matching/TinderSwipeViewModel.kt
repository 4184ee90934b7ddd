/*
 * Drives a swipe-card matching screen. requestList loads accounts from the repository, and
 * prepareList filters them by the user's permissions and sorts them by rank off the main thread
 * before publishing them as items. topIndex marks the current card. onCardSwiped sends the
 * decision for that card and moves to the next one. permissionSource and sourceList are shared by
 * the callbacks, so a config change re-runs the filtering.
 */
package com.teldelor.demo.matching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.repository.BMRequestRepository
import com.teldelor.demo.tools.repository.BMRequestRepositoryImpl
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TinderSwipeViewModel: ViewModel() {

    var topIndex: Int = 0
        private set
    /**
     * Unfiltered list from the last repository callback. It stays null until the first load, which
     * tells the config observer whether there is anything to refilter.
     */
    private var sourceList: List<BMAccount>? = null
    private val _items = MutableLiveData<List<BMAccount>>()
    val items: LiveData<List<BMAccount>> get() = _items
    private val _enableButtons = MutableLiveData(false)
    private val _itemsReady = MutableLiveData<Boolean>()

    private val updateRepository: RepositoryUpdate? by lazy { AppDelegate.instance.updateRepository }
    /**
     * The lazy value is cached even when it is null, so if the database is closed on first access,
     * nothing is ever loaded.
     */
    private val bmRepository: BMRequestRepository? by lazy {
        val app = AppDelegate.instance
        if (app.dbRoom.isOpen) BMRequestRepositoryImpl(app.dbRoom) else null
    }
    private var permissionSource: List<PermissionItem>? = AppDelegate.instance.config?.userPermissions

    init {
        requestList()
    }

    // Disables the buttons once the index is outside the current items
    private fun setTopIndex(value: Int) {
        topIndex = value
        // With 3 items, index 3 falls outside 0..2, and a null list also counts as outside.
        // Buttons are only turned off here; prepareList turns them on.
        if (_items.value?.indices?.contains(value) != true) {
            viewModelScope.launch { _enableButtons.value = false }
        }
    }

    private fun prepareList() {
        viewModelScope.launch {
            val list = sourceList
            val permissions = permissionSource
            // List and permissions are captured first, so a later change does not alter this pass.
            val newItems = withContext(Dispatchers.Default) {
                list?.asSequence()
                    ?.filter { it.account.isEnableViewProfile(permissions) }
                    ?.sortedByDescending { it.bm.rank }
                    ?.toList()
            }
            _items.value = newItems ?: listOf()
            // An empty result gives false.
            _enableButtons.value = topIndex in (newItems ?: listOf()).indices
        }
    }

    val enableButtons: LiveData<Boolean> get() = _enableButtons
    val itemsReady: LiveData<Boolean> get() = _itemsReady
    val topItem: BMAccount? get() = _items.value?.getOrNull(topIndex)

    fun onCardSwiped(confirmed: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Serialises swipes so each one reads topItem and advances the index once.
                synchronized(this@TinderSwipeViewModel) {
                    topItem?.account?.also { account -> account.account?.let { bmAccountDirection->
                        updateRepository?.matchingRelevantRequest(bmAccountDirection.id, confirmed)
                        // Only a confirmed swipe of a non-favorite flips the flag, so here the
                        // flip always sets it true.
                        if (confirmed && topItem?.account?.isFavorite != true) {
                            topItem?.account?.let {
                                it.changeFavorite(!it.isFavorite, AppDelegate.instance.updateRepository) { _, _ -> }
                            }
                        }
                    }}
                    // Advances even when topItem or its account is null.
                    setTopIndex(topIndex + 1)
                }
            }
        }
    }

    fun requestList(){
        viewModelScope.launch {
            val weakSelf by weak(this@TinderSwipeViewModel)
            bmRepository?.bmAccountList { success, list ->
                setTopIndex(0)
                sourceList = list
                weakSelf?.let {
                    it.prepareList()
                    it.viewModelScope.launch {
                        withContext(Dispatchers.Main) { it._itemsReady.value = success }
                    }
                }
            }
            // Each config emission replaces permissionSource and refilters once a list exists.
            AppDelegate.instance.configLiveData.onEach {
                permissionSource = it?.userPermissions
                if (sourceList != null) prepareList()
            }.launchIn(this)
        }
    }
}
