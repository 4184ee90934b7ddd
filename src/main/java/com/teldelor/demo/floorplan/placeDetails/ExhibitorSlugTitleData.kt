/*
 * Carries an exhibitor slug and an optional title through a Parcel; the Parcel constructor must
 * read the fields in the order writeToParcel writes them.
 */
package com.teldelor.demo.floorplan.placeDetails

import android.os.Parcel
import android.os.Parcelable

data class ExhibitorSlugTitleData(
    val slug: String,
    val title: String?
): Parcelable {
    /**
     * Reads slug, then title; a null slug throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<ExhibitorSlugTitleData> {
        override fun createFromParcel(parcel: Parcel): ExhibitorSlugTitleData { return ExhibitorSlugTitleData(parcel) }
        override fun newArray(size: Int): Array<ExhibitorSlugTitleData?> { return arrayOfNulls(size) }
    }
}
