/*
 * Holds one favorite item of type T as screen state, with a derived helper record and an expand
 * state for its categories. On creation it combines the current user, config, the held item and a
 * list of excluded ids, and rebuilds the helper whenever any of them emits. Subclasses supply
 * requestObject and updateColors, but neither runs until startRequestData is called. Each non-null
 * item requestObject yields replaces the held one and is passed to onItemCollected, which feeds
 * the combine again. changeFavorite asks the held item to flip its own favorite flag.
 */
package com.teldelor.demo.profile

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class FavoriteProfileViewModel<T: FavoriteInterface>(param: T): ViewModel() {
    companion object {
        val TAG: String = FavoriteProfileViewModel::class.java.simpleName
    }

    /**
     * Snapshot the screen reads to build its action buttons; excluded is never null because a null
     * id list is turned into an empty one.
     */
    data class ActionButtonHelper<H: FavoriteInterface>(val user: UserAccount?, val config: Config?, val excluded: List<Long>, val item: H?)

    protected val _favoriteObject: MutableStateFlow<T> = MutableStateFlow(param)
    val favoriteObject: StateFlow<T> = _favoriteObject.asStateFlow()


    /**
     * Stays null until each of the four combined sources has emitted at least once.
     */
    private val _buttonHelper: MutableStateFlow<ActionButtonHelper<T>?> = MutableStateFlow(null)
    val buttonHelper: StateFlow<ActionButtonHelper<T>?> = _buttonHelper.asStateFlow()


    protected var colorLastTime: Long = 0

    /**
     * None is left only by updateExpandedState(true); toggling swaps Expanded and Collapsed but
     * keeps None as it is.
     */
    private val _categoriesExpandedState: MutableStateFlow<TagsExpandState> = MutableStateFlow(TagsExpandState.None)
    val categoriesExpandedState: StateFlow<TagsExpandState> = _categoriesExpandedState.asStateFlow()

    init {
        viewModelScope.launch {
            // combine emits only after every source has emitted once. If there is no scanned list
            // manager, a single null stands for its list.
            combine(
                AppDelegate.instance.userAccountState,
                AppDelegate.instance.configLiveData,
                favoriteObject,
                AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow ?: flow<List<Long>?> { emit(null) }
            ) { user: UserAccount?, config: Config?, fav: FavoriteInterface?, exclude: List<Long>? ->
                Log.d(TAG, "combine: ${arrayOf(user, config, fav, exclude).size}")
                _buttonHelper.value = ActionButtonHelper(user, config, exclude ?: listOf(), fav as? T)
            }.launchIn(this)
        }
    }

    open fun onItemCollected(item: T) {}

    abstract fun updateColors(colorTime: Long)

    abstract fun requestObject(): Flow<T?>

    /**
     * Each call starts two new collectors in viewModelScope, which run until the ViewModel is
     * cleared.
     */
    open fun startRequestData() {
        viewModelScope.launch {
            AppDelegate.instance.colorTimeSignature.onEach { colorTime ->
                updateColors(colorTime)
            }.launchIn(this)

            // flowOn moves only the upstream request to IO; onEach runs in viewModelScope's
            // context, and null items are skipped so the last item is kept.
            requestObject().flowOn(Dispatchers.IO).onEach { item ->
                if (item != null) {
                    _favoriteObject.value = item
                    onItemCollected(item)
                }
            }.launchIn(this)
        }
    }

    open fun changeFavorite() {
        viewModelScope.launch {
            favoriteObject.value.let {
                // Requests the opposite of the current flag; the callback's result is not used
                // here.
                it.changeFavorite(!it.isFavorite, AppDelegate.instance.updateRepository) { success, isFavorite ->
                }
            }
        }
    }

    fun toggleExpandedState() {
        _categoriesExpandedState.value = when(_categoriesExpandedState.value) {
            TagsExpandState.Expanded -> TagsExpandState.Collapsed
            TagsExpandState.Collapsed -> TagsExpandState.Expanded
            TagsExpandState.None -> TagsExpandState.None
        }
    }

    /**
     * From None, true gives Collapsed; from Expanded or Collapsed, true changes nothing; false
     * always gives None.
     */
    fun updateExpandedState(expanded: Boolean) {
        val state = _categoriesExpandedState.value
        if (expanded) {
            if (state == TagsExpandState.None) {
                _categoriesExpandedState.value = TagsExpandState.Collapsed
            }
        } else {
            _categoriesExpandedState.value = TagsExpandState.None
        }
    }

    /**
     * Read on every access, so it returns whatever dbRepository AppDelegate holds at that moment.
     */
    open val repository: DbRepository? get() = AppDelegate.instance.dbRepository

}
