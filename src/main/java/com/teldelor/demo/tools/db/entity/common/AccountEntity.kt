/*
 * Holds one account row as Gson parses it from the server's field names. It adds derived display
 * values such as name, initials, company and location, plus a text search over the base fields. It
 * is Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel walk the 39 constructor properties in the same order, so any property
 * added, removed or moved must change both in step. customInfo and error are body properties, so
 * they are not parceled and come back null, and the data class equals, hashCode and copy ignore
 * them.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.models.CustomInfoArray
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.libraries.utils.networking.CryptedString
import java.lang.reflect.Field

/**
 * A person of the event (table visitor): visitors, speakers, moderators and exhibitor team members.
 * The constructor order is the column order the Room DAOs read.
 */
data class AccountEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("sex") val gender: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_id") val countryId: Long? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("jobTitle") val position: String? = null,
    @SerializedName("organisationName") val orgName: String? = null,
    @SerializedName("organisationId") val orgId: String? = null,
    @SerializedName("barCode") val barCode: Long? = null,
    @SerializedName("extBarcode") val extBarcode: String? = null,
    @SerializedName("exhibitor_id") val exhibitor: Long? = null,
    @SerializedName("externalCode") val externalId: String? = null,
    @SerializedName("matchmaking_message") val message: String? = null,
    @SerializedName("gdpr_accept") val gdpr: Boolean = false,
    @SerializedName("badge_id") val badge: Long? = null,
    @SerializedName("category_id") val category: Long? = null,
    @SerializedName("email") val email: CryptedString.Email? = null,
    @SerializedName("tel") val phone: CryptedString.Phone? = null,
    @SerializedName("website") val website: CryptedString.Web? = null,
    @SerializedName("speaker") val isSpeaker: Boolean = false,
    @SerializedName("moderator") val isModerator: Boolean = false,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("is_buyer") val isBuyer: Boolean = false,
    @SerializedName("exhibitor_role") val exhibitorRole: ExhibitorRole? = null,
    @SerializedName("status") val status: AccountStatus? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("social_links") val socialLinks: SocialLinks? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("birthdate") val birthdate: String? = null,
    @SerializedName("external_qr") val externalQr: String? = null,
    @SerializedName("meeting_enable") val meetingEnable: Boolean = false,
    @SerializedName("message_enable") val messageEnable: Boolean = false
) : Parcelable {

    /** Custom fields as the server sends them; stored as CustomFieldEntity rows, not here. */
    @SerializedName("custom_info")
    var customInfo: CustomInfoArray? = null

    /** Error text of an account lookup response; set only when the lookup failed, not stored. */
    @SerializedName("error")
    var error: String? = null

    /** Full name, "first last", or null when both are missing. */
    val title: String?
        get() = listOfNotNull(firstName?.trim(), lastName?.trim()).filter { it.isNotEmpty() }
            .takeIf { it.isNotEmpty() }?.joinToString(" ")

    /** The name printed on a badge: the full name, empty when there is none. */
    val shortTitle: String
        get() = title.orEmpty()

    /** The company shown for the person: the company, else the organisation name. */
    val companyname: String?
        get() = company?.takeIf { it.isNotBlank() } ?: orgName

    // Read-only alias of position, the property that takes the JSON key jobTitle; this getter has
    // no backing field, so Gson, which reads fields, fills only position.
    val jobTitle: String?
        get() = position

    /** "City, Country", leaving out the missing parts; null when both are missing. */
    val location: String?
        get() = listOfNotNull(city, country).filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }?.joinToString()

    /** First letters of the first and last name, upper case. */
    val initials: String?
        get() = listOfNotNull(firstName?.trim()?.firstOrNull(), lastName?.trim()?.firstOrNull())
            .takeIf { it.isNotEmpty() }?.joinToString("")?.uppercase()

    /** Owners stand for their exhibitor; everybody else is a person. */
    val isPerson: Boolean
        get() = exhibitorRole != ExhibitorRole.Owner

    /**
     * Case-insensitive match on the name, company, position and location fields.
     */
    fun searchBaseFields(text: String): Boolean =
        listOf(firstName, lastName, title, company, orgName, position, city, country, description)
            .any { it?.contains(text, true) == true }

    /**
     * The value of one of this class's fields as text, or null when it is null or unreadable.
     */
    fun getFieldValue(field: Field): String? {
        // Any exception from the reflective access is caught and turned into null, for example a
        // Field from another class, which makes get throw IllegalArgumentException.
        return try {
            // The Kotlin properties are backed by private fields, so without this the get call
            // would throw IllegalAccessException.
            field.isAccessible = true
            // CryptedString values are unwrapped to their value property instead of going through
            // toString, so email, phone and website give their held text; numbers, Booleans, enums
            // and other objects use toString, and null stays null.
            when (val value = field.get(this)) {
                is CryptedString -> value.value
                else -> value?.toString()
            }
        } catch (e: Exception) {
            // Returning null makes an unreadable field indistinguishable from a field that holds
            // null.
            null
        }
    }


    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Even non-null Longs and Booleans go through writeValue, which writes a type tag before
        // each value; that lets nullable fields like countryId read back as null instead of zero.
        parcel.writeValue(id)
        parcel.writeValue(gender)
        parcel.writeValue(firstName)
        parcel.writeValue(lastName)
        parcel.writeValue(company)
        parcel.writeValue(country)
        parcel.writeValue(countryId)
        parcel.writeValue(city)
        parcel.writeValue(nationality)
        parcel.writeValue(address)
        parcel.writeValue(position)
        parcel.writeValue(orgName)
        parcel.writeValue(orgId)
        parcel.writeValue(barCode)
        parcel.writeValue(extBarcode)
        parcel.writeValue(exhibitor)
        parcel.writeValue(externalId)
        parcel.writeValue(message)
        parcel.writeValue(gdpr)
        parcel.writeValue(badge)
        parcel.writeValue(category)
        // The CryptedString, enum and SocialLinks values rely on writeValue's own type dispatch;
        // if a value is of a type writeValue cannot marshal, it throws at runtime here.
        parcel.writeValue(email)
        parcel.writeValue(phone)
        parcel.writeValue(website)
        parcel.writeValue(isSpeaker)
        parcel.writeValue(isModerator)
        parcel.writeValue(signature)
        parcel.writeValue(isBuyer)
        parcel.writeValue(exhibitorRole)
        parcel.writeValue(status)
        parcel.writeValue(description)
        parcel.writeValue(slug)
        parcel.writeValue(socialLinks)
        parcel.writeValue(postcode)
        parcel.writeValue(region)
        parcel.writeValue(birthdate)
        parcel.writeValue(externalQr)
        parcel.writeValue(meetingEnable)
        parcel.writeValue(messageEnable)
    }

    companion object {
        /**
         * Name of the Room table that holds these rows.
         */
        const val TableName = "visitor"

        @JvmField
        val CREATOR: Parcelable.Creator<AccountEntity> = object : Parcelable.Creator<AccountEntity> {
            override fun createFromParcel(parcel: Parcel): AccountEntity {
                // This class's own class loader lets readValue resolve app types written by
                // writeToParcel, such as CryptedString and SocialLinks.
                val loader = AccountEntity::class.java.classLoader
                // Each read consumes the next value in write order, so the arguments must stay in
                // exactly the order of writeToParcel. The casts to non-null Long and Boolean for
                // id, gdpr, isSpeaker, isModerator, isBuyer, meetingEnable and messageEnable hold
                // because those are always written non-null. A parcel written in any other order
                // fails here on a cast.
                return AccountEntity(
                    id = parcel.readValue(loader) as Long,
                    gender = parcel.readValue(loader) as String?,
                    firstName = parcel.readValue(loader) as String?,
                    lastName = parcel.readValue(loader) as String?,
                    company = parcel.readValue(loader) as String?,
                    country = parcel.readValue(loader) as String?,
                    countryId = parcel.readValue(loader) as Long?,
                    city = parcel.readValue(loader) as String?,
                    nationality = parcel.readValue(loader) as String?,
                    address = parcel.readValue(loader) as String?,
                    position = parcel.readValue(loader) as String?,
                    orgName = parcel.readValue(loader) as String?,
                    orgId = parcel.readValue(loader) as String?,
                    barCode = parcel.readValue(loader) as Long?,
                    extBarcode = parcel.readValue(loader) as String?,
                    exhibitor = parcel.readValue(loader) as Long?,
                    externalId = parcel.readValue(loader) as String?,
                    message = parcel.readValue(loader) as String?,
                    gdpr = parcel.readValue(loader) as Boolean,
                    badge = parcel.readValue(loader) as Long?,
                    category = parcel.readValue(loader) as Long?,
                    email = parcel.readValue(loader) as CryptedString.Email?,
                    phone = parcel.readValue(loader) as CryptedString.Phone?,
                    website = parcel.readValue(loader) as CryptedString.Web?,
                    isSpeaker = parcel.readValue(loader) as Boolean,
                    isModerator = parcel.readValue(loader) as Boolean,
                    signature = parcel.readValue(loader) as String?,
                    isBuyer = parcel.readValue(loader) as Boolean,
                    exhibitorRole = parcel.readValue(loader) as ExhibitorRole?,
                    status = parcel.readValue(loader) as AccountStatus?,
                    description = parcel.readValue(loader) as String?,
                    slug = parcel.readValue(loader) as String?,
                    socialLinks = parcel.readValue(loader) as SocialLinks?,
                    postcode = parcel.readValue(loader) as String?,
                    region = parcel.readValue(loader) as String?,
                    birthdate = parcel.readValue(loader) as String?,
                    externalQr = parcel.readValue(loader) as String?,
                    meetingEnable = parcel.readValue(loader) as Boolean,
                    messageEnable = parcel.readValue(loader) as Boolean
                )
            }

            // Required by Parcelable.Creator for building arrays of this type; every slot starts
            // as null.
            override fun newArray(size: Int): Array<AccountEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * An account's display name and image, as read by AccountDAO.accountTitle.
     */
    data class Title(
        val name: String?,
        val image: String?,
        val id: Long
    ) : com.teldelor.demo.tools.db.entity.helpers.TitleInterface {
        /**
         * The title is just the name, so an account row without a name gives a null title here;
         * image and id are not used.
         */
        override val title: String?
            get() = name
    }
}
