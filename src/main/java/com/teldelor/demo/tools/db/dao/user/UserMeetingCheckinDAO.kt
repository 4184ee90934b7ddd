/*
 * Room data-access object for user_meeting_checkin, whose rows pair a meeting id with an account
 * id: it deletes rows by a list of accounts, by one meeting or by a list of meetings, and streams
 * every pair as a Flow.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingCheckinDAO : BaseDAOInterface<UserMeetingCheckinRelationEntity>() {
    @Query("DELETE FROM user_meeting_checkin WHERE account IN (:ids)")
    abstract fun deleteByAccounts(ids: List<Long>)

    @Query("DELETE FROM user_meeting_checkin WHERE meeting=:id")
    abstract fun deleteByMeeting(id: Long)

    @Query("SELECT `user_meeting_checkin`.`meeting` AS `meeting`, `user_meeting_checkin`.`account` AS `account` FROM user_meeting_checkin")
    abstract override fun getAll(): Flow<List<UserMeetingCheckinRelationEntity>>

    @Query("DELETE FROM user_meeting_checkin WHERE meeting IN (:ids)")
    abstract fun deleteByMeeting(ids: List<Long>)
}
