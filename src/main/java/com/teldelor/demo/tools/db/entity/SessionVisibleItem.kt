/*
 * Models the audience a session is visible to, either a category given by a numeric id or one of
 * six fixed singletons, all passable through Android Parcels. Category writes its id as one long
 * and reads it back in the same order. Each singleton writes a placeholder int of 1, which its
 * creator reads and discards before returning the same object instance, so identity survives
 * parcelling. The nested Kind enum supplies the title that each singleton's toString returns, and
 * its SerializedName annotations set the strings Gson uses for those constants.
 */
package com.teldelor.demo.tools.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
sealed class SessionVisibleItem(): Parcelable {

    data class Category(val id: Long): SessionVisibleItem(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
        }
        override fun describeContents(): Int {
            return 0
        }
        /**
         * Prints only the id, e.g. Category(42) gives "42", in the same bare style as the
         * singletons' titles.
         */
        override fun toString(): String {
            return "$id"
        }
        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel.readLong())
            }
            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Undefined is the only constant without a SerializedName annotation.
     */
    enum class Kind(val title: String): Parcelable {
        @SerializedName("teammembers")
        TeamMembers(title = "teammembers"),
        @SerializedName("speakers")
        Speakers(title = "speakers"),
        @SerializedName("moderators")
        Moderators(title = "moderators"),
        @SerializedName("exhibitors")
        Exhibitors(title = "exhibitors"),
        @SerializedName("visitors")
        Visitors(title = "visitors"),
        /**
         * Without an annotation, Gson uses the constant name "Undefined" for this value.
         */
        Undefined(title = "");

        /**
         * The constant name is written, not the title, because createFromParcel rebuilds the value
         * with valueOf on that same name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }
        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR: Parcelable.Creator<Kind> {
            override fun createFromParcel(parcel: Parcel): Kind {
                // A null string fails at !! with a NullPointerException, and a name matching no
                // constant makes valueOf throw IllegalArgumentException.
                return Kind.valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<Kind?> {
                return arrayOfNulls(size = size)
            }
        }
    }

    object Teammembers: SessionVisibleItem(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The 1 carries no data, but it must stay paired with the readInt in createFromParcel
            // so the parcel's read position matches what was written.
            out.writeInt(1)
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun toString(): String {
            return Kind.TeamMembers.title
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Teammembers> {
            override fun createFromParcel(parcel: Parcel): Teammembers {
                // Consumes the placeholder int, then returns the existing singleton rather than a
                // new instance.
                parcel.readInt()
                return Teammembers
            }
            override fun newArray(size: Int): Array<Teammembers?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Speakers: SessionVisibleItem(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder int, paired with the readInt below in the same way as Teammembers.
            out.writeInt(1)
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun toString(): String {
            // Prints "speakers", taken from the Kind title so both stay in step.
            return Kind.Speakers.title
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Speakers> {
            override fun createFromParcel(parcel: Parcel): Speakers {
                parcel.readInt()
                return Speakers
            }
            override fun newArray(size: Int): Array<Speakers?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Moderators: SessionVisibleItem(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder int, consumed by the matching readInt in this object's creator.
            out.writeInt(1)
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun toString(): String {
            return Kind.Moderators.title
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Moderators> {
            override fun createFromParcel(parcel: Parcel): Moderators {
                // Reading the int keeps the parcel in step before the singleton is returned.
                parcel.readInt()
                return Moderators
            }
            override fun newArray(size: Int): Array<Moderators?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Exhibitors: SessionVisibleItem(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder int, consumed by the matching readInt in this object's creator.
            out.writeInt(1)
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun toString(): String {
            return Kind.Exhibitors.title
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Exhibitors> {
            override fun createFromParcel(parcel: Parcel): Exhibitors {
                // Reading the int keeps the parcel in step before the singleton is returned.
                parcel.readInt()
                return Exhibitors
            }
            override fun newArray(size: Int): Array<Exhibitors?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Visitors: SessionVisibleItem(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder int, consumed by the matching readInt in this object's creator.
            out.writeInt(1)
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun toString(): String {
            return Kind.Visitors.title
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Visitors> {
            override fun createFromParcel(parcel: Parcel): Visitors {
                // Reading the int keeps the parcel in step before the singleton is returned.
                parcel.readInt()
                return Visitors
            }
            override fun newArray(size: Int): Array<Visitors?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Undefined: SessionVisibleItem(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder int, consumed by the matching readInt in this object's creator.
            out.writeInt(1)
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun toString(): String {
            return Kind.Undefined.title
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Undefined> {
            override fun createFromParcel(parcel: Parcel): Undefined {
                parcel.readInt()
                // Returning the one Undefined instance keeps identity and equality checks working
                // after unparcelling.
                return Undefined
            }
            override fun newArray(size: Int): Array<Undefined?> {
                return arrayOfNulls(size)
            }
        }
    }
}
