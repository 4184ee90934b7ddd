/*
 * Holds one badge description and moves it in two forms: JSON through a shared Gson instance, and
 * a Parcel through writeToParcel and CREATOR. The raw color and options fields keep the wire form,
 * and lazy transient properties turn them into a parsed color and a non-null option. equals and
 * hashCode are written by hand over the same nineteen constructor fields, and toString returns the
 * JSON text. createFromParcel must read values in exactly the order writeToParcel writes them,
 * including the presence flags before nullable nested values.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for this class.
 */
data class UserBadgeDescription(
    val id: Long = 0,
    val name: String? = null,
    val role: String? = null,
    val type: String? = null,
    @SerializedName("category_id") val categoryId: Int = 0,
    val image: String? = null,
    val photo: Boolean = false,
    val gender: Boolean = false,
    val fullname: Boolean = false,
    val position: Boolean = false,
    val companyname: Boolean = false,
    val countryname: Boolean = false,
    val city: Boolean = false,
    val code: BarCodeType? = null,
    @SerializedName("show_badge") val showBadge: Boolean = false,
    @SerializedName("color") val _color: String? = null,
    @SerializedName("options") val _options: BadgeOption? = null,
    @SerializedName("profile_field_values_map") val profileFieldValues: Map<String, String>? = null,
    @SerializedName("deep_link") val deepLink: String? = null,
) : Parcelable {

    /**
     * The Transient target applies to the delegate's backing field, so Gson skips it. When
     * _options is null, this reads BadgeOption.fixed.
     */
    @delegate:Transient
    val options: BadgeOption by lazy { _options ?: BadgeOption.fixed }

    /**
     * Parsed once from _color on first read and then cached. The type allows null.
     */
    @delegate:Transient
    val color: Int? by lazy { ColorManager.parseColorOptional(_color) }

    /**
     * Only JsonIOException is caught, logged and turned into null. Any other exception from Gson
     * propagates to the caller.
     */
    fun toJson() : String? {
        return try { gson.toJson(this) }
        catch (e: JsonIOException) {
            Log.e(TAG,"to json:", e)
            null
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBadgeDescription) return false

        // This compares the raw _color and _options rather than the lazy values. A badge with null
        // _options is therefore unequal to one holding BadgeOption.fixed, even though both return
        // the same options.
        return this.id == other.id
                && this.name == other.name
                && this.role == other.role
                && this.type == other.type
                && this.categoryId == other.categoryId
                && this.image == other.image
                && this.photo == other.photo
                && this.gender == other.gender
                && this.fullname == other.fullname
                && this.position == other.position
                && this.companyname == other.companyname
                && this.countryname == other.countryname
                && this.city == other.city
                && this.code == other.code
                && this.showBadge == other.showBadge
                && this._color == other._color
                && this._options == other._options
                && this.profileFieldValues == other.profileFieldValues
                && this.deepLink == other.deepLink
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike. Each step multiplies by 31 and
     * adds the field's hash, with 0 for null and 1 or 0 for a boolean. For example, id 5 with a
     * null name gives 5, then 5*31+0 = 155.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (role?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + categoryId
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + (if (photo) 1 else 0)
        result = result * 31 + (if (gender) 1 else 0)
        result = result * 31 + (if (fullname) 1 else 0)
        result = result * 31 + (if (position) 1 else 0)
        result = result * 31 + (if (companyname) 1 else 0)
        result = result * 31 + (if (countryname) 1 else 0)
        result = result * 31 + (if (city) 1 else 0)
        result = result * 31 + (code?.hashCode() ?: 0)
        result = result * 31 + (if (showBadge) 1 else 0)
        result = result * 31 + (_color?.hashCode() ?: 0)
        result = result * 31 + (_options?.hashCode() ?: 0)
        result = result * 31 + (profileFieldValues?.hashCode() ?: 0)
        result = result * 31 + (deepLink?.hashCode() ?: 0)

        return result
    }

    /**
     * Returns an empty string when toJson fails, so it never returns null.
     */
    override fun toString(): String {
        return this.toJson() ?: ""
    }

    /**
     * Booleans go out as ints 1 or 0. Each nullable nested value is preceded by a 0/1 flag, and
     * the map is written as the flag, its size, then key and value pairs in iteration order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(role)
        out.writeString(type)
        out.writeInt(categoryId)
        out.writeString(image)
        out.writeInt(if (photo) 1 else 0)
        out.writeInt(if (gender) 1 else 0)
        out.writeInt(if (fullname) 1 else 0)
        out.writeInt(if (position) 1 else 0)
        out.writeInt(if (companyname) 1 else 0)
        out.writeInt(if (countryname) 1 else 0)
        out.writeInt(if (city) 1 else 0)
        if (code == null) out.writeInt(0) else {
            out.writeInt(1)
            code.writeToParcel(out, flags)
        }
        out.writeInt(if (showBadge) 1 else 0)
        out.writeString(_color)
        if (_options == null) out.writeInt(0) else {
            out.writeInt(1)
            _options.writeToParcel(out, flags)
        }
        if (profileFieldValues == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(profileFieldValues.size)
            profileFieldValues.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }
        out.writeString(deepLink)
    }

    companion object {

        private const val TAG = "UserBadgeDescription"

        val gson: Gson by lazy { GsonBuilder()
                .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
                .serializeNulls()
                .create()
        }

        /**
         * Null or empty input returns null without calling Gson. Malformed JSON is logged and also
         * yields null.
         */
        fun fromJson(json: String?): UserBadgeDescription? {
            return if (json.isNullOrEmpty()) null else {
                try {
                    return gson.fromJson(json, UserBadgeDescription::class.java)
                } catch (ex: JsonSyntaxException) {
                    android.util.Log.e("Badge", "deserialize", ex)
                    null
                }
            }
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBadgeDescription> {
            // The map is built with nullable types because readString may return null, so it is
            // cast back to the declared type.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): UserBadgeDescription {
                return UserBadgeDescription(
                    id = parcel.readLong(),
                    name = parcel.readString(),
                    role = parcel.readString(),
                    type = parcel.readString(),
                    categoryId = parcel.readInt(),
                    image = parcel.readString(),
                    photo = parcel.readInt()!=0,
                    gender = parcel.readInt()!=0,
                    fullname = parcel.readInt()!=0,
                    position = parcel.readInt()!=0,
                    companyname = parcel.readInt()!=0,
                    countryname = parcel.readInt()!=0,
                    city = parcel.readInt()!=0,
                    code = if (parcel.readInt()==0) null else BarCodeType.CREATOR.createFromParcel(parcel),
                    showBadge = parcel.readInt()!=0,
                    _color = parcel.readString(),
                    _options = if (parcel.readInt()==0) null else BadgeOption.CREATOR.createFromParcel(parcel),
                    profileFieldValues = if (parcel.readInt()==0) null else parcel.readInt().let { cap ->
                        LinkedHashMap<String?, String?>(cap).apply {
                            // For example, flag 1 and size 2 read exactly two key and value pairs.
                            // LinkedHashMap keeps the written order, and a repeated key overwrites
                            // the earlier value.
                            for (i in 0 until cap) put(parcel.readString(), parcel.readString())
                        }
                    } as Map<String, String>?,
                    deepLink = parcel.readString(),
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<UserBadgeDescription?> {
                return Array(size) { null }
            }
        }
    }
}
