/*
 * Publishes, as a StateFlow, the account ids scanned for a chosen event and user, read from the
 * database repository. restartScannedJob writes a parameter flow; a collector started in init
 * calls update for each new pair. update cancels the previous query, clears the list and starts a
 * new one. The companion keeps one shared instance per repository.
 */
package com.teldelor.demo.tools.managers

import android.util.Log
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ScannedListManager(
    repository: DbRepository
): CoroutineScope by CoroutineScope(SupervisorJob()) {
    companion object {
        @Volatile private var instance: ScannedListManager? = null
        private val TAG = ScannedListManager::class.java.simpleName
        private val LOCK = Any()

        // Shared instance, recreated when a different repository is passed
        operator fun invoke(repository: DbRepository) = synchronized(LOCK) {
            // Repositories are compared with equals; on a mismatch the old instance's scope is
            // cancelled, stopping its collectors, before the replacement is built.
            if(null == instance || instance?.repository != repository) {
                instance?.cancel()
                instance = ScannedListManager(repository)
            }
            instance!!
        }
    }
    // Handed a new one when the database is rebuilt: collection restarts on it for the current
    // event and user.
    var repository: DbRepository = repository
        set(value) {
            field = value
            // The cached pair is reapplied directly because paramCache has not changed and would
            // not emit again.
            paramCache.value.let { (event, user) -> update(event, user) }
        }
    private var scannedListJob: Job? = null
    private val _scannedList = MutableStateFlow<List<Long>>(emptyList())
    val scannedAccountIdListStateFlow: StateFlow<List<Long>> = _scannedList.asStateFlow()

    /**
     * Starts as (null, null), so no query runs until restartScannedJob supplies both ids.
     */
    private val paramCache = MutableStateFlow<Pair<Long?,Long?>>(null to null)

    init {
        launch {
            paramCache.mapLatest { (event, user) -> update(event, user) }
                .launchIn(this)
        }
    }

    fun restartScannedJob(event: Long?, user: Long?) {
        Log.v(TAG, "event: $event, user: $user")
        // StateFlow ignores an equal value, so repeating the same event and user does not restart
        // collection.
        paramCache.value = event to user
    }

    // Restarts collecting scanned account ids for the given event and user
    fun update(event: Long?, user: Long?) {
        scannedListJob?.cancel()
        scannedListJob = null
        // Cleared first so observers never see ids from the previous pair while the new query
        // loads; if either id is null, the list stays empty.
        _scannedList.value = emptyList()

        if(event == null || user == null) {
            return
        }

        // Launched in the manager's own scope, so cancelling the instance also stops this
        // collection.
        scannedListJob = repository.scannedAccountIdList(event, user)
            .flowOn(Dispatchers.IO)
            .mapLatest { list ->
                Log.v(TAG, "list: $list")
                // The user's own id is appended to each result, e.g. [4, 9] for user 7 becomes [4,
                // 9, 7].
                _scannedList.value = list.plus(user)
            }
            .launchIn(this)
    }
}
