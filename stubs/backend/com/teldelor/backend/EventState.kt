// Backend stand-in (test scope, not part of the app): the state of one event on the stand-in
// server, loaded from seed.json and changed by the app's calls: the common tables, the accounts
// ("visitor" table), each user's own tables (favourites, scans, ratings, notifications) and the
// meetings, plus the three sync answers built from them.
package com.teldelor.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Collections
import java.util.UUID

class EventState(val id: Long, val eventJson: JsonObject, private val clock: SyncClock) {

    /** Tables of the common sync (profileappnew?getSynchronise), by the table names the app reads. */
    val common = LinkedHashMap<String, SyncTable>()

    /** The accounts of the event: the "visitor" table of the visitors sync, and its side tables. */
    val accounts = SyncTable(ACCOUNT_TABLE, clock)
    val visitorTables = LinkedHashMap<String, SyncTable>()

    /** Meetings of the event; each user's sync holds those where the user is a host or a guest. */
    val meetings = SyncTable(MEETINGS, clock)

    /** Hours in which meetings can be held (epoch seconds), from the seed. */
    val meetingHours = ArrayList<Pair<Long, Long>>()

    /** Extra answers of the seed (benefits …), served as they are. */
    var benefits: JsonElement = JsonObject()
    var meetingRatingForm: JsonElement = JsonArray()

    private val userTables = HashMap<Pair<Long, String>, SyncTable>()
    val pushTokens = LinkedHashMap<Long, MutableList<String>>()
    /** Push messages the stand-in would hand to the push service: one per push token of the receiver. */
    val pushOutbox: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
    val meetingRatings: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
    val analytics: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
    val calendarTokens: MutableMap<Long, JsonObject> = Collections.synchronizedMap(HashMap())
    val leadCaptureUsers = HashSet<Long>()
    private var nextId = 1000L

    @Synchronized
    fun newId(): Long = ++nextId

    fun commonTable(name: String): SyncTable = synchronized(common) { common.getOrPut(name) { SyncTable(name, clock) } }

    /** One of a user's own tables: the id lists (connection, favorite_products …) and the object lists. */
    fun userTable(user: Long, name: String): SyncTable =
        synchronized(userTables) { userTables.getOrPut(user to name) { SyncTable(name, clock) } }

    fun account(id: Long): JsonObject? = accounts.get(id)

    fun accountByBarcode(barcode: String): JsonObject? = accounts.all().firstOrNull { acc ->
        listOf("barCode", "extBarcode", "external_qr").any { key ->
            acc.get(key)?.takeIf { !it.isJsonNull }?.asString == barcode
        }
    }

    /** Adds or removes an id in one of the user's id lists; the change shows in the next user sync. */
    fun setFlag(user: Long, table: String, id: Long, on: Boolean) {
        val t = userTable(user, table)
        if (on) t.put(id, JsonObject().apply { addProperty("id", id) }) else t.remove(id)
    }

    fun flags(user: Long, table: String): List<Long> = userTable(user, table).ids()

    /** Queues a push message for every push token [account] registered (api/account/setPushToken). */
    fun push(account: Long, data: JsonObject) {
        val tokens = synchronized(pushTokens) { pushTokens[account]?.toList() } ?: return
        tokens.forEach { token ->
            pushOutbox.add(JsonObject().apply {
                addProperty("to", token)
                addProperty("account_id", account)
                add("data", data.deepCopy())
            })
        }
    }

    /** [kind] is the notification's code in the app's table of notification types (notifications_type). */
    fun addNotification(owner: Long, creator: Long?, title: String, text: String, info: String? = null, type: String = "system", kind: Int? = null) {
        val id = newId()
        val notification = JsonObject().apply {
            addProperty("id", id)
            addProperty("owner_id", owner)
            creator?.let { addProperty("creator_id", it) }
            addProperty("notification_name", title)
            addProperty("text", text)
            addProperty("isRead", false)
            addProperty("time", System.currentTimeMillis() / 1000L)
            addProperty("uuid", UUID.randomUUID().toString())
            info?.let { addProperty("info", it) }
            addProperty("type", type)
            kind?.let { addProperty("notifications_type", it.toString()) }
            if (type == "appointment" && info != null) add("vars", JsonObject().apply { addProperty("meeting_id", info) })
        }
        userTable(owner, NOTIFICATIONS).put(id, notification)
        push(owner, notification)
    }

    // ---------------------------------------------------------------- sync answers

    private fun sections(tables: Collection<SyncTable>, since: Long): Triple<JsonObject, JsonObject, JsonObject> {
        val created = JsonObject()
        val updated = JsonObject()
        val deleted = JsonObject()
        tables.forEach { t ->
            t.created(since).takeIf { it.isNotEmpty() }?.let { created.add(t.name, SyncTable.array(it)) }
            t.updated(since).takeIf { it.isNotEmpty() }?.let { updated.add(t.name, SyncTable.array(it)) }
            t.deletedSince(since).takeIf { it.isNotEmpty() }?.let { deleted.add(t.name, SyncTable.idArray(it)) }
        }
        return Triple(created, updated, deleted)
    }

    /** profileappnew?getSynchronise=true: the common tables changed since [since] (all on 0). */
    fun commonSync(since: Long): JsonObject {
        val now = clock.now()
        val (c, u, d) = sections(synchronized(common) { common.values.toList() }, since)
        return JsonObject().apply {
            addProperty(TIME_STAMP, now)
            add("created", c); add("updated", u); add("deleted", d)
        }
    }

    /** visitors?getSynchronise=true: the accounts changed since [since], in one page. */
    fun visitorSync(since: Long): JsonObject {
        val now = clock.now()
        val (c, u, d) = sections(listOf(accounts) + synchronized(visitorTables) { visitorTables.values.toList() }, since)
        return JsonObject().apply {
            addProperty(TIME_STAMP, now)
            addProperty("last_page", true)
            add("created", c); add("updated", u); add("deleted", d)
        }
    }

    /**
     * appuserdata: the user's own data changed since [since]. Id lists are sent as arrays of ids,
     * meetings, scans, ratings and notifications as objects; a meeting the user is asked to is
     * "incoming" to them while it waits for confirmation.
     */
    fun userSync(user: Long, since: Long): JsonObject {
        val now = clock.now()
        val created = JsonObject()
        val updated = JsonObject()
        val deleted = JsonObject()
        ID_LISTS.forEach { name ->
            val t = userTable(user, name)
            t.created(since).takeIf { it.isNotEmpty() }
                ?.let { rows -> created.add(name, SyncTable.idArray(rows.map { it.get("id").asLong })) }
            t.deletedSince(since).takeIf { it.isNotEmpty() }?.let { deleted.add(name, SyncTable.idArray(it)) }
        }
        OBJECT_LISTS.forEach { name ->
            val t = userTable(user, name)
            t.created(since).takeIf { it.isNotEmpty() }?.let { created.add(name, SyncTable.array(it)) }
            t.updated(since).takeIf { it.isNotEmpty() }?.let { updated.add(name, SyncTable.array(it)) }
            if (name != SESSION_RATING) {
                t.deletedSince(since).takeIf { it.isNotEmpty() }?.let { deleted.add(name, SyncTable.idArray(it)) }
            }
        }
        val mine: (JsonObject) -> Boolean = { isParticipant(it, user) }
        meetings.created(since, mine).takeIf { it.isNotEmpty() }
            ?.let { list -> created.add(MEETINGS, SyncTable.array(list.map { meetingFor(it, user) })) }
        meetings.updated(since, mine).takeIf { it.isNotEmpty() }
            ?.let { list -> updated.add(MEETINGS, SyncTable.array(list.map { meetingFor(it, user) })) }
        meetings.deletedSince(since).takeIf { it.isNotEmpty() }?.let { deleted.add(MEETINGS, SyncTable.idArray(it)) }
        return JsonObject().apply {
            addProperty(USER_TIME_STAMP, now)
            add("created", created); add("updated", updated); add("deleted", deleted)
        }
    }

    fun participants(meeting: JsonObject, key: String): List<Long> =
        (meeting.get(key) as? JsonArray)?.map { it.asLong } ?: emptyList()

    fun isParticipant(meeting: JsonObject, user: Long): Boolean =
        user in participants(meeting, "hosts") || user in participants(meeting, "guests")

    /** The meeting as [user] sees it: a pending meeting is "incoming" to its guests. */
    fun meetingFor(meeting: JsonObject, user: Long): JsonObject {
        val copy = meeting.deepCopy()
        copy.remove(INTERNAL_STATE)
        copy.remove(INTERNAL_RATINGS)
        copy.add("ratings", meeting.getAsJsonObject(INTERNAL_RATINGS)?.get(user.toString()) ?: JsonArray())
        val state = meeting.get(INTERNAL_STATE)?.asString ?: "pending"
        val status = if (state == "pending" && user in participants(meeting, "guests")) "incoming" else state
        copy.addProperty("status", status)
        return copy
    }

    /**
     * Stores [rater]'s rating of [contact] in a meeting (one per contact, a new one replaces the
     * old); it comes back in the rater's next user sync as the meeting's "ratings".
     */
    fun rateMeeting(meetingId: Long, rater: Long, contact: Long, rating: JsonObject) {
        val meeting = meetings.get(meetingId)?.deepCopy() ?: return
        val all = meeting.getAsJsonObject(INTERNAL_RATINGS) ?: JsonObject().also { meeting.add(INTERNAL_RATINGS, it) }
        val mine = all.getAsJsonArray(rater.toString()) ?: JsonArray().also { all.add(rater.toString(), it) }
        mine.firstOrNull { it.asJsonObject.get("id")?.asLong == contact }?.let { mine.remove(it) }
        mine.add(rating.deepCopy().apply { addProperty("id", contact) })
        meetings.put(meetingId, meeting)
    }

    /** Busy intervals of the accounts: their meetings that are not cancelled. */
    fun busy(accounts: Collection<Long>, except: Long? = null): List<Pair<Long, Long>> =
        meetings.all().filter { m ->
            m.get("id").asLong != except &&
                m.get(INTERNAL_STATE)?.asString != "canceled" &&
                accounts.any { isParticipant(m, it) }
        }.map { it.get("utc_start").asLong to it.get("utc_end").asLong }

    /**
     * Free intervals of the meeting hours, minus the busy ones of [accounts] and, with a [zone],
     * the times when every table of the zone is taken.
     */
    fun freeTimes(accounts: Collection<Long>, zone: Long? = null): List<Pair<Long, Long>> {
        val zoneBusy = zone?.let { z ->
            val tables = commonTable(TABLES).all().filter { it.get("zone")?.asLong == z }.map { it.get("id").asLong }.toSet()
            val booked = meetings.all().filter { m ->
                m.get(INTERNAL_STATE)?.asString != "canceled" && m.get("table_id")?.takeIf { !it.isJsonNull }?.asLong in tables
            }.map { it.get("utc_start").asLong to it.get("utc_end").asLong }
            // the points where the number of booked tables changes; full where it reaches the table count
            val points = booked.flatMap { listOf(it.first, it.second) }.distinct().sorted()
            points.zipWithNext().filter { (a, b) -> booked.count { it.first < b && it.second > a } >= tables.size.coerceAtLeast(1) }
        } ?: emptyList()
        val busy = (busy(accounts) + zoneBusy).sortedBy { it.first }
        val result = ArrayList<Pair<Long, Long>>()
        meetingHours.forEach { (from, to) ->
            var start = from
            busy.filter { it.second > from && it.first < to }.forEach { (bs, be) ->
                if (bs > start) result.add(start to bs)
                start = maxOf(start, be)
            }
            if (start < to) result.add(start to to)
        }
        return result
    }

    /** Tables of [zone] with how many meetings already hold them between [start] and [end]. */
    fun tablesInZone(zone: Long, start: Long, end: Long): JsonArray {
        val zoneRow = commonTable(ZONES).get(zone)
        val capacity = zoneRow?.get("capacity")?.takeIf { !it.isJsonNull }?.asInt?.takeIf { it > 0 } ?: 1
        val result = JsonArray()
        commonTable(TABLES).all().filter { it.get("zone")?.asLong == zone }.forEach { table ->
            val tableId = table.get("id").asLong
            val booked = meetings.all().count { m ->
                m.get("table_id")?.takeIf { !it.isJsonNull }?.asLong == tableId &&
                    m.get(INTERNAL_STATE)?.asString != "canceled" &&
                    m.get("utc_start").asLong < end && m.get("utc_end").asLong > start
            }
            result.add(JsonObject().apply {
                addProperty("id", tableId)
                add("name", table.get("title") ?: JsonNull.INSTANCE)
                addProperty("zone_id", zone)
                addProperty("default_time", false)
                addProperty("booked_cnt", booked)
                addProperty("booked_percent", minOf(100, booked * 100 / capacity))
            })
        }
        return result
    }

    companion object {
        const val ACCOUNT_TABLE = "visitor"
        const val TIME_STAMP = "synchronisation_time_stamp"
        const val USER_TIME_STAMP = "timestamp"
        const val MEETINGS = "meetings"
        const val NOTIFICATIONS = "notifications"
        const val SCANS = "scans"
        const val SCANNED_ME = "scanned_me"
        const val SESSION_RATING = "session_rating"
        const val ZONES = "meeting_zone"
        const val TABLES = "meeting_table"
        const val INTERNAL_STATE = "_state"
        const val INTERNAL_RATINGS = "_ratings"

        const val CONNECTION = "connection"
        const val CONNECTION_EXT = "connection_ext"
        const val FAVORITE_PRODUCTS = "favorite_products"
        const val FAVORITE_EVENT = "favorite_event"
        const val SESSION_BASKET = "basket_event"
        const val SESSION_BOUGHT = "bought_event"
        const val FAVORITE_BRANDS = "favorite_brands"
        const val BRIEFCASE_IMAGES = "briefcase_image"
        const val BRIEFCASE_MEDIA = "briefcase_media"
        const val VISITED_STANDS = "visited_stands"

        val ID_LISTS = listOf(CONNECTION, CONNECTION_EXT, FAVORITE_PRODUCTS, FAVORITE_EVENT, SESSION_BASKET,
            SESSION_BOUGHT, FAVORITE_BRANDS, BRIEFCASE_IMAGES, BRIEFCASE_MEDIA, VISITED_STANDS)
        val OBJECT_LISTS = listOf(SCANS, SCANNED_ME, NOTIFICATIONS, SESSION_RATING)
    }
}
