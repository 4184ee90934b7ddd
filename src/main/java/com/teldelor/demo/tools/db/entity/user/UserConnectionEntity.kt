package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * An account the user is connected to (favorite person). (table user_connection)
 */
data class UserConnectionEntity(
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
        const val TableName = "user_connection"

        @JvmField
        val CREATOR: Parcelable.Creator<UserConnectionEntity> = object : Parcelable.Creator<UserConnectionEntity> {
            override fun createFromParcel(parcel: Parcel): UserConnectionEntity {
                val loader = UserConnectionEntity::class.java.classLoader
                return UserConnectionEntity(
                    id = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserConnectionEntity?> = arrayOfNulls(size)
        }
    }
}
