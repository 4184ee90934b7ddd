package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.matching.model.BMObjectType

/**
 * A business-matching suggestion for the user (table user_bm): the matched object, its rank and
 * its type.
 */
data class UserBMEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("rank") val rank: Float? = null,
    @SerializedName("type") val type: BMObjectType? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(rank)
        parcel.writeValue(type)
    }

    companion object {
        const val TableName = "user_bm"

        @JvmField
        val CREATOR: Parcelable.Creator<UserBMEntity> = object : Parcelable.Creator<UserBMEntity> {
            override fun createFromParcel(parcel: Parcel): UserBMEntity {
                val loader = UserBMEntity::class.java.classLoader
                return UserBMEntity(
                    id = parcel.readValue(loader) as Long,
                    rank = parcel.readValue(loader) as Float?,
                    type = parcel.readValue(loader) as BMObjectType?
                )
            }

            override fun newArray(size: Int): Array<UserBMEntity?> = arrayOfNulls(size)
        }
    }
}
