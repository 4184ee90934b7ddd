/*
 * Enumerates the kinds of notification action. Gson's SerializedName maps JSON strings to
 * constants, and a constant travels in a Parcel by writing its constant name and reading it back.
 * Unknown has no serialized form and is the fallback of fromString.
 */
package com.teldelor.demo.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class NotificationAction(): Parcelable {
    @SerializedName("create") MeetingCreate,
    @SerializedName("confirm") MeetingConfirm,
    @SerializedName("cancel") MeetingCancel,
    @SerializedName("reschedule") MeetingReschedule,
    @SerializedName("reminder") MeetingReminder,
    @SerializedName("profile") FavouriteProfile,
    @SerializedName("product") FavouriteProduct,
    @SerializedName("exhibitor") FavouriteExhibitor,
    @SerializedName("new") New,
    @SerializedName("changed") Changed,
    Unknown;

    companion object {
        /**
         * Matches on the constant name, case-sensitively, not on the serialized value.
         * "MeetingCreate" returns MeetingCreate, while "create" or null falls through to Unknown.
         */
        fun fromString(text: String?): NotificationAction {
            for (action in values()) {
                if (action.name == text) {
                    return action
                }
            }
            return Unknown
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationAction> = object : Parcelable.Creator<NotificationAction> {
            // Reverses writeToParcel. A null string makes !! throw, and a name with no matching
            // constant makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<NotificationAction>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
