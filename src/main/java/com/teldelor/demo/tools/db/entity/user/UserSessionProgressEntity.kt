package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A session whose favorite change is being sent. (table user_session_progress)
 */
data class UserSessionProgressEntity(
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
        const val TableName = "user_session_progress"

        @JvmField
        val CREATOR: Parcelable.Creator<UserSessionProgressEntity> = object : Parcelable.Creator<UserSessionProgressEntity> {
            override fun createFromParcel(parcel: Parcel): UserSessionProgressEntity {
                val loader = UserSessionProgressEntity::class.java.classLoader
                return UserSessionProgressEntity(
                    id = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserSessionProgressEntity?> = arrayOfNulls(size)
        }
    }
}
