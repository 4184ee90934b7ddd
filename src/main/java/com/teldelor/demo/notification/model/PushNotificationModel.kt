/*
 * Turns a push message's string map into a typed notification record and exposes derived values
 * for showing it. fromMap parses the JSON held under "vars" and "type" with Gson, copies the
 * remaining keys across directly, and returns null if building the model throws. The lazy
 * properties read from vars on first access. The id property draws on a counter on AppDelegate
 * whenever the push carries no positive numeric id.
 */
package com.teldelor.demo.notification.model

import android.net.Uri
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.extension.extendedLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class PushNotificationModel(
    val _nId: String?,
    override val info: String?,
    override val body: String?,
    val actionString: String?,
    override val actionType: NotificationActionType,
    override val title: String?,
    val fullUrl: String?,
    val url: String?,
    override val receiver: Long?,
    val sender: Long?,
    override val uuid: String?,
    val time: Long,
    val vars: Map<String, String>?,
    val sync: String?,
    val notificationsTypeId: String?
) : NotificationShowInterface {

    companion object {
        private val TAG = PushNotificationModel::class.java.simpleName

        private const val NOTIFICATION_URL_ACTION = "action_url"
        private const val NOTIFICATION_LIST_ID = "notificationListID"
        private const val NOTIFICATION_NEED_SEND_STATISTIC = "clickStat"
        private const val NOTIFICATIONS_TYPE = "notifications_type"

        /**
         * Translates the notifications_type string into the numeric code stored as text in
         * notificationsTypeId; a type missing from this map leaves notificationsTypeId null.
         */
        val notificationTypeMap = mapOf(
            "connect_profile" to 0,
            "fav_product" to 1,
            "connect_exhibitor" to 2,
            "speaker_session_changed" to 3,
            "visitor_session_changed" to 4,
            "session_add_header" to 5,
            "session_remove_header" to 6,
            "app_confirm_request" to 7,
            "app_reschedule_request" to 8,
            "app_cancel_request" to 9,
            "app_suggest_request" to 10,
            "app_exhibitor_cancel" to 11,
            "app_exhibitor_confirm" to 12,
            "app_exhibitor_reschedule" to 13,
            "app_exhibitor_suggest" to 14,
            "admin_notification" to 15,
            "new_message" to 16,
            "disband" to 17,
            "app_online_reminder" to 18,
            "reminder_fav_session" to 19,
            "chat_add" to 20,
            "reminder_app_confirm" to 21,
            "app_online_connected" to 22,
            "session_changed_to_on_demand" to 23,
            "app_require_reschedule" to 24,
            "chat_remove" to 25,
            "removed_from_schedule" to 26,
            "added_to_schedule" to 27,
            "session_was_deleted" to 28,
            "reminder_speaker_session" to 29,
            "app_online_start" to 30,
            "fav_brand" to 31,
            "speaker_session_time_changed" to 32,
            "visitor_session_time_changed" to 33,
            "meeting_appointed_by_organizer" to 34,
            "meeting_confirmed_by_organizer" to 35,
            "meeting_rescheduled_by_organizer" to 36,
            "meeting_canceled_by_organizer" to 37,
            "app_meeting_expired" to 10001,
        )

        fun fromMap(map: Map<String, String>): PushNotificationModel? {
            // The full incoming map is recorded in the Crashlytics log before any parsing, so it
            // appears alongside a later crash report.
            FirebaseCrashlytics.getInstance()
                .log("push map: $map")
            "data map: $map"
            val gson = Gson()
            val model = try {
                // Malformed JSON in "vars" or "type" is treated as absent
                val vars: Map<String, String>? = map["vars"]?.let {
                    val parsed: Map<String, String>? = try {
                        // The value is URL-decoded before JSON parsing, so %7B%22a%22%3A%22b%22%7D
                        // becomes {"a":"b"} and yields a map with key a and value b; an oversized
                        // payload that exhausts memory also yields null rather than crashing.
                        gson.fromJson<Map<String, String>>(Uri.decode(it), object : TypeToken<Map<String, String>>() {}.type)
                    } catch (e: Exception) {
                        null
                    } catch (e: OutOfMemoryError) {
                        null
                    }
                    parsed
                }?.toMap()
                val type: NotificationActionType? = map["type"]?.let {
                    try {
                        // A type that is absent or fails to parse stays null here and later
                        // becomes NotificationActionType.Unknown, while info still uses the null
                        // value to choose its source.
                        gson.fromJson<NotificationActionType>(it, object : TypeToken<NotificationActionType>() {}.type)
                    } catch (e: Exception) {
                        null
                    } catch (e: OutOfMemoryError) {
                        null
                    }
                }
                // _nId prefers "nid" over "id"; time falls back to the current epoch seconds when
                // "time" is missing or not numeric.
                PushNotificationModel(
                    vars = vars,
                    actionType = type ?: NotificationActionType.Unknown,
                    _nId = map["nid"] ?: map["id"],
                    info = if (type == NotificationActionType.Message) {
                        // Only Message notifications take info from the chat_id in vars; for other
                        // types, or when chat_id is missing, info falls back to the top-level
                        // "id".
                        vars?.get("chat_id")
                    } else {
                        null
                    } ?: map["id"],
                    body = map["body"],
                    actionString = map["notifications_type"],
                    title = map["title"],
                    fullUrl = map["fullUrl"],
                    url = map["url"],
                    receiver = map["receiver_id"]?.toLongOrNull(),
                    sender = map["sender_id"]?.toLongOrNull(),
                    uuid = map["uuid"],
                    time = map["time"]?.toLongOrNull() ?: System.currentTimeMillis() / 1000,
                    sync = map["sync"],
                    notificationsTypeId = map["notifications_type"]
                        ?.let { notificationTypeMap[it] }
                        ?.toString()
                )
            } catch (e: Exception) {
                // Any exception while building the model is logged under this class's tag, and
                // fromMap returns null instead of a partial model.
                e.extendedLog(TAG)
                null
            }
            return model
        }
    }

    /**
     * A positive integer _nId is used as is. Null, "0", "-5" or "abc" instead take the current
     * counter value and decrement it, so a counter at -1 gives id -1 and leaves -2. The value is
     * computed once per instance.
     */
    override val id: Int by lazy {
        _nId?.toIntOrNull()?.let { if (it > 0) it else null } ?: AppDelegate.instance.systemNotificationId--
    }

    val actionUrl: String? by lazy { vars?.get(NOTIFICATION_URL_ACTION) }
    /**
     * Null when the list id is missing or not an integer.
     */
    val statListId: Int? by lazy { vars?.get(NOTIFICATION_LIST_ID)?.toIntOrNull() }
    /**
     * True only for the exact string "true"; "TRUE", "1" or a missing key give false.
     */
    val statEnable: Boolean by lazy { vars?.get(NOTIFICATION_NEED_SEND_STATISTIC) == "true" }
}
