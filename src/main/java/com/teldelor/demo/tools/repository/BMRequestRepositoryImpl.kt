/*
 * Refreshes the stored BMAccount table from the authorized API and returns stored rows through a
 * callback. Both public methods launch their own coroutine and call fetch. fetch runs its request
 * through controlledRunner and reports success as a Boolean.
 */
package com.teldelor.demo.tools.repository

import android.util.Log

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BMRequestRepositoryImpl(
    private val db: AppDatabase
) : BMRequestRepository {

    /**
     * Uncaught exceptions from the launched coroutines end here. In that case bmAccountList never
     * calls its callback.
     */
    private val errorHandler = CoroutineExceptionHandler { context, exception ->
        Log.e(TAG, "exception in context: $context", exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    private val controlledRunner = ControlledRunner<Boolean>()

    override fun bmAccountList(callback: (success: Boolean, list: List<BMAccount>?) -> Unit) {
        // No dispatcher is given, so the callback runs on a Dispatchers.Default thread, not the
        // main thread.
        CoroutineScope(SupervisorJob() + errorHandler).launch {
            val success = fetch()
            var list: List<BMAccount>? = null
            // On failure the callback gets (false, null). On success it gets every stored row,
            // which may be rows kept from an earlier fetch.
            if (success) {
                list = withContext(Dispatchers.IO) {
                    db.userBMDao().bmAccounts()
                }
            }
            callback(success, list)
        }
    }

    override fun fetchData() {
        CoroutineScope(SupervisorJob() + errorHandler).launch {
            fetch()
        }
    }

    /**
     * Returns false only for an Error status or a null result from joinPreviousOrRun. Any other
     * status counts as success.
     */
    private suspend fun fetch(): Boolean {
        return controlledRunner.joinPreviousOrRun {
            Log.d(TAG, "fetch()")
            var isSuccess = true
            val result = withContext( Dispatchers.IO) {
                ApiServiceRepository.apiAuthorizedRepository.bmListEntity()
            }
            when(val status = result.status) {
                is Resource.Status.Error -> {
                    Log.e(TAG, "fetch()->request error: ${status.error.message}")
                    isSuccess = false
                }
                Resource.Status.Success -> {
                    val list = result.data?.list
                    Log.d(TAG, "fetch()->request result: list: $list")
                    // A null or empty server list leaves the stored rows as they are. A non-empty
                    // list replaces them all.
                    if (!list.isNullOrEmpty()) {
                        withContext(Dispatchers.IO) {
                            // The delete and insert commit together, so readers never see the
                            // table empty between them.
                            db.runInTransaction {
                                db.userBMDao().deleteAll()
                                db.userBMDao().insert(list)
                            }
                        }
                    }
                }
                else -> {}
            }
            return@joinPreviousOrRun isSuccess
        } ?: false
    }

    companion object {
        /**
         * Log tag used by every log call in this class.
         */
        private val TAG = BMRequestRepositoryImpl::class.java.simpleName
    }
}
