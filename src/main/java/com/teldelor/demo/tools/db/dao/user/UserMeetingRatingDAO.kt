/*
 * Room DAO for per-account ratings of meetings, stored as rows holding meeting, account, rate,
 * rlike, notes and not_take_place. It clears ratings for one or several meetings and streams the
 * whole table through getAll.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingRatingDAO : BaseDAOInterface<UserMeetingRatingEntity>() {
    @Query("DELETE FROM user_meeting_rating WHERE meeting=:meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    /**
     * Spells out all six columns with aliases equal to their names, so Room maps each column onto
     * the entity field of the same name.
     */
    @Query("SELECT `user_meeting_rating`.`meeting` AS `meeting`, `user_meeting_rating`.`account` AS `account`, `user_meeting_rating`.`rate` AS `rate`, `user_meeting_rating`.`rlike` AS `rlike`, `user_meeting_rating`.`notes` AS `notes`, `user_meeting_rating`.`not_take_place` AS `not_take_place` FROM user_meeting_rating")
    abstract override fun getAll(): Flow<List<UserMeetingRatingEntity>>

    @Query("DELETE FROM user_meeting_rating WHERE meeting IN (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)
}
