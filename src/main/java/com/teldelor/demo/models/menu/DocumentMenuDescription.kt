/*
 * Hand-written Parcelable for a Gson-mapped document menu entry. writeToParcel stores the five
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DocumentMenuDescription(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("option") val option: Number? = null,
    @Expose @SerializedName("state") val state: Number? = null,
    @Expose @SerializedName("sort") val sort: Number? = null,
    @Expose @SerializedName("docUrl") val docUrl: String? = null
) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly: a string, three Serializable numbers, then a
     * string. Any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Number?,
        parcel.readSerializable() as Number?,
        parcel.readSerializable() as Number?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Number has no Parcel primitive, so the Serializable path keeps the concrete type: an
        // Integer 2 comes back as an Integer, and a Double 2.0 as a Double.
        parcel.writeSerializable(option)
        parcel.writeSerializable(state)
        parcel.writeSerializable(sort)
        parcel.writeString(docUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android looks up to rebuild instances. newArray returns null slots for
     * it to fill.
     */
    companion object CREATOR : Parcelable.Creator<DocumentMenuDescription> {
        override fun createFromParcel(parcel: Parcel): DocumentMenuDescription {
            return DocumentMenuDescription(parcel)
        }

        override fun newArray(size: Int): Array<DocumentMenuDescription?> {
            return arrayOfNulls(size)
        }
    }

}
