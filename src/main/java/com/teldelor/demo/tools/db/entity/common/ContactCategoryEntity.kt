/*
 * Carries one contact category, an id with an optional title, as Gson reads it from JSON, and
 * passes it between Android components as a Parcelable; writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A contact category (table contact_category).
 */
data class ContactCategoryEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null
) : Parcelable {

    /**
     * Nothing here holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
    }

    companion object {
        const val TableName = "contact_category"

        @JvmField
        val CREATOR: Parcelable.Creator<ContactCategoryEntity> = object : Parcelable.Creator<ContactCategoryEntity> {
            override fun createFromParcel(parcel: Parcel): ContactCategoryEntity {
                val loader = ContactCategoryEntity::class.java.classLoader
                // Reads run in the write order, id then title; a null title comes back as null
                // through the nullable cast.
                return ContactCategoryEntity(
                    id = parcel.readValue(loader) as Long,
                    title = parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<ContactCategoryEntity?> = arrayOfNulls(size)
        }
    }
}
