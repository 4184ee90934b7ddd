package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Links a meeting to one account (table user_meeting_guest_relation).
 */
data class UserMeetingGuestRelationEntity(
    val meeting: Long,
    val account: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(meeting)
        parcel.writeValue(account)
    }

    companion object {
        const val TableName = "user_meeting_guest_relation"

        @JvmField
        val CREATOR: Parcelable.Creator<UserMeetingGuestRelationEntity> = object : Parcelable.Creator<UserMeetingGuestRelationEntity> {
            override fun createFromParcel(parcel: Parcel): UserMeetingGuestRelationEntity {
                val loader = UserMeetingGuestRelationEntity::class.java.classLoader
                return UserMeetingGuestRelationEntity(
                    meeting = parcel.readValue(loader) as Long,
                    account = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserMeetingGuestRelationEntity?> = arrayOfNulls(size)
        }
    }
}
