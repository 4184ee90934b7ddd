/*
 * Room DAO for the table that pairs meetings with product ids. It offers deletes by meeting or by
 * product list, a Flow of all pairs, and a Flow of the product ids attached to one meeting.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingProductDAO : BaseDAOInterface<UserMeetingProductEntity>() {
    @Query("DELETE FROM user_meeting_product WHERE meeting=:meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM user_meeting_product WHERE product IN (:productIds)")
    abstract fun deleteByProducts(productIds: List<Long>)

    @Query("SELECT `user_meeting_product`.`meeting` AS `meeting`, `user_meeting_product`.`product` AS `product` FROM user_meeting_product")
    abstract override fun getAll(): Flow<List<UserMeetingProductEntity>>

    /**
     * Selects only the product column, so the Flow carries Long ids; a meeting with no rows emits
     * an empty list rather than null.
     */
    @Query("SELECT product FROM user_meeting_product WHERE meeting=:meetingId")
    abstract fun getByMeeting(meetingId: Long): Flow<List<Long>>

    @Query("DELETE FROM user_meeting_product WHERE meeting IN (:meetingId)")
    abstract fun deleteByMeeting(meetingId: List<Long>)
}
