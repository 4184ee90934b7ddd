/*
 * Room row for one timing measurement, keyed by a uuid string so that single entries can be
 * deleted. start and finish are stored as plain longs, and type is stored as its enum name.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AnalyticTimingEntity.Table)
data class AnalyticTimingEntity(
    @PrimaryKey val uuid: String,
    val original: String?,
    val destination: String?,
    val start: Long,
    val finish: Long,
    val event: Long?,
    val user: Long?,
    val fingerprint: String,
    val type: TimingEntityType,
    val notificationId: Int? = null
) {
    companion object {
        const val Table = "timing"
    }
}
