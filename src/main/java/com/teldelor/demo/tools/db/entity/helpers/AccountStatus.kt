/*
 * Account status whose JSON form is the quoted digit in each SerializedName, mapped through Gson,
 * while value holds the same number as an Int. Parcels carry the constant name rather than the
 * number.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AccountStatus(val value: Int) : Parcelable {
    @SerializedName("0")
    STATUS_INACTIVE(0),
    @SerializedName("1")
    STATUS_ACTIVE(1),
    @SerializedName("2")
    STATUS_INVITED(2),
    @SerializedName("3")
    STATUS_UPLOADED(3),
    @SerializedName("4")
    STATUS_BLOCKED(4),
    @SerializedName("5")
    STATUS_BANNED(5),
    @SerializedName("6")
    STATUS_WAITINGLIST(6),
    @SerializedName("7")
    STATUS_APPROVED(7);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, and createFromParcel turns it back with valueOf, so
        // both sides must use the same constant names.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatus> = object : Parcelable.Creator<AccountStatus> {
            // A null string fails at the non-null assertion, and a name matching no constant makes
            // valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): AccountStatus = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AccountStatus?> = arrayOfNulls(size)
        }
    }
}
