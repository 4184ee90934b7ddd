/*
 * Room DAO for the table that links meetings to guest accounts, where each row pairs a meeting id
 * with an account id. Rows can be deleted by account or by meeting, for one meeting or many, and
 * getAll streams every pair as a Flow.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingGuestRelationDAO : BaseDAOInterface<UserMeetingGuestRelationEntity>() {
    /**
     * Each id in the list becomes its own bind argument, so the statement removes every link for
     * those accounts; an empty list matches no rows.
     */
    @Query("DELETE FROM user_meeting_guest_relation WHERE account IN (:ids)")
    abstract fun deleteByAccounts(ids: List<Long>)

    @Query("DELETE FROM user_meeting_guest_relation WHERE meeting=:id")
    abstract fun deleteByMeeting(id: Long)

    @Query("SELECT `user_meeting_guest_relation`.`meeting` AS `meeting`, `user_meeting_guest_relation`.`account` AS `account` FROM user_meeting_guest_relation")
    abstract override fun getAll(): Flow<List<UserMeetingGuestRelationEntity>>

    @Query("DELETE FROM user_meeting_guest_relation WHERE meeting IN (:ids)")
    abstract fun deleteByMeeting(ids: List<Long>)
}
