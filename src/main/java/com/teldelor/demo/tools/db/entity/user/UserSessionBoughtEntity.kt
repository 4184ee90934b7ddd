/*
 * Holds one bought-session row: id and session are Long and default to 0, while price, tax,
 * discount amount, discount id, payment status and payment method are nullable and default to
 * null. SerializedName maps JSON keys to properties with different names, so "discount" fills
 * discountValue and "discountId" fills discount. writeToParcel writes the eight values with
 * writeValue, and CREATOR reads them back in the same order with matching casts.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A session the user has bought (table user_session_bought), with the price paid.
 */
data class UserSessionBoughtEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("session") val session: Long = 0,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("tax") val tax: Double? = null,
    @SerializedName("discount") val discountValue: Double? = null,
    @SerializedName("discountId") val discount: Int? = null,
    @SerializedName("paymentStatus") val status: Int? = null,
    @SerializedName("paymentMethod") val method: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(session)
        parcel.writeValue(price)
        parcel.writeValue(tax)
        parcel.writeValue(discountValue)
        parcel.writeValue(discount)
        parcel.writeValue(status)
        parcel.writeValue(method)
    }

    companion object {
        const val TableName = "user_session_bought"

        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's Parcel
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserSessionBoughtEntity> = object : Parcelable.Creator<UserSessionBoughtEntity> {
            override fun createFromParcel(parcel: Parcel): UserSessionBoughtEntity {
                val loader = UserSessionBoughtEntity::class.java.classLoader
                // The first two casts are to non-null Long, so a null or another type in those
                // positions throws; the last six use nullable casts and accept a written null.
                return UserSessionBoughtEntity(
                    id = parcel.readValue(loader) as Long,
                    session = parcel.readValue(loader) as Long,
                    price = parcel.readValue(loader) as Double?,
                    tax = parcel.readValue(loader) as Double?,
                    discountValue = parcel.readValue(loader) as Double?,
                    discount = parcel.readValue(loader) as Int?,
                    status = parcel.readValue(loader) as Int?,
                    method = parcel.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int): Array<UserSessionBoughtEntity?> = arrayOfNulls(size)
        }
    }
}
