package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable

class ArrayString(private val strings: List<String>?) : ArrayList<String>(strings ?: ArrayList()), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constructor's list, not the current contents. A null list is written as null,
        // reads back as null and becomes an empty ArrayString.
        out.writeStringList(strings)
    }

    class Creator : Parcelable.Creator<ArrayString> {

        override fun createFromParcel(parcel: Parcel): ArrayString {
            return ArrayString(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ArrayString?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArrayString> = ArrayString.Creator()
    }
}
