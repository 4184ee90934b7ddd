/*
 * Room DAO for the table that attaches images to meetings as pairs of a meeting id and an image
 * id. It can drop links by image or by meeting, stream all pairs, or stream just the image ids of
 * one meeting.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingImageDAO : BaseDAOInterface<UserMeetingImageRelationEntity>() {
    @Query("DELETE FROM user_meeting_image WHERE image IN (:images)")
    abstract fun deleteByImage(images: List<Long>)

    @Query("DELETE FROM user_meeting_image WHERE meeting=:meeting")
    abstract fun deleteByMeeting(meeting: Long)

    @Query("SELECT `user_meeting_image`.`meeting` AS `meeting`, `user_meeting_image`.`image` AS `image` FROM user_meeting_image")
    abstract override fun getAll(): Flow<List<UserMeetingImageRelationEntity>>

    /**
     * Emits bare image ids rather than entities, and Room re-runs the query and emits again after
     * writes to user_meeting_image, so collectors stay current without polling.
     */
    @Query("SELECT image FROM user_meeting_image WHERE meeting=:meeting")
    abstract fun getByMeeting(meeting: Long): Flow<List<Long>>

    @Query("DELETE FROM user_meeting_image WHERE meeting IN (:meetings)")
    abstract fun deleteByMeeting(meetings: List<Long>)
}
