/*
 * DbRepository adapter that forwards each call to either the event DAO or the timing DAO of one
 * AnalyticDatabase. The calls run synchronously on the caller's thread, and Room as built here
 * rejects them on the main thread.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep

@Keep
class DbRepositoryImpl(
    private val db: AnalyticDatabase
) : DbRepository {
    companion object {
        private val TAG: String = DbRepositoryImpl::class.java.simpleName
    }

    override fun saveInfo(entity: AnalyticEntity) {
        db.dao().insert(entity)
    }

    override fun info(isPrepared: Boolean): List<AnalyticEntity> = db.dao().getPrepared(isPrepared)

    override fun updatePrepared(list: List<Long>) {
        // Sets sending to true in batches of at most 100 rows per DAO call, so 250 ids become
        // calls of 100, 100 and 50. The batches are separate calls, so a failure part-way through
        // leaves the earlier batches applied.
        list.map {
            UpdatePrepared(it, true)
        }.chunked(100).forEach { sublist ->
            db.dao().updatePrepared(sublist)
        }
    }

    /**
     * Puts a single row back to sending set to false.
     */
    override fun updatePreparedFail(id: Long) {
        db.dao().updatePrepared(UpdatePrepared(id, false))
    }

    override fun removeItemsByIdList(list: List<Long>) {
        // Uses the same batching of at most 100 ids per call as updatePrepared.
        list.chunked(100).forEach { sublist ->
            db.dao().deleteByIdList(sublist)
        }
    }

    override fun removeItemById(id: Long) {
        db.dao().deleteById(id)
    }

    override fun addTiming(entity: AnalyticTimingEntity) {
        db.timingDao().insert(entity)
    }

    override fun timingToSend(): List<AnalyticTimingEntity> = db.timingDao().getAll()

    override fun deleteTiming(uuid: String) {
        db.timingDao().deleteByUUID(uuid)
    }

    override fun clearTimingData() {
        db.timingDao().deleteAll()
    }
}
