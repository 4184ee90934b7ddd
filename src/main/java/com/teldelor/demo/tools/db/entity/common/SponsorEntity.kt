/*
 * Holds one sponsor record that Gson maps to and from JSON by the serialized names and that
 * Android passes between components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR sends unparcelling through that
 * constructor, so both sides must change together. A copy rebuilt from a Parcel always has
 * sponsorship null.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.pojo.Sponsorship

import com.google.gson.annotations.SerializedName

/**
 * signature is transient, so Gson skips it, and it defaults to the creation time in milliseconds
 * as text; because it sits in the primary constructor, equals and hashCode include it, so two
 * instances with equal data made in different milliseconds are not equal.
 */
data class SponsorEntity(
    @field:SerializedName("id")    val id: Long                  = 0,
    @field:SerializedName("title") val title: String?            = null,
    @field:SerializedName("website") val web: String?            = null,
    @field:SerializedName("exhibitor_id") val exhibitor: Long?  = null,
    @field:SerializedName("is_partner") val partner: Boolean     = false,
    @field:SerializedName("enabled") val enabled: Boolean        = false,
    @field:SerializedName("mark_in_search") val searchMark: Boolean = false,
    @field:SerializedName("sort") val weight: Int                = 0,
    @field:SerializedName("sort_product") val weightProduct: Int = 0,

    @Transient val signature: String                     = System.currentTimeMillis().toString()
) : Parcelable {
    // Kept out of the primary constructor: not compared, hashed or parcelled.
    @field:SerializedName("sponsorship")
    var sponsorship: Sponsorship? = null
        private set

    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString(),
        web = parcel.readString(),
        exhibitor = if (parcel.readInt() == 0) null else parcel.readLong(),
        partner = parcel.readInt() != 0,
        enabled = parcel.readInt() != 0,
        searchMark = parcel.readInt() != 0,
        weight = parcel.readInt(),
        weightProduct = parcel.readInt(),
        signature = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(web)
        // A nullable Long is written as a presence flag, followed by the value only when present:
        // null writes just 0, while 42 writes 1 then 42. The Parcel constructor reads the flag
        // first to match.
        if (exhibitor == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(exhibitor)
        }
        parcel.writeInt(if (partner) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (searchMark) 1 else 0)
        parcel.writeInt(weight)
        parcel.writeInt(weightProduct)
        parcel.writeString(signature)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TableName = "sponsor"

        @JvmField
        val CREATOR: Parcelable.Creator<SponsorEntity> = object : Parcelable.Creator<SponsorEntity> {
            override fun createFromParcel(parcel: Parcel): SponsorEntity {
                return SponsorEntity(parcel)
            }

            override fun newArray(size: Int): Array<SponsorEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
