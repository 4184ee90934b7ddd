/*
 * Describes one popup menu entry with resource ids for title, icon and icon text, plus grouping,
 * color and flags, and flattens it to a Parcel. writeToParcel and createFromParcel must keep the
 * same field order: each nullable field is written as a 0 or 1 presence flag followed by the value
 * only when present, and booleans are written as 0 or 1 ints.
 */
package com.teldelor.demo.ui.widget.menu

import android.os.Parcel
import android.os.Parcelable

data class PopupListItem(
    val id: Int,
    val title: Int,
    val icon: Int? = null,
    val iconText: Int? = null,
    val group: Int = 0,
    val color: Int? = null,
    val isDefault: Boolean = false,
    val isClosable: Boolean = false): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(title)
        // Example: icon null writes the single int 0, while icon 7 writes 1 then 7, so the reader
        // consumes one or two ints.
        if (icon == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(icon)
        }
        if (iconText == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(iconText)
        }
        out.writeInt(group)
        if (color == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(color)
        }
        out.writeInt(if (isDefault) 1 else 0)
        out.writeInt(if (isClosable) 1 else 0)
    }

    /**
     * Arguments fill id, title, icon, iconText, group and color in order, so this instance has
     * icon 0 rather than null, and both flags keep their false defaults.
     */
    constructor(): this(0, 0, 0, null, 0, null)

    /**
     * Named CREATOR so the platform finds it as the class's static CREATOR field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PopupListItem> {
        // Kotlin evaluates arguments left to right, so these reads consume ints in the order
        // writeToParcel wrote them, and each flag read decides whether the next int is a value.
        override fun createFromParcel(parcel: Parcel): PopupListItem = PopupListItem(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<out PopupListItem?> = arrayOfNulls(size)
    }
}
