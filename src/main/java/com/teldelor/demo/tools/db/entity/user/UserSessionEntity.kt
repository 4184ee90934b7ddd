package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A session in the user's schedule (favorite). (table user_session)
 */
data class UserSessionEntity(
    val id: Long = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
    }

    companion object {
        const val TableName = "user_session"

        @JvmField
        val CREATOR: Parcelable.Creator<UserSessionEntity> = object : Parcelable.Creator<UserSessionEntity> {
            override fun createFromParcel(parcel: Parcel): UserSessionEntity {
                val loader = UserSessionEntity::class.java.classLoader
                return UserSessionEntity(
                    id = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserSessionEntity?> = arrayOfNulls(size)
        }
    }
}
