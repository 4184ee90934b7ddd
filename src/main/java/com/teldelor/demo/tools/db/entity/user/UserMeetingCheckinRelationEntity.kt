/*
 * Records which account is linked to which meeting as a Room row keyed on both ids together, so
 * each pair is stored at most once.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Entity(
    tableName = UserMeetingCheckinRelationEntity.TableName,
    primaryKeys = ["meeting", "account"]
)
@Parcelize
data class UserMeetingCheckinRelationEntity(
    val meeting: Long,
    val account: Long
) : Parcelable {
    companion object {
        const val TableName = "user_meeting_checkin"
    }
}
