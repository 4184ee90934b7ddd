package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A product the user marked as favorite. (table user_product)
 */
data class UserProductEntity(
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
        const val TableName = "user_product"

        @JvmField
        val CREATOR: Parcelable.Creator<UserProductEntity> = object : Parcelable.Creator<UserProductEntity> {
            override fun createFromParcel(parcel: Parcel): UserProductEntity {
                val loader = UserProductEntity::class.java.classLoader
                return UserProductEntity(
                    id = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserProductEntity?> = arrayOfNulls(size)
        }
    }
}
