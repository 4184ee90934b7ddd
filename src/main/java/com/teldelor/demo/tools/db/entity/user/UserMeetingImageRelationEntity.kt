package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Links a meeting to one image (table user_meeting_image).
 */
data class UserMeetingImageRelationEntity(
    val meeting: Long,
    val image: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(meeting)
        parcel.writeValue(image)
    }

    companion object {
        const val TableName = "user_meeting_image"

        @JvmField
        val CREATOR: Parcelable.Creator<UserMeetingImageRelationEntity> = object : Parcelable.Creator<UserMeetingImageRelationEntity> {
            override fun createFromParcel(parcel: Parcel): UserMeetingImageRelationEntity {
                val loader = UserMeetingImageRelationEntity::class.java.classLoader
                return UserMeetingImageRelationEntity(
                    meeting = parcel.readValue(loader) as Long,
                    image = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserMeetingImageRelationEntity?> = arrayOfNulls(size)
        }
    }
}
