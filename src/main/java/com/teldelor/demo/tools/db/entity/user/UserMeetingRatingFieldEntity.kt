/*
 * Holds one named rating field of a meeting for an account, keeping its value as a raw JSON string
 * that is parsed only on first use; it travels as a Parcelable whose write and read orders must
 * match.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class UserMeetingRatingFieldEntity(
    val meeting: Long,
    val account: Long,
    val name: String,
    val _value: String,
    val id: Long = 0L
) : Parcelable {

    // Parsed JSON of _value; null when it cannot be parsed
    val value: Any? by lazy {
        // Gson with an Any type yields maps, lists, doubles, strings or booleans; a parse failure
        // or OutOfMemoryError gives null instead of throwing.
        try {
            Gson().fromJson<Any>(_value, object : TypeToken<Any>() {}.type)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(meeting)
        out.writeLong(account)
        out.writeString(name)
        // Only the raw string is parcelled, so the receiving copy parses value again lazily.
        out.writeString(_value)
        out.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserMeetingRatingFieldEntity> {
        override fun createFromParcel(parcel: Parcel): UserMeetingRatingFieldEntity {
            return UserMeetingRatingFieldEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserMeetingRatingFieldEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val Table = "user_meeting_rating_field"

        @JvmField
        val CREATOR: Parcelable.Creator<UserMeetingRatingFieldEntity> = Creator()
    }
}
