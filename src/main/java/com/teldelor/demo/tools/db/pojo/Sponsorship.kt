/*
 * Gson-mapped sponsorship data: each of five list sections may carry a pair of image strings, one
 * portrait and one tablet. The nested enums name those image variants and list sections, and
 * ListType is Parcelable so a chosen section can travel in a Parcel, stored as its constant name.
 */
package com.teldelor.demo.tools.db.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable and defaults to null, so a section can be left out and stays null.
 */
class Sponsorship(
    @SerializedName("exhibitor")
    val exhibitors: ImageInfo? = null,
    @SerializedName("products")
    val products: ImageInfo? = null,
    @SerializedName("speakers")
    val speakers: ImageInfo? = null,
    @SerializedName("visitors")
    val visitors: ImageInfo? = null,
    @SerializedName("sessions")
    val sessions: ImageInfo? = null
) {
    class ImageInfo(
        @SerializedName("portrait")
        val portrait: String? = null,
        @SerializedName("tablet")
        val tablet: String? = null
    )

    enum class ImageType {
        @SerializedName("portrait")
        Portrait,

        @SerializedName("tablet")
        Tablet
    }

    enum class ListType : Parcelable {
        @SerializedName("exhibitors")
        Exhibitors,

        @SerializedName("products")
        Products,

        @SerializedName("speakers")
        Speakers,

        @SerializedName("visitors")
        Visitors,

        @SerializedName("sessions")
        Sessions;

        override fun describeContents() = 0

        /**
         * Only the constant name is written, so createFromParcel below must read exactly one
         * string back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.writeString(name)

        companion object CREATOR : Parcelable.Creator<ListType> {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and !!
            // throws if the string read back is null.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ListType>(size)
        }
    }
}
