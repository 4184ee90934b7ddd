/*
 * Describes one profile form field as parsed by Gson and lets it travel between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, with an int flag of 0 marking each null nullable object or list, and a size prefix
 * before list items. Booleans travel as ints and read back as true when nonzero.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileField(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: ProfileFieldType? = null,
    @SerializedName("alias") val title: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("system") val isSystem: Boolean = false,
    @SerializedName("required") val isRequired: Boolean = false,
    @SerializedName("filter") val useInFilters: Boolean = false,
    @SerializedName("options") val options: List<ProfileFieldOption>? = null,
    @SerializedName("card") val showInProfileCard: Boolean = false,
    @SerializedName("append") val permissions: List<Long>? = null,
    @SerializedName("country") val country: Boolean = false
) : Parcelable {
    /**
     * Computed on first read from type and left out of Gson output by the transient delegate.
     */
    @delegate:Transient
    val isCheckBox by lazy { type == ProfileFieldType.Checkbox }

    /**
     * Comma-joined dump of the fields except country; null values print as null and lists use
     * their own toString, for example [1, 2].
     */
    fun toStringCustom(): String = StringBuilder().apply {
        append(name)
        append(",")
        append(type)
        append(",")
        append(title)
        append(",")
        append(label)
        append(",")
        append(isSystem)
        append(",")
        append(isRequired)
        append(",")
        append(useInFilters)
        append(",")
        append(showInProfileCard)
        append(",")
        append(permissions)
        append(",")
        append(options)

    }.toString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Presence flag: 0 means null and nothing follows, 1 means the type's own parcel data
        // follows.
        if (type == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            type.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(label)
        out.writeInt(if (isSystem) 1 else 0)
        out.writeInt(if (isRequired) 1 else 0)
        out.writeInt(if (useInFilters) 1 else 0)
        if (options == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // Count first, so the reader knows how many options to read back, for example 2
            // followed by two option records.
            out.writeInt(options.size)
            options.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(if (showInProfileCard) 1 else 0)
        if (permissions == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(permissions.size)
            permissions.forEach { out.writeLong(it) }
        }
        out.writeInt(if (country) 1 else 0)
    }

    /**
     * Named CREATOR because Android looks up the Parcelable creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<ProfileField> {
        override fun createFromParcel(parcel: Parcel): ProfileField = ProfileField(
            name = parcel.readString(),
            type = if (parcel.readInt() == 0) null else ProfileFieldType.CREATOR.createFromParcel(parcel),
            title = parcel.readString(),
            label = parcel.readString(),
            isSystem = parcel.readInt() != 0,
            isRequired = parcel.readInt() != 0,
            useInFilters = parcel.readInt() != 0,
            options = if (parcel.readInt() == 0) null else mutableListOf<ProfileFieldOption>().apply {
                // Reads exactly the count written before the items; a mismatch with writeToParcel
                // would shift every later field.
                repeat(parcel.readInt()) {
                    add(ProfileFieldOption.CREATOR.createFromParcel(parcel))
                }
            },
            showInProfileCard = parcel.readInt() != 0,
            permissions = if (parcel.readInt() == 0) null else mutableListOf<Long>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readLong())
                }
            },
            country = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProfileField?> {
            return arrayOfNulls(size)
        }
    }
}
