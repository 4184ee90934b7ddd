package com.teldelor.demo.tools.analytics.db

/**
 * Storage of the analytic actions waiting to be sent and of the screen timings waiting for the
 * socket's confirmation.
 */
interface DbRepository {
    fun saveInfo(entity: AnalyticEntity)

    fun info(isPrepared: Boolean): List<AnalyticEntity>

    fun updatePrepared(list: List<Long>)

    fun updatePreparedFail(id: Long)

    fun removeItemsByIdList(list: List<Long>)

    fun removeItemById(id: Long)

    fun addTiming(entity: AnalyticTimingEntity)

    fun timingToSend(): List<AnalyticTimingEntity>

    fun deleteTiming(uuid: String)

    fun clearTimingData()
}
