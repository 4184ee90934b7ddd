/*
 * Turns a link's filter name and value into a typed QueryFilter, and lets each variant be passed
 * through an Android Parcel or serialized with kotlinx serialization or Gson. from() matches the
 * name against fixed strings and prefixes, usually parses the value as a Long, and returns null
 * when the name is unknown or the value does not parse. Each variant writes its fields to a Parcel
 * in a fixed order, and its nested Creator reads them back in that same order, so the two must
 * change together. @SerialName sets the tag kotlinx uses to tell variants apart, and
 * @SerializedName sets the JSON field names Gson uses.
 */
package com.teldelor.demo.tools.utils.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class QueryFilter : Parcelable {
    companion object {
        /**
         * The branches are tried from top to bottom, and the first match decides the result. A
         * null filter, an unlisted name or a value that toLongOrNull cannot parse all give null
         * rather than an exception. For example, ("hall", "12") gives Hall(12), while ("hall",
         * "x12") gives null.
         */
        fun from(filter: String?, value: String?): QueryFilter? {
            return when {
                filter == null -> null
                // Splitting on "---" takes only the second segment as the key, so
                // "cfilters---size---extra" gives the key "size" and drops "extra". The value is
                // kept as a raw string and is not parsed, but a null value still gives null.
                filter.startsWith("cfilters---") -> filter.split("---").getOrNull(1)?.let { key ->
                    value?.let { Profile(key, value) }
                }
                // IsNew ignores the value entirely and is returned even when the value is null.
                filter == "isnew" -> IsNew
                filter == "hall" -> value?.toLongOrNull()?.let { Hall(it) }
                filter == "ecats" -> value?.toLongOrNull()?.let { ExhibitorCategory(it) }
                filter == "pcat" -> value?.toLongOrNull()?.let { ParticipantCategory(it) }
                filter == "country" -> value?.toLongOrNull()?.let { Country(it) }
                // Both spellings produce the same Tag variant.
                filter == "tag" || filter == "tags" -> value?.toLongOrNull()?.let { Tag(it) }
                filter.startsWith("custom-filter-") -> {
                    // "custom-filter-<id>|<interest flag>"
                    val parts = filter.removePrefix("custom-filter-").split("|")
                    // "custom-filter-7|1" with the value "3" gives Custom(7, 3, true).
                    // "custom-filter-7|0" and "custom-filter-7|2" give false, because only 1
                    // counts as true. "custom-filter-7" with no flag gives null for isInterest. A
                    // non-numeric id or value makes the whole result null.
                    parts.firstOrNull()?.toLongOrNull()?.let { id ->
                        value?.toLongOrNull()?.let { value ->
                            Custom(id, value, parts.getOrNull(1)?.toIntOrNull()?.let { it == 1 })
                        }
                    }
                }
                filter == "types" -> value?.toLongOrNull()?.let { SessionType(it) }
                filter == "activity" -> value?.toLongOrNull()?.let { ActivityCategory(it) }
                filter == "business_area" -> value?.toLongOrNull()?.let { BusinessAreaCategory(it) }
                // The link name "selectedCat" maps to SessionCategory, and "ecategory" maps to
                // SessionTag.
                filter == "selectedCat" -> value?.toLongOrNull()?.let { SessionCategory(it) }
                filter == "ecategory" -> value?.toLongOrNull()?.let { SessionTag(it) }
                filter == "etype" -> value?.toLongOrNull()?.let { SessionEType(it) }
                // These two names are matched explicitly, but like the else branch they produce no
                // filter.
                filter == "speaker_tags" -> null
                filter == "sample_events" -> null
                else -> null
            }
        }
    }

    @Serializable @SerialName("hall")
    data class Hall(@SerializedName("value") val value: Long) : QueryFilter() {
        /**
         * Writes exactly one long, and createFromParcel reads exactly one long back.
         */
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<Hall> = Creator() }

        class Creator : Parcelable.Creator<Hall> {
            override fun createFromParcel(parcel: Parcel) = Hall(parcel.readLong())
            /**
             * Parcelable requires newArray to return a typed array of the given size, and
             * arrayOfNulls fills it with nulls.
             */
            override fun newArray(size: Int) = arrayOfNulls<Hall>(size)
        }
    }

    @Serializable object IsNew : QueryFilter() {
        /**
         * The object has no state, yet it still writes one int so that the write and the read stay
         * symmetric.
         */
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeInt(1) }
        override fun describeContents() = 0
        @JvmField val CREATOR: Parcelable.Creator<IsNew> = Creator()

        class Creator : Parcelable.Creator<IsNew> {
            override fun createFromParcel(parcel: Parcel): IsNew {
                // The int is read and discarded only to consume what writeToParcel wrote, so later
                // reads from a shared parcel stay aligned.
                parcel.readInt()
                return IsNew
            }
            override fun newArray(size: Int) = arrayOfNulls<IsNew>(size)
        }
    }

    @Serializable @SerialName("ecat")
    data class ExhibitorCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<ExhibitorCategory> = Creator() }

        /**
         * Rebuilds the category from the single long that writeToParcel wrote.
         */
        class Creator : Parcelable.Creator<ExhibitorCategory> {
            override fun createFromParcel(parcel: Parcel) = ExhibitorCategory(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<ExhibitorCategory>(size)
        }
    }

    /**
     * from() creates this variant for the link name "pcat".
     */
    @Serializable @SerialName("pcat")
    data class ParticipantCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<ParticipantCategory> = Creator() }

        class Creator : Parcelable.Creator<ParticipantCategory> {
            override fun createFromParcel(parcel: Parcel) = ParticipantCategory(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<ParticipantCategory>(size)
        }
    }

    /**
     * from() creates this variant for the link name "country".
     */
    @Serializable @SerialName("country")
    data class Country(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<Country> = Creator() }

        class Creator : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel) = Country(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }
    }

    @Serializable @SerialName("tag")
    data class Tag(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<Tag> = Creator() }

        class Creator : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel) = Tag(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
        }
    }

    @Serializable @SerialName("custom")
    data class Custom(@SerializedName("id") val id: Long, @SerializedName("value") val value: Long, @SerializedName("interest") val isInterest: Boolean?) : QueryFilter() {
        /**
         * Writes id, then value, then the optional flag, and the Creator depends on that exact
         * order.
         */
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeLong(id)
            out.writeLong(value)
            // presence flag, followed by the value only when present
            if (isInterest == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isInterest) 1 else 0)
            }
        }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<Custom> = Creator() }

        class Creator : Parcelable.Creator<Custom> {
            /**
             * Kotlin evaluates arguments left to right, so id and value are read first and then
             * the presence int. If the presence int is 0, isInterest is null and no second int is
             * read. Otherwise the next int decides, with any non-zero value read as true. For
             * example, false is written as 1, 0 and is read back as present and false.
             */
            override fun createFromParcel(parcel: Parcel) =
                Custom(parcel.readLong(), parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<Custom>(size)
        }
    }

    @Serializable @SerialName("profile")
    data class Profile(val key: String, val value: String) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeString(key)
            out.writeString(value)
        }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<Profile> = Creator() }

        class Creator : Parcelable.Creator<Profile> {
            /**
             * Both strings are written from non-null properties, so the !! only fails if the
             * parcel does not hold what writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel) = Profile(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
        }
    }

    /**
     * from() creates this variant for the link name "types".
     */
    @Serializable @SerialName("types")
    data class SessionType(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<SessionType> = Creator() }

        class Creator : Parcelable.Creator<SessionType> {
            override fun createFromParcel(parcel: Parcel) = SessionType(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<SessionType>(size)
        }
    }

    /**
     * Its serialization tag matches the link name "selectedCat" that from() maps to it.
     */
    @Serializable @SerialName("selectedCat")
    data class SessionCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<SessionCategory> = Creator() }

        class Creator : Parcelable.Creator<SessionCategory> {
            override fun createFromParcel(parcel: Parcel) = SessionCategory(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<SessionCategory>(size)
        }
    }

    /**
     * Its serialization tag matches the link name "ecategory" that from() maps to it.
     */
    @Serializable @SerialName("ecategory")
    data class SessionTag(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<SessionTag> = Creator() }

        class Creator : Parcelable.Creator<SessionTag> {
            override fun createFromParcel(parcel: Parcel) = SessionTag(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<SessionTag>(size)
        }
    }

    /**
     * from() creates this variant for the link name "etype".
     */
    @Serializable @SerialName("etype")
    data class SessionEType(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<SessionEType> = Creator() }

        class Creator : Parcelable.Creator<SessionEType> {
            override fun createFromParcel(parcel: Parcel) = SessionEType(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<SessionEType>(size)
        }
    }

    /**
     * from() creates this variant for the link name "activity".
     */
    @Serializable @SerialName("activity")
    data class ActivityCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<ActivityCategory> = Creator() }

        class Creator : Parcelable.Creator<ActivityCategory> {
            override fun createFromParcel(parcel: Parcel) = ActivityCategory(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<ActivityCategory>(size)
        }
    }

    /**
     * from() creates this variant for the link name "business_area".
     */
    @Serializable @SerialName("business_area")
    data class BusinessAreaCategory(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<BusinessAreaCategory> = Creator() }

        class Creator : Parcelable.Creator<BusinessAreaCategory> {
            override fun createFromParcel(parcel: Parcel) = BusinessAreaCategory(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<BusinessAreaCategory>(size)
        }
    }

    /**
     * from() has no branch that yields SessionTrack. It is built only by direct construction, by a
     * Parcel through its Creator, or by deserialization under the tag "selectedTrack".
     */
    @Serializable @SerialName("selectedTrack")
    data class SessionTrack(@SerializedName("value") val value: Long) : QueryFilter() {
        override fun writeToParcel(out: Parcel, flag: Int) { out.writeLong(value) }
        override fun describeContents() = 0
        companion object { @JvmField val CREATOR: Parcelable.Creator<SessionTrack> = Creator() }

        /**
         * Like the other single-value variants, the Creator reads one long, matching the single
         * writeLong call in writeToParcel.
         */
        class Creator : Parcelable.Creator<SessionTrack> {
            override fun createFromParcel(parcel: Parcel) = SessionTrack(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<SessionTrack>(size)
        }
    }
}
