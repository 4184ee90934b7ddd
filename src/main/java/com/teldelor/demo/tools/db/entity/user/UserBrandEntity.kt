package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A brand the user marked as favorite. (table user_brand)
 */
data class UserBrandEntity(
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
        const val TableName = "user_brand"

        @JvmField
        val CREATOR: Parcelable.Creator<UserBrandEntity> = object : Parcelable.Creator<UserBrandEntity> {
            override fun createFromParcel(parcel: Parcel): UserBrandEntity {
                val loader = UserBrandEntity::class.java.classLoader
                return UserBrandEntity(
                    id = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserBrandEntity?> = arrayOfNulls(size)
        }
    }
}
