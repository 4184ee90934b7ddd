/*
 * Declares availability queries on a CheckTimeRequestData: disabled times as Long values, and
 * available times, either streamed as a Flow or fetched once.
 */
package com.teldelor.demo.tools.repository

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.helpers.AvailableTime

import kotlinx.coroutines.flow.Flow

@Keep
interface MeetingRequestsRepository {

    fun disabledTimes(
        data: CheckTimeRequestData
    ): Flow<List<Long>>

    fun availableTimes(
        data: CheckTimeRequestData
    ): Flow<List<AvailableTime>>

    /**
     * Unlike the two Flow methods, this suspends and yields one result rather than a stream.
     */
    suspend fun availableTimesSynchroRequest(
        data: CheckTimeRequestData
    ): Pair<List<AvailableTime>?, String?>

}
