/*
 * BadgeOption holds badge styling options that Gson reads from JSON keys, and carries them between
 * Android components as a Parcelable. writeToParcel writes each property in declaration order,
 * prefixed by a 0/1 presence flag, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must always change together. Enum values travel by constant name, and the list
 * travels as a count followed by its elements. The companion also offers a lazily parsed default
 * built from an embedded JSON string, which falls back to an empty instance if parsing yields
 * nothing.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Every property defaults to null, so BadgeOption() is an instance with no options set, which the
 * fallback in fixed relies on.
 */
data class BadgeOption(
    @SerializedName("gender") val gender: BadgeOptionField? = null,
    @SerializedName("fullname") val fullname: BadgeOptionField? = null,
    @SerializedName("position") val position: BadgeOptionField? = null,
    @SerializedName("companyname") val companyname: BadgeOptionField? = null,
    @SerializedName("countryname") val countryname: BadgeOptionField? = null,
    @SerializedName("city") val city: BadgeOptionField? = null,
    @SerializedName("bc") val bc: BadgeOptionField? = null,
    @SerializedName("qr") val qr: BadgeOptionField? = null,
    @SerializedName("category") val category: BadgeOptionField? = null,
    @SerializedName("qr_type") val qrType: BadgeCodeType? = null,
    @SerializedName("barcode_type") val barType: BadgeCodeType? = null,
    @SerializedName("barcode_format") val barTypeCode: BadgeBarCodeFormat? = null,
    @SerializedName("profileFields") val profileFields: List<BadgeOptionField>? = null,
) : Parcelable {

    /**
     * The order of writes is the parcel layout, so it must match the argument order in
     * createFromParcel. A null property costs one int 0; a present one costs int 1 followed by its
     * own data. For example, with gender null and fullname set, the parcel starts 0, 1, then
     * fullname's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gender == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            gender.writeToParcel(parcel, flags)
        }
        if (fullname == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fullname.writeToParcel(parcel, flags)
        }
        if (position == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            position.writeToParcel(parcel, flags)
        }
        if (companyname == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            companyname.writeToParcel(parcel, flags)
        }
        if (countryname == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            countryname.writeToParcel(parcel, flags)
        }
        if (city == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        if (bc == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bc.writeToParcel(parcel, flags)
        }
        if (qr == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            qr.writeToParcel(parcel, flags)
        }
        if (category == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        // Enums are stored by constant name, and the reader restores them with valueOf, which
        // throws if the name no longer exists.
        if (qrType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(qrType.name)
        }
        if (barType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(barType.name)
        }
        if (barTypeCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(barTypeCode.name)
        }
        // Null and empty stay distinct here: null writes just 0, while an empty list writes 1 then
        // a size of 0.
        if (profileFields == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(profileFields.size)
            for (field in profileFields) {
                field.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BadgeOption> {
            // Arguments are passed by position, so each read below must sit in the same slot as
            // the matching constructor parameter and the matching write. The code types in the
            // constructor keep the three enum reads from being swapped with field reads.
            override fun createFromParcel(parcel: Parcel): BadgeOption {
                return BadgeOption(
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeOptionField.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BadgeCodeType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else BadgeCodeType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else BadgeBarCodeFormat.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else {
                        // element count followed by the raw fields
                        val size = parcel.readInt()
                        // The list is presized to the count written by writeToParcel, then filled
                        // by reading exactly that many fields in sequence.
                        val list = ArrayList<BadgeOptionField>(size)
                        var i = 0
                        while (i != size) {
                            list.add(BadgeOptionField.CREATOR.createFromParcel(parcel))
                            i++
                        }
                        list
                    }
                )
            }

            // Creates the empty typed array that Parcelable.Creator must supply for arrays of this
            // type.
            override fun newArray(size: Int): Array<BadgeOption?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Built on first access and then cached, so the JSON is parsed at most once. Kotlin's
         * default lazy mode synchronizes this first access across threads.
         */
        val fixed: BadgeOption by lazy {
            val json = json
            // Parsing uses the Gson instance held by UserBadgeDescription, so the same adapters
            // apply as for server data.
            val gson = UserBadgeDescription.gson
            try {
                gson.fromJson<BadgeOption>(json, object : TypeToken<BadgeOption>() {}.type)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            } ?:
            // the default fallback
            BadgeOption()
        }

        /**
         * The embedded default layout. Gson ignores keys that have no matching property, so
         * badge_type, two_sided, icons, hole and border are dropped. Because qr_type,
         * barcode_type, barcode_format and profileFields are absent, those properties stay null in
         * fixed.
         */
        private const val json =
            "{\"badge_type\":\"onlyBadge\",\"two_sided\":\"0\",\"butterfly\":\"0\",\"butterfly_ts\":\"0\",\"gender\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"fullname\":{\"color\":\"#000000\",\"font-size\":\"41px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\",\"second\":{\"color\":\"#000000\",\"font-size\":\"21px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"same-line\":\"0\"},\"position\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"companyname\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"bold\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"countryname\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"city\":{\"color\":\"#000000\",\"font-size\":\"16px\",\"font-family\":\"Helvetica\",\"font-weight\":\"\",\"font-style\":\"\",\"text-decoration\":\"\",\"margin-top\":\"0px\",\"margin-bottom\":\"0px\"},\"bc\":{\"color\":\"#000000\"},\"qr\":{\"color\":\"#000000\"},\"category\":{\"category-name\":\"\",\"show\":\"1\"},\"icons\":{\"align\":\"\",\"icons\":\"\",\"show\":\"1\"},\"hole\":{\"show\":\"1\"},\"border\":{\"hide\":\"0\"}}"
    }

}
