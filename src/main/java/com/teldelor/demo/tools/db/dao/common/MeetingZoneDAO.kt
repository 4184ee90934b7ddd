/*
 * Reads and deletes rows of the meeting_zone table through Room, overriding getAll from
 * BaseDAOInterface. Zones can be watched as a Flow or read once as a plain list, and they can be
 * removed one at a time or in batches by id.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.MeetingZoneEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MeetingZoneDAO : BaseDAOInterface<MeetingZoneEntity>() {
    /**
     * An empty list matches no row, so nothing is deleted. Ids with no row are ignored.
     */
    @Query("DELETE FROM meeting_zone WHERE id IN (:id)")
    abstract fun deleteById(id: List<Long>)

    /**
     * Room runs this query again and emits a fresh list each time meeting_zone changes.
     */
    @Query("SELECT `meeting_zone`.`id` AS `id`, `meeting_zone`.`title` AS `title`, `meeting_zone`.`location` AS `location`, `meeting_zone`.`capacity` AS `capacity`, `meeting_zone`.`color` AS `color` FROM meeting_zone")
    abstract override fun getAll(): Flow<List<MeetingZoneEntity>>

    /**
     * Reads the same columns as getAll, but only once and on the calling thread, so no later
     * updates follow.
     */
    @Query("SELECT `meeting_zone`.`id` AS `id`, `meeting_zone`.`title` AS `title`, `meeting_zone`.`location` AS `location`, `meeting_zone`.`capacity` AS `capacity`, `meeting_zone`.`color` AS `color` FROM meeting_zone")
    abstract fun getAllList(): List<MeetingZoneEntity>

    @Query("DELETE FROM meeting_zone WHERE id=:id")
    abstract fun delete(id: Long)
}
