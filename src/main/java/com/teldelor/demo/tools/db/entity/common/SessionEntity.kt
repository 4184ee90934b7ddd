/*
 * Holds one session of the event programme as Gson reads it from JSON, and passes it between
 * Android components as a Parcelable. isOnline derives the online state from the online flag and
 * onlineType. writeToParcel and CREATOR list the 27 constructor fields in the same fixed order.
 * addToBasketInProgress is a body property outside both lists, so it is not parcelled and is left
 * out of equals, hashCode and copy.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import java.time.ZonedDateTime

/**
 * A session of the event programme (table session). The constructor order is the column order the
 * Room DAOs read; basket_progress is set afterwards.
 */
data class SessionEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("uid") val uid: String = "",
    @SerializedName("start") val start: ZonedDateTime,
    @SerializedName("end") val end: ZonedDateTime,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("category") val categoryId: Long? = null,
    @SerializedName("exhibitor") val exhibitorId: Long? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("hall") val hallId: Long? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("maxTickets") val maxTickets: Int? = null,
    @SerializedName("maxSchedule") val maxSchedule: Int? = null,
    @SerializedName("roundTable") val roundTable: Boolean = false,
    @SerializedName("online") val online: Boolean = false,
    @SerializedName("online_type") val onlineType: SessionOnlineType? = null,
    @SerializedName("online_external") val onlineExternal: String? = null,
    @SerializedName("language_id") val languageId: Int = 0,
    @SerializedName("language") val language: String? = null,
    @SerializedName("type_id") val typeId: Long? = null,
    @SerializedName("visible_all") val visibleAll: Boolean = true,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("sector") val sectorId: Long? = null,
    @SerializedName("logo_exist") val isLogoExist: Boolean? = null,
    @SerializedName("isHybrid") val isHybrid: Boolean = false
) : Parcelable {

    /** True while adding the session to the basket is being sent (column basket_progress). */
    @Transient
    var addToBasketInProgress: Boolean = false

    /** A session held online: flagged online, or with an online type other than Offline. */
    val isOnline: Boolean
        get() = online || (onlineType != null && onlineType != SessionOnlineType.Offline)


    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only constructor fields are written, so a rebuilt session starts with
        // addToBasketInProgress false, whatever the sender held.
        parcel.writeValue(id)
        parcel.writeValue(uid)
        // start and end are java.time.ZonedDateTime values, which are Serializable, so writeValue
        // stores them through Java serialization.
        parcel.writeValue(start)
        parcel.writeValue(end)
        parcel.writeValue(title)
        parcel.writeValue(description)
        parcel.writeValue(categoryId)
        parcel.writeValue(exhibitorId)
        parcel.writeValue(location)
        parcel.writeValue(hallId)
        // price is a nullable Double; writeValue marks a null slot so that the nullable cast can
        // read it back.
        parcel.writeValue(price)
        parcel.writeValue(maxTickets)
        parcel.writeValue(maxSchedule)
        parcel.writeValue(roundTable)
        parcel.writeValue(online)
        // onlineType must be a type that writeValue can marshal; an unsupported type makes it
        // throw at runtime.
        parcel.writeValue(onlineType)
        parcel.writeValue(onlineExternal)
        // languageId is a non-null Int, so CREATOR reads it with a non-null cast.
        parcel.writeValue(languageId)
        parcel.writeValue(language)
        parcel.writeValue(typeId)
        parcel.writeValue(visibleAll)
        parcel.writeValue(signature)
        parcel.writeValue(slug)
        parcel.writeValue(active)
        parcel.writeValue(sectorId)
        parcel.writeValue(isLogoExist)
        // isHybrid is last on both sides; a new field must be appended after it in writeToParcel
        // and read after it in CREATOR.
        parcel.writeValue(isHybrid)
    }

    companion object {
        const val TableName = "session"

        @JvmField
        val CREATOR: Parcelable.Creator<SessionEntity> = object : Parcelable.Creator<SessionEntity> {
            override fun createFromParcel(parcel: Parcel): SessionEntity {
                // Passing this class's loader lets readValue resolve the app's classes among the
                // stored values.
                val loader = SessionEntity::class.java.classLoader
                // Arguments are evaluated in the listed order, which is the write order. Casts to
                // non-null types, such as id, uid, start, end and the Boolean flags, throw if
                // their slot holds null.
                return SessionEntity(
                    id = parcel.readValue(loader) as Long,
                    uid = parcel.readValue(loader) as String,
                    start = parcel.readValue(loader) as ZonedDateTime,
                    end = parcel.readValue(loader) as ZonedDateTime,
                    title = parcel.readValue(loader) as String?,
                    description = parcel.readValue(loader) as String?,
                    categoryId = parcel.readValue(loader) as Long?,
                    exhibitorId = parcel.readValue(loader) as Long?,
                    location = parcel.readValue(loader) as String?,
                    hallId = parcel.readValue(loader) as Long?,
                    price = parcel.readValue(loader) as Double?,
                    maxTickets = parcel.readValue(loader) as Int?,
                    maxSchedule = parcel.readValue(loader) as Int?,
                    roundTable = parcel.readValue(loader) as Boolean,
                    online = parcel.readValue(loader) as Boolean,
                    onlineType = parcel.readValue(loader) as SessionOnlineType?,
                    onlineExternal = parcel.readValue(loader) as String?,
                    languageId = parcel.readValue(loader) as Int,
                    language = parcel.readValue(loader) as String?,
                    typeId = parcel.readValue(loader) as Long?,
                    visibleAll = parcel.readValue(loader) as Boolean,
                    signature = parcel.readValue(loader) as String?,
                    slug = parcel.readValue(loader) as String?,
                    active = parcel.readValue(loader) as Boolean?,
                    sectorId = parcel.readValue(loader) as Long?,
                    isLogoExist = parcel.readValue(loader) as Boolean?,
                    isHybrid = parcel.readValue(loader) as Boolean
                )
            }

            // Gives a null-filled array of the requested size.
            override fun newArray(size: Int): Array<SessionEntity?> = arrayOfNulls(size)
        }
    }
}
