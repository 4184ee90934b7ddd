/*
 * Moves the source of one analytics event between Android components as a Parcel. The event holds
 * an action, an object type, an element id, and optional role flags and extra id. writeToParcel
 * and createFromParcel must keep the same field order: enum names as strings, then the ids, with a
 * 0/1 int before each optional ObjectTypes.
 */
package com.teldelor.demo.tools.analytics

import android.os.Parcel
import android.os.Parcelable

data class AnalyticSourceData(
    val action: AnalyticAction,
    val objectType: AnalyticObjectType,
    val elementId: String,
    val elementObjectTypes: ObjectTypes? = null,
    val additionalId: String? = null,
    val additionalObjectTypes: ObjectTypes? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action.name)
        out.writeString(objectType.name)
        out.writeString(elementId)

        // The 0/1 marker lets the reader skip the eight flag ints. For example, a 0 here means the
        // next value read is additionalId.
        if (elementObjectTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            elementObjectTypes.writeToParcel(out, flags)
        }

        out.writeString(additionalId)

        if (additionalObjectTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additionalObjectTypes.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnalyticSourceData> {
        override fun createFromParcel(parcel: Parcel): AnalyticSourceData {
            // readString()!! throws on a null string, and valueOf throws if a stored enum name no
            // longer exists.
            return AnalyticSourceData(
                AnalyticAction.valueOf(parcel.readString()!!),
                AnalyticObjectType.valueOf(parcel.readString()!!),
                parcel.readString()!!,

                if (parcel.readInt() == 0) null else ObjectTypes.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ObjectTypes.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AnalyticSourceData?> {
            return arrayOfNulls(size)
        }
    }
}
