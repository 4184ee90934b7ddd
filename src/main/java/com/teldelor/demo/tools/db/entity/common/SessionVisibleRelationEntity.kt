package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.tools.db.entity.SessionVisibleItem

/**
 * Who may see a session (table session_visible_relation): one row per allowed kind or category.
 */
data class SessionVisibleRelationEntity(
    val session: Long = 0,
    val visible: SessionVisibleItem
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(session)
        parcel.writeValue(visible)
    }

    companion object {
        const val TableName = "session_visible_relation"

        @JvmField
        val CREATOR: Parcelable.Creator<SessionVisibleRelationEntity> = object : Parcelable.Creator<SessionVisibleRelationEntity> {
            override fun createFromParcel(parcel: Parcel): SessionVisibleRelationEntity {
                val loader = SessionVisibleRelationEntity::class.java.classLoader
                return SessionVisibleRelationEntity(
                    session = parcel.readValue(loader) as Long,
                    visible = parcel.readValue(loader) as SessionVisibleItem
                )
            }

            override fun newArray(size: Int): Array<SessionVisibleRelationEntity?> = arrayOfNulls(size)
        }
    }
}
