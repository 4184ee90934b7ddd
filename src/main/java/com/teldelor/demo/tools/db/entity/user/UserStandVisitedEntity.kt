package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A stand the user visited (table user_visited_stand).
 */
data class UserStandVisitedEntity(
    val stand: Long = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(stand)
    }

    companion object {
        const val TableName = "user_visited_stand"

        @JvmField
        val CREATOR: Parcelable.Creator<UserStandVisitedEntity> = object : Parcelable.Creator<UserStandVisitedEntity> {
            override fun createFromParcel(parcel: Parcel): UserStandVisitedEntity {
                val loader = UserStandVisitedEntity::class.java.classLoader
                return UserStandVisitedEntity(
                    stand = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserStandVisitedEntity?> = arrayOfNulls(size)
        }
    }
}
