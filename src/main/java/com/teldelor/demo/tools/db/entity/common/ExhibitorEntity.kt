/*
 * Holds one exhibitor company as Gson reads it from JSON, and passes it between Android components
 * as a Parcelable. Through VideoFieldsInterface it exposes its video fields and a size parsed from
 * the embed HTML. Through Imaginable it offers its logo, id and company initial for image loading.
 * Search and the location label draw on the same text fields. writeToParcel and CREATOR both list
 * all 34 constructor fields in one fixed order, so a new field has to be added at the same
 * position in both.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.VideoFieldsInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoType
import com.teldelor.libraries.utils.networking.CryptedString

/**
 * An exhibitor company (table exhibitor). The constructor order is the column order the Room DAOs
 * read.
 */
data class ExhibitorEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("account_id") val account: Long? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_id") val countryId: Long? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("stand") val stand: Long? = null,
    @SerializedName("external") val externalId: String? = null,
    @SerializedName("signature") override val signature: String? = null,
    @SerializedName("category_id") val categoryId: Long? = null,
    @SerializedName("video_type") override val videoType: VideoType? = null,
    @SerializedName("embed") override val videoEmbed: String? = null,
    @SerializedName("video_url") override val videoLink: String? = null,
    @SerializedName("is_new") val isNew: Boolean? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("header_mobile") val headerMobile: Boolean? = null,
    @SerializedName("header_tablet") val headerTablet: Boolean? = null,
    @SerializedName("about") val about: String? = null,
    @SerializedName("email") val email: CryptedString.Email? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("postal") val postCode: String? = null,
    @SerializedName("phone") val phone: CryptedString.Phone? = null,
    @SerializedName("fax") val fax: CryptedString.Fax? = null,
    @SerializedName("products") val products: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("matchmaking_message") val matchmakingMessage: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("is_parent") val isParentExhibitor: Boolean = false,
    @SerializedName("is_pavilion") val isPavilion: Boolean = false,
    @SerializedName("parent_exhibitor") val parentExhibitor: Long? = null,
    @SerializedName("stand_title") val standTitle: String? = null,
    @SerializedName("hall_title") val hallTitle: String? = null
) : VideoFieldsInterface, Imaginable, Parcelable {

    /** Width and height declared in the embed HTML, e.g. width="560" height="315". */
    @Transient
    override val embedVideoDimension: Size? = videoEmbed?.let { embed ->
        val w = Regex("width=\"([^\"]+)\"").find(embed)?.groupValues?.getOrNull(1)?.toIntOrNull()
        // This size is computed once in the constructor from videoEmbed and is not parcelled, so
        // the new instance that CREATOR builds derives it again. Only the first width and height
        // attributes count: width="560" height="315" yields 560 and 315.
        val h = Regex("height=\"([^\"]+)\"").find(embed)?.groupValues?.getOrNull(1)?.toIntOrNull()
        // A missing or non-numeric value, such as width="100%", makes toIntOrNull return null, and
        // then the whole size is null.
        if (w == null || h == null) null else Size(w, h)
    }

    // Imaginable: the exhibitor's logo, loaded as an exhibitor image.
    override val imageSourceType: String
        get() = "exhibitor"
    // Images for the exhibitor are keyed by its row id.
    override val idForImage: Long
        get() = id
    // This is the logo value as received, or null when the exhibitor has no logo.
    override val imageUrl: String?
        get() = logo
    // Trims the company and takes its first character in upper case: " acme" gives "A", and a null
    // or blank company gives null.
    override val initials: String?
        get() = company?.trim()?.firstOrNull()?.uppercase()
    // An exhibitor is never a speaker or a person, so both flags are constant false.
    override val isSpeaker: Boolean
        get() = false
    override val isPerson: Boolean
        get() = false

    /** The exhibitor is shown under its company name. */
    val title: String?
        get() = company

    // Returns the same value as isParentExhibitor, which is the field that gets parcelled.
    val isParent: Boolean
        get() = isParentExhibitor

    /** "Hall, Stand" from the stored titles, or null when neither is known. */
    val location: String?
        get() = listOfNotNull(hallTitle, standTitle).filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }?.joinToString()

    /**
     * Case-insensitive match on the company, description, products and location fields.
     */
    fun searchBaseFields(text: String): Boolean =
        listOf(company, description, about, products, city, country, standTitle, hallTitle)
            .any { it?.contains(text, true) == true }


    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes first and CREATOR reads it first; every later field depends on having the same
        // position on both sides.
        parcel.writeValue(id)
        parcel.writeValue(account)
        parcel.writeValue(company)
        parcel.writeValue(country)
        parcel.writeValue(countryId)
        parcel.writeValue(city)
        parcel.writeValue(description)
        parcel.writeValue(website)
        parcel.writeValue(stand)
        parcel.writeValue(externalId)
        parcel.writeValue(signature)
        parcel.writeValue(categoryId)
        // videoType must be a type that writeValue can marshal; an unsupported type makes it throw
        // at runtime.
        parcel.writeValue(videoType)
        parcel.writeValue(videoEmbed)
        parcel.writeValue(videoLink)
        parcel.writeValue(isNew)
        parcel.writeValue(slug)
        parcel.writeValue(headerMobile)
        parcel.writeValue(headerTablet)
        parcel.writeValue(about)
        // The CryptedString values must be objects that writeValue supports, and they must read
        // back to the same classes through this class's loader.
        parcel.writeValue(email)
        parcel.writeValue(address)
        parcel.writeValue(postCode)
        parcel.writeValue(phone)
        parcel.writeValue(fax)
        parcel.writeValue(products)
        parcel.writeValue(region)
        parcel.writeValue(matchmakingMessage)
        parcel.writeValue(logo)
        // The two flags are non-null here, so CREATOR reads them with non-null Boolean casts.
        parcel.writeValue(isParentExhibitor)
        parcel.writeValue(isPavilion)
        parcel.writeValue(parentExhibitor)
        parcel.writeValue(standTitle)
        // hallTitle is last in both lists; a field appended after it here must also be read after
        // hallTitle in CREATOR.
        parcel.writeValue(hallTitle)
    }

    companion object {
        const val TableName = "exhibitor"

        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorEntity> = object : Parcelable.Creator<ExhibitorEntity> {
            override fun createFromParcel(parcel: Parcel): ExhibitorEntity {
                // Passing this class's loader lets readValue resolve the app's own classes among
                // the stored values.
                val loader = ExhibitorEntity::class.java.classLoader
                // Arguments are read top to bottom in the write order. Nullable casts accept a
                // null slot, but the non-null casts for id and the two flags would throw if their
                // slot held null.
                return ExhibitorEntity(
                    id = parcel.readValue(loader) as Long,
                    account = parcel.readValue(loader) as Long?,
                    company = parcel.readValue(loader) as String?,
                    country = parcel.readValue(loader) as String?,
                    countryId = parcel.readValue(loader) as Long?,
                    city = parcel.readValue(loader) as String?,
                    description = parcel.readValue(loader) as String?,
                    website = parcel.readValue(loader) as String?,
                    stand = parcel.readValue(loader) as Long?,
                    externalId = parcel.readValue(loader) as String?,
                    signature = parcel.readValue(loader) as String?,
                    categoryId = parcel.readValue(loader) as Long?,
                    videoType = parcel.readValue(loader) as VideoType?,
                    videoEmbed = parcel.readValue(loader) as String?,
                    videoLink = parcel.readValue(loader) as String?,
                    isNew = parcel.readValue(loader) as Boolean?,
                    slug = parcel.readValue(loader) as String?,
                    headerMobile = parcel.readValue(loader) as Boolean?,
                    headerTablet = parcel.readValue(loader) as Boolean?,
                    about = parcel.readValue(loader) as String?,
                    email = parcel.readValue(loader) as CryptedString.Email?,
                    address = parcel.readValue(loader) as String?,
                    postCode = parcel.readValue(loader) as String?,
                    phone = parcel.readValue(loader) as CryptedString.Phone?,
                    fax = parcel.readValue(loader) as CryptedString.Fax?,
                    products = parcel.readValue(loader) as String?,
                    region = parcel.readValue(loader) as String?,
                    matchmakingMessage = parcel.readValue(loader) as String?,
                    logo = parcel.readValue(loader) as String?,
                    isParentExhibitor = parcel.readValue(loader) as Boolean,
                    isPavilion = parcel.readValue(loader) as Boolean,
                    parentExhibitor = parcel.readValue(loader) as Long?,
                    standTitle = parcel.readValue(loader) as String?,
                    hallTitle = parcel.readValue(loader) as String?
                )
            }

            // Gives a null-filled array of the requested size.
            override fun newArray(size: Int): Array<ExhibitorEntity?> = arrayOfNulls(size)
        }
    }
}
