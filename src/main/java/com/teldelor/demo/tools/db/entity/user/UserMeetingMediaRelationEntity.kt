package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Links a meeting to one media (table user_meeting_media).
 */
data class UserMeetingMediaRelationEntity(
    val meeting: Long,
    val media: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(meeting)
        parcel.writeValue(media)
    }

    companion object {
        const val TableName = "user_meeting_media"

        @JvmField
        val CREATOR: Parcelable.Creator<UserMeetingMediaRelationEntity> = object : Parcelable.Creator<UserMeetingMediaRelationEntity> {
            override fun createFromParcel(parcel: Parcel): UserMeetingMediaRelationEntity {
                val loader = UserMeetingMediaRelationEntity::class.java.classLoader
                return UserMeetingMediaRelationEntity(
                    meeting = parcel.readValue(loader) as Long,
                    media = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserMeetingMediaRelationEntity?> = arrayOfNulls(size)
        }
    }
}
