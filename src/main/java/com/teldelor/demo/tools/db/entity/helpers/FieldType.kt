package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

/**
 * Type of a custom field row. It is stored in Room and parcelled by its name: "string", "array",
 * "checkbox", or the social network key for a social link.
 */
sealed class FieldType(val name: String) : Parcelable {
    class StringType : FieldType(STRING)
    class ArrayType : FieldType(ARRAY)
    class CheckBoxType : FieldType(CHECKBOX)
    class SocialLink(val kind: SocialKind) : FieldType(kind.key)

    enum class SocialKind(val key: String) {
        Facebook("facebook"),
        Instagram("instagram"),
        Linkedin("linkedin"),
        Twitter("twitter"),
        Youtube("youtube")
    }

    /** Two types are equal when their names are, e.g. two StringType instances. */
    override fun equals(other: Any?): Boolean = other is FieldType && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        private const val STRING = "string"
        private const val ARRAY = "array"
        private const val CHECKBOX = "checkbox"

        fun to(value: FieldType?): String? = value?.name

        /** An unknown or null name gives null. */
        fun from(value: String?): FieldType? = when (value) {
            null -> null
            STRING -> StringType()
            ARRAY -> ArrayType()
            CHECKBOX -> CheckBoxType()
            else -> SocialKind.entries.firstOrNull { it.key == value }?.let { SocialLink(it) }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FieldType> = object : Parcelable.Creator<FieldType> {
            override fun createFromParcel(parcel: Parcel): FieldType =
                from(parcel.readString()) ?: StringType()

            override fun newArray(size: Int): Array<FieldType?> = arrayOfNulls(size)
        }
    }
}
