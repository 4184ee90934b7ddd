/*
 * Applies a streamed JSON user-data payload to the local Room database and the scan store.
 * jsonMapTopLevel maps each top-level key to a reader lambda. "created", "updated" and "deleted"
 * go to the inherited readCreate, readUpdate and readDelete. Other keys set the user timestamp,
 * the deep-link force flags and the VAT flag. The three helper maps pair the same section names
 * with handlers. Created and updated sections share the insert handlers, and deleted sections use
 * the id-based delete handlers. Every handler skips a value that is not an array and logs and
 * skips a value it cannot parse. Handlers report progress through progressListener, and they write
 * to shared state in notifications, vatEnabled and deepLink.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.update.AccountEmailUpdate
import com.teldelor.demo.tools.db.entity.user.UserBrandEntity
import com.teldelor.demo.tools.db.entity.user.UserConnectionEntity
import com.teldelor.demo.tools.db.entity.user.UserConnectionExtEntity
import com.teldelor.demo.tools.db.entity.user.UserImageEntity
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.entity.user.UserProductEntity
import com.teldelor.demo.tools.db.entity.user.UserScanMeEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity
import com.teldelor.demo.tools.db.pojo.UserScanPojo
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.json.model.DeleteSessionRatingHelper
import com.teldelor.demo.tools.json.model.JsonScanMe
import com.teldelor.demo.tools.scanstore.ScanStoreManager
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime

/**
 * event, place, user, token and isLead identify the session whose data is applied; all five are
 * passed to scanStore for each imported scan, and event, token and user also seed a new
 * DeepLinkActivation. deepLink is public and mutable because the force-flag handlers may create it
 * or change its activationInfo while the payload is read, so callers should read it only after
 * parsing ends.
 */
class JsonUserDataHandler(
    private val dbRoom: AppDatabase,
    private val scanStore: ScanStoreManager,
    private val event: Long,
    private val place: Long,
    internal val user: Long,
    private val token: String,
    private val isLead: Boolean,
    var deepLink: DeepLinkActivation?,
) : JsonHandler() {
    var enableSendNotification = false
    /**
     * Stays null unless the payload has a "vat_rules" key holding a JSON boolean; any other value
     * type leaves it unchanged. It can be set only from inside this class.
     */
    var vatEnabled: Boolean? = null
        private set
    /**
     * Collects notifications that were not stored before, neither by uuid nor by id, and are still
     * unread. Nothing here clears the list, so entries from every processed notification array in
     * this handler's lifetime build up until a caller empties it.
     */
    var notifications = ArrayList<UserNotificationEntity>()

    /**
     * Reads an array of ids in one Gson call and stores each id as a UserConnectionEntity, in
     * inserts of at most 100 rows. For example, 250 ids become inserts of 100, 100 and 50 rows,
     * with a progress report after each insert.
     */
    private val createConnection: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            // The peek check above means only arrays reach this point; a null, number or object in
            // this slot is skipped whole so the reader stays aligned with the next key.
            try {
                // Passing the JsonReader to Gson consumes the whole array, closing bracket
                // included, so no beginArray or endArray call is needed here. A null result
                // inserts nothing.
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userConnectionDAO().insert(listLimit.map { id ->
                            UserConnectionEntity(id)
                        })
                        // Progress is the running count from bufferedReader.getTotalReaded()
                        // narrowed to Int, so the listener sees a growing position in the stream
                        // rather than a count of rows.
                        progressListener(bufferedReader.getTotalReaded().toInt())
                    }
                }
            } catch (e: JsonIOException) {
                // Logs the failure, then skipValue tries to move past the rest of the value so
                // that the other keys of the enclosing object can still be read.
                e.extendedLog(tag = TAG, methodName = "createConnection")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createConnection")
                it.skipValue()
            }
        } else {
            // Non-array values, JSON null included, are skipped without touching the database.
            it.skipValue()
        }
    }

    /**
     * Works the same way as createConnection, but it writes UserConnectionExtEntity rows through
     * userConnectionExtDAO, at most 100 ids per insert, with a progress report after each insert.
     */
    private val createConnectionExt: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userConnectionExtDAO().insert(listLimit.map { id ->
                            UserConnectionExtEntity(id)
                        })
                        progressListener(bufferedReader.getTotalReaded().toInt())
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "createConnection")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createConnection")
                it.skipValue()
            }
        } else {
            it.skipValue()
        }
    }

    /**
     * Unlike the id-list handlers, this reads the array one meeting object at a time, so a meeting
     * that fails to parse is logged and skipped while the rest still load. For each meeting it
     * inserts the meeting row first, then its ratings and rating fields, check-ins, hosts, guests,
     * products, images and media, and then it schedules or clears the meeting's notifications by
     * status.
     */
    private val createMeetings: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            // Stepping into the array by hand lets each element go to Gson on its own, which keeps
            // a parse error inside a single element.
            it.beginArray()
            while (it.hasNext()) {
                try {
                    // The TypeToken gives Gson the full target type. A null result, as from a JSON
                    // null element, skips every write for that element.
                    gson.fromJson<UserMeetingEntity>(it, object : TypeToken<UserMeetingEntity>() {}.type)
                        ?.also { meeting ->
                            dbRoom.userMeetingDAO().insert(meeting)
                            // Filled as a side effect of the ratings map below. All field rows of
                            // all ratings of this meeting go to the database in one insert after
                            // the rating rows.
                            val fieldUserList: ArrayList<UserMeetingRatingFieldEntity> =
                                arrayListOf()
                            // Null rating entries are dropped. For each rating, every formData
                            // entry with a non-null value becomes a field row keyed by meeting id,
                            // rating contactId and entry key, with the value stored through
                            // toString. For example, formData {q1: 4, q2: null} yields one field
                            // row whose value is "4", and a rating with no formData adds no field
                            // rows.
                            meeting.ratings?.filterNotNull()?.let { rat ->
                                dbRoom.userMeetingRatingDAO().insert(rat.map { ratItem ->
                                    fieldUserList.addAll(ratItem.formData?.mapNotNull { f ->
                                        f.value?.let { value ->
                                            UserMeetingRatingFieldEntity(
                                                meeting.id,
                                                ratItem.contactId,
                                                f.key,
                                                value.toString()
                                            )
                                        }
                                    } ?: arrayListOf())
                                    // The rating row is built from both the meeting and the rating
                                    // item, and it is what the map returns, so one rating row is
                                    // inserted per non-null rating.
                                    UserMeetingRatingEntity(
                                        meeting, ratItem
                                    )
                                })
                            }
                            // The field insert runs only when at least one formData value was
                            // present, which avoids an insert with an empty list.
                            if (fieldUserList.isNotEmpty()) {
                                dbRoom.userMeetingRatingFieldDAO().insert(fieldUserList)
                            }
                            // Each id in checked becomes one check-in relation row for this
                            // meeting; a null checked list writes nothing.
                            meeting.checked?.let { check ->
                                dbRoom.userMeetingCheckinDAO()
                                    .insert(check.map { UserMeetingCheckinRelationEntity(meeting.id, it) })
                            }
                            // Runs only when the hosts list is present. If that list is empty and
                            // the single host field is set, one relation is built from host
                            // converted to Long. Otherwise the mapped list is inserted as is. So
                            // hosts=[] with host=7 stores one row for 7, and hosts=[3,5] stores
                            // rows for 3 and 5 and ignores host. A null hosts list stores nothing,
                            // even when host is set.
                            meeting.hosts?.also { hostList ->
                                val userMeetingHostRelationEntity = hostList.map {
                                    UserMeetingHostRelationEntity(meeting.id, it)
                                }
                                // Note the !! below is reached only after the null check on host
                                // in this same condition.
                                if (userMeetingHostRelationEntity.isEmpty() && meeting.host != null) {
                                    dbRoom.userMeetingHostRelationDAO()
                                        .insert(
                                            UserMeetingHostRelationEntity(
                                                meeting.id,
                                                meeting.host!!.toLong()
                                            )
                                        )
                                } else {
                                    // Reached also when both hosts and host are empty, in which
                                    // case an empty list is passed to insert.
                                    dbRoom.userMeetingHostRelationDAO()
                                        .insert(userMeetingHostRelationEntity)
                                }
                            }
                            // Mirrors the host logic for guests. An empty guests list with guest
                            // set stores one relation from guest converted to Long. Otherwise the
                            // mapped list is stored. A null guests list stores nothing.
                            meeting.guests?.also { guestList ->
                                val userMeetingGuestRelationEntity = guestList.map {
                                    UserMeetingGuestRelationEntity(meeting.id, it)
                                }
                                if (userMeetingGuestRelationEntity.isEmpty() && meeting.guest != null) {
                                    dbRoom.userMeetingGuestRelationDAO()
                                        .insert(
                                            UserMeetingGuestRelationEntity(
                                                meeting.id,
                                                meeting.guest!!.toLong()
                                            )
                                        )
                                } else {
                                    dbRoom.userMeetingGuestRelationDAO()
                                        .insert(userMeetingGuestRelationEntity)
                                }
                            }
                            // Each product id becomes one product row tied to this meeting; a null
                            // list writes nothing.
                            meeting.products?.let { products ->
                                dbRoom.userMeetingProductDao()
                                    .insert(
                                        products.map {
                                            UserMeetingProductEntity(
                                                meeting.id,
                                                it
                                            )
                                        }
                                    )
                            }
                            // Each image id becomes one image relation row for this meeting.
                            meeting.images?.let { images ->
                                dbRoom.userMeetingImageDao()
                                    .insert(
                                        images.map {
                                            UserMeetingImageRelationEntity(
                                                meeting.id,
                                                it,
                                            )
                                        }
                                    )
                            }
                            // Each media id becomes one media relation row for this meeting.
                            meeting.media?.let { medias ->
                                dbRoom.userMeetingMediaDao()
                                    .insert(medias.map {
                                        UserMeetingMediaRelationEntity(
                                            meeting.id,
                                            it,
                                        )
                                    })
                            }
                            // A confirmed meeting whose end converts to a LocalDateTime is checked
                            // in the background for a rating notification. A confirmed meeting
                            // without a usable end does nothing. Any other status clears the
                            // meeting's notification.
                            if (meeting.status == MeetingStatus.Confirmed) {
                                meeting.end?.toLocalDateTime()?.also { end ->
                                    CoroutineScope(Dispatchers.Default).launch {
                                        handleMeetingEnd(meeting, end)
                                    }
                                }
                            } else {
                                CoroutineScope(Dispatchers.Default).launch {
                                    // an unconfirmed meeting keeps no scheduled reminder
                                    FCMHandler.clearMeetingNotification(meeting.id)
                                }
                            }
                        }
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = "createMeetings")
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = "createMeetings")
                    it.skipValue()
                }
            }
            // Closes the array opened above. Progress is reported once after the whole meetings
            // array rather than after each meeting.
            it.endArray()
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            // A meetings value that is not an array is skipped with no database change.
            it.skipValue()
        }
    }

    /**
     * Stores each favorite product id as a UserProductEntity, in inserts of at most 100 ids.
     * Unlike the connection handlers, it reports progress once after the whole array, and it
     * reports even when parsing failed.
     */
    private val createFavoriteProducts: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userProductDAO().insert(listLimit.map { id ->
                            UserProductEntity(id)
                        })
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "createFavoriteProducts")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createFavoriteProducts")
                it.skipValue()
            }
            // Sits outside the try, so progress is reported both after success and after a logged
            // parse error.
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Stores each id as a UserBrandEntity in chunks of at most 100, then reports progress once;
     * this handler serves the "favorite_brands" key.
     */
    private val createBrandConnection: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userBrandDAO().insert(listLimit.map { id ->
                            UserBrandEntity(id)
                        })
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "createBrandConnection")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createBrandConnection")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Serves the "favorite_event" key but writes UserSessionEntity rows through userSessionDAO, in
     * chunks of at most 100, with one progress report at the end.
     */
    private val createFavoriteSession: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userSessionDAO().insert(listLimit.map { id ->
                            UserSessionEntity(id)
                        })
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "createFavoriteEvent")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createFavoriteEvent")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Reads basket entries one object at a time and inserts each decoded entity directly; a
     * malformed element is logged and skipped, and progress is reported once after the array
     * closes.
     */
    private val createSessionBasket: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            it.beginArray()
            while (it.hasNext()) {
                try {
                    gson.fromJson<UserSessionBasketEntity>(
                        it,
                        object : TypeToken<UserSessionBasketEntity>() {}.type
                    )?.also { basketItem ->
                        dbRoom.userSessionBasketDAO().insert(basketItem)
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = "createSessionBasket")
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = "createSessionBasket")
                    it.skipValue()
                }
            }
            it.endArray()
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Reads bought entries one object at a time and inserts each decoded UserSessionBoughtEntity;
     * errors affect only the failing element.
     */
    private val createSessionBought: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            it.beginArray()
            while (it.hasNext()) {
                try {
                    gson.fromJson<UserSessionBoughtEntity>(
                        it,
                        object : TypeToken<UserSessionBoughtEntity>() {}.type
                    )?.also { bought ->
                        dbRoom.userSessionBoughtDAO().insert(bought)
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = "createSessionBought")
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = "createSessionBought")
                    it.skipValue()
                }
            }
            it.endArray()
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Imports scans one object at a time. Each UserScanPojo goes to scanStore together with the
     * event, place, user, token and isLead context of this handler. When a scan carries an email,
     * the matching account's email is also updated in the database.
     */
    private val createScans: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            it.beginArray()
            // Counts scans that parsed (or came back null) so that progress can be throttled. A
            // scan that throws during parsing never reaches the increment, so it does not advance
            // the count.
            var index = 0L
            while (it.hasNext()) {
                try {
                    // With 250 good scans, progress fires at counts 0, 100 and 200 inside the
                    // loop, plus once after endArray, four reports in all.
                    gson.fromJson<UserScanPojo>(
                        it,
                        object : TypeToken<UserScanPojo>() {}.type
                    )?.also { scan ->
                        scanStore.insertFromJson(event, place, user, token, isLead, scan)
                        // The account id is read before the email check, and the email update
                        // targets that account. The email is wrapped as CryptedString.Email before
                        // it is stored.
                        val accountId = scan.accountId
                        scan.email?.let { userEmail ->
                            dbRoom.accountDao().updateEmail(AccountEmailUpdate(accountId, CryptedString.Email(userEmail)))
                        }
                    }
                    // progress is reported on every 100th scan, starting with the first
                    if (index++ % 100 == 0L) progressListener(bufferedReader.getTotalReaded().toInt())
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = "createFavoriteProducts")
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = "createFavoriteProducts")
                    it.skipValue()
                }
            }
            it.endArray()
            // This final report fires even when the array was empty, after beginArray and endArray
            // with no elements between them.
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Decodes each "scanned_me" element as JsonScanMe and converts it into a UserScanMeEntity
     * before insert, one element at a time.
     */
    private val createScansMe: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            it.beginArray()
            while (it.hasNext()) {
                try {
                    gson.fromJson<JsonScanMe>(
                        it,
                        object : TypeToken<JsonScanMe>() {}.type
                    )?.also { scanMe ->
                        dbRoom.scannedMeDAO().insert(UserScanMeEntity(scanMe))
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = "createFavoriteProducts")
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = "createFavoriteProducts")
                    it.skipValue()
                }
            }
            it.endArray()
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Merges notifications into the database one at a time. Each one is looked up by uuid and by
     * id, collected in notifications if it is new and unread, and cleared from the system tray if
     * it is read. Then it is inserted after an optional cleanup of a uuid-only match.
     */
    private val createNotification: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            it.beginArray()
            while (it.hasNext()) {
                try {
                    gson.fromJson<UserNotificationEntity>(
                        it,
                        object : TypeToken<UserNotificationEntity>() {}.type
                    )?.also { note ->
                        val uuid = note.uuid
                        // A notification without a uuid is matched by id only. For those, the
                        // uuid-only cleanup below can never run.
                        val storedByUuid = if (uuid != null) {
                            dbRoom.userNotificationDAO().get(uuid)
                        } else null
                        // Both lookups happen before the insert, so they show the stored state as
                        // it was before this notification was merged.
                        val storedById = dbRoom.userNotificationDAO().get(note.id)
                        // The stored entity is the one returned by checkUpdateInfo, while the
                        // decisions below still read the flags of the raw decoded note.
                        val noteEntity = UserNotificationEntity.checkUpdateInfo(note)
                        // New and unread means neither lookup found a row and isRead is false;
                        // only those are queued for the caller. For example, a brand new unread
                        // note is queued, while an unread note already stored under its id is not
                        // queued again.
                        if (storedByUuid == null && storedById == null && !note.isRead) {
                            notifications.add(noteEntity)
                        }
                        if (note.isRead) {
                            // A read notification removes any shown system notification for its
                            // id, whether or not it was stored before.
                            FCMHandler.clearNotification(EPApplication.epApp, note.id)
                        }
                        // A row that matches by uuid under a different id is deleted before the
                        // insert, so the incoming id replaces the old one rather than leaving two
                        // rows with the same uuid.
                        if (storedByUuid != null && storedById == null) {
                            dbRoom.userNotificationDAO().deleteByUUID(note.uuid)
                        }
                        // The insert runs for every decoded notification, new, read or already
                        // stored, so the database always ends with the incoming version.
                        dbRoom.userNotificationDAO().insert(noteEntity)
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = "createNotification")
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = "createNotification")
                    it.skipValue()
                }
            }
            it.endArray()
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Stores each briefcase media id as a UserMediaEntity in chunks of at most 100, then reports
     * progress once, after success or a logged error.
     */
    private val createBriefcaseMedia: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userMediaDAO().insert(listLimit.map { id ->
                            UserMediaEntity(id)
                        })
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "createBriefcaseMedia")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createBriefcaseMedia")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Stores each briefcase image id as a UserImageEntity in chunks of at most 100, with one
     * progress report at the end.
     */
    private val createBriefcaseImages: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userImageDAO().insert(listLimit.map { id ->
                            UserImageEntity(id)
                        })
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "createBriefcaseImages")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createBriefcaseImages")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Stores each visited stand id as a UserStandVisitedEntity in chunks of at most 100, with one
     * progress report at the end.
     */
    private val createVisitedStands: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userStandVisitedDAO().insert(listLimit.map { id ->
                            UserStandVisitedEntity(id)
                        })
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "createVisitedStands")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "createVisitedStands")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Inserts each session rating object as it is decoded; a malformed rating is logged and
     * skipped without stopping the array.
     */
    private val createSessionRating: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            it.beginArray()
            while (it.hasNext()) {
                try {
                    gson.fromJson<UserSessionRatingEntity>(
                        it,
                        object : TypeToken<UserSessionRatingEntity>() {}.type
                    )?.also { rating -> dbRoom.userSessionRatingDAO().insert(rating) }
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = "createSessionRating")
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = "createSessionRating")
                    it.skipValue()
                }
            }
            it.endArray()
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Delete handlers take an array of ids and remove the matching rows in batches of at most 100.
     * For example, 230 ids become three deleteById calls with 100, 100 and 30 ids, followed by a
     * single progress report.
     */
    private val deleteConnection: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userConnectionDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteConnection")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteConnection")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes connection-ext rows by id in batches of at most 100, then reports progress once.
     */
    private val deleteConnectionExt: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { idList ->
                        dbRoom.userConnectionExtDAO().deleteById(idList)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteConnectionExt")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteConnectionExt")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Deletes meetings by id in batches of at most 100. After each batch it launches a background
     * job that clears the scheduled notification for every id in that batch. The job is not
     * awaited, so clearing can finish after this handler returns.
     */
    private val deleteMeeting: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userMeetingDAO().deleteById(listLimit)
                        CoroutineScope(Dispatchers.Default).launch {
                            // deleted meetings keep no scheduled reminders
                            listLimit.forEach { id -> FCMHandler.clearMeetingNotification(id) }
                        }
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteMeeting")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteMeeting")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes favorite product rows by id in batches of at most 100.
     */
    private val deleteFavoriteProducts: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userProductDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteFavoriteProducts")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteFavoriteProducts")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes favorite brand rows by id in batches of at most 100.
     */
    private val deleteBrandConnection: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userBrandDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteBrandConnection")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteBrandConnection")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes rows from userSessionDAO by id for the "favorite_event" key, in batches of at most
     * 100.
     */
    private val deleteFavoriteEvent: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userSessionDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteFavoriteEvent")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteFavoriteEvent")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Deletes scans through scanStore with this handler's event and user, in batches of at most
     * 100 ids. The place, token and isLead values are not passed, unlike on import.
     */
    private val deleteScans: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        scanStore.deleteScansFromJson(event, user, listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteScans")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteScans")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes "scanned_me" rows by id in batches of at most 100.
     */
    private val deleteScannedMe: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.scannedMeDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteScans")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteScans")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes notification rows by id in batches of at most 100. This does not clear any shown
     * system notification and does not touch the notifications list.
     */
    private val deleteUserNotification: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userNotificationDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteScans")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteScans")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes briefcase image rows by id in batches of at most 100.
     */
    private val deleteBriefcaseImages: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userImageDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteBriefcaseImages")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteBriefcaseImages")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes briefcase media rows by id in batches of at most 100.
     */
    private val deleteBriefcaseMedia: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userMediaDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteBriefcaseMedia")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteBriefcaseMedia")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes visited stand rows by id in batches of at most 100.
     */
    private val deleteVisitedStands: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userStandVisitedDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteVisitedStands")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteVisitedStands")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Unlike the other delete handlers, this one reads an array of objects and deletes by their
     * session_id. Entries without a session_id are dropped, and all remaining ids go to a single
     * deleteById call with no batching.
     */
    private val deleteSessionRating: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val list = gson.fromJson<List<DeleteSessionRatingHelper>>(
                    it,
                    object : TypeToken<List<DeleteSessionRatingHelper>>() {}.type
                )
                // For example, [{session_id: 4}, {session_id: null}, {session_id: 9}] deletes the
                // ratings for sessions 4 and 9.
                dbRoom.userSessionRatingDAO().deleteById(list.mapNotNull { obj -> obj.session_id })
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteSessionRating")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteSessionRating")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes basket rows by id in batches of at most 100.
     */
    private val deleteSessionBasket: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userSessionBasketDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteSessionBasket")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteSessionBasket")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Removes bought rows by id in batches of at most 100.
     */
    private val deleteSessionBought: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.userSessionBoughtDAO().deleteById(listLimit)
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteSessionBought")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteSessionBought")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Reads the value as a long and stores it with dbRoom.putUserTime. There is no type check
     * here, so a non-numeric value makes nextLong throw, and this lambda does not catch that.
     */
    private val readUserTimestamp: ((JsonReader) -> Unit) = {
        val time = it.nextLong()
        StringBuilder().append("Last user time stamp is ").append(time)
        dbRoom.putUserTime(time)
    }

    /**
     * The getter builds a new HashMap on every access. Each key is a section name inside
     * "created", and each value is the insert handler for that section.
     */
    override val jsonMapHelperCreated: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            JSON_CONNECTION to createConnection,
            JSON_CONNECTION_EXT to createConnectionExt,
            JSON_MEETINGS to createMeetings,
            JSON_FAVORITE_PRODUCTS to createFavoriteProducts,
            JSON_FAVORITE_EVENT to createFavoriteSession,
            JSON_SESSION_BASKET to createSessionBasket,
            JSONSessionBought to createSessionBought,
            JSON_SCANS to createScans,
            JSON_SCANS_ME to createScansMe,
            JSON_NOTIFICATION to createNotification,
            JSON_BRIEFCASE_IMAGES to createBriefcaseImages,
            JSON_BRIEFCASE_MEDIA to createBriefcaseMedia,
            JSON_VISITED_STANDS to createVisitedStands,
            JSON_SESSION_RATING to createSessionRating,
            JSON_BRAND_CONNECTION to createBrandConnection
        )
    }

    /**
     * Uses the same section keys as the created map, each routed to its delete handler, so
     * deletions are always given as ids, or as session_id objects for session ratings.
     */
    override val jsonMapHelperDeleted: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            JSON_CONNECTION to deleteConnection,
            JSON_CONNECTION_EXT to deleteConnectionExt,
            JSON_MEETINGS to deleteMeeting,
            JSON_FAVORITE_PRODUCTS to deleteFavoriteProducts,
            JSON_FAVORITE_EVENT to deleteFavoriteEvent,
            JSON_SESSION_BASKET to deleteSessionBasket,
            JSONSessionBought to deleteSessionBought,
            JSON_SCANS to deleteScans,
            JSON_SCANS_ME to deleteScannedMe,
            JSON_NOTIFICATION to deleteUserNotification,
            JSON_BRIEFCASE_IMAGES to deleteBriefcaseImages,
            JSON_BRIEFCASE_MEDIA to deleteBriefcaseMedia,
            JSON_VISITED_STANDS to deleteVisitedStands,
            JSON_SESSION_RATING to deleteSessionRating,
            JSON_BRAND_CONNECTION to deleteBrandConnection
        )
    }

    /**
     * Updated sections reuse exactly the insert handlers of the created map, so an update is
     * applied as another insert of the full entity.
     */
    override val jsonMapHelperUpdated: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            JSON_CONNECTION to createConnection,
            JSON_CONNECTION_EXT to createConnectionExt,
            JSON_MEETINGS to createMeetings,
            JSON_FAVORITE_PRODUCTS to createFavoriteProducts,
            JSON_FAVORITE_EVENT to createFavoriteSession,
            JSON_SESSION_BASKET to createSessionBasket,
            JSONSessionBought to createSessionBought,
            JSON_SCANS to createScans,
            JSON_SCANS_ME to createScansMe,
            JSON_NOTIFICATION to createNotification,
            JSON_BRIEFCASE_IMAGES to createBriefcaseImages,
            JSON_BRIEFCASE_MEDIA to createBriefcaseMedia,
            JSON_VISITED_STANDS to createVisitedStands,
            JSON_SESSION_RATING to createSessionRating,
            JSON_BRAND_CONNECTION to createBrandConnection
        )
    }

    /**
     * Top-level keys go to their readers. Only the force flags and the VAT flag change fields of
     * this handler, and only the timestamp key writes to the database directly.
     */
    override val jsonMapTopLevel: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            "created" to readCreate,
            "updated" to readUpdate,
            "deleted" to readDelete,
            JSON_USER_TIME_STAMP to readUserTimestamp,
            JSONForcePassword to {
                // Only the value 1 acts; 0 or any other number is read and ignored. A non-numeric
                // value makes nextInt throw.
                if (it.nextInt() == 1) {
                    // A missing deep link is created from this handler's event, token and user,
                    // with the remaining two arguments null, so the flag has something to attach
                    // to.
                    if (deepLink == null) {
                        deepLink = DeepLinkActivation(event, token, user, null, null)
                    }
                    // If no activationInfo exists yet, a new one is built with only this flag set.
                    // Otherwise the flag is set on the existing object, so flags add up. For
                    // example, force_password=1 followed by force_photo=1 leaves one
                    // activationInfo with both flags true.
                    if (deepLink?.activationInfo == null) {
                        deepLink?.activationInfo = DeepLinkActivationInfo(
                            null,
                            user,
                            forcePassword = true
                        )
                    } else {
                        deepLink?.activationInfo?.forcePassword = true
                    }
                }
            },
            JSONForcePhoto to {
                // Same pattern as force_password, but it sets forcePhoto on a new or existing
                // activationInfo when the value is 1.
                if (it.nextInt() == 1) {
                    if (deepLink == null) {
                        deepLink = DeepLinkActivation(event, token, user, null, null)
                    }
                    if (deepLink?.activationInfo == null) {
                        deepLink?.activationInfo = DeepLinkActivationInfo(
                            null,
                            user,
                            forcePhoto = true
                        )
                    } else {
                        deepLink?.activationInfo?.forcePhoto = true
                    }
                }
            },
            JSONForceMessage to {
                // Same pattern for the "bm_message" key, which sets forceMessage when the value is
                // 1.
                if (it.nextInt() == 1) {
                    if (deepLink == null) {
                        deepLink = DeepLinkActivation(event, token, user, null, null)
                    }
                    if (deepLink?.activationInfo == null) {
                        deepLink?.activationInfo = DeepLinkActivationInfo(
                            null,
                            user,
                            forceMessage = true
                        )
                    } else {
                        deepLink?.activationInfo?.forceMessage = true
                    }
                }
            },
            VATRules to {
                // Only a JSON boolean is taken; a null, number or string here is skipped and
                // vatEnabled keeps its earlier value.
                if (it.peek() == JsonToken.BOOLEAN) {
                    vatEnabled = it.nextBoolean()
                } else {
                    it.skipValue()
                }
            }
        )
    }

    /**
     * Runs on the Default dispatcher from createMeetings, only for confirmed meetings with an end
     * time. The end is compared with the device's local current time, so a meeting ending later
     * today does nothing yet.
     */
    private fun handleMeetingEnd(meeting: UserMeetingEntity, end: LocalDateTime) {
        // a confirmed meeting that is over gets a local rating notification
        if (end.isBefore(LocalDateTime.now())) {
            // The local rating notification is sent only when the application instance is
            // available, and user is passed as the agent id.
            EPApplication.epApp?.also {
                FCMHandler.notifyRateMeetingLocal(it, meeting, agent_id = user)
            }
        }
    }

    /**
     * These strings are the JSON field names the payload uses, and the handler maps above are
     * keyed by them. Changing one breaks the match with the server payload for that section or
     * flag.
     */
    companion object {
        private val TAG = JsonUserDataHandler::class.java.simpleName
        private const val JSON_NOTIFICATION = "notifications"
        private const val JSON_CONNECTION = "connection"
        private const val JSON_CONNECTION_EXT = "connection_ext"
        private const val JSON_MEETINGS = "meetings"
        private const val JSON_FAVORITE_PRODUCTS = "favorite_products"
        private const val JSON_FAVORITE_EVENT = "favorite_event"
        /**
         * The basket and bought keys end in "_event" but route to the session basket and session
         * bought handlers.
         */
        private const val JSON_SESSION_BASKET = "basket_event"
        private const val JSONSessionBought = "bought_event"
        private const val JSON_SCANS = "scans"
        private const val JSON_SCANS_ME = "scanned_me"
        private const val JSON_BRIEFCASE_MEDIA = "briefcase_media"
        /**
         * The key is singular, "briefcase_image", while the media key is "briefcase_media".
         */
        private const val JSON_BRIEFCASE_IMAGES = "briefcase_image"
        private const val JSON_VISITED_STANDS = "visited_stands"
        private const val JSON_SESSION_RATING = "session_rating"
        private const val JSON_BRAND_CONNECTION = "favorite_brands"
        private const val JSONForcePassword = "force_password"
        private const val JSONForcePhoto = "force_photo"
        private const val JSONForceMessage = "bm_message"
        /**
         * Read only at top level by readUserTimestamp, not inside the created, updated or deleted
         * sections.
         */
        private const val JSON_USER_TIME_STAMP = "timestamp"
        private const val VATRules = "vat_rules"
    }
}
