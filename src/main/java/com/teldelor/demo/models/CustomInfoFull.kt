/*
 * Holds one named custom info entry whose `type` decides which payload counts: `value` for a
 * string, `array` for a list of strings, or `socialLinks` for a set of links. It flattens that
 * entry into database rows for an account or for a product. Gson excludes the `@Transient` JVM
 * fields by default, so only `socialLinks` is filled by plain Gson mapping, and
 * `CustomInfoFullSerializer` builds the rest. The class is parceled by hand: `writeToParcel` and
 * `Creator.createFromParcel` must handle the fields in the same order, so a change to one needs
 * the same change in the other.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import com.teldelor.demo.tools.db.entity.helpers.FieldType

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * `type` is the selector: `convert` and `convertProduct` read only the payload field that matches
 * it and ignore the others.
 */
data class CustomInfoFull(
    @Transient val name: String,
    @SerializedName("socialLinks") val socialLinks: SocialLinks? = null,
    @Transient val value: String? = null,
    @Transient val array: List<String>? = null,
    @Transient val type: CustomInfoFieldType
) : Parcelable {

    /**
     * Builds `CustomFieldEntity` rows that all carry the account `id` and this entry's `name`. A
     * string entry gives exactly one row, even when `value` is null. An array entry gives one row
     * per element, so `["a","b"]` yields two `ArrayType` rows with values "a" and "b". A social
     * links entry gives one row per non-null link, in the order facebook, instagram, linkedin,
     * twitter, youtube. Any other type returns an empty list.
     */
    fun convert(id: Long): List<CustomFieldEntity> {
        val res = mutableListOf<CustomFieldEntity>()
        when (type) {
            CustomInfoFieldType.StringFieldType -> {
                res.add(
                    CustomFieldEntity(
                        account = id,
                        name = name,
                        value = value,
                        fieldType = FieldType.StringType()
                    )
                )
            }
            CustomInfoFieldType.ArrayFieldType -> {
                // A null array adds nothing, and an empty array also adds nothing, so both produce
                // an empty result.
                array?.let {
                    res.addAll(it.map {
                        CustomFieldEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.ArrayType()
                        )
                    })
                }
            }
            // Every link shares the same `name` and is told apart only by its `SocialKind`; a
            // missing `socialLinks` object or a missing platform link simply produces no row for
            // it.
            CustomInfoFieldType.SocialLinks -> {
                socialLinks?.facebook?.let {
                    res.add(
                        CustomFieldEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Facebook)
                        )
                    )
                }
                socialLinks?.instagram?.let {
                    res.add(
                        CustomFieldEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Instagram)
                        )
                    )
                }
                socialLinks?.linkedin?.let {
                    res.add(
                        CustomFieldEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Linkedin)
                        )
                    )
                }
                socialLinks?.twitter?.let {
                    res.add(
                        CustomFieldEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Twitter)
                        )
                    )
                }
                socialLinks?.youtube?.let {
                    res.add(
                        CustomFieldEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Youtube)
                        )
                    )
                }
            }
            else -> {}
        }
        return res
    }

    /**
     * Mirrors `convert` but builds `CustomFieldProductEntity` rows keyed by the product `id`. One
     * difference: a string entry with a null `value` produces no row here, while `convert` stores
     * a row whose value is null.
     */
    fun convertProduct(id: Long): List<CustomFieldProductEntity> {
        val res = mutableListOf<CustomFieldProductEntity>()
        when (type) {
            CustomInfoFieldType.StringFieldType -> {
                // Because of this check, a key that was null in JSON disappears from the product
                // rows instead of being stored empty.
                if (value != null) {
                    res.add(
                        CustomFieldProductEntity(
                            account = id,
                            name = name,
                            value = value,
                            fieldType = FieldType.StringType()
                        )
                    )
                }
            }
            CustomInfoFieldType.ArrayFieldType -> {
                array?.let {
                    res.addAll(it.map {
                        CustomFieldProductEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.ArrayType()
                        )
                    })
                }
            }
            CustomInfoFieldType.SocialLinks -> {
                socialLinks?.facebook?.let {
                    res.add(
                        CustomFieldProductEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Facebook)
                        )
                    )
                }
                socialLinks?.instagram?.let {
                    res.add(
                        CustomFieldProductEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Instagram)
                        )
                    )
                }
                socialLinks?.linkedin?.let {
                    res.add(
                        CustomFieldProductEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Linkedin)
                        )
                    )
                }
                socialLinks?.twitter?.let {
                    res.add(
                        CustomFieldProductEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Twitter)
                        )
                    )
                }
                socialLinks?.youtube?.let {
                    res.add(
                        CustomFieldProductEntity(
                            account = id,
                            name = name,
                            value = it,
                            fieldType = FieldType.SocialLink(FieldType.SocialKind.Youtube)
                        )
                    )
                }
            }
            else -> {}
        }
        return res
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in this order: name, a 0/1 presence flag, the `socialLinks` payload (only
     * when the flag is 1), value, array, type. `createFromParcel` reads in exactly this order. If
     * the order shifts, later fields are read from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        if (socialLinks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            socialLinks.writeToParcel(out, flags)
        }
        out.writeString(value)
        // A null list round-trips as null, because Android's `createStringArrayList` returns null
        // for the length marker that `writeStringList(null)` writes.
        out.writeStringList(array)
        type.writeToParcel(out, flags)
    }

    /**
     * Rebuilds an instance by reading in the same order that `writeToParcel` wrote. `name` is
     * forced non-null with `!!`, so a parcel carrying a null name throws a `NullPointerException`.
     */
    class Creator : Parcelable.Creator<CustomInfoFull> {
        override fun createFromParcel(parcel: Parcel): CustomInfoFull {
            return CustomInfoFull(
                name = parcel.readString()!!,
                socialLinks = parcel.readInt().let {
                    // A flag of 0 means `socialLinks` was absent. Any other flag value makes the
                    // reader consume a `SocialLinks` payload through the parcelize-provided
                    // creator.
                    when (it) {
                        0 -> null
                        else -> parcelableCreator<SocialLinks>().createFromParcel(parcel)
                    }
                },
                value = parcel.readString(),
                array = parcel.createStringArrayList(),
                type = parcelableCreator<CustomInfoFieldType>().createFromParcel(parcel)
            )
        }

        /**
         * Required by the `Parcelable.Creator` contract for typed arrays; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<CustomInfoFull?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomInfoFull> = Creator()
    }
}
