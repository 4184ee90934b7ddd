package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable

class ArrayString(private val strings: List<String>?) : ArrayList<String>(strings ?: ArrayList()), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the current contents. One built from a null list holds no items,
        // so it reads back as an empty ArrayString.
        out.writeStringList(this)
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
