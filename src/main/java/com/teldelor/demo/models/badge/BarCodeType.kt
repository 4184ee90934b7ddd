/*
 * Barcode kind taken from the JSON codes "qr", "bc" or "both". It is parcelled as its constant
 * name and restored with valueOf, so renaming a constant changes what the reader expects.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class BarCodeType: Parcelable {
    @SerializedName("qr")
    QR,
    @SerializedName("bc")
    Bar,
    @SerializedName("both")
    Both;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<BarCodeType> {
        /**
         * A null string or one matching no constant name makes this throw.
         */
        override fun createFromParcel(parcel: Parcel): BarCodeType =
                valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BarCodeType?> = arrayOfNulls(size)
    }

}
