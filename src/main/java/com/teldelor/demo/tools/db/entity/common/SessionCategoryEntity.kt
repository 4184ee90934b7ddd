package com.teldelor.demo.tools.db.entity.common

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication

/**
 * A session track (table session_category) with its colour and order. type is not stored: the
 * schedule uses it to tell its own tracks apart (0 sessions, 1 meetings).
 */
data class SessionCategoryEntity @JvmOverloads constructor(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("order") val order: Long = 0,
    @Transient val type: Int = 0
) : Parcelable {

    /** The track colour as a colour int; a missing or unparsable colour gives light gray. */
    val colorParsed: Int
        get() = color?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: Color.LTGRAY


    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
        parcel.writeValue(description)
        parcel.writeValue(color)
        parcel.writeValue(order)
        parcel.writeValue(type)
    }

    companion object {
        const val TableName = "session_category"

        /** Tracks of the user's meetings, by meeting status. */
        val confirmed by lazy { statusTrack(-1, R.string.meeting_status_confirmed, "#4caf50") }
        val pending by lazy { statusTrack(-2, R.string.meeting_status_pending, "#ff9800") }
        val income by lazy { statusTrack(-3, R.string.meeting_status_incoming, "#2196f3") }
        val cancelled by lazy { statusTrack(-4, R.string.meeting_status_cancelled, "#f44336") }

        private fun statusTrack(id: Long, title: Int, color: String) = SessionCategoryEntity(
            id = id,
            title = EPApplication.appResources.getString(title),
            color = color,
            type = 1
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SessionCategoryEntity> = object : Parcelable.Creator<SessionCategoryEntity> {
            override fun createFromParcel(parcel: Parcel): SessionCategoryEntity {
                val loader = SessionCategoryEntity::class.java.classLoader
                return SessionCategoryEntity(
                    id = parcel.readValue(loader) as Long,
                    title = parcel.readValue(loader) as String?,
                    description = parcel.readValue(loader) as String?,
                    color = parcel.readValue(loader) as String?,
                    order = parcel.readValue(loader) as Long,
                    type = parcel.readValue(loader) as Int
                )
            }

            override fun newArray(size: Int): Array<SessionCategoryEntity?> = arrayOfNulls(size)
        }
    }
}
