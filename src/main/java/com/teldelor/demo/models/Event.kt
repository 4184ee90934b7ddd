/*
 * Holds one event as read by Gson from JSON, and gives derived views of its raw fields: start and
 * end times in the event's zone, converted permission relations, and a sponsor count with a
 * default. The companion's single Gson instance does both the parsing (parseEvent, parseEvents)
 * and the writing (toString, eventsToJson), so the same type adapters apply in both directions.
 * updateFrom refreshes an existing instance in place from a newer copy with the same id. equals
 * and hashCode cover the same field set, so instances that are equal also hash alike.
 */
package com.teldelor.demo.models

import android.util.Log
import androidx.annotation.Keep
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionRelations
import com.teldelor.demo.models.config.permissions.pojo.PermissionRelationsPojo
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.tools.json.serializer.MenuInfoSerializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.extension.secondsFromOffset
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, which lets keys missing from the JSON keep these defaults. The raw start and
 * end values stay private behind the start and end getters.
 */
@Keep
data class Event(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("start")
        private var _start: Long? = null,
        @SerializedName("end")
        private var _end: Long? = null,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("venue")
        var venue: String? = null,
        @SerializedName("place_id")
        var placeId: Long = 0,
        @SerializedName("community")
        var community: Boolean = false,
        @SerializedName("related_events")
        var relatedEvents: List<Long>? = null,
        @SerializedName("analytics_db")
        var analyticDB: String? = null,
        @SerializedName("tags")
        var tags: ArrayList<EventTag>? = null,
        @SerializedName("backend")
        var apiUrl: String? = null,
        @SerializedName("frontend")
        var webUrl: String? = null,
        @SerializedName("location")
        var location: String? = null,
        @SerializedName("app")
        var config: Config? = null,
        @SerializedName("timezone")
        var timeZone: ZoneId? = null,
        @SerializedName("offset")
        var timeZoneOffset: ZoneOffset? = null,
        @SerializedName("filter_is_new")
        var hideFilterIsNew: Boolean = false,
        @SerializedName("multilogin")
        var multilogin: Boolean = false,
        @SerializedName("content_auth_required")
        var requiredAuthContentLoad: Boolean = false,
        @SerializedName("private_info")
        var hidePrivateInfo: Boolean? = false,
        @SerializedName("sponsors_in_search_limit")
        var sponsorsCountLimit: Int? = null,
        @SerializedName("permission_relations")
        var permissionsPojo: List<PermissionRelationsPojo>? = null,
        @SerializedName("isEnableGoogleCalendarSync")
        var isEnableGoogleCalendarSync: Boolean? = null,
        @SerializedName("isEnableOutlookCalendarSync")
        var isEnableOutlookCalendarSync: Boolean? = null,
        @SerializedName("isQRCodeDeepLink")
        var isQRCodeDeepLink: Boolean = false,
        @SerializedName("scanned_me")
        var enableScannedMy: Boolean = false,
        @SerializedName("show_logo_in_scan_list")
        var enableShowLogoInScanList: Boolean = false,
        @SerializedName("show_category_in_scan_list")
        var enableShowCategoryInScanList: Boolean = false,
        @SerializedName("sponsor_bar_color")
        var sponsorStrokeColor: String? = null,
        @SerializedName("logo")
        var logo: String? = null,
) {
    // Rebuilt on every read from permissionsPojo rather than cached, so a new pojo list set by
    // updateFrom shows up at once. A null pojo list gives an empty list. Any pojo for which
    // fromPojo returns null is dropped, so the result can be shorter than the input.
    val permissions: List<PermissionRelations>
        get() {
        if (permissionsPojo != null) {
            val permissions: MutableList<PermissionRelations> = ArrayList()
            // The !! is needed because permissionsPojo is a mutable property, so the compiler
            // cannot smart-cast it after the null check.
            for (pojo in permissionsPojo!!) {
                val permissionRelations = PermissionRelations.fromPojo(pojo)
                if (permissionRelations != null) {
                    permissions.add(permissionRelations)
                }
            }
            return permissions
        }
        return emptyList()
    }

    // Does nothing when the ids differ. Otherwise it overwrites each mutable field with the other
    // event's value, nulls included, so a field that is absent in the newer copy clears the old
    // value. Lists and nested objects are assigned by reference, so both events then share the
    // same instances.
    fun updateFrom(eventFrom: Event) {
        if (this.id != eventFrom.id) {
            return
        }
        title = eventFrom.title
        _start = eventFrom._start
        _end = eventFrom._end
        country = eventFrom.country
        city = eventFrom.city
        address = eventFrom.address
        venue = eventFrom.venue
        placeId = eventFrom.placeId
        community = eventFrom.community
        relatedEvents = eventFrom.relatedEvents
        analyticDB = eventFrom.analyticDB
        tags = eventFrom.tags
        apiUrl = eventFrom.apiUrl
        webUrl = eventFrom.webUrl
        location = eventFrom.location
        config = eventFrom.config
        timeZone = eventFrom.timeZone
        timeZoneOffset = eventFrom.timeZoneOffset
        hideFilterIsNew = eventFrom.hideFilterIsNew
        multilogin = eventFrom.multilogin
        requiredAuthContentLoad = eventFrom.requiredAuthContentLoad
        hidePrivateInfo = eventFrom.hidePrivateInfo
        sponsorsCountLimit = eventFrom.sponsorsCountLimit
        permissionsPojo = eventFrom.permissionsPojo
        requiredAuthContentLoad = eventFrom.requiredAuthContentLoad
        isEnableGoogleCalendarSync = eventFrom.isEnableGoogleCalendarSync
        isEnableOutlookCalendarSync = eventFrom.isEnableOutlookCalendarSync
        isQRCodeDeepLink = eventFrom.isQRCodeDeepLink
        enableScannedMy = eventFrom.enableScannedMy
        enableShowLogoInScanList = eventFrom.enableShowLogoInScanList
        enableShowCategoryInScanList = eventFrom.enableShowCategoryInScanList
        sponsorStrokeColor = eventFrom.sponsorStrokeColor
        logo = eventFrom.logo
    }

    // Compares the same fields that hashCode mixes in. This keeps the equals/hashCode contract if
    // a field is added to one but not the other. Lists such as tags and relatedEvents are compared
    // element by element through List equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (_start != other._start) return false
        if (_end != other._end) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (address != other.address) return false
        if (venue != other.venue) return false
        if (placeId != other.placeId) return false
        if (community != other.community) return false
        if (relatedEvents != other.relatedEvents) return false
        if (analyticDB != other.analyticDB) return false
        if (tags != other.tags) return false
        if (apiUrl != other.apiUrl) return false
        if (webUrl != other.webUrl) return false
        if (location != other.location) return false
        if (config != other.config) return false
        if (timeZone != other.timeZone) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (hideFilterIsNew != other.hideFilterIsNew) return false
        if (multilogin != other.multilogin) return false
        if (requiredAuthContentLoad != other.requiredAuthContentLoad) return false
        if (hidePrivateInfo != other.hidePrivateInfo) return false
        if (sponsorsCountLimit != other.sponsorsCountLimit) return false
        if (permissionsPojo != other.permissionsPojo) return false
        if (isEnableGoogleCalendarSync != other.isEnableGoogleCalendarSync) return false
        if (isEnableOutlookCalendarSync != other.isEnableOutlookCalendarSync) return false
        if (isQRCodeDeepLink != other.isQRCodeDeepLink) return false
        if (enableScannedMy != other.enableScannedMy) return false
        if (enableShowLogoInScanList != other.enableShowLogoInScanList) return false
        if (enableShowCategoryInScanList != other.enableShowCategoryInScanList) return false
        if (sponsorStrokeColor != other.sponsorStrokeColor) return false
        if (logo != other.logo) return false

        return true
    }

    // Each step multiplies the running value by 31 and adds the next field's hash, with Int
    // overflow simply wrapping. A null field adds 0, and a Boolean adds 1 for true and 0 for
    // false. For example, id 1 gives 1, and a null title then makes it 31 * 1 + 0 = 31.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (_start?.hashCode() ?: 0)
        result = 31 * result + (_end?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (venue?.hashCode() ?: 0)
        result = 31 * result + placeId.hashCode()
        result = 31 * result + (if (community) 1 else 0)
        result = 31 * result + (relatedEvents?.hashCode() ?: 0)
        result = 31 * result + (analyticDB?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (apiUrl?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (timeZoneOffset?.hashCode() ?: 0)
        result = 31 * result + (if (hideFilterIsNew) 1 else 0)
        result = 31 * result + (if (multilogin) 1 else 0)
        result = 31 * result + (if (requiredAuthContentLoad) 1 else 0)
        result = 31 * result + (hidePrivateInfo?.hashCode() ?: 0)
        result = 31 * result + (sponsorsCountLimit?.hashCode() ?: 0)
        result = 31 * result + (permissionsPojo?.hashCode() ?: 0)
        result = 31 * result + (isEnableGoogleCalendarSync?.hashCode() ?: 0)
        result = 31 * result + (isEnableOutlookCalendarSync?.hashCode() ?: 0)
        result = 31 * result + (if (isQRCodeDeepLink) 1 else 0)
        result = 31 * result + (if (enableScannedMy) 1 else 0)
        result = 31 * result + (if (enableShowLogoInScanList) 1 else 0)
        result = 31 * result + (if (enableShowCategoryInScanList) 1 else 0)
        result = 31 * result + (sponsorStrokeColor?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        return result
    }

    // Writes the whole event as JSON through the shared gson. Null fields are included, and the
    // private raw times appear under the keys "start" and "end".
    override fun toString(): String = gson.toJson(this)


    // Wraps a response that carries either a list of events under "exhibitions" or an error
    // string. It has no SerializedName annotations, so the JSON keys must match the property names
    // exactly.
    @Keep
    data class EventWrap(
            val exhibitions: ArrayList<Event>? = null,
            val error: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventWrap) return false

            if (exhibitions != other.exhibitions) return false
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = exhibitions?.hashCode() ?: 0
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = gson.toJson(this)
    }

    // Computed on each read and null when the raw end value is missing. When no time zone came
    // with the event, ZoneOffset.UTC is used, which is itself a ZoneId.
    val end: ZonedDateTime?
        get() {
            if (_end != null) {
                return secondsFromOffset(
                        _end!!, timeZone
                        ?: ZoneOffset.UTC
                )
            }
            return null
        }

    // Works exactly like end, but on the raw start value. Both therefore share the same zone
    // fallback.
    val start: ZonedDateTime?
        get() {
            if (_start != null) {
                return secondsFromOffset(
                        _start!!, timeZone
                        ?: ZoneOffset.UTC
                )
            }
            return null
        }

    // Falls back to 4 only when the server sent no limit. An explicit 0 from the server is
    // returned as 0.
    fun getSponsorsCount(): Int {
        return sponsorsCountLimit ?: 4
    }


    companion object {
        /**
         * A single instance shared by parsing and serialization. serializeNulls makes null fields
         * appear in the output instead of being left out. The registered adapters handle the zone,
         * offset, date-time, boolean and menu item types in both directions.
         */
        val gson: Gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
                .registerTypeAdapter(MenuItemBasePojo::class.java, MenuInfoSerializer())
                .create()

        private const val TAG = "Event"

        @JvmStatic
        fun parseEvent(json: String): Event? {
            // Any Exception, such as malformed JSON, is logged together with the full input and
            // gives null. Errors are not caught here, unlike in parseEvents. The anonymous
            // TypeToken subclass is what captures the target type.
            return try {
                gson.fromJson<Event>(json, object : TypeToken<Event>() {}.type)
            } catch (e: Exception) {
                Log.e(TAG, "parseEvent: $json",e)
                null
            }
        }

        @JvmStatic
        fun parseEvents(
                response: String
        ): List<Event> {
            // Any parse failure, including running out of memory, yields an empty list
            val events: List<Event>? = try {
                gson.fromJson<List<Event>>(response, object : TypeToken<List<Event>>() {}.type)
            } catch (e: Exception) {
                Log.e(TAG, "parseEvents", e)
                null
            } catch (e: OutOfMemoryError) {
                Log.e(TAG, "parseEvents", e)
                null
            }
            // A JSON literal null makes fromJson return null, which also ends up as an empty list.
            // Callers therefore cannot tell an empty response from a failed one.
            return events ?: emptyList()
        }

        /**
         * Produces JSON that parseEvents reads back, since both use the same gson and adapters.
         */
        fun eventsToJson(list: List<Event>): String {
            return gson.toJson(list)
        }
    }
}
