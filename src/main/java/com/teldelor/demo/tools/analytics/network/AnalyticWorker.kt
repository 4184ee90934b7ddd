/*
 * Uploads queued analytics entries as a WorkManager background job. doWork refreshes IP info
 * through AnalyticManager, reads the app id from input data and passes the manager's pending
 * entries, API service and repository to sendWorkerRequest. sendWorkerRequest posts each entry on
 * the IO dispatcher and then deletes it or marks it failed in the database. Both dispatchers carry
 * the same logging exception handler. The job reports success only when no entry was marked
 * failed.
 */
package com.teldelor.demo.tools.analytics.network

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.tools.analytics.AnalyticManager
import com.teldelor.demo.tools.analytics.db.AnalyticEntity
import com.teldelor.demo.tools.analytics.db.DbRepository
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

@Keep
class AnalyticWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Passing the CoroutineExceptionHandler companion key makes this element act as the exception
     * handler of any context it is added to.
     */
    private val errorHandler = AnalyticWorkerExceptionHandler(CoroutineExceptionHandler)

    private val contextDefault = Dispatchers.Default + errorHandler
    private val contextIO = Dispatchers.IO + errorHandler

    /**
     * Handles entries one at a time, in list order. Each entry is deleted, marked failed or left
     * alone on Loading. Example: for three entries where the server answers status false for one,
     * two rows are removed, one is marked failed and false is returned.
     */
    private suspend fun sendWorkerRequest(
            info: List<AnalyticEntity>,
            appId: Int,
            apiService: AnalyticApi,
            dbRepository: DbRepository
    ): Boolean {
        // Flips to false on any failed entry and never back, so an empty list returns true.
        var result = true
        "sendWorkerRequest($info)"
        for (infoEntry in info) {
            val token = infoEntry.token?.value
            val accountTypes = infoEntry.accountTypes

            // A null accountTypes makes this check false, so the entry is still sent. Entries that
            // match are deleted without a request and leave the result unchanged.
            if (accountTypes?.contains("false") == true) {
                //не активный токен
                withContext(contextIO) {
                    dbRepository.removeItemById(infoEntry.id)
                }
                continue
            }

            val account = infoEntry.account
            val event = infoEntry.event

            val action = infoEntry.action
            // The token value never reaches the log: it appears as "***" when present and as
            // "null" when absent.
            val preparedMessage = "account $account, token ${token?.let { "***" }}, event $event, appId $appId, accountTypes $accountTypes, actions [$action]"
            FirebaseCrashlytics.getInstance().log(preparedMessage)

            "sendRequest()-> $preparedMessage"
            // Both channels receive the same arguments. A null event is sent as 0, and the action
            // is wrapped in brackets.
            val response: Resource<AnalyticResponse> = withContext(contextIO) {
                ResponseHandler().handleRequest {
                    when (infoEntry.channel) {
                        AnalyticEntity.Channel.Normal -> apiService.store(
                                account,
                                token,
                                event ?: 0,
                                accountTypes,
                                appId,
                                actions = "[$action]"
                        )
                        AnalyticEntity.Channel.Sponsor -> apiService.storeSponsor(
                                account,
                                token,
                                event ?: 0,
                                accountTypes,
                                appId,
                                actions = "[$action]"
                        )
                    }
                }
            }

            when (val status = response.status) {
                Resource.Status.Success -> {
                    // A successful call still counts as failed unless the body's status is true,
                    // so a null body also marks the entry failed.
                    if (response.data?.status == true) {
                        withContext(contextIO) {
                            dbRepository.removeItemById(infoEntry.id)
                        }
                    } else {
                        Log.e("AnalyticWorker", "fail: ${response.data?.message}")
                        withContext(contextIO) {
                            // The row is kept rather than removed, so it stays in the database
                            // after this run.
                            dbRepository.updatePreparedFail(infoEntry.id)
                        }
                        result = false
                    }
                }

                is Resource.Status.Error -> {
                    val error = status.error
                    Log.e("AnalyticWorker", "fail: infoEntry: $infoEntry, ${error.code}/${error.message}", error.exception)
                    withContext(contextIO) {
                        dbRepository.updatePreparedFail(infoEntry.id)
                    }
                    result = false
                }

                // Loading neither changes the row nor affects the result.
                Resource.Status.Loading -> {}
            }
        }

        return result
    }

    override suspend fun doWork(): Result = withContext(contextDefault) {

        // Runs before the app id check, so it happens even when the job then fails.
        AnalyticManager.instance?.updateIpInfo()

        // A missing key reads as 0, which fails the job on the next line.
        val appId = inputData.getInt(APP_ID, 0)
        if (appId <= 0) return@withContext Result.failure()
        val info = AnalyticManager.instance ?: return@withContext Result.failure()
        "doWork() -> info: $info.infoForSend()"
        val infoForSend = info.infoForSend()

        // Success depends only on whether sendWorkerRequest marked any entry failed.
        if (
                sendWorkerRequest(
                        infoForSend,
                        appId,
                        info.apiService,
                        info.repository
                )
        ) {
            return@withContext Result.success()
        }
        return@withContext Result.failure()
    }

    companion object {
        /**
         * Input data key holding the app id that doWork requires to be positive.
         */
        const val APP_ID = "app.id"
        const val DelayMinutes = 20L
        const val DelayBackOff = 5L
        private const val TAG = "AnalyticWorker"
    }
}
