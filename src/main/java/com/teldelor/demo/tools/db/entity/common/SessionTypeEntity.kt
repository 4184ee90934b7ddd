package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A session type (table session_type), shown as the session's kind.
 */
data class SessionTypeEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null
) : Parcelable {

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
        const val TableName = "session_type"

        @JvmField
        val CREATOR: Parcelable.Creator<SessionTypeEntity> = object : Parcelable.Creator<SessionTypeEntity> {
            override fun createFromParcel(parcel: Parcel): SessionTypeEntity {
                val loader = SessionTypeEntity::class.java.classLoader
                return SessionTypeEntity(
                    id = parcel.readValue(loader) as Long,
                    title = parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<SessionTypeEntity?> = arrayOfNulls(size)
        }
    }
}
