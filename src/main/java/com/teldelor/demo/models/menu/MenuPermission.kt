package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Who may see a menu item: category ids of exhibitors and visitors, and whether speakers, moderators
 * and team members are limited. A null list means no limit for that group.
 */
data class MenuPermission(
    @SerializedName("exhibitors") val exhibitors: List<Long>? = null,
    @SerializedName("visitors") val visitors: List<Long>? = null,
    @SerializedName("speakers") val speakers: List<Long>? = null,
    @SerializedName("moderators") val moderators: List<Long>? = null,
    @SerializedName("teammembers") val teammembers: List<Long>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(exhibitors)
        parcel.writeValue(visitors)
        parcel.writeValue(speakers)
        parcel.writeValue(moderators)
        parcel.writeValue(teammembers)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuPermission> = object : Parcelable.Creator<MenuPermission> {
            override fun createFromParcel(parcel: Parcel): MenuPermission {
                val loader = MenuPermission::class.java.classLoader
                return MenuPermission(
                    exhibitors = parcel.readValue(loader) as List<Long>?,
                    visitors = parcel.readValue(loader) as List<Long>?,
                    speakers = parcel.readValue(loader) as List<Long>?,
                    moderators = parcel.readValue(loader) as List<Long>?,
                    teammembers = parcel.readValue(loader) as List<Long>?
                )
            }

            override fun newArray(size: Int): Array<MenuPermission?> = arrayOfNulls(size)
        }
    }
}
