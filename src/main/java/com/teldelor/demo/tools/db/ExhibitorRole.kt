/*
 * Maps the serialized role strings to enum constants, each with a display type, and sends a
 * constant through a Parcel as its name, read back with valueOf.
 */
package com.teldelor.demo.tools.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ExhibitorRole(val type: String) : Parcelable {
    @SerializedName("owner") Owner("Exhibitor"),
    /**
     * Admin and Member share the same type text, so type alone cannot tell them apart.
     */
    @SerializedName("admin") Admin("Team member"),
    @SerializedName("member") Member("Team member");

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(this.name)
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorRole> = object : Parcelable.Creator<ExhibitorRole> {
            // A null string or a name that matches no constant makes this throw.
            override fun createFromParcel(source: Parcel): ExhibitorRole = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ExhibitorRole?> = arrayOfNulls(size)
        }
    }
}
