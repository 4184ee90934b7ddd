/*
 * Carries one round table as Gson reads it from JSON, and passes it between components as a
 * Parcelable. session is a body property set after construction, so it sits outside the data-class
 * constructor and is left out of equals, hashCode, toString and copy. The parcel writes session
 * last, so CREATOR can assign it once the instance exists.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A round table of a session (table round_table). The session is set after the row is read.
 */
data class RoundTableEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("seats") val seats: Int = 0,
    @SerializedName("moderator") val moderator: Long? = null,
    @SerializedName("tags") val tags: List<String>? = null
) : Parcelable {

    /**
     * copy() resets this to 0 rather than carrying it over, because data-class copies pass only
     * constructor properties.
     */
    @SerializedName("session")
    var session: Long = 0


    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
        parcel.writeValue(description)
        parcel.writeValue(seats)
        parcel.writeValue(moderator)
        // The tags list is written as a list and read back as a List<String> through an unchecked
        // cast.
        parcel.writeValue(tags)
        parcel.writeValue(session)
    }

    companion object {
        const val TableName = "round_table"

        @JvmField
        val CREATOR: Parcelable.Creator<RoundTableEntity> = object : Parcelable.Creator<RoundTableEntity> {
            override fun createFromParcel(parcel: Parcel): RoundTableEntity {
                val loader = RoundTableEntity::class.java.classLoader
                // The constructor arguments consume the first six values; apply then reads the
                // seventh, the session, matching the write order.
                return RoundTableEntity(
                    id = parcel.readValue(loader) as Long,
                    title = parcel.readValue(loader) as String?,
                    description = parcel.readValue(loader) as String?,
                    seats = parcel.readValue(loader) as Int,
                    moderator = parcel.readValue(loader) as Long?,
                    tags = parcel.readValue(loader) as List<String>?
                ).apply { session = parcel.readValue(loader) as Long }
            }

            override fun newArray(size: Int): Array<RoundTableEntity?> = arrayOfNulls(size)
        }
    }
}
