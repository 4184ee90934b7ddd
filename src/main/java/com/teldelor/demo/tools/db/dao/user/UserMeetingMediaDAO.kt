/*
 * Room DAO for the table that links meetings to media ids. It deletes links by media or by one or
 * many meetings, and it streams either every pair or the media ids of a single meeting.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingMediaDAO : BaseDAOInterface<UserMeetingMediaRelationEntity>() {
    /**
     * Removes every meeting link for each listed media id, whatever the meeting; a list of media 5
     * and 9 clears their rows under all meetings.
     */
    @Query("DELETE FROM user_meeting_media WHERE media IN (:media)")
    abstract fun deleteByMedia(media: List<Long>)

    @Query("DELETE FROM user_meeting_media WHERE meeting=:meeting")
    abstract fun deleteByMeeting(meeting: Long)

    @Query("SELECT `user_meeting_media`.`meeting` AS `meeting`, `user_meeting_media`.`media` AS `media` FROM user_meeting_media")
    abstract override fun getAll(): Flow<List<UserMeetingMediaRelationEntity>>

    @Query("SELECT media FROM user_meeting_media WHERE meeting=:meeting")
    abstract fun getByMeeting(meeting: Long): Flow<List<Long>>

    @Query("DELETE FROM user_meeting_media WHERE meeting IN (:meeting)")
    abstract fun deleteByMeeting(meeting: List<Long>)
}
