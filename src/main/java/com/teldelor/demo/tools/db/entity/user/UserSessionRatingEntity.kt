package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The user's rating of a session (table user_session_rating); stored is true once the server has it.
 */
data class UserSessionRatingEntity(
    @SerializedName("session") val session: Long,
    @SerializedName("rating") val rating: Int = 0,
    @SerializedName("notes") val notes: String? = null,
    val stored: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(session)
        parcel.writeValue(rating)
        parcel.writeValue(notes)
        parcel.writeValue(stored)
    }

    companion object {
        const val TableName = "user_session_rating"

        @JvmField
        val CREATOR: Parcelable.Creator<UserSessionRatingEntity> = object : Parcelable.Creator<UserSessionRatingEntity> {
            override fun createFromParcel(parcel: Parcel): UserSessionRatingEntity {
                val loader = UserSessionRatingEntity::class.java.classLoader
                return UserSessionRatingEntity(
                    session = parcel.readValue(loader) as Long,
                    rating = parcel.readValue(loader) as Int,
                    notes = parcel.readValue(loader) as String?,
                    stored = parcel.readValue(loader) as Boolean
                )
            }

            override fun newArray(size: Int): Array<UserSessionRatingEntity?> = arrayOfNulls(size)
        }
    }
}
