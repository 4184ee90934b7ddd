/*
 * Room DAO for the table that links meetings to host accounts, with one meeting id and one account
 * id per row. It mirrors the guest link DAO: delete by account, delete by one or many meetings,
 * and a getAll Flow over all pairs.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingHostRelationDAO : BaseDAOInterface<UserMeetingHostRelationEntity>() {
    @Query("DELETE FROM user_meeting_host_relation WHERE account IN (:accounts)")
    abstract fun deleteByAccounts(accounts: List<Long>)

    @Query("DELETE FROM user_meeting_host_relation WHERE meeting=:meeting")
    abstract fun deleteByMeeting(meeting: Long)

    @Query("SELECT `user_meeting_host_relation`.`meeting` AS `meeting`, `user_meeting_host_relation`.`account` AS `account` FROM user_meeting_host_relation")
    abstract override fun getAll(): Flow<List<UserMeetingHostRelationEntity>>

    /**
     * Overload of the single-meeting delete that Kotlin selects for a List argument; for example,
     * listOf(3L, 7L) removes host rows for meetings 3 and 7 in one statement.
     */
    @Query("DELETE FROM user_meeting_host_relation WHERE meeting IN (:meetings)")
    abstract fun deleteByMeeting(meetings: List<Long>)
}
