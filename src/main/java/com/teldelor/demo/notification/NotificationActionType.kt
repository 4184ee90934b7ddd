/*
 * Enumerates notification categories, each tied to an Android notification channel. The
 * constructor string is the channel's display name, and the channel id prefixes it with the
 * application package. Gson maps JSON values to constants through SerializedName, and Parcels
 * carry the constant name. On Android 8 and later a channel has to exist before notifications
 * posted to its channelId are shown, which is what createNotificationChannel sets up.
 */
package com.teldelor.demo.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.app.EPApplication
import com.google.gson.annotations.SerializedName

enum class NotificationActionType(private val channel: String) : Parcelable {
    @SerializedName("appointment") Meeting("Meeting"),
    @SerializedName("favorite") Favorite("Connection"),
    @SerializedName("message") Message("Message"),
    @SerializedName("system") System("System"),
    @SerializedName("session") Session("Session"),
    Unknown("Unknown"),
    @SerializedName("rating") Rating("Meeting Rating");

    /**
     * Computed once per constant when the enum class is initialized, so EPApplication.epApp must
     * already be set by then. For Rating the id becomes "<package>-Meeting Rating", space
     * included.
     */
    val channelId: String = "${EPApplication.epApp.packageName}-${this.channel}"

    /**
     * Delegates to FCMHandler with high importance, passing the channel string as the user-visible
     * name and a description built from it.
     */
    fun createNotificationChannel(context: Context) {
        FCMHandler.createNotificationChannel(context,
            NotificationManager.IMPORTANCE_HIGH,
            true,
            channel,
            channelId, "Notification channel for $channel.")
    }

    companion object {
        /**
         * toString() is not overridden, so this compares against constant names such as "Meeting".
         * The serialized "appointment", or null, returns Unknown.
         */
        fun fromString(text: String?): NotificationActionType {
            for (type in values()) {
                if (type.toString() == text) {
                    return type
                }
            }
            return Unknown
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationActionType> = object : Parcelable.Creator<NotificationActionType> {
            // A null string makes !! throw, and an unrecognised name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<NotificationActionType>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
