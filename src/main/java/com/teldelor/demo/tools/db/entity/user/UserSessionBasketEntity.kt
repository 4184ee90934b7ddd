/*
 * Holds one basket row for a paid session: its id, event, account, session id and update time, all
 * Long and defaulting to 0. The SerializedName keys map JSON fields to properties under different
 * names, e.g. "account_id" fills account and "session" fills sessionId. writeToParcel writes the
 * five values, and CREATOR reads them back in that order to rebuild an equal instance.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A paid session put into the user's basket (table user_session_basket).
 */
data class UserSessionBasketEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("event_id") val eventId: Long = 0,
    @SerializedName("account_id") val account: Long = 0,
    @SerializedName("session") val sessionId: Long = 0,
    @SerializedName("update_timestamp") val timestamp: Long = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any new field must be written and read at the same position on both sides, or every
        // later value lands in the wrong property.
        parcel.writeValue(id)
        parcel.writeValue(eventId)
        parcel.writeValue(account)
        parcel.writeValue(sessionId)
        parcel.writeValue(timestamp)
    }

    companion object {
        const val TableName = "user_session_basket"

        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's Parcel
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserSessionBasketEntity> = object : Parcelable.Creator<UserSessionBasketEntity> {
            override fun createFromParcel(parcel: Parcel): UserSessionBasketEntity {
                val loader = UserSessionBasketEntity::class.java.classLoader
                // Each readValue result is cast to non-null Long, so a null or a value of another
                // type at that position throws here.
                return UserSessionBasketEntity(
                    id = parcel.readValue(loader) as Long,
                    eventId = parcel.readValue(loader) as Long,
                    account = parcel.readValue(loader) as Long,
                    sessionId = parcel.readValue(loader) as Long,
                    timestamp = parcel.readValue(loader) as Long
                )
            }

            override fun newArray(size: Int): Array<UserSessionBasketEntity?> = arrayOfNulls(size)
        }
    }
}
