/*
 * Room DAO for named rating values that an account records against a meeting, each row with its
 * own id. Besides the delete and getAll pattern of the other meeting DAOs, it reads one meeting's
 * fields directly as entities.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingRatingFieldDAO : BaseDAOInterface<UserMeetingRatingFieldEntity>() {
    @Query("DELETE FROM user_meeting_rating_field WHERE meeting=:meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("SELECT `user_meeting_rating_field`.`meeting` AS `meeting`, `user_meeting_rating_field`.`account` AS `account`, `user_meeting_rating_field`.`name` AS `name`, `user_meeting_rating_field`.`value` AS `value`, `user_meeting_rating_field`.`id` AS `id` FROM user_meeting_rating_field")
    abstract override fun getAll(): Flow<List<UserMeetingRatingFieldEntity>>

    /**
     * Unlike getAll, this is a blocking one-shot read rather than a Flow: it runs on the caller's
     * thread, returns all columns, and gives an empty list when the meeting has no fields.
     */
    @Query("SELECT * FROM user_meeting_rating_field WHERE meeting=:meetingId")
    abstract fun getByMeeting(meetingId: Long): List<UserMeetingRatingFieldEntity>

    @Query("DELETE FROM user_meeting_rating_field WHERE meeting IN (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)
}
