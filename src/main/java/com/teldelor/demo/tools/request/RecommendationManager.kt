/*
 * Fetches recommendations from the API and hands them to recomDao().updateAll. Each
 * requestUpdateData call launches a coroutine on the main dispatcher and passes the work through
 * joinPreviousOrRun of one ControlledRunner shared by all calls. The network call and the database
 * write run on the IO dispatcher. Errors are logged and recorded to Crashlytics.
 */
package com.teldelor.demo.tools.request

import android.util.Log

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendationManager(
    internal val db: AppDatabase,
    internal val apiRepository: ApiServiceRepository
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    private val controlledRunner = ControlledRunner<Unit>()

    fun requestUpdateData() {
        launch {
            controlledRunner.joinPreviousOrRun {
                val startTime = System.currentTimeMillis()
                "$startTime: requestUpdateData()"

                val resource = withContext(Dispatchers.IO) { apiRepository.recommendations() }

                val result = resource.status
                when {
                    result == Resource.Status.Success -> {
                        "$startTime: success"
                        val state = resource.data
                        // A success with null data writes nothing to the database.
                        state?.let {
                            withContext(Dispatchers.IO) {
                                db.recomDao().updateAll(it)
                            }
                        }
                    }
                    // Error is matched by type because it carries the exception, while Success and
                    // Loading are compared by equality.
                    result is Resource.Status.Error -> {
                        Log.e("apiRepository", "$startTime: error", result.error.exception)
                        Log.e(TAG, "request error", result.error.exception)
                        FirebaseCrashlytics.getInstance().recordException(result.error.exception)
                    }
                    result == Resource.Status.Loading -> {
                    }
                }

            }
        }
    }

    companion object {
        internal val TAG = RecommendationManager::class.java.simpleName
    }
}
