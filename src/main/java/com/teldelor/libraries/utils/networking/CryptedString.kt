/*
 * Wraps a nullable string in one of seven tagged kinds that can each be passed through an Android
 * Parcel. Every kind stores only its value: writeToParcel writes that one string and the matching
 * CREATOR reads it back into the same kind, so a round trip keeps both the kind and the content,
 * null included. Each kind also exposes a constant key string in its companion. Equality and
 * hashing are defined once on the base class and look at the value alone.
 */
package com.teldelor.libraries.utils.networking

import android.os.Parcel
import android.os.Parcelable

sealed class CryptedString {
    /**
     * Each subclass sets this from a constructor val, so it never changes after construction and
     * may be null.
     */
    abstract val value: String?

    // Two values are equal when their contents match, whatever their kind.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CryptedString) return false
        // Token("a") and Password("a") pass this check and count as equal, and any two instances
        // holding null are equal as well.
        if (value != other.value) return false
        return true
    }

    /**
     * Kept in step with equals by hashing only the value, with null giving 0; a HashSet holding
     * Token("a") therefore also reports Email("a") as contained.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    class Token(override val value: String?): CryptedString(), Parcelable {
        /**
         * Returns 0 because the parcel carries only a string, with no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Parcel.writeString accepts null, and readString in CREATOR gives null back, so a
            // null value survives the round trip.
            out.writeString(value)
        }
        companion object {
            const val key = "token"
            @JvmField val CREATOR: Parcelable.Creator<Token> = object : Parcelable.Creator<Token> {
                override fun createFromParcel(parcel: Parcel): Token = Token(parcel.readString())
                // Used when a typed array of this kind is unparceled; every slot starts as null.
                override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Same layout as Token: one string in the parcel and a CREATOR that rebuilds an Email.
     */
    class Email(override val value: String?): CryptedString(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
        companion object {
            const val key = "email"
            @JvmField val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel): Email = Email(parcel.readString())
                override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Same layout as Token, but the key is the dotted "user.login".
     */
    class UserName(override val value: String?): CryptedString(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
        companion object {
            const val key = "user.login"
            @JvmField val CREATOR: Parcelable.Creator<UserName> = object : Parcelable.Creator<UserName> {
                override fun createFromParcel(parcel: Parcel): UserName = UserName(parcel.readString())
                override fun newArray(size: Int): Array<UserName?> = arrayOfNulls(size)
            }
        }

    }
    /**
     * Same layout as Token, with the dotted key "user.password".
     */
    class Password(override val value: String?): CryptedString(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
        companion object {
            const val key = "user.password"
            @JvmField val CREATOR: Parcelable.Creator<Password> = object : Parcelable.Creator<Password> {
                override fun createFromParcel(parcel: Parcel): Password = Password(parcel.readString())
                override fun newArray(size: Int): Array<Password?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Same single-string layout as Token.
     */
    class Web(override val value: String?): CryptedString(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
        companion object {
            const val key = "website"
            @JvmField val CREATOR: Parcelable.Creator<Web> = object : Parcelable.Creator<Web> {
                override fun createFromParcel(parcel: Parcel): Web = Web(parcel.readString())
                override fun newArray(size: Int): Array<Web?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Same single-string layout as Token.
     */
    class Fax(override val value: String?): CryptedString(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
        companion object {
            const val key = "fax"
            @JvmField val CREATOR: Parcelable.Creator<Fax> = object : Parcelable.Creator<Fax> {
                override fun createFromParcel(parcel: Parcel): Fax = Fax(parcel.readString())
                override fun newArray(size: Int): Array<Fax?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Same single-string layout as Token.
     */
    class Phone(override val value: String?): CryptedString(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
        companion object {
            const val key = "phone"
            @JvmField val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
                override fun createFromParcel(parcel: Parcel): Phone = Phone(parcel.readString())
                override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
            }
        }
    }
}
