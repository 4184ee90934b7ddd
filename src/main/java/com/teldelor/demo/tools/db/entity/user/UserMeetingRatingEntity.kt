/*
 * Holds one account's rating of one meeting and passes it between Android components as a
 * Parcelable; writeToParcel and Creator must handle the six fields in the same order and types,
 * since a parcel holds no field names.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.json.UserMeetingRatingJson

data class UserMeetingRatingEntity(
    var meeting: Long,
    val account: Long,
    val rate: Int = 0,
    val like: Int = 2,
    val notes: String? = null,
    val notTakePlace: Boolean = false
) : Parcelable {

    /**
     * Takes the meeting entity's id and the JSON contactId; a null notTakePlace in the JSON
     * becomes false.
     */
    constructor(meeting: UserMeetingEntity, rating: UserMeetingRatingJson) : this(
        meeting = meeting.id,
        account = rating.contactId,
        rate = rating.rate,
        like = rating.like,
        notes = rating.note,
        notTakePlace = rating.notTakePlace ?: false
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(meeting)
        out.writeLong(account)
        out.writeInt(rate)
        out.writeInt(like)
        out.writeString(notes)
        // Written as 1 or 0, and read back as true for any nonzero int.
        out.writeInt(if (notTakePlace) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserMeetingRatingEntity> {
        override fun createFromParcel(parcel: Parcel): UserMeetingRatingEntity {
            return UserMeetingRatingEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserMeetingRatingEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TableName = "user_meeting_rating"

        @JvmField
        val CREATOR: Parcelable.Creator<UserMeetingRatingEntity> = Creator()
    }
}
