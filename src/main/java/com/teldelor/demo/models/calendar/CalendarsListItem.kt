/*
 * Represents one calendar entry that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets it be passed through an Android Parcel. writeToParcel writes the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in that same order, so any field
 * added, removed or moved in one must be changed the same way in the other. Strings are written
 * directly, while nullable objects, lists and booleans are each preceded by an int flag, 0 for
 * null and 1 for present. Nested values are written by their own writeToParcel and read by their
 * own CREATOR, so their layouts sit inline in this parcel.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CalendarsListItem(

	@field:SerializedName("summary")
	val summary: String? = null,

	@field:SerializedName("conferenceProperties")
	val conferenceProperties: ConferenceProperties? = null,

	@field:SerializedName("backgroundColor")
	val backgroundColor: String? = null,

	@field:SerializedName("colorId")
	val colorId: String? = null,

	@field:SerializedName("kind")
	val kind: String? = null,

	@field:SerializedName("timeZone")
	val timeZone: String? = null,

	@field:SerializedName("foregroundColor")
	val foregroundColor: String? = null,

	@field:SerializedName("notificationSettings")
	val notificationSettings: NotificationSettings? = null,

	@field:SerializedName("defaultReminders")
	val defaultReminders: List<DefaultRemindersItem?>? = null,

	@field:SerializedName("accessRole")
	val accessRole: String? = null,

	@field:SerializedName("etag")
	val etag: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("selected")
	val selected: Boolean? = null,

	@field:SerializedName("primary")
	val primary: Boolean? = null
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(summary)
        // The presence flag tells the reader whether to call ConferenceProperties.CREATOR or to
        // return null without reading any nested data.
        if (conferenceProperties == null) out.writeInt(0) else {
            out.writeInt(1)
            conferenceProperties.writeToParcel(out, flags)
        }
        out.writeString(backgroundColor)
        out.writeString(colorId)
        out.writeString(kind)
        out.writeString(timeZone)
        out.writeString(foregroundColor)
        if (notificationSettings == null) out.writeInt(0) else {
            out.writeInt(1)
            notificationSettings.writeToParcel(out, flags)
        }
        // A list is written as a flag, a size, then each element behind its own null flag; for
        // example [r1, null] becomes 1, 2, 1, r1's fields, 0.
        if (defaultReminders == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(defaultReminders.size)
            for (item in defaultReminders)
                if (item == null) out.writeInt(0) else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
        }
        out.writeString(accessRole)
        out.writeString(etag)
        out.writeString(id)
        // A Boolean? takes one int when null and two otherwise: false is written as 1, 0 and true
        // as 1, 1.
        if (selected == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (selected) 1 else 0)
        }
        if (primary == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (primary) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CalendarsListItem> = object : Parcelable.Creator<CalendarsListItem> {
            override fun createFromParcel(parcel: Parcel): CalendarsListItem {
                val summary: String? = parcel.readString()
                val conferenceProperties: ConferenceProperties? =
                    if (parcel.readInt() == 0) null else ConferenceProperties.CREATOR.createFromParcel(parcel)
                val backgroundColor: String? = parcel.readString()
                val colorId: String? = parcel.readString()
                val kind: String? = parcel.readString()
                val timeZone: String? = parcel.readString()
                val foregroundColor: String? = parcel.readString()
                val notificationSettings: NotificationSettings? =
                    if (parcel.readInt() == 0) null else NotificationSettings.CREATOR.createFromParcel(parcel)
                var defaultReminders: MutableList<DefaultRemindersItem?>? = null
                // size-- > 0 runs the loop exactly size times; a size of 0 gives an empty list,
                // which stays distinct from the null produced when the flag is 0.
                if (parcel.readInt() != 0) {
                    defaultReminders = mutableListOf<DefaultRemindersItem?>()
                    var size: Int = parcel.readInt()
                    while (size-- > 0)
                        defaultReminders.add(if (parcel.readInt() == 0) null else DefaultRemindersItem.CREATOR.createFromParcel(parcel))
                }
                val accessRole: String? = parcel.readString()
                val etag: String? = parcel.readString()
                val id: String? = parcel.readString()
                // The second readInt is taken only when the flag is non-zero, matching the single
                // int written for a null value.
                val selected: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val primary: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                return CalendarsListItem(
                    summary,
                    conferenceProperties,
                    backgroundColor,
                    colorId,
                    kind,
                    timeZone,
                    foregroundColor,
                    notificationSettings,
                    defaultReminders,
                    accessRole,
                    etag,
                    id,
                    selected,
                    primary
                )
            }

            override fun newArray(count: Int): Array<CalendarsListItem?> = arrayOfNulls(count)
        }
    }

}
