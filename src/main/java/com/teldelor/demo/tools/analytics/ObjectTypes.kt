/*
 * Holds eight role flags saying what kind of object an analytics element is, and any mix of them
 * may be set. All flags default to false. Gson serializes them under the shown keys, and Android
 * components pass them as a Parcelable, nested inside AnalyticSourceData when present.
 */
package com.teldelor.demo.tools.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ObjectTypes(
    @SerializedName("exhibitor")
    val exhibitor: Boolean = false,

    @SerializedName("teammember")
    val teammember: Boolean = false,

    @SerializedName("visitor")
    val visitor: Boolean = false,

    @SerializedName("speaker")
    val speaker: Boolean = false,

    @SerializedName("moderator")
    val moderator: Boolean = false,

    @SerializedName("buyer")
    val buyer: Boolean = false,

    @SerializedName("admin")
    val admin: Boolean = false,

    @SerializedName("product")
    val product: Boolean = false
) : Parcelable {
    /**
     * Writes each flag as one int, 1 or 0, in declaration order. createFromParcel reads them by
     * position, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (exhibitor) 1 else 0)
        out.writeInt(if (teammember) 1 else 0)
        out.writeInt(if (visitor) 1 else 0)
        out.writeInt(if (speaker) 1 else 0)
        out.writeInt(if (moderator) 1 else 0)
        out.writeInt(if (buyer) 1 else 0)
        out.writeInt(if (admin) 1 else 0)
        out.writeInt(if (product) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ObjectTypes> {
        override fun createFromParcel(parcel: Parcel): ObjectTypes {
            // Arguments are positional, from exhibitor through product, in write order. Any
            // nonzero int reads as true.
            return ObjectTypes(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ObjectTypes?> {
            return arrayOfNulls(size)
        }
    }
}
