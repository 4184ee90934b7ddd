package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A sector of a hall (table sector); coords outline it on the floor plan.
 */
data class SectorEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("hall_id") val hall: Long? = null,
    @SerializedName("coords") val coords: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
        parcel.writeValue(hall)
        parcel.writeValue(coords)
    }

    companion object {
        const val TableName = "sector"

        @JvmField
        val CREATOR: Parcelable.Creator<SectorEntity> = object : Parcelable.Creator<SectorEntity> {
            override fun createFromParcel(parcel: Parcel): SectorEntity {
                val loader = SectorEntity::class.java.classLoader
                return SectorEntity(
                    id = parcel.readValue(loader) as Long,
                    title = parcel.readValue(loader) as String?,
                    hall = parcel.readValue(loader) as Long?,
                    coords = parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<SectorEntity?> = arrayOfNulls(size)
        }
    }
}
