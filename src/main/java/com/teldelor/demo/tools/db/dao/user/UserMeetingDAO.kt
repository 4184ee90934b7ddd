/*
 * Gives Room access to the user's meetings and to their host, guest, product, image and media
 * relation tables. Reads come as a Flow or one-shot by id. They use start_time/end_time windows
 * and a favorite filter whose status defaults to Confirmed. Each relation table has a REPLACE
 * insert and a delete by meeting, so a caller can swap a meeting's whole set.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingDAO : BaseDAOInterface<UserMeetingEntity>() {
    /**
     * COLLATE NOCASE only affects text comparison, so numeric start_time values sort in plain
     * numeric order.
     */
    @Transaction
    @Query(
        "SELECT * FROM user_meetings " +
                "ORDER BY start_time COLLATE NOCASE"
    )
    abstract override fun getAll(): Flow<List<UserMeetingEntity>>

    /**
     * Returns null when no meeting has this id.
     */
    @Transaction
    @Query("SELECT * FROM user_meetings WHERE id IN (:id)")
    abstract fun getMeeting(id: Long): MeetingDbModel?

    @Transaction
    @Query("SELECT * FROM user_meetings ORDER BY start_time")
    abstract fun getMeetings(): Flow<List<MeetingDbModel>>

    @Transaction
    @Query("SELECT * FROM user_meetings WHERE id IN (:id)")
    abstract fun get(id: Long): UserMeetingEntity?

    @Transaction
    @Query("SELECT DISTINCT start_time FROM user_meetings ORDER BY start_time")
    abstract fun days(): Flow<List<Long>>

    /**
     * Uses strict containment: a meeting must start after startTime and end before endTime. A
     * meeting touching either bound is excluded.
     */
    @Transaction
    @Query(
        "SELECT * FROM user_meetings " +
                "WHERE :startTime < start_time AND end_time < :endTime " +
                "ORDER BY start_time COLLATE NOCASE"
    )
    abstract fun forDay(startTime: Long, endTime: Long): Flow<List<MeetingDbModel>>

    /**
     * Uses an overlap test instead of containment. For a 1000–2000 window, a meeting from 900 to
     * 1100 is included, but one from 2000 to 2100 is not. Only rows with favorite == 1 and the
     * given status, Confirmed by default, are returned.
     */
    @Transaction
    @Query(
        "SELECT * FROM user_meetings " +
                "WHERE start_time < :endTime AND end_time > :startTime AND status =:status " +
                " AND favorite == 1 ORDER BY start_time ASC " +
                " COLLATE NOCASE"
    )
    abstract fun favoriteMeetingsForDay(
        startTime: Long,
        endTime: Long,
        status: MeetingStatus = MeetingStatus.Confirmed
    ): Flow<List<MeetingDbModel>>

    /**
     * Applies the same status and favorite rules without a time window.
     */
    @Transaction
    @Query(
        "SELECT * FROM user_meetings " +
                "WHERE favorite == 1 AND status =:status " +
                "ORDER BY start_time ASC " +
                "COLLATE NOCASE"
    )
    abstract fun favoriteMeetings(status: MeetingStatus = MeetingStatus.Confirmed): Flow<List<MeetingDbModel>>

    /**
     * Calling deleteHostRelationByMeeting first and this afterwards replaces a meeting's host set.
     * In the reverse order, the new rows would be removed as well.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHostRelations(item: List<UserMeetingHostRelationEntity>)

    @Transaction
    @Query("DELETE FROM user_meeting_host_relation WHERE meeting = :meetingId")
    abstract fun deleteHostRelationByMeeting(meetingId: Long)

    /**
     * Guest counterpart of the host pair. The product, image and media pairs below follow the same
     * order rule.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGuestRelations(item: List<UserMeetingGuestRelationEntity>)

    @Transaction
    @Query("DELETE FROM user_meeting_guest_relation WHERE meeting = :meetingId")
    abstract fun deleteGuestRelationByMeeting(meetingId: Long)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProducts(item: List<UserMeetingProductEntity>)

    @Transaction
    @Query("DELETE FROM user_meeting_product WHERE meeting = :meetingId")
    abstract fun deleteProductsByMeeting(meetingId: Long)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImages(item: List<UserMeetingImageRelationEntity>)

    @Transaction
    @Query("DELETE FROM user_meeting_image WHERE meeting = :meetingId")
    abstract fun deleteImagesByMeeting(meetingId: Long)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMedias(item: List<UserMeetingMediaRelationEntity>)

    @Transaction
    @Query("DELETE FROM user_meeting_media WHERE meeting = :meetingId")
    abstract fun deleteMediasByMeeting(meetingId: Long)

    @Transaction
    @Query("DELETE FROM user_meeting WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Returns unrated meetings (rate = 0) with the given status that ended before the cutoff. Here
     * status is a String, not MeetingStatus.
     */
    @Transaction
    @Query(
        "SELECT * FROM user_meetings WHERE status = :status AND rate = 0 AND end_time < :before ORDER BY start_time"
    )
    abstract fun meetingFinished(
        status: String,
        before: Long
    ): Flow<List<MeetingRatingsDetail>>

    /**
     * A single-row Flow by id, so the ORDER BY has no effect.
     */
    @Transaction
    @Query("SELECT * FROM user_meetings WHERE id IN (:id) ORDER BY start_time COLLATE NOCASE")
    abstract fun meetingRatingDetail(id: Long): Flow<MeetingRatingsDetail>

    @Transaction
    @Query("SELECT * FROM user_meetings WHERE id IN (:id) ORDER BY start_time COLLATE NOCASE")
    abstract fun meetingDetailFlow(id: Long): Flow<MeetingDbModel>

    /**
     * One-shot version of meetingDetailFlow. Returns null when the meeting is absent.
     */
    @Transaction
    @Query("SELECT * FROM user_meetings WHERE id IN (:id) ORDER BY start_time COLLATE NOCASE")
    abstract fun meetingDetail(id: Long): MeetingDbModel?

    @Transaction
    @Update(entity = UserMeetingEntity::class)
    abstract fun updateStatus(item: UserMeetingStatusUpdate)
}
