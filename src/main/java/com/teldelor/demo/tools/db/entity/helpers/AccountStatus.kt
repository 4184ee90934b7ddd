package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant's annotation argument matches its numeric value, 0 to 7.
 */
@Keep
enum class AccountStatus(val value: Int) : Parcelable {
    @c_2("0")
    STATUS_INACTIVE(0),
    @c_2("1")
    STATUS_ACTIVE(1),
    @c_2("2")
    STATUS_INVITED(2),
    @c_2("3")
    STATUS_UPLOADED(3),
    @c_2("4")
    STATUS_BLOCKED(4),
    @c_2("5")
    STATUS_BANNED(5),
    @c_2("6")
    STATUS_WAITINGLIST(6),
    @c_2("7")
    STATUS_APPROVED(7);

    override fun describeContents(): Int = 0

    /**
     * Parcelled by name, not value. Renaming a constant breaks reading older parcels. An unknown
     * or null name throws on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatus> = object : Parcelable.Creator<AccountStatus> {
            override fun createFromParcel(parcel: Parcel): AccountStatus = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AccountStatus?> = arrayOfNulls(size)
        }
    }
}
