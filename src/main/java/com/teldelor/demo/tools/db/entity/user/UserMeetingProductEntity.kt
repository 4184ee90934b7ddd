package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Links a meeting to one product (table user_meeting_product).
 */
data class UserMeetingProductEntity(
    val meeting: Long,
    val product: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(meeting)
        parcel.writeValue(product)
    }

    companion object {
        const val TableName = "user_meeting_product"

        @JvmField
        val CREATOR: Parcelable.Creator<UserMeetingProductEntity> = object : Parcelable.Creator<UserMeetingProductEntity> {
            override fun createFromParcel(parcel: Parcel): UserMeetingProductEntity {
                val loader = UserMeetingProductEntity::class.java.classLoader
                return UserMeetingProductEntity(
                    meeting = parcel.readValue(loader) as Long,
                    product = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserMeetingProductEntity?> = arrayOfNulls(size)
        }
    }
}
