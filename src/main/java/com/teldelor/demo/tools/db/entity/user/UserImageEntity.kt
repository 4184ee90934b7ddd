package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A content image the user marked as favorite. (table user_image)
 */
data class UserImageEntity(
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
        const val TableName = "user_image"

        @JvmField
        val CREATOR: Parcelable.Creator<UserImageEntity> = object : Parcelable.Creator<UserImageEntity> {
            override fun createFromParcel(parcel: Parcel): UserImageEntity {
                val loader = UserImageEntity::class.java.classLoader
                return UserImageEntity(
                    id = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserImageEntity?> = arrayOfNulls(size)
        }
    }
}
