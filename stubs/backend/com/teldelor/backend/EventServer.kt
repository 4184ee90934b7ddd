// Backend stand-in (test scope, not part of the app): a working stand-in of the event platform's
// server, which is not served here. It listens on 127.0.0.1 at a free port (OkHttp MockWebServer
// with a Dispatcher) and answers the REST endpoints and the websocket of the app's interfaces
// (ApiRequest.ApiService/ApiSimple/ApiServiceAuthorized, ApiMeetings, ApiSynchronisation,
// ScanRepositoryImpl.Api, AnalyticApi, FrontApiManager.Api, the download APIs) on its own state,
// loaded from seed.json: logins against its accounts with tokens that later calls must carry, the
// three syncs with what changed since the app's timestamp, favourites, meetings, scans, ratings,
// profile changes, push tokens and chat.
package com.teldelor.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID

class EventServer private constructor(seed: JsonObject) {

    /** A signed-in session: the token the login issued names the account and the event. */
    data class Session(val account: Long, val event: Long)

    private class Credentials(val account: Long, val login: String, var password: String, val leadCapture: Boolean)

    private val mockServer = MockWebServer()
    private val clock = SyncClock()
    private val gson = Gson()
    private val appId: Int = seed.get("app_id")?.asInt ?: 0
    /** The app settings (app/settings: required_version), which tests may change. */
    val settings: JsonObject = seed.getAsJsonObject("settings") ?: JsonObject()
    private val social: JsonElement = seed.get("social") ?: JsonObject()
    /** What the social wall's outside hosts hold (YouTube videos, Pinterest pins, tweets), answered in their formats. */
    private val socialPosts: JsonObject = seed.getAsJsonObject("social_posts") ?: JsonObject()
    private val events = LinkedHashMap<Long, EventState>()
    private val credentials = ArrayList<Credentials>()
    private val tokens = HashMap<String, Session>()
    private val files = ArrayList<ByteArray>()
    private val links = HashMap<String, Long>()
    private val photos = HashMap<Pair<Long, Long>, ByteArray>()
    private val exportedDatabases = ArrayList<JsonObject>()
    /** Scan exports sent out by mail (sendexport/sendscans): event, account, type and the number of rows. */
    private val scanExports: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())
    val chat = ChatHub(this)

    /** While true the server drops each connection at once, as a server that is down (a test's outage). */
    @Volatile var down = false

    /** Requests the server answered, in order (for tests). */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    lateinit var url: String
        private set
    val port: Int get() = mockServer.port

    init {
        val accountRows = seed.getAsJsonArray("accounts") ?: JsonArray()
        accountRows.forEach { el ->
            val row = el.asJsonObject
            // company accounts of exhibitors have no login
            if (row.has("login")) credentials.add(Credentials(
                row.get("id").asLong,
                row.get("login").asString,
                row.get("password").asString,
                row.get("lc")?.asBoolean ?: false
            ))
        }
        seed.getAsJsonArray("links")?.forEach { el ->
            links[el.asJsonObject.get("token").asString] = el.asJsonObject.get("account").asLong
        }
        seed.getAsJsonArray("events")?.forEach { el ->
            val obj = el.asJsonObject
            val eventJson = obj.getAsJsonObject("event")
            val state = EventState(eventJson.get("id").asLong, eventJson, clock)
            obj.getAsJsonObject("common")?.entrySet()?.forEach { (table, rows) ->
                val t = state.commonTable(table)
                rows.asJsonArray.forEachIndexed { index, row ->
                    val r = row.asJsonObject
                    withCountryId(r)
                    t.put(r.get("id")?.asLong ?: (index + 1L), r, seed = true)
                }
            }
            obj.getAsJsonObject("visitor_tables")?.entrySet()?.forEach { (table, rows) ->
                val t = SyncTable(table, clock).also { state.visitorTables[table] = it }
                rows.asJsonArray.forEachIndexed { index, row ->
                    val r = row.asJsonObject
                    t.put(r.get("id")?.asLong ?: (index + 1L), r, seed = true)
                }
            }
            accountRows.forEach { acc ->
                val row = acc.asJsonObject.deepCopy()
                row.remove("login"); row.remove("password"); row.remove("lc")
                withCountryId(row)
                state.accounts.put(row.get("id").asLong, row, seed = true)
                if (acc.asJsonObject.get("lc")?.asBoolean == true) state.leadCaptureUsers.add(row.get("id").asLong)
            }
            obj.getAsJsonArray("meeting_hours")?.forEach { h ->
                state.meetingHours.add(h.asJsonObject.get("from").asLong to h.asJsonObject.get("to").asLong)
            }
            obj.getAsJsonArray("meetings")?.forEach { m -> state.meetings.put(m.asJsonObject.get("id").asLong, m.asJsonObject, seed = true) }
            obj.get("benefits")?.let { state.benefits = it }
            obj.get("meeting_rating_form")?.let { state.meetingRatingForm = it }
            events[state.id] = state
        }
    }

    /** Rows with a country name and no country_id get the id the country filter uses. */
    private fun withCountryId(row: JsonObject) {
        val country = row.get("country")?.takeIf { !it.isJsonNull }?.asString ?: return
        if (row.get("country_id")?.isJsonNull != false) countryId(country).takeIf { it > 0 }?.let { row.addProperty("country_id", it) }
    }

    fun event(id: Long): EventState = events[id] ?: events.values.first()

    fun shutdown() = mockServer.shutdown()

    /**
     * For a long run (the start command): stops keeping every request, which MockWebServer and
     * [requests] otherwise hold for tests.
     */
    fun discardRecordedRequests() {
        Thread({
            try {
                while (true) {
                    mockServer.takeRequest()
                    synchronized(requests) { if (requests.size > 100) requests.subList(0, requests.size - 100).clear() }
                }
            } catch (e: InterruptedException) {
            }
        }, "event-server-drain").apply { isDaemon = true }.start()
    }

    // ------------------------------------------------------------------ accessors for tests

    fun session(token: String): Session? = synchronized(tokens) { tokens[token] }
    /** Drops the databases the stand-in holds, as for an event with none exported yet. */
    fun dropDatabases() = synchronized(exportedDatabases) { exportedDatabases.clear() }
    /** Ends every login of [account], as the platform does when it signs a user out. */
    fun signOut(account: Long) = synchronized(tokens) { tokens.values.removeIf { it.account == account } }
    fun favourites(event: Long, account: Long, list: String): List<Long> = event(event).flags(account, list)
    fun scans(event: Long, account: Long): List<JsonObject> = event(event).userTable(account, EventState.SCANS).all()
    fun scanExports(event: Long, account: Long): List<JsonObject> =
        synchronized(scanExports) { scanExports.filter { it.get("event").asLong == event && it.get("account_id").asLong == account } }
    fun meetings(event: Long): List<JsonObject> = event(event).meetings.all()
    fun sessionRatings(event: Long, account: Long): List<JsonObject> = event(event).userTable(account, EventState.SESSION_RATING).all()
    fun meetingRatings(event: Long): List<JsonObject> = synchronized(event(event).meetingRatings) { event(event).meetingRatings.toList() }
    fun pushTokens(event: Long, account: Long): List<String> = event(event).pushTokens[account]?.toList() ?: emptyList()
    fun account(event: Long, account: Long): JsonObject? = event(event).account(account)
    fun pushesSent(event: Long, account: Long): List<JsonObject> =
        synchronized(event(event).pushOutbox) { event(event).pushOutbox.filter { it.get("account_id").asLong == account } }

    // ------------------------------------------------------------------ request plumbing

    /** One request: its path without the leading slash, and its query, form and multipart fields. */
    private inner class Call(val request: RecordedRequest) {
        val path: String = (request.requestUrl?.encodedPath ?: "/").trim('/')
        val params = LinkedHashMap<String, MutableList<String>>()
        var json: JsonElement? = null
        val fileParts = ArrayList<Pair<String, ByteArray>>()

        init {
            request.requestUrl?.let { u ->
                u.queryParameterNames.forEach { name -> params.getOrPut(name) { ArrayList() }.addAll(u.queryParameterValues(name).filterNotNull()) }
            }
            // a field the app sends in the query and in the form (storeNewBadgeTeam sends each both ways) is read once, from the form
            val fromQuery = params.keys.toMutableSet()
            fun field(name: String, value: String) {
                if (fromQuery.remove(name)) params.remove(name)
                params.getOrPut(name) { ArrayList() }.add(value)
            }
            val type = request.getHeader("Content-Type") ?: ""
            val body = request.body.clone()
            when {
                type.startsWith("application/x-www-form-urlencoded") -> body.readUtf8().split('&').filter { it.isNotEmpty() }.forEach { pair ->
                    val name = decode(pair.substringBefore('='))
                    field(name, decode(pair.substringAfter('=', "")))
                }
                type.startsWith("multipart/") -> {
                    val boundary = type.substringAfter("boundary=").trim('"')
                    MultipartReader(body, boundary).use { reader ->
                        while (true) {
                            val part = reader.nextPart() ?: break
                            val disposition = part.headers["Content-Disposition"] ?: ""
                            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                            if (disposition.contains("filename=")) {
                                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: name
                                fileParts.add(fileName to part.body.readByteArray())
                            } else {
                                field(name, part.body.readUtf8())
                            }
                        }
                    }
                }
                type.startsWith("application/json") -> json = try { JsonParser.parseString(body.readUtf8()) } catch (e: Exception) { null }
            }
        }

        fun param(name: String): String? = params[name]?.firstOrNull()
        fun long(name: String): Long? = param(name)?.toLongOrNull()
        fun longs(name: String): List<Long> = (params[name] ?: params["$name[]"] ?: emptyList<String>())
            .flatMap { v -> v.split(Regex("[^0-9]+")).filter { it.isNotEmpty() }.map { it.toLong() } }
        fun flag(name: String): Boolean = param(name)?.let { it == "true" || it == "1" } ?: false

        /** The session of the token the call carries (query, form, x-auth-token, Bearer header or the web pages' cookie). */
        val session: Session? by lazy {
            val token = param("token") ?: param("t") ?: request.getHeader("x-auth-token")
                ?: request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
                ?: request.getHeader("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("sid=") }?.removePrefix("sid=")
            token?.let { session(it) }
        }

        /** The event the call is about: its event_id, else the event of its session, else the first one. */
        val event: EventState by lazy {
            (long("event_id") ?: long("eid") ?: long("e"))?.let { events[it] } ?: session?.let { events[it.event] } ?: events.values.first()
        }
    }

    private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

    private fun json(body: JsonElement, code: Int = 200) = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(body.toString())

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        pairs.forEach { (k, v) ->
            when (v) {
                null -> add(k, JsonNull.INSTANCE)
                is JsonElement -> add(k, v)
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> addProperty(k, v.toString())
            }
        }
    }

    private fun unauthorized() = json(obj("error" to "Invalid token", "msg" to "Invalid token", "status" to false), 401)
    private fun notFound(what: String) = json(obj("error" to "$what not found", "msg" to "$what not found", "status" to false), 404)
    /** Runs [block] for a call that carries a valid token of an account that is in the call's event; else 401. */
    private fun withUser(call: Call, block: (Session, EventState) -> MockResponse): MockResponse {
        val session = call.session ?: return unauthorized()
        val event = call.event
        if (event.account(session.account) == null) return unauthorized()
        return block(session, event)
    }

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            if (down) return MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START)
            requests.add("${request.method} ${request.path}")
            return try {
                route(Call(request))
            } catch (e: Exception) {
                json(obj("error" to (e.message ?: e.toString()), "status" to false), 500)
            }
        }
    }

    // ------------------------------------------------------------------ routes

    private fun route(call: Call): MockResponse {
        if (call.request.getHeader("Upgrade")?.equals("websocket", ignoreCase = true) == true) {
            val session = call.session
            return MockResponse().withWebSocketUpgrade(chat.listener(call.event.id, session?.account?.takeIf { session.event == call.event.id },
                guest = call.param("t").isNullOrEmpty()))
        }
        return when (call.path) {
            // launch
            "app/getexhibitions" -> events(call)
            "app/settings" -> json(settings)
            "oauth/authorize" -> login(call)
            "api/v2/account/checkToken", "api/account/check" -> checkToken(call)
            "api/account/restore" -> restore(call)
            // sync
            "profileappnew" -> profileApp(call)
            "visitors" -> if (call.flag("getSynchronise")) json(call.event.visitorSync(call.long("timestamp") ?: 0L)) else notFound("Action")
            "appuserdata" -> withUser(call) { s, e -> json(e.userSync(s.account, call.long("timestamp") ?: 0L)) }
            "app/syncsize" -> syncSize(call)
            "app/database" -> if (call.request.method == "POST") exportDatabase(call) else json(databases(call.event.id))
            // account
            "api/account/setPushToken" -> withUser(call) { s, e ->
                call.param("push_token")?.let { token ->
                    synchronized(e.pushTokens) { e.pushTokens.getOrPut(s.account) { ArrayList() }.apply { remove(token); add(token) } }
                }
                json(obj("status" to true, "success" to true))
            }
            "api/account/update" -> updateAccount(call)
            "api/getAccountObject" -> withUser(call) { s, e -> e.account(s.account)?.let { json(it) } ?: notFound("Account") }
            "api/account/getByBarcode" -> withUser(call) { _, e ->
                val acc = call.param("barcode")?.let { e.accountByBarcode(it) } ?: call.long("account_id")?.let { e.account(it) }
                acc?.let { json(it) } ?: notFound("Account")
            }
            "api/account/messages/remove" -> withUser(call) { s, e ->
                val other = call.long("account_id")
                val removed = other != null && chat.removeChatFor(e.id, s.account, other.toString())
                json(obj("success" to removed, "errors" to JsonObject()))
            }
            "api/link" -> deepLink(call)
            "api/v1/profile/cancelRegistration", "api/v1/profile/deleteAccount" -> closeAccount(call)
            // sessions, ratings, basket
            "api/session/rating" -> withUser(call) { s, e ->
                val session = call.long("session_id")?.takeIf { e.commonTable("session").contains(it) } ?: return@withUser notFound("Session")
                e.userTable(s.account, EventState.SESSION_RATING).put(session, obj(
                    "id" to session, "session" to session, "rating" to (call.param("rate")?.toIntOrNull() ?: 0), "notes" to call.param("note")))
                json(obj("status" to true))
            }
            "api/meeting/rating" -> withUser(call) { s, e ->
                val meeting = call.long("meeting_id")?.let { e.meetings.get(it) }
                if (meeting == null || !e.isParticipant(meeting, s.account)) return@withUser notFound("Meeting")
                val contact = call.long("account_id")?.takeIf { it != s.account }
                    ?: (e.participants(meeting, "hosts") + e.participants(meeting, "guests")).firstOrNull { it != s.account } ?: s.account
                val rating = obj("rate" to (call.param("rate")?.toIntOrNull() ?: 1), "rate_bt" to (call.param("rate_bt")?.toIntOrNull() ?: 0),
                    "rate_note" to call.param("note"))
                synchronized(e.meetingRatings) {
                    e.meetingRatings.add(rating.deepCopy().apply { addProperty("meeting_id", meeting.get("id").asLong); addProperty("rated_by", s.account); addProperty("contact", contact) })
                }
                e.rateMeeting(meeting.get("id").asLong, s.account, contact, rating)
                json(obj("status" to true))
            }
            "api/session/basket/add" -> withUser(call) { s, e ->
                val session = call.long("session_id")?.takeIf { e.commonTable("session").contains(it) } ?: return@withUser notFound("Session")
                val maxTickets = e.commonTable("session").get(session)?.get("maxTickets")?.takeIf { !it.isJsonNull }?.asInt
                val sold = e.accounts.ids().count { session in e.flags(it, EventState.SESSION_BOUGHT) }
                // refused with an error status: the app's ResponseHandler reads "msg"/"error" from error bodies only
                if (maxTickets != null && sold >= maxTickets) return@withUser json(obj("status" to false, "error" to "Sold out", "msg" to "Sold out"), 400)
                e.setFlag(s.account, EventState.SESSION_BASKET, session, true)
                json(obj("status" to true))
            }
            // meetings
            "getAvailableAppointmentTimes" -> withUser(call) { _, e ->
                val people = call.longs("fromContacts") + call.longs("toContacts")
                json(obj("status" to true, "times" to JsonArray().apply {
                    e.freeTimes(people, call.long("zoneId")).forEach { (f, t) -> add(obj("from" to f, "to" to t)) }
                }))
            }
            "checkAppointmentTimes" -> withUser(call) { _, e ->
                val people = call.longs("fromContacts") + call.longs("toContacts")
                val duration = (call.long("duration") ?: 30L) * 60L
                val times = JsonObject()
                e.freeTimes(people).forEach { (f, t) ->
                    var start = f
                    while (start + duration <= t) { times.add(start.toString(), obj("time" to start)); start += duration }
                }
                json(obj("success" to true, "status" to true, "times" to times))
            }
            "getAvailableTablesInZone" -> withUser(call) { _, e ->
                val zone = call.long("zone_id") ?: return@withUser notFound("Zone")
                json(obj("status" to true, "tables" to e.tablesInZone(zone, call.long("start") ?: 0L, call.long("end") ?: 0L)))
            }
            "saveAppointment" -> saveMeeting(call)
            "confirmAppointment" -> meetingState(call, "confirmed")
            "cancelAppointment" -> meetingState(call, "canceled")
            "api/meeting/checkin" -> checkin(call)
            // notifications
            "app/notifications/setread" -> withUser(call) { s, e ->
                val table = e.userTable(s.account, EventState.NOTIFICATIONS)
                val all = call.flag("all")
                val id = call.long("notification_id")
                val uuid = call.param("uuid")
                table.all().filter { n ->
                    all || n.get("id").asLong == id || n.get("uuid")?.asString == uuid
                }.forEach { n -> table.put(n.get("id").asLong, n.deepCopy().apply { addProperty("isRead", true) }) }
                json(obj("status" to true, "code" to 200))
            }
            // people and matching
            "api/account/bmlist" -> withUser(call) { s, e -> json(bmList(s, e)) }
            "addBmRelevant" -> withUser(call) { s, e ->
                val other = call.long("accountId") ?: return@withUser notFound("Account")
                e.setFlag(s.account, if (call.param("action") == "1") "bm_yes" else "bm_no", other, true)
                if (call.param("action") == "1") e.setFlag(s.account, EventState.CONNECTION, other, true)
                json(obj("status" to true))
            }
            "api/account/recommendations" -> withUser(call) { s, e -> json(recommendations(s, e)) }
            "api/user/getBenefits" -> withUser(call) { _, e -> json(e.benefits) }
            "getdigitalbadge" -> withUser(call) { s, e -> badges(s, e) }
            "social" -> json(social)
            "sendexport", "sendscans" -> withUser(call) { s, e ->
                val count = when (call.param("type")) {
                    "scanned_me" -> e.userTable(s.account, EventState.SCANNED_ME).all().size
                    else -> e.userTable(s.account, EventState.SCANS).all().size
                }
                scanExports.add(obj("event" to e.id, "account_id" to s.account, "type" to (call.param("type") ?: "scans"), "count" to count))
                json(obj("status" to true, "count" to count))
            }
            // calendars
            "api/v1/profile/setGoogleCalendarAuthToken", "api/v1/profile/setOutlookCalendarAuthToken" -> withUser(call) { s, e ->
                e.calendarTokens[s.account] = (call.json as? JsonObject) ?: JsonObject()
                json(obj("code" to 200, "data" to obj("isAuth" to true, "account_id" to s.account, "calendarsList" to JsonArray().apply {
                    add(obj("id" to "primary", "summary" to (e.account(s.account)?.let { ChatHub.name(it) } ?: "Calendar"),
                        "primary" to true, "selected" to true, "accessRole" to "owner", "kind" to "calendar#calendarListEntry"))
                })))
            }
            "api/v1/profile/exportEventsToGoogleCalendar", "api/v1/profile/exportEventsToOutlookCalendar" -> withUser(call) { s, e ->
                if (e.calendarTokens[s.account] == null) {
                    return@withUser json(obj("code" to 400, "data" to obj("result" to false, "account_id" to s.account, "event_id" to e.id,
                        "errors" to JsonArray().apply { add("No calendar authorisation") })))
                }
                val items = JsonArray()
                val sessions = e.commonTable("session")
                e.flags(s.account, EventState.FAVORITE_EVENT).mapNotNull { sessions.get(it) }.forEach { sess ->
                    items.add(obj("id" to "session-${sess.get("id").asLong}", "summary" to sess.get("title")?.takeIf { !it.isJsonNull }?.asString,
                        "start" to obj("dateTime" to java.time.Instant.ofEpochSecond(sess.get("start").asLong).toString()),
                        "end" to obj("dateTime" to java.time.Instant.ofEpochSecond(sess.get("end").asLong).toString())))
                }
                e.meetings.all().filter { e.isParticipant(it, s.account) && it.get(EventState.INTERNAL_STATE)?.asString == "confirmed" }.forEach { m ->
                    items.add(obj("id" to "meeting-${m.get("id").asLong}", "summary" to m.get("subject")?.takeIf { !it.isJsonNull }?.asString,
                        "start" to obj("dateTime" to java.time.Instant.ofEpochSecond(m.get("utc_start").asLong).toString()),
                        "end" to obj("dateTime" to java.time.Instant.ofEpochSecond(m.get("utc_end").asLong).toString())))
                }
                json(obj("code" to 200, "data" to obj("result" to true, "account_id" to s.account, "event_id" to e.id,
                    "hasTeamMembers" to false, "errors" to JsonArray(), "events" to items)))
            }
            // analytics
            "app/statistics/setActions", "app/statistics/setSponsorsAction" -> {
                val e = call.event
                synchronized(e.analytics) {
                    e.analytics.add(obj("path" to call.path, "body" to (call.json ?: gson.toJsonTree(call.params))))
                }
                json(obj("status" to true))
            }
            // front api (the event's frontend url, x-auth-token header)
            "api/v1/search/filters" -> withUser(call) { _, e -> front(filters(e, (call.json as? JsonObject)?.get("type")?.asString)) }
            "api/v1/dict/countries" -> front(obj("list" to JsonArray().apply {
                COUNTRIES.forEach { (code, name) -> add(obj("id" to code, "name" to name, "iso" to code, "iso3" to java.util.Locale("", code).isO3Country)) }
            }))
            "api/v1/upload/file" -> withUser(call) { _, _ ->
                val list = JsonArray()
                call.fileParts.forEach { (name, bytes) ->
                    val id = storeFile(bytes)
                    list.add(obj("name" to name, "url" to "${url}files/$id", "format" to name.substringAfterLast('.', ""), "size" to bytes.size))
                }
                if (list.size() == 0) json(obj("code" to 400, "errors" to JsonArray().apply { add(obj("message" to "No file")) }), 400)
                else front(obj("list" to list))
            }
            "api/v1/profile/getMeetingRatingForm" -> withUser(call) { _, e -> front(obj("customForm" to e.meetingRatingForm)) }
            "api/v1/profile/rateAppointment" -> withUser(call) { s, e ->
                val body = call.json as? JsonObject ?: return@withUser json(obj("code" to 400, "data" to "No data"), 400)
                val meeting = body.get("id")?.takeIf { !it.isJsonNull }?.asLong?.let { e.meetings.get(it) }
                if (meeting == null || !e.isParticipant(meeting, s.account)) return@withUser json(obj("code" to 404, "data" to "Meeting not found"), 404)
                synchronized(e.meetingRatings) { e.meetingRatings.add(body.deepCopy().apply { addProperty("rated_by", s.account) }) }
                val contact = body.get("account_id")?.takeIf { !it.isJsonNull }?.asLong
                    ?: (e.participants(meeting, "hosts") + e.participants(meeting, "guests")).firstOrNull { it != s.account } ?: s.account
                e.rateMeeting(meeting.get("id").asLong, s.account, contact, obj(
                    "rate" to (body.get("rate")?.takeIf { !it.isJsonNull }?.asInt ?: 1),
                    "rate_bt" to (body.get("rate_bt")?.takeIf { !it.isJsonNull }?.asInt ?: 0),
                    "rate_note" to body.get("message")?.takeIf { !it.isJsonNull }?.asString,
                    "form_data" to body.get("form_data"),
                    "place" to body.get("place")))
                front(com.google.gson.JsonPrimitive("ok"))
            }
            // files the stand-in holds: uploads, profile photos, exported databases
            "app/image" -> {
                val id = call.long("id")
                val photo = id?.let { synchronized(photos) { photos[call.event.id to it] } }
                photo?.let { MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) } ?: notFound("Image")
            }
            // web pages: the basket (BasketFragment) and the online rooms (WebActivity) the app opens through oauth/loginSSO
            "oauth/loginSSO" -> {
                val session = call.param("hash")?.let { session(it) }
                if (session == null || session.account != call.long("accountid")) html("Login failed", "<p>The link is not valid.</p>", 401)
                else MockResponse().setResponseCode(302)
                    .setHeader("Set-Cookie", "sid=${call.param("hash")}; Path=/; HttpOnly")
                    .setHeader("Location", "/${call.param("redirect") ?: "basket"}?event_id=${session.event}" +
                        (call.param("onlineID")?.let { "&onlineID=${URLEncoder.encode(it, "UTF-8")}" } ?: ""))
            }
            "basket", "basket/checkout" -> basketPage(call)
            "omeeting", "osession", "hybrid" -> roomPage(call)
            // IpApi (AnalyticManager): the stand-in only listens on loopback, which ip-api answers as a private range
            "json" -> json(obj("status" to "fail", "message" to "private range", "query" to "127.0.0.1"))
            // the social wall's outside hosts (the app's settings youtube.api.url, pinterest.url, twitter.api.url)
            "youtube/v3/channels", "youtube/v3/playlistItems" -> youtube(call)
            "twitter/1.1/statuses/user_timeline.json" -> json(JsonArray().apply {
                // Only screen_name and count are read, and no authentication is checked. Twitter's
                // v1.1 user_timeline refuses an unauthenticated call and caps count at 200, while
                // this stub takes any count.
                posts("twitter").filter { it.getAsJsonObject("user")?.get("screen_name")?.asString.equals(call.param("screen_name"), true) }
                    .take(call.long("count")?.toInt() ?: 20).forEach { add(it) }
            })
            "twitter/1.1/search/tweets.json" -> json(obj("statuses" to JsonArray().apply {
                // The query is matched as a plain case-insensitive substring of each post's text,
                // and every match is returned at once. Twitter's standard search reads q as a
                // query with operators and returns 15 results per page by default, at most 100
                // with count.
                posts("twitter").filter { it.get("text").asString.contains(call.param("q") ?: "", true) }.forEach { add(it) }
            }))
            else -> when {
                call.path.startsWith("pinterest/") && call.path.endsWith(".rss") -> pinterest(call.path.removePrefix("pinterest/").removeSuffix(".rss"))
                call.path.startsWith("files/") -> call.path.removePrefix("files/").toIntOrNull()
                    ?.let { synchronized(files) { files.getOrNull(it) } }
                    ?.let { fileResponse(it, call.request.getHeader("Range")) }
                    ?: notFound("File")
                // the indoor-map SDKs' data (IndoorMaps.kt)
                call.path.startsWith("quadarix/") -> call.path.split('/').takeIf { it.size == 3 }
                    ?.let { IndoorMaps.dataSet(events.values, it[1], it[2]) }?.let { json(it) } ?: notFound("Data set")
                call.path.startsWith("renlevex/") -> IndoorMaps.places(events.values, call.path.removePrefix("renlevex/"))
                    ?.let { json(it) } ?: notFound("Map")
                else -> notFound("Endpoint ${call.path}")
            }
        }
    }

    // ------------------------------------------------------------------ launch and login

    private fun events(call: Call): MockResponse {
        val list = JsonArray()
        events.values.forEach { e ->
            list.add(e.eventJson.deepCopy().apply {
                addProperty("backend", url)
                addProperty("frontend", url)
            })
        }
        if (call.long("app_id")?.let { it.toInt() != appId && appId != 0 } == true) {
            return json(obj("error" to "Unknown application"))
        }
        return json(obj("exhibitions" to list))
    }

    private fun login(call: Call): MockResponse {
        val login = call.param("username")?.trim() ?: ""
        val password = call.param("password") ?: ""
        val cred = synchronized(credentials) {
            credentials.firstOrNull { it.login.equals(login, ignoreCase = true) && it.password == password }
        }
        val event = call.long("eid")?.let { events[it] } ?: events.values.first()
        if (cred == null || event.account(cred.account) == null) {
            return json(obj("error" to "Wrong login or password", "msg" to "Wrong login or password", "status" to false), 401)
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        synchronized(tokens) { tokens[token] = Session(cred.account, event.id) }
        return json(obj(
            "id" to cred.account,
            "token" to token,
            "lc" to (cred.account in event.leadCaptureUsers),
            "inactive" to false,
            "event" to event.id,
            "enableVat" to false,
            // the steps the platform asks of this account at its next login (set on its row: force_password, bm_message)
            "force_photo" to 0,
            "force_password" to (event.account(cred.account)?.get("force_password")?.asInt ?: 0),
            "bm_message" to (event.account(cred.account)?.get("bm_message")?.asInt ?: 0),
            "account" to event.account(cred.account)?.deepCopy()?.apply {
                // the login reply is read without the sync's CryptedString adapters: Gson's plain
                // object form {"value": ...} for those fields
                listOf("email", "tel", "website").forEach { key ->
                    get(key)?.takeIf { it.isJsonPrimitive }?.let { add(key, JsonObject().apply { add("value", it) }) }
                }
            }
        ))
    }

    private fun checkToken(call: Call): MockResponse {
        val token = call.param("token")
        val session = token?.let { session(it) }
        // without a token (ApiSimple.checkUser) it says whether the account is still in the event
        val valid = if (token == null) call.long("id")?.let { call.event.account(it) } != null
        else session != null && (call.long("id") == null || call.long("id") == session.account) &&
            (call.long("event_id") == null || call.long("event_id") == session.event)
        return json(obj("code" to 200, "status" to valid, "data" to obj("valid" to valid)))
    }

    private fun restore(call: Call): MockResponse {
        val email = call.param("email")?.trim() ?: ""
        val cred = synchronized(credentials) { credentials.firstOrNull { it.login.equals(email, ignoreCase = true) } }
            ?: return json(obj("error" to "No account with this e-mail", "msg" to "No account with this e-mail"), 404)
        call.event.addNotification(cred.account, null, "Password reset", "A link to reset the password was sent to $email")
        return json(obj("id" to cred.account))
    }

    private fun syncSize(call: Call): MockResponse {
        val e = call.event
        var size = e.commonSync(0L).toString().length + e.visitorSync(0L).toString().length
        call.session?.let { size += e.userSync(it.account, 0L).toString().length }
        return json(obj("size" to size))
    }

    // ------------------------------------------------------------------ profileappnew

    /** profileappnew: the common sync and, by its parameters, favourites, scans and the lead capture flag. */
    private fun profileApp(call: Call): MockResponse {
        if (call.flag("getSynchronise")) return json(call.event.commonSync(call.long("timestamp") ?: 0L))
        return withUser(call) { s, e ->
            val u = s.account
            fun flag(table: String, idParam: String, known: (Long) -> Boolean, on: Boolean): MockResponse {
                val id = call.long(idParam)?.takeIf(known) ?: return notFound(idParam)
                e.setFlag(u, table, id, on)
                return json(obj("status" to true))
            }
            val accountKnown: (Long) -> Boolean = { e.account(it) != null }
            when {
                call.flag("add_connection") -> flag(EventState.CONNECTION, "connection_user_id", accountKnown, true).also {
                    call.long("connection_user_id")?.takeIf { it != u && e.account(it) != null }?.let { other ->
                        e.addNotification(other, u, "New contact", "${e.account(u)?.let { a -> ChatHub.name(a) } ?: ""} added you to their contacts",
                            u.toString(), "favorite", kind = 0)
                    }
                }
                call.flag("delete_connection") -> flag(EventState.CONNECTION, "to_account_id", accountKnown, false)
                call.flag("add_to_favorite_product") -> flag(EventState.FAVORITE_PRODUCTS, "product_id", { e.commonTable("product").contains(it) }, true)
                call.flag("del_from_favorite_product") -> flag(EventState.FAVORITE_PRODUCTS, "product_id", { true }, false)
                call.flag("add_account_event") -> flag(EventState.FAVORITE_EVENT, "offline_event_id", { e.commonTable("session").contains(it) }, true)
                call.flag("delete_account_event") -> flag(EventState.FAVORITE_EVENT, "offline_event_id", { true }, false)
                call.params.containsKey("favorite_brand") ->
                    flag(EventState.FAVORITE_BRANDS, "brand_id", { e.commonTable("brand").contains(it) }, call.flag("favorite_brand"))
                call.flag("add_briefcase") || call.flag("del_from_briefcase") -> {
                    val table = if (call.param("file_type") == "media") EventState.BRIEFCASE_MEDIA else EventState.BRIEFCASE_IMAGES
                    flag(table, "file_id", { true }, call.flag("add_briefcase"))
                }
                call.flag("getlc") -> {
                    val exhibitor = call.long("exhibitor_id")
                    val allowed = u in e.leadCaptureUsers ||
                        (exhibitor != null && e.account(u)?.get("exhibitor_id")?.takeIf { !it.isJsonNull }?.asLong == exhibitor)
                    json(com.google.gson.JsonPrimitive(allowed))
                }
                call.flag("badge_scan") -> saveScan(call, s, e)
                call.flag("add_account_scan") -> saveScan(call, s, e)
                else -> notFound("Action")
            }
        }
    }

    /**
     * A badge scan: a new one (add_account_scan, or badge_scan without scan_id/edit) or a change of
     * the notes, category, rating and products of one (scan_id or edit). The scanned person sees
     * it in their "scanned me" list.
     */
    private fun saveScan(call: Call, s: Session, e: EventState): MockResponse {
        val scans = e.userTable(s.account, EventState.SCANS)
        val editId = (call.long("edit") ?: call.long("scan_id"))?.takeIf { scans.contains(it) }
        val barcode = call.param("barcode")
        val person = (call.long("account_id")?.takeIf { it != s.account || barcode == null }?.let { e.account(it) })
            ?: barcode?.let { e.accountByBarcode(it) }
            ?: editId?.let { scans.get(it)?.get("account_id")?.asLong }?.let { e.account(it) }
            // an unknown badge: the error in the scan object (SaveScanResponse error/msg/code), as the app reads it
            ?: return json(obj("scan" to obj("error" to true, "msg" to "Badge not found", "code" to 404)))
        val personId = person.get("id").asLong
        val time = call.long("time")?.let { if (it > 100_000_000_000L) it / 1000L else it } ?: (System.currentTimeMillis() / 1000L)
        val id = editId ?: e.newId()
        val old = editId?.let { scans.get(it) }
        val email = person.get("email")?.takeIf { !it.isJsonNull }?.asString
        val scan = obj(
            "id" to id,
            "account_id" to personId,
            "time" to (old?.get("time")?.asLong ?: time),
            "hot" to (call.param("rate")?.toIntOrNull() ?: old?.get("hot")?.asInt ?: 0),
            "statusNew" to (call.param("new")?.let { it == "true" } ?: old?.get("statusNew")?.asBoolean ?: true),
            "notes" to (call.param("notes") ?: old?.get("notes")?.takeIf { !it.isJsonNull }?.asString),
            "contacted" to (call.param("contacted")?.let { it == "true" } ?: old?.get("contacted")?.asBoolean ?: false),
            "category" to (call.param("cid")?.toIntOrNull() ?: old?.get("category")?.asInt ?: 0),
            "email" to email,
            "products" to (call.param("product")?.let { p -> JsonArray().apply { call.longs("product").forEach { add(it) } } }
                ?: old?.get("products") ?: JsonArray()),
            "account" to person
        )
        if (call.long("team_member_id") != null) scan.addProperty("team_member_id", call.long("team_member_id"))
        scans.put(id, scan)
        if (old == null) {
            e.userTable(personId, EventState.SCANNED_ME).put(id, obj("id" to id, "account_id" to s.account, "time" to time))
        }
        return json(obj("scan" to obj(
            "id" to id, "account_id" to s.account, "scan_id" to personId, "create_timestamp" to time, "email" to email, "account" to person)))
    }

    // ------------------------------------------------------------------ account changes

    private fun updateAccount(call: Call): MockResponse = withUser(call) { s, e ->
        val acc = e.account(s.account) ?: return@withUser notFound("Account")
        val row = acc.deepCopy()
        when (val type = call.param("type")) {
            "password" -> {
                val password = call.param("data")?.takeIf { it.length >= 4 }
                    ?: return@withUser json(obj("error" to "Password too short", "msg" to "Password too short", "status" to false), 400)
                synchronized(credentials) { credentials.filter { it.account == s.account }.forEach { it.password = password } }
                if (row.remove("force_password") != null) e.accounts.put(s.account, row)
                return@withUser json(obj("status" to true))
            }
            "bm" -> row.apply { remove("bm_message") }.addProperty("matchmaking_message", call.param("data"))
            "photo", "image", "logo" -> {
                val bytes = call.fileParts.firstOrNull()?.second ?: return@withUser json(obj("error" to "No file"), 400)
                synchronized(photos) { photos[e.id to s.account] = bytes }
                val photo = "${url}app/image?model=visitor&id=${s.account}&v=${clock.tick()}"
                row.addProperty("signature", UUID.randomUUID().toString())
                e.accounts.put(s.account, row)
                return@withUser json(obj("url" to photo))
            }
            null -> return@withUser json(obj("error" to "No type"), 400)
            else -> {
                // other profile fields: data is either a value for the field "type" or a JSON object of fields
                val data = call.param("data")
                val parsed = try { data?.let { JsonParser.parseString(it) } } catch (ex: Exception) { null }
                if (parsed is JsonObject) parsed.entrySet().forEach { (k, v) -> row.add(k, v) } else row.addProperty(type, data)
            }
        }
        row.addProperty("signature", UUID.randomUUID().toString())
        e.accounts.put(s.account, row)
        json(obj("status" to true))
    }

    private fun front(data: JsonElement) = json(obj("code" to 200, "errors" to null, "data" to data))

    /** A stored file, or its rest from "Range: bytes=N-" (FileDownloader resumes a download that way). */
    private fun fileResponse(bytes: ByteArray, range: String?): MockResponse {
        val from = range?.let { Regex("bytes=(\\d+)-").find(it)?.groupValues?.get(1)?.toLongOrNull() }
        val response = MockResponse().setHeader("Content-Type", "application/octet-stream").setHeader("Accept-Ranges", "bytes")
        return when {
            from == null || from == 0L -> response.setBody(Buffer().write(bytes))
            from >= bytes.size -> MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */${bytes.size}")
            else -> response.setResponseCode(206)
                .setHeader("Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}")
                .setBody(Buffer().write(bytes, from.toInt(), bytes.size - from.toInt()))
        }
    }

    private fun storeFile(bytes: ByteArray): Int = synchronized(files) { files.add(bytes); files.size - 1 }

    /** app/database (GET): the databases exported for the event, newest first, as DatabaseFile/VersionResponse. */
    private fun databases(event: Long): JsonArray = JsonArray().apply {
        synchronized(exportedDatabases) { exportedDatabases.filter { it.get("event").asLong == event }.reversed().forEach { add(it) } }
    }

    /** app/database (POST, DatabaseExporter): stores the uploaded database so later downloads get it. */
    private fun exportDatabase(call: Call): MockResponse {
        val (_, bytes) = call.fileParts.firstOrNull() ?: return json(obj("status" to false, "error" to "No database file"), 400)
        addDatabase(call.event.id, call.param("version"), call.param("timestamp"), bytes)
        return json(obj("status" to true))
    }

    private fun addDatabase(event: Long, version: String?, timestamp: String?, bytes: ByteArray) {
        val id = storeFile(bytes)
        synchronized(exportedDatabases) {
            exportedDatabases.add(obj(
                "version" to (version ?: "1"),
                "timestamp" to (timestamp ?: clock.now().toString()),
                "url" to "${url}files/$id",
                "counter" to exportedDatabases.size + 1,
                "event" to event,
                "size" to bytes.size,
                "db" to (version?.toIntOrNull() ?: 1)
            ))
        }
    }

    private fun closeAccount(call: Call): MockResponse = withUser(call) { s, e ->
        val password = (call.json as? JsonObject)?.get("password")?.takeIf { !it.isJsonNull }?.asString
        val ok = synchronized(credentials) { credentials.any { it.account == s.account && it.password == password } }
        if (!ok) return@withUser json(obj("error" to "Wrong password", "msg" to "Wrong password", "status" to false), 403)
        // cancelling the registration takes the account out of this event; deleting it ends every login
        e.accounts.remove(s.account)
        val deleteAll = call.path.endsWith("deleteAccount")
        if (deleteAll) {
            events.values.forEach { it.accounts.remove(s.account) }
            synchronized(credentials) { credentials.removeIf { it.account == s.account } }
        }
        synchronized(tokens) { tokens.values.removeIf { it.account == s.account && (deleteAll || it.event == e.id) } }
        json(obj("status" to true, "success" to true))
    }

    // ------------------------------------------------------------------ meetings

    private fun saveMeeting(call: Call): MockResponse = withUser(call) { s, e ->
        val hosts = call.longs("from_contacts").ifEmpty { listOf(s.account) }
        val guests = call.longs("to_contacts")
        if (guests.isEmpty() || (hosts + guests).any { e.account(it) == null }) return@withUser json(obj("status" to false, "msg" to "Unknown participant"))
        val start = call.long("utc_start") ?: return@withUser json(obj("status" to false, "msg" to "No start time"))
        val end = start + (call.long("duration") ?: 30L) * 60L
        val editId = call.long("schedule_id")
        val old = editId?.let { e.meetings.get(it) }
        if (editId != null && (old == null || !e.isParticipant(old, s.account))) return@withUser json(obj("status" to false, "msg" to "Meeting not found"))
        val people = hosts + guests
        if (e.busy(people, except = editId).any { it.first < end && it.second > start }) {
            return@withUser json(obj("status" to false, "msg" to "The time is no longer free"))
        }
        val table = call.long("table_id")
        if (table != null && !e.commonTable(EventState.TABLES).contains(table)) return@withUser json(obj("status" to false, "msg" to "Unknown table"))
        if (table != null && e.meetings.all().any { m ->
                m.get("id").asLong != editId && m.get(EventState.INTERNAL_STATE)?.asString != "canceled" &&
                    m.get("table_id")?.takeIf { !it.isJsonNull }?.asLong == table &&
                    m.get("utc_start").asLong < end && m.get("utc_end").asLong > start
            }) return@withUser json(obj("status" to false, "msg" to "The table is taken at this time"))
        val id = editId ?: e.newId()
        val meeting = obj(
            "id" to id,
            "locked" to false,
            "type" to "meeting",
            "host" to hosts.first(),
            "guest" to guests.first(),
            "subject" to call.param("title"),
            "description" to call.param("description"),
            "location" to call.param("location"),
            "utc_start" to start,
            "utc_end" to end,
            "online" to (call.param("location") == "online"),
            "table_id" to table,
            "admin" to null,
            "content_images" to JsonArray().apply { call.longs("images").forEach { add(it) } },
            "content_media" to JsonArray().apply { call.longs("medias").forEach { add(it) } },
            "products" to JsonArray().apply { call.longs("products").forEach { add(it) } },
            "guests" to JsonArray().apply { guests.forEach { add(it) } },
            "hosts" to JsonArray().apply { hosts.forEach { add(it) } },
            "ratings" to JsonArray(),
            "checked" to (old?.get("checked") ?: JsonArray()),
            EventState.INTERNAL_STATE to "pending"
        )
        old?.get(EventState.INTERNAL_RATINGS)?.let { meeting.add(EventState.INTERNAL_RATINGS, it) }
        e.meetings.put(id, meeting)
        val who = e.account(s.account)?.let { ChatHub.name(it) } ?: ""
        (people - s.account).forEach { other ->
            e.addNotification(other, s.account, if (old == null) "New meeting request" else "Meeting changed",
                "$who asks you to a meeting", id.toString(), "appointment", kind = if (old == null) 10 else 8)
        }
        json(obj("id" to id, "status" to true))
    }

    private fun meetingState(call: Call, state: String): MockResponse = withUser(call) { s, e ->
        val id = call.long("apid")
        val meeting = id?.let { e.meetings.get(it) }
        if (meeting == null || !e.isParticipant(meeting, s.account)) return@withUser json(obj("status" to false, "msg" to "Meeting not found"))
        if (state == "confirmed" && s.account !in e.participants(meeting, "guests")) {
            return@withUser json(obj("status" to false, "msg" to "Only the invited person can confirm"))
        }
        val copy = meeting.deepCopy().apply {
            addProperty(EventState.INTERNAL_STATE, state)
            if (state == "canceled") addProperty("description", listOfNotNull(
                meeting.get("description")?.takeIf { !it.isJsonNull }?.asString, call.param("reason")).joinToString("\n"))
        }
        e.meetings.put(id, copy)
        val who = e.account(s.account)?.let { ChatHub.name(it) } ?: ""
        (e.participants(meeting, "hosts") + e.participants(meeting, "guests") - s.account).forEach { other ->
            e.addNotification(other, s.account, if (state == "confirmed") "Meeting confirmed" else "Meeting cancelled",
                "$who ${if (state == "confirmed") "confirmed" else "cancelled"} the meeting", id.toString(), "appointment",
                kind = if (state == "confirmed") 7 else 9)
        }
        json(obj("status" to true))
    }

    private fun checkin(call: Call): MockResponse = withUser(call) { s, e ->
        val id = call.long("meeting_id")
        val meeting = id?.let { e.meetings.get(it) }
        if (meeting == null || !e.isParticipant(meeting, s.account)) return@withUser json(obj("error" to "Meeting not found"))
        val person = call.param("barcode")?.let { e.accountByBarcode(it) }?.get("id")?.asLong
        if (person == null || !e.isParticipant(meeting, person)) return@withUser json(obj("error" to "This badge is not a participant of the meeting"))
        val copy = meeting.deepCopy()
        val checked = (copy.get("checked") as? JsonArray) ?: JsonArray()
        if (checked.none { it.asLong == person }) checked.add(person)
        if (checked.none { it.asLong == s.account }) checked.add(s.account)
        copy.add("checked", checked)
        e.meetings.put(id, copy)
        json(obj("success" to person))
    }

    // ------------------------------------------------------------------ matching

    private fun bmList(s: Session, e: EventState): JsonObject {
        val decided = e.flags(s.account, "bm_yes") + e.flags(s.account, "bm_no")
        val list = e.accounts.all().filter { acc ->
            val id = acc.get("id").asLong
            id != s.account && id !in decided && acc.get("meeting_enable")?.asBoolean == true
        }
        val me = e.account(s.account)
        fun rank(acc: JsonObject): Float = listOf("country", "company").count { key ->
            acc.get(key)?.takeIf { !it.isJsonNull }?.asString == me?.get(key)?.takeIf { !it.isJsonNull }?.asString
        } + if (acc.get("is_buyer")?.asBoolean == true) 0.5f else 0f
        return obj("list" to JsonArray().apply {
            list.sortedByDescending { rank(it) }.forEach { add(obj("id" to it.get("id").asLong, "rank" to rank(it), "type" to "visitor")) }
        })
    }

    private fun recommendations(s: Session, e: EventState): JsonObject {
        val me = e.account(s.account)
        val myCountry = me?.get("country")?.takeIf { !it.isJsonNull }?.asString
        val connected = e.flags(s.account, EventState.CONNECTION)
        val people = e.accounts.all().filter { it.get("id").asLong != s.account && it.get("id").asLong !in connected }
            .sortedByDescending { if (it.get("country")?.takeIf { c -> !c.isJsonNull }?.asString == myCountry) 1 else 0 }
        val favProducts = e.flags(s.account, EventState.FAVORITE_PRODUCTS)
        val exhibitors = e.commonTable("product").all().filter { it.get("id").asLong in favProducts }
            .mapNotNull { it.get("exhibitor_id")?.takeIf { x -> !x.isJsonNull }?.asLong }.distinct()
            .ifEmpty { e.commonTable("exhibitor").ids() }
            // the app finds a recommended exhibitor by its account (RecomDAO joins account ids)
            .mapNotNull { e.commonTable("exhibitor").get(it)?.get("account_id")?.takeIf { a -> !a.isJsonNull }?.asLong }
        val speakers = e.commonTable("relation_speaker_session").all().filter { it.get("session").asLong in e.flags(s.account, EventState.FAVORITE_EVENT) }
            .map { it.get("speaker").asLong }.distinct()
        return obj(
            "visitor" to JsonArray().apply { people.forEach { add(it.get("id")) } },
            "exhibitor" to JsonArray().apply { exhibitors.forEach { add(it) } },
            "product" to JsonArray().apply { e.commonTable("product").ids().filter { it !in favProducts }.forEach { add(it) } },
            "session" to JsonArray().apply { e.commonTable("session").ids().filter { it !in e.flags(s.account, EventState.FAVORITE_EVENT) }.forEach { add(it) } },
            "speaker" to JsonArray().apply { speakers.forEach { add(it) } },
            "news" to JsonArray()
        )
    }

    /**
     * api/v1/search/filters: the filter groups of a list ([type] as FilterType sends it), built from
     * the event's data: countries of the exhibitors or people, halls and categories, session tracks.
     */
    private fun filters(e: EventState, type: String?): JsonObject {
        fun countryFilter(rows: List<JsonObject>) = obj("title" to "Country", "order" to 1, "list" to JsonArray().apply {
            rows.mapNotNull { it.get("country")?.takeIf { c -> !c.isJsonNull }?.asString }.distinct().sorted().forEachIndexed { i, name ->
                add(obj("id" to countryId(name), "name" to name, "iso" to COUNTRIES.firstOrNull { it.second == name }?.first, "order" to i))
            }
        })
        fun categoryFilter(id: Long, title: String, order: Int, rows: List<JsonObject>, nameKey: String) =
            obj("id" to id, "title" to title, "order" to order, "list" to JsonArray().apply {
                rows.forEachIndexed { i, row ->
                    add(obj("id" to row.get("id").asLong, "name" to row.get(nameKey)?.takeIf { !it.isJsonNull }?.asString,
                        "parent" to row.get("parent_id")?.takeIf { !it.isJsonNull }?.asString, "order" to i))
                }
            })
        val exhibitors = e.commonTable("exhibitor").all()
        val people = e.accounts.all()
        return when (type) {
            "exhibitors", "products", "brands" -> obj(
                "country" to countryFilter(exhibitors),
                "hall" to categoryFilter(1, "Hall", 2, e.commonTable("hall").all(), "name"),
                "ecats" to categoryFilter(2, "Categories", 3, e.commonTable("exhibitor_category").all(), "name"))
            "delegates", "members", "groups" -> obj("country" to countryFilter(people))
            "buyers" -> obj("country" to countryFilter(people.filter { it.get("is_buyer")?.asBoolean == true }))
            "speakers" -> obj("country" to countryFilter(people.filter { it.get("speaker")?.asBoolean == true || it.get("moderator")?.asBoolean == true }))
            "sessions", "ondemand" -> obj("category" to categoryFilter(3, "Tracks", 1, e.commonTable("session_category").all(), "title"))
            else -> JsonObject()
        }
    }

    // ------------------------------------------------------------------ social wall hosts

    private fun posts(source: String): List<JsonObject> = socialPosts.getAsJsonArray(source)?.map { it.asJsonObject } ?: emptyList()

    /** YouTube Data v3: a channel (forUsername) names its uploads playlist, whose items are the channel's videos. */
    private fun youtube(call: Call): MockResponse {
        val items = JsonArray()
        if (call.path.endsWith("channels")) {
            call.param("forUsername")?.takeIf { name -> posts("youtube").any { it.get("channel").asString == name } }?.let { name ->
                items.add(obj("kind" to "youtube#channel", "id" to "channel-$name",
                    "contentDetails" to obj("relatedPlaylists" to obj("uploads" to "uploads-$name"))))
            }
        } else {
            val playlist = call.param("playlistId") ?: ""
            posts("youtube").filter { "uploads-${it.get("channel").asString}" == playlist }.forEachIndexed { i, video ->
                items.add(obj("kind" to "youtube#playlistItem", "id" to "item-${video.get("videoId").asString}", "snippet" to obj(
                    "publishedAt" to video.get("publishedAt"), "channelId" to "channel-${video.get("channel").asString}",
                    "title" to video.get("title"), "description" to video.get("description"), "playlistId" to playlist,
                    "position" to i, "resourceId" to obj("kind" to "youtube#video", "videoId" to video.get("videoId")))))
            }
        }
        // Every matching item comes back in one page: totalResults and resultsPerPage both equal
        // the item count, and there is no nextPageToken. The YouTube Data API pages playlist
        // items, 5 per page by default and at most 50 with maxResults. It also rejects a call
        // without the part parameter or an API key, while this stub reads neither.
        return json(obj("kind" to "youtube#listResponse", "pageInfo" to obj("totalResults" to items.size(), "resultsPerPage" to items.size()), "items" to items))
    }

    /** Pinterest RSS: "user/feed" holds the user's pins, "user/board" the pins of that board. */
    private fun pinterest(feed: String): MockResponse {
        val user = feed.substringBefore('/')
        val board = feed.substringAfter('/').takeIf { it != "feed" }
        val pins = posts("pinterest").filter { it.get("user").asString == user && (board == null || it.get("board")?.asString == board) }
        if (pins.isEmpty()) return notFound("Feed")
        val items = pins.joinToString("") { pin ->
            listOf("title", "link", "description", "pubDate", "guid").joinToString("", "<item>", "</item>") { tag ->
                "<$tag>${escape(pin.get(tag)?.asString)}</$tag>"
            }
        }
        return MockResponse().setHeader("Content-Type", "application/rss+xml; charset=utf-8")
            .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>${escape(user)}</title>$items</channel></rss>")
    }

    private fun html(title: String, body: String, code: Int = 200) = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head>" +
            "<body><h2>$title</h2>$body</body></html>")

    private fun escape(s: String?) = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** The basket page: the sessions put in the basket, and checkout, which makes them bought sessions. */
    private fun basketPage(call: Call): MockResponse {
        val session = call.session ?: return html("Basket", "<p>Please log in.</p>", 401)
        val e = call.event
        val sessions = e.commonTable("session")
        if (call.path == "basket/checkout" && call.request.method == "POST") {
            e.flags(session.account, EventState.SESSION_BASKET).forEach { id ->
                e.setFlag(session.account, EventState.SESSION_BOUGHT, id, true)
                e.setFlag(session.account, EventState.SESSION_BASKET, id, false)
            }
        }
        val basket = e.flags(session.account, EventState.SESSION_BASKET).mapNotNull { sessions.get(it) }
        val bought = e.flags(session.account, EventState.SESSION_BOUGHT).mapNotNull { sessions.get(it) }
        fun price(row: JsonObject) = row.get("price")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
        val body = StringBuilder()
        body.append("<ul>")
        basket.forEach { body.append("<li>${escape(it.get("title")?.asString)} – ${"%.2f".format(price(it))}</li>") }
        body.append("</ul>")
        if (basket.isEmpty()) body.append("<p>Your basket is empty.</p>")
        else body.append("<p>Total: ${"%.2f".format(basket.sumOf { price(it) })}</p>" +
            "<form method=\"post\" action=\"/basket/checkout?event_id=${e.id}\"><button type=\"submit\">Pay</button></form>")
        if (bought.isNotEmpty()) {
            body.append("<h3>Bought</h3><ul>")
            bought.forEach { body.append("<li>${escape(it.get("title")?.asString)}</li>") }
            body.append("</ul>")
        }
        return html("Basket", body.toString())
    }

    /** The room of an online meeting (omeeting: one of the account's meetings) or session (osession: by its id, hybrid: by its uid) that onlineID names, for the signed-in account. */
    private fun roomPage(call: Call): MockResponse {
        val session = call.session ?: return html("Room", "<p>Please log in.</p>", 401)
        val e = call.event
        val id = call.long("onlineID")
        val title = if (call.path == "omeeting") id?.let { e.meetings.get(it) }?.takeIf { e.isParticipant(it, session.account) }?.get("subject")
            else if (call.path == "hybrid") e.commonTable("session").all().firstOrNull { it.get("uid")?.asString == call.param("onlineID") }?.get("title")
            else id?.let { e.commonTable("session").get(it) }?.get("title")
        if (title == null || title.isJsonNull) return html("Room", "<p>This room does not exist.</p>", 404)
        val name = e.account(session.account)?.let { ChatHub.name(it) } ?: ""
        return html(escape(title.asString), "<p>${escape(name)} is in the room.</p>")
    }

    /** getdigitalbadge: the badge of the signed-in account, with the values printed on it. */
    private fun badges(s: Session, e: EventState): MockResponse {
        val acc = e.account(s.account) ?: return notFound("Account")
        fun v(key: String) = acc.get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
        val role = when {
            acc.get("exhibitor_role")?.takeIf { !it.isJsonNull } != null -> "exhibitor"
            acc.get("speaker")?.asBoolean == true -> "speaker"
            else -> "visitor"
        }
        return json(JsonArray().apply {
            add(obj("id" to s.account, "name" to "Badge", "role" to role, "type" to role,
                "category_id" to (acc.get("category_id")?.takeIf { !it.isJsonNull }?.asInt ?: 0),
                "photo" to true, "gender" to false, "fullname" to true, "position" to true, "companyname" to true,
                "countryname" to true, "city" to true, "code" to "both", "show_badge" to true,
                // BadgeOption: the QR and the bar code made from the account's own barcode (BadgeCodeType "0")
                "options" to obj("qr_type" to "0", "barcode_type" to "0", "qr" to obj("color" to "#000000"), "bc" to obj("color" to "#000000")),
                "profile_field_values_map" to obj("firstName" to v("firstName"), "lastName" to v("lastName"),
                    "company" to v("company"), "jobTitle" to v("jobTitle"), "country" to v("country"), "city" to v("city"),
                    "barcode" to v("extBarcode").ifEmpty { v("barCode") })))
        })
    }

    /** api/link: a deep link's token (from the seed's links) or a session token activates the account. */
    private fun deepLink(call: Call): MockResponse {
        val linkToken = call.param("token") ?: return json(obj("error" to "No token", "msg" to "No token"), 400)
        val session = session(linkToken)
        val link = synchronized(links) { links[linkToken] }
        val account = session?.account ?: link ?: return json(obj("error" to "Invalid link", "msg" to "Invalid link"), 404)
        val event = call.event
        if (event.account(account) == null) return json(obj("error" to "Invalid link", "msg" to "Invalid link"), 404)
        val token = if (session != null) linkToken else UUID.randomUUID().toString().replace("-", "").also {
            synchronized(tokens) { tokens[it] = Session(account, event.id) }
        }
        return json(obj("token" to token, "id" to account, "force_photo" to false,
            "force_password" to (session == null), "bm_message" to false))
    }

    companion object {
        /** ISO countries (code, English name) by name; a country's id is its place in this list + 1. */
        val COUNTRIES: List<Pair<String, String>> = java.util.Locale.getISOCountries()
            .map { code -> code to java.util.Locale("", code).getDisplayCountry(java.util.Locale.ENGLISH) }
            .sortedBy { it.second }

        fun countryId(name: String): Long = (COUNTRIES.indexOfFirst { it.second.equals(name, ignoreCase = true) } + 1).toLong()

        /** seed.json next to this file, from the project root (the working directory of Maven and the start command). */
        fun defaultSeed(): File = File(System.getProperty("user.dir"), "stubs/backend/com/teldelor/backend/seed.json")

        /** Starts a server with the state of [seedFile] on 127.0.0.1 at a free port ([port] > 0: that port). */
        fun start(seedFile: File = defaultSeed(), port: Int = 0): EventServer {
            val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
            val server = EventServer(seed)
            server.mockServer.dispatcher = server.dispatcher
            server.mockServer.start(InetAddress.getByName("127.0.0.1"), port)
            server.url = "http://127.0.0.1:${server.mockServer.port}/"
            // databases the app's export made (SynchronizationActivity), as that export posted them; files beside seed.json
            seed.getAsJsonArray("events")?.forEach { e ->
                e.asJsonObject.getAsJsonArray("databases")?.forEach {
                    val db = it.asJsonObject
                    server.addDatabase(e.asJsonObject.getAsJsonObject("event").get("id").asLong, db.get("version").asString,
                        db.get("timestamp").asString, File(defaultSeed().parentFile, db.get("file").asString).readBytes())
                }
            }
            return server
        }
    }
}
