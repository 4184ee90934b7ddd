/*
 * Models one node of a filter tree that can be sent through an Android Parcel, with child nodes
 * nested in items. writeToParcel and createFromParcel form one hand-written, ordered layout: every
 * field is written and read back in the same sequence, and children are written inline and rebuilt
 * by recursion. FilterType is a sealed family of singleton group kinds plus Field, which wraps a
 * ProfileFieldType; each kind has its own static CREATOR so that readParcelable can rebuild it.
 * FilterPresentModel pairs a node with display state, FilterConfigType maps JSON keys through
 * Gson, and equalsData compares nodes while skipping several fields.
 */
package com.teldelor.demo.filterable.filterselection

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.teldelor.demo.models.config.ProfileFieldType
import com.google.gson.annotations.SerializedName

/**
 * A node of the filter tree whose children sit in items, to any depth. Because this is a data
 * class, the generated equals and hashCode include the mutable items, isExpanded and isChecked, so
 * toggling a check changes equality and the hash; do not keep nodes in hash-based sets while
 * mutating them.
 */
data class FilterModel(
    val id: Long = 0L,
    val title: String? = null,
    val groupType: FilterType = FilterType.Category,
    val fieldName: String? = null,
    var items: List<FilterModel>? = null,
    var isExpanded: Boolean = false,
    var isChecked: Boolean = false,
    val itemType: FilterItemType = FilterItemType.SectionTitle,
    val itemLevel: Int = 0,
    val position: Int = 0,
    val titleStringResId: Int? = null,
    val groupId: Int = 0,
    val imageUrl: String? = null,
    val value: String? = null,
    val filterId: Long? = null,
    val isCountryFilter: Boolean = false,
    val isSuggested: Boolean = false
) : Parcelable {

    /**
     * Parcels itself as its constant name string, so reading depends on the constant names staying
     * the same on both sides; it is written and read directly, with no class-name header.
     */
    enum class FilterItemType : Parcelable {
        GroupHeader,
        SectionTitle,
        Expandable,
        Checkable,
        SingleChoice;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<FilterItemType> {
            override fun createFromParcel(source: Parcel): FilterItemType {
                // A null string throws NullPointerException here, and a name that matches no
                // constant makes valueOf throw IllegalArgumentException.
                return valueOf(source.readString() ?: throw NullPointerException())
            }

            override fun newArray(size: Int): Array<FilterItemType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each object writes one int and reads one int, and its creator returns the existing
     * singleton. Identity therefore survives parceling, and equality checks and when-branches
     * against these objects keep working.
     */
    sealed class FilterType : Parcelable {
        object Category : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The int carries no information; it only keeps this write paired with the readInt
                // in createFromParcel, and the two must change together.
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Category> {
                override fun createFromParcel(source: Parcel): Category {
                    source.readInt()
                    // Returning the singleton rather than a new instance is what keeps identity
                    // comparisons true after unparceling.
                    return Category
                }

                override fun newArray(size: Int): Array<Category?> {
                    return arrayOfNulls(size)
                }
            }
        }
        object ExhibitorCategory : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExhibitorCategory> {
                override fun createFromParcel(source: Parcel): ExhibitorCategory {
                    source.readInt()
                    return ExhibitorCategory
                }

                override fun newArray(size: Int): Array<ExhibitorCategory?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ProductCategory : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductCategory> {
                override fun createFromParcel(source: Parcel): ProductCategory {
                    source.readInt()
                    return ProductCategory
                }

                override fun newArray(size: Int): Array<ProductCategory?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same one-int layout as the other objects; a new kind needs its own CREATOR in this form,
         * or readParcelable cannot rebuild it.
         */
        object ExhibitorParentRelation : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExhibitorParentRelation> {
                override fun createFromParcel(source: Parcel): ExhibitorParentRelation {
                    source.readInt()
                    return ExhibitorParentRelation
                }

                override fun newArray(size: Int): Array<ExhibitorParentRelation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Exhibitor : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Exhibitor> {
                override fun createFromParcel(source: Parcel): Exhibitor {
                    source.readInt()
                    return Exhibitor
                }

                override fun newArray(size: Int): Array<Exhibitor?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ExhibitorTag : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExhibitorTag> {
                override fun createFromParcel(source: Parcel): ExhibitorTag {
                    source.readInt()
                    return ExhibitorTag
                }

                override fun newArray(size: Int): Array<ExhibitorTag?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object SessionType : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SessionType> {
                override fun createFromParcel(source: Parcel): SessionType {
                    source.readInt()
                    return SessionType
                }

                override fun newArray(size: Int): Array<SessionType?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object SessionTag : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SessionTag> {
                override fun createFromParcel(source: Parcel): SessionTag {
                    source.readInt()
                    return SessionTag
                }

                override fun newArray(size: Int): Array<SessionTag?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object SessionTrack : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SessionTrack> {
                override fun createFromParcel(source: Parcel): SessionTrack {
                    source.readInt()
                    return SessionTrack
                }

                override fun newArray(size: Int): Array<SessionTrack?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Kind : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Kind> {
                override fun createFromParcel(source: Parcel): Kind {
                    source.readInt()
                    return Kind
                }

                override fun newArray(size: Int): Array<Kind?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object IsNew : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<IsNew> {
                override fun createFromParcel(source: Parcel): IsNew {
                    source.readInt()
                    return IsNew
                }

                override fun newArray(size: Int): Array<IsNew?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ActivityCategory : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActivityCategory> {
                override fun createFromParcel(source: Parcel): ActivityCategory {
                    source.readInt()
                    return ActivityCategory
                }

                override fun newArray(size: Int): Array<ActivityCategory?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object InterestCategory : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<InterestCategory> {
                override fun createFromParcel(source: Parcel): InterestCategory {
                    source.readInt()
                    return InterestCategory
                }

                override fun newArray(size: Int): Array<InterestCategory?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Kept separate from the isCountryFilter flag on FilterModel; the two are stored and
         * parceled independently.
         */
        object Country : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Country> {
                override fun createFromParcel(source: Parcel): Country {
                    source.readInt()
                    return Country
                }

                override fun newArray(size: Int): Array<Country?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Company : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Company> {
                override fun createFromParcel(source: Parcel): Company {
                    source.readInt()
                    return Company
                }

                override fun newArray(size: Int): Array<Company?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Hall : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Hall> {
                override fun createFromParcel(source: Parcel): Hall {
                    source.readInt()
                    return Hall
                }

                override fun newArray(size: Int): Array<Hall?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ParticipantCategory : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ParticipantCategory> {
                override fun createFromParcel(source: Parcel): ParticipantCategory {
                    source.readInt()
                    return ParticipantCategory
                }

                override fun newArray(size: Int): Array<ParticipantCategory?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike the objects, this kind carries data, and as a data class two Fields are equal
         * when their fieldType values are equal. Layout: an int flag, then the ProfileFieldType
         * payload only when the flag is 1. For example, Field(null) writes just 0 and reads back
         * as Field(null).
         */
        data class Field(val fieldType: ProfileFieldType?) : FilterType() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (fieldType != null) {
                    dest.writeInt(1)
                    // The payload is written by ProfileFieldType itself, so its layout must match
                    // what ProfileFieldType.CREATOR reads.
                    fieldType.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<Field> {
                    override fun createFromParcel(source: Parcel): Field {
                        // A 0 flag yields null without touching the rest of the parcel; any other
                        // value hands the remaining bytes to ProfileFieldType.CREATOR.
                        return Field(
                            if (source.readInt() == 0) null
                            else ProfileFieldType.CREATOR.createFromParcel(source)
                        )
                    }

                    override fun newArray(size: Int): Array<Field?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    @Keep
    data class FilterPresentModel(
        val item: FilterModel,
        var colors: List<Int>,
        var isExpanded: Boolean,
        var isChecked: Boolean
    )

    enum class FilterConfigType {
        @SerializedName("country") Country,
        @SerializedName("participant_categories") ParticipantCategories,
        @SerializedName("profile_fields") ProfileField,
        @SerializedName("activity") ActivityCategory,
        @SerializedName("interest") InterestCategory,
        @SerializedName("hall") Hall,
        @SerializedName("exhibitor_category") ExhibitorCategory,
        @SerializedName("is_new") IsNew,
        @SerializedName("product_category") ProductCategory,
        @SerializedName("tag") Tag,
        @SerializedName("category") Category,
        @SerializedName("session_type") SessionType,
        @SerializedName("session_tag") SessionTag,
        @SerializedName("session_track") SessionTrack,
    }

    /**
     * Compares id, title, groupType, fieldName, items, itemType, itemLevel, position,
     * titleStringResId and groupId. It skips isExpanded, isChecked, imageUrl, value, filterId,
     * isCountryFilter and isSuggested on this node. Example: two nodes that differ only in
     * isChecked give true here, but false with the data-class equals.
     */
    fun equalsData(other: Any?) : Boolean {

        if (this === other) {
            return true
        }

        // A null other gives a null javaClass and returns false. Requiring the exact class, rather
        // than an is-check, rejects subclasses.
        if (other?.javaClass != FilterModel::class.java) {
            return false
        }

        val filterModel = other as FilterModel

        if (id != filterModel.id) {
            return false
        }

        if (title != filterModel.title) {
            return false
        }

        // The objects compare by identity. Field compares by data equality, so two Fields with the
        // same fieldType match.
        if (groupType != filterModel.groupType) {
            return false
        }

        if (fieldName != filterModel.fieldName) {
            return false
        }

        // List equality calls the data-class equals on each child, which includes the children's
        // isChecked and isExpanded. Example: parents that differ only in one child's isChecked
        // return false here.
        if (items != filterModel.items) {
            return false
        }

        if (itemType != filterModel.itemType) {
            return false
        }

        if (itemLevel != filterModel.itemLevel) {
            return false
        }

        if (position != filterModel.position) {
            return false
        }

        if (titleStringResId !=  filterModel.titleStringResId) {
            return false
        }

        return groupId == filterModel.groupId
    }

    /**
     * The order of these writes is the parcel format; createFromParcel must read in exactly this
     * order, or every later field is misread. Add, remove or reorder fields on both sides
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        // writeParcelable writes the concrete class name before the payload, which lets
        // readParcelable pick the right CREATOR among the FilterType kinds.
        dest.writeParcelable(groupType, flags)
        dest.writeString(fieldName)
        // Layout for the children: 1, then the count, then each child written inline with no class
        // header. Null writes just 0. Example: two children give 1, 2, all of child one's fields,
        // then all of child two's fields.
        if (items != null) {
            dest.writeInt(1)
            // items is a var, so Kotlin will not smart-cast it after the null check, hence the !!
            // operators.
            dest.writeInt(items!!.size)
            for (i in items!!) {
                i.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // Booleans go out as 1 or 0 ints; the reader treats any nonzero value as true.
        dest.writeInt(if (isExpanded) 1 else 0)
        dest.writeInt(if (isChecked) 1 else 0)
        // Written through the enum's own writeToParcel, as its name string, to match
        // FilterItemType.CREATOR on read.
        itemType.writeToParcel(dest, flags)
        dest.writeInt(itemLevel)
        dest.writeInt(position)
        // Nullable ints use a presence flag. Example: null writes 0; 7 writes 1, then 7.
        if (titleStringResId != null) {
            dest.writeInt(1)
            dest.writeInt(titleStringResId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(groupId)
        dest.writeString(imageUrl)
        dest.writeString(value)
        // The same flag pattern, followed by a long when a value is present.
        if (filterId != null) {
            dest.writeInt(1)
            dest.writeLong(filterId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isCountryFilter) 1 else 0)
        dest.writeInt(if (isSuggested) 1 else 0)
    }

    /**
     * 0 means no file descriptors are carried in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on FilterModel holding
     * this instance, which is what Android's Parcelable lookup expects.
     */
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<FilterModel> {

        override fun createFromParcel(source: Parcel): FilterModel {
            val id  = source.readLong()
            val title  = source.readString()
            // Reads the class name written by writeParcelable and resolves it with FilterModel's
            // class loader. The cast throws if readParcelable returns null.
            val groupType = source.readParcelable<FilterType>(FilterModel::class.java.classLoader) as FilterType
            val fieldName  = source.readString()
            val hasItems = source.readInt()
            // A 0 flag gives null, while a flag of 1 with size 0 gives an empty list, so null and
            // empty stay distinct through a round trip.
            val items = if (hasItems == 0) null else {
                val size = source.readInt()
                val list = ArrayList<FilterModel>(size)
                repeat(size) {
                    // Each child is read by recursion in the same inline layout it was written in,
                    // so call depth grows with the nesting depth of the tree.
                    list.add(createFromParcel(source))
                }
                list
            }
            val isExpanded = source.readInt() != 0
            val isChecked = source.readInt() != 0
            // Reads the name string written by itemType.writeToParcel; see FilterItemType.CREATOR
            // for how bad input fails.
            val itemType = FilterItemType.CREATOR.createFromParcel(source)
            val itemLevel = source.readInt()
            val position = source.readInt()
            val stringResIdExists = source.readInt() != 0
            // The flag decides whether the next int belongs to this field; skipping the flag check
            // would shift every later read by one int.
            val stringResId = if (stringResIdExists) source.readInt() else null
            val groupId = source.readInt()
            val imageUrl = source.readString()
            val value = source.readString()
            val filterIdExists = source.readInt() != 0
            val filterId = if (filterIdExists) source.readLong() else null
            val isCountryFilter = source.readInt() != 0
            val isSuggested = source.readInt() != 0

            // The values are rebuilt here through named arguments, so the order of the reads
            // above, not the order of these arguments, is what has to match writeToParcel.
            return FilterModel(
                id = id,
                title = title,
                groupType = groupType,
                fieldName = fieldName,
                items = items,
                isExpanded = isExpanded,
                isChecked = isChecked,
                itemType = itemType,
                itemLevel = itemLevel,
                position = position,
                titleStringResId = stringResId,
                groupId = groupId,
                imageUrl = imageUrl,
                value = value,
                filterId = filterId,
                isCountryFilter = isCountryFilter,
                isSuggested = isSuggested
            )
        }

        /**
         * Returns an array of nulls of the given size, for callers that build typed arrays of
         * FilterModel.
         */
        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
