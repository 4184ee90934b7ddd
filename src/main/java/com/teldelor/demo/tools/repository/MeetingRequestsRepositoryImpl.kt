/*
 * Serves meeting time slots for a request by pairing a network call with cached rows in the app
 * database. availableTimes and disabledTimes key each request by its hashCode, launch a background
 * fetch in this object's own coroutine scope, and return a database flow for that key at once.
 * Callers therefore first see whatever is cached, then a new emission once the fetch writes fresh
 * rows under the same key. availableTimesSynchroRequest skips the database and returns the network
 * result directly. Construction also starts a pruning pass over both caches.
 */
package com.teldelor.demo.tools.repository

import android.util.Log
import androidx.annotation.Keep
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.MeetingCheckTimeEntity
import com.teldelor.demo.tools.db.entity.helpers.AvailableTime
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope runs on the main dispatcher with a SupervisorJob, so one failed launch does not cancel
 * the other launches.
 */
@Keep
class MeetingRequestsRepositoryImpl(
    private val db: AppDatabase
) : CoroutineScope by CoroutineScope(
    Dispatchers.Main + SupervisorJob()
), MeetingRequestsRepository {

    companion object {
        private val TAG = MeetingRequestsRepositoryImpl::class.java.simpleName
    }

    /**
     * Passed to both DAOs as the row limit when pruning.
     */
    private val maxRecordsCount = 100000
    /**
     * 14 × 24 × 60 × 60 = 1,209,600, the number of seconds in 14 days, passed as the age limit
     * when pruning.
     */
    private val maxTimeRange = 14 * 24 * 60 * 60

    init {
        // Runs on every construction; the pruning is launched, so the constructor returns before
        // it finishes.
        clearOldValues()
    }

    private suspend fun fetch(
        hash: Int,
        hosts: List<Long>,
        guests: List<Long>,
        duration: Int,
        location: String
    ) {
        Log.d(TAG, "fetch($hash, $hosts, $guests, $duration, $location)")
        // The API call runs on the IO dispatcher; the result is then handled on the scope's main
        // dispatcher.
        val res = withContext(Dispatchers.IO) {
            ApiMeetingRepository().checkTimes(hosts, guests, duration, location)
        }
        when (val status = res.status) {
            // Loading is not expected from a finished call and is ignored, so nothing is written.
            Resource.Status.Loading -> {}
            is Resource.Status.Error -> {
                Log.d(TAG, "fetch()->request error: ${status.error.message}")
            }
            Resource.Status.Success -> {
                // Only the keys of the times map are stored, and only when the response flag is
                // true; a false flag or a null field leaves the cache unchanged.
                res.data?.takeIf { it.status }
                    ?.times
                    ?.keys
                    ?.map {
                        MeetingCheckTimeEntity(hash, it)
                    }?.also {
                        Log.d(TAG, "fetch()->request result: hash: $hash, list: $it")
                        withContext(Dispatchers.IO) {
                            db.meetingCheckDao().update(hash, it)
                        }
                    }
            }
        }
    }

    private suspend fun fetchAvailableTimes(
        hash: Int,
        hosts: List<Long>,
        guests: List<Long>,
        duration: Int,
        zoneId: Long?,
        location: String
    ) {
        Log.d(TAG, "fetchAvailableTimes# $hash, $hosts, $guests, $duration, $location")
        val res = withContext(Dispatchers.IO) {
            ApiMeetingRepository().checkAvailableTimes(hosts, guests, zoneId, location)
        }
        when (val status = res.status) {
            Resource.Status.Loading -> {}
            is Resource.Status.Error -> {
                Log.d(TAG, "fetchAvailableTimes#request error: ${status.error.message}")
            }
            Resource.Status.Success -> {
                // A null body counts as failure, so the cache is left as it was.
                if (res.data?.status ?: false) {
                    res.data?.times?.also {
                        Log.d(TAG, "fetchAvailableTimes#request result: hash: $hash, list: $it")
                        withContext(Dispatchers.IO) {
                            db.meetingAvailableTimeDao().update(hash, it)
                        }
                    }
                } else {
                    Log.d(TAG, "fetchAvailableTimes#request error: ${res.data?.msg}")
                }
            }
        }
    }

    override fun availableTimes(data: CheckTimeRequestData): Flow<List<AvailableTime>> {
        Log.d(TAG, "availableTimes($data)")
        // Requests with equal hashCode values share one cache key, so their results overwrite each
        // other.
        val hash = data.hashCode()
        Log.d(TAG, "disabledTimes()->hash: $hash")
        // Fire-and-forget: a failed or slow fetch does not delay the returned flow, which keeps
        // showing cached rows.
        launch {
            fetchAvailableTimes(hash, data.hosts, data.guests, data.duration, data.zoneId, data.location)
        }
        // distinctUntilChanged drops repeated identical rows after a write; conflate keeps only
        // the latest list for a slow collector.
        return db.meetingAvailableTimeDao().getFor(hash)
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .conflate()
    }

    /**
     * Returns (times, null) on success and (null, message) on failure; Loading yields (null,
     * null).
     */
    override suspend fun availableTimesSynchroRequest(data: CheckTimeRequestData): Pair<List<AvailableTime>?, String?> {
        Log.d(TAG, "availableTimesSynchro($data)")
        val res = withContext(Dispatchers.IO) {
            ApiMeetingRepository().checkAvailableTimes(
                data.hosts, data.guests, data.zoneId, data.location
            )
        }
        var newValue: List<AvailableTime>? = null
        var errorMsg: String? = null
        when (val status = res.status) {
            Resource.Status.Loading -> {}
            is Resource.Status.Error -> {
                Log.d(TAG, "fetchAvailableTimes#request error: ${status.error.message}")
                errorMsg = status.error.message
            }
            Resource.Status.Success -> {
                if (res.data?.status ?: false) {
                    // A successful response with null times becomes an empty list, so the caller
                    // can tell success apart from failure.
                    newValue = res.data?.times ?: emptyList()
                } else {
                    Log.d(TAG, "fetchAvailableTimes#request error: ${res.data?.msg}")
                    errorMsg = res.data?.msg
                }
            }
        }
        return Pair(
            newValue, errorMsg
        )
    }

    override fun disabledTimes(data: CheckTimeRequestData): Flow<List<Long>> {
        Log.d(TAG, "disabledTimes($data)")
        val hash = data.hashCode()
        Log.d(TAG, "disabledTimes()->hash: $hash")
        launch {
            fetch(hash, data.hosts, data.guests, data.duration, data.location)
        }
        return db.meetingCheckDao().getFor(hash)
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .map { it.toList() }
            .conflate()
    }

    /**
     * Deletes from both caches in sequence on IO; if the first delete throws, the second is
     * skipped.
     */
    private fun clearOldValues() {
        launch {
            withContext(Dispatchers.IO) {
                db.meetingCheckDao().deleteOldValues(maxRecordsCount, maxTimeRange)
                db.meetingAvailableTimeDao().deleteOldValues(maxRecordsCount, maxTimeRange)
            }
        }
    }
}
