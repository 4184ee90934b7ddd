/*
 * Badge styling option read from JSON through Gson's serialized names. It keeps the raw color and
 * margin strings and turns them into a color int and pixel counts on first access. It can hold a
 * nested option of the same type in `second`. Parceling writes the raw strings, then the nested
 * option, then `show` and `name`, and `CREATOR` reads them back in that same order.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.ColorManager
import com.google.gson.annotations.SerializedName

data class BadgeOptionField(
    @SerializedName("color")            val _color: String? = null,
    @SerializedName("margin-top")       private val _marginTop: String? = null,
    @SerializedName("margin-bottom")    private val _marginBottom: String? = null,

    @SerializedName("second") val second: BadgeOptionField? = null,
    @SerializedName("show") val show: Boolean = true,
    @SerializedName("name") val name: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_color)
        parcel.writeString(_marginTop)
        parcel.writeString(_marginBottom)
        // Presence flag followed by the nested field's own content
        val second = this.second
        if (second == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested option is written inline with no creator tag, so the reader must rebuild
            // it by calling `createFromParcel` itself rather than a generic parcelable read.
            second.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Transient on the delegate keeps Gson from writing or filling the lazy holder; the color is
     * parsed once, on first read, and then cached.
     */
    @delegate:Transient
    val color: Int? by lazy {
        ColorManager.parseColorOptional(_color)
    }

    @delegate:Transient
    val marginTop: Int by lazy {
        // Only the "px" text is stripped, so "12px" and "12" both give 12, while null, "1.5px" or
        // "12em" give 0.
        val marginPixels = _marginTop?.replace("px", "")
        marginPixels?.toIntOrNull() ?: 0
    }

    @delegate:Transient
    val marginBottom: Int by lazy {
        val marginPixels = _marginBottom?.replace("px", "")
        marginPixels?.toIntOrNull() ?: 0
    }

    // Equality uses the parsed values and the nested field only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeOptionField) return false
        if (color != other.color) return false
        if (marginTop != other.marginTop) return false
        if (marginBottom != other.marginBottom) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four values that equals compares, in order with a factor of 31, so equal
        // options always get equal hashes.
        var result = color?.hashCode() ?: 0
        result = 31 * result + marginTop
        result = 31 * result + marginBottom
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<BadgeOptionField> {
        override fun createFromParcel(parcel: Parcel): BadgeOptionField {
            // Arguments are read in write order: three strings, the presence flag with any nested
            // option, the show flag, then the name.
            return BadgeOptionField(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BadgeOptionField?> {
            return arrayOfNulls(size)
        }
    }
}
