package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * An account connected to the user from outside the app. (table user_connection_ext)
 */
data class UserConnectionExtEntity(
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
        const val TableName = "user_connection_ext"

        @JvmField
        val CREATOR: Parcelable.Creator<UserConnectionExtEntity> = object : Parcelable.Creator<UserConnectionExtEntity> {
            override fun createFromParcel(parcel: Parcel): UserConnectionExtEntity {
                val loader = UserConnectionExtEntity::class.java.classLoader
                return UserConnectionExtEntity(
                    id = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserConnectionExtEntity?> = arrayOfNulls(size)
        }
    }
}
