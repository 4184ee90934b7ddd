/*
 * Wraps the meeting and appointment HTTP endpoints. The nested Retrofit interface describes each
 * form-encoded POST, and the repository's suspend methods pass their arguments to it inside
 * responseHandler.handleRequest, so callers get whatever that handler returns, not the raw reply.
 * No state is kept between calls apart from the two constructor dependencies. Table lookups turn
 * ZonedDateTime bounds into numbers before sending, and two nested data classes describe that
 * endpoint's JSON reply.
 */
package com.teldelor.demo.tools.request.networking

import com.teldelor.demo.meeting.wizard.container.MeetingAvailableTimes
import com.teldelor.demo.meeting.wizard.container.MeetingCheckTimes
import com.teldelor.demo.meeting.wizard.container.MeetingRequestResponse
import com.teldelor.demo.tools.analytics.network.ApiErrorResponseInterface
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.response.CheckinResponse
import com.teldelor.demo.tools.request.response.MeetingCreateResponse
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both dependencies can be replaced through the constructor; by default the API is created from
 * ApiRequest.retrofitAuthorized.
 */
class ApiMeetingRepository(
    private val api: ApiMeetings = ApiRequest.retrofitAuthorized.create(ApiMeetings::class.java),
    private val responseHandler: ResponseHandler = ResponseHandler()
) {
    /**
     * Each method sends an application/x-www-form-urlencoded body. A List field becomes one
     * repeated key per element, and a field whose value is null is left out of the body.
     */
    interface ApiMeetings {
        @FormUrlEncoded
        @POST("/getAvailableAppointmentTimes")
        suspend fun getAvailableTimes(
            @Field("fromContacts") from: List<@JvmSuppressWildcards Long>,
            @Field("toContacts") to: List<@JvmSuppressWildcards Long>,
            @Field("zoneId") zoneId: Long?,
            @Field("location") location: String
        ): MeetingAvailableTimes

        /**
         * Same contacts and location as getAvailableTimes, but it sends a duration in place of the
         * nullable zoneId.
         */
        @FormUrlEncoded
        @POST("/checkAppointmentTimes")
        suspend fun checkTimes(
            @Field("fromContacts") from: List<@JvmSuppressWildcards Long>,
            @Field("toContacts") to: List<@JvmSuppressWildcards Long>,
            @Field("duration") duration: Int,
            @Field("location") location: String
        ): MeetingCheckTimes

        /**
         * Fields marked encoded = true are sent as given, so the caller must pass contacts, title,
         * description and location already URL-encoded. A null title, description or table_id is
         * omitted. Array keys repeat per id: products [3, 7] sends products[]=3&products[]=7, and
         * an empty list sends no key at all.
         */
        @FormUrlEncoded
        @POST("/saveAppointment")
        suspend fun create(
            @Field("utc_start") start: Long,
            @Field("from_contacts", encoded = true) fromContacts: String,
            @Field("to_contacts", encoded = true) toContacts: String,
            @Field("title", encoded = true) title: String?,
            @Field("description", encoded = true) description: String?,
            @Field("location", encoded = true) location: String,
            @Field("table_id", encoded = true) table: Long?,
            @Field("duration") duration: Int,
            @Field("products[]") products: List<@JvmSuppressWildcards Long>,
            @Field("images[]") images: List<@JvmSuppressWildcards Long>,
            @Field("medias[]") medias: List<@JvmSuppressWildcards Long>
        ): MeetingCreateResponse

        /**
         * Posts to the same path with the same fields as create; the only addition is schedule_id.
         */
        @FormUrlEncoded
        @POST("/saveAppointment")
        suspend fun save(
            @Field("schedule_id") id: Long,
            @Field("utc_start") start: Long,
            @Field("from_contacts", encoded = true) fromContacts: String,
            @Field("to_contacts", encoded = true) toContacts: String,
            @Field("title", encoded = true) title: String?,
            @Field("description", encoded = true) description: String?,
            @Field("location", encoded = true) location: String,
            @Field("table_id", encoded = true) table: Long?,
            @Field("duration") duration: Int,
            @Field("products[]") products: List<@JvmSuppressWildcards Long>,
            @Field("images[]") images: List<@JvmSuppressWildcards Long>,
            @Field("medias[]") medias: List<@JvmSuppressWildcards Long>
        ): MeetingCreateResponse

        /**
         * apid is numeric, so encoded = true makes no difference to how it is written.
         */
        @FormUrlEncoded
        @POST("/confirmAppointment")
        suspend fun confirm(
            @Field("apid", encoded = true) id: Long
        ): MeetingRequestResponse

        /**
         * reason is sent without further encoding, so it must already be URL-encoded.
         */
        @FormUrlEncoded
        @POST("/cancelAppointment")
        suspend fun cancel(
            @Field("apid", encoded = true) appId: Long,
            @Field("reason", encoded = true) reason: String
        ): MeetingRequestResponse

        /**
         * start and end are epoch seconds, produced by the repository's tablesFor.
         */
        @FormUrlEncoded
        @POST("/getAvailableTablesInZone")
        suspend fun tablesFor(
            @Field("zone_id") zone: Long,
            @Field("start") timeStart: Long,
            @Field("end") timeEnd: Long
        ): MeetingWizardTablesResponse

        /**
         * Unlike the other paths this one has no leading slash, so Retrofit resolves it relative
         * to the base URL's path instead of the host root.
         */
        @FormUrlEncoded
        @POST("api/meeting/checkin")
        suspend fun checkinMeeting(
            @Field("meeting_id") meeting: Long,
            @Field("barcode") code: String,
            @Field("id") id: Long,
            @Field("token") token: String
        ) : CheckinResponse
    }

    suspend fun checkinMeeting(
        @Field("meeting_id") meeting: Long,
        @Field("barcode") code: String,
        @Field("id") id: Long,
        @Field("token") token: String
    ) = responseHandler.handleRequest { api.checkinMeeting(meeting, code, id, token) }

    /**
     * The meeting id is sent as the apid field.
     */
    suspend fun cancel(meeting: Long, reason: String) = responseHandler.handleRequest { api.cancel(meeting, reason) }

    suspend fun confirm(meeting: Long) = responseHandler.handleRequest { api.confirm(meeting) }

    /**
     * A null zoneId leaves the zoneId field out of the request.
     */
    suspend fun checkAvailableTimes(from: List<Long>, to: List<Long>, zoneId: Long?, location: String) =
        responseHandler.handleRequest { api.getAvailableTimes(from, to, zoneId, location) }

    suspend fun checkTimes(from: List<Long>, to: List<Long>, duration: Int, location: String) =
        responseHandler.handleRequest { api.checkTimes(from, to, duration,location) }

    /**
     * Arguments are passed in order to the interface's create, so string values follow its
     * encoding rule.
     */
    suspend fun create(
        start: Long,
        fromContacts: String,
        toContacts: String,
        title: String?,
        description: String?,
        location: String,
        table: Long?,
        duration: Int,
        products: List<Long>,
        images: List<Long>,
        medias: List<Long>
    ) = responseHandler.handleRequest { api.create(start, fromContacts, toContacts, title, description, location, table, duration, products, images, medias) }

    /**
     * startUTC goes out as utc_start, next to the schedule_id taken from id.
     */
    suspend fun save(
        id: Long,
        startUTC: Long,
        fromContacts: String,
        toContacts: String,
        title: String?,
        description: String?,
        location: String,
        table: Long?,
        duration: Int,
        products: List<Long>,
        images: List<Long>,
        medias: List<Long>
    ) = responseHandler.handleRequest { api.save(id, startUTC, fromContacts, toContacts, title, description, location, table, duration, products, images, medias) }

    /**
     * Every property has a default, so Kotlin also generates a no-arg constructor. Gson builds the
     * object through it and keeps these defaults for any key missing from the JSON.
     */
    data class TableResponseItem(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("zone_id") val zone: Long = 0,
        @SerializedName("default_time") val isDefaultTime: Boolean = false,
        @SerializedName("booked_cnt") val bookedCount: Int = 0,
        @SerializedName("booked_percent") val bookedPercent: Int = 0,
    )

    /**
     * status defaults to true, so a reply without a status key reads as success through
     * ApiErrorResponseInterface. tables stays null when its key is absent.
     */
    data class MeetingWizardTablesResponse(
        @SerializedName("tables") val tables: List<TableResponseItem>? = null,
        override val msg: String? = null,
        override val status: Boolean = true
    ) : ApiErrorResponseInterface

    // The API expects the time range as epoch seconds
    suspend fun tablesFor(zone: Long, timeStart: ZonedDateTime, timeEnd: ZonedDateTime) = responseHandler.handleRequest {
        // toInstant removes the zone offset, so bounds given in different zones still line up:
        // 10:00+02:00 and 08:00Z yield the same epoch second.
        api.tablesFor(zone, timeStart.toInstant().epochSecond, timeEnd.toInstant().epochSecond)
    }
}
