/*
 * Models a user notification that Room stores and Gson reads by the serialized key names, and it
 * can also be built from a push model through the secondary constructor. checkUpdateInfo returns a
 * copy whose info comes from the vars entry matching the title and whose missing type id is looked
 * up by title. Statistic settings are read lazily from vars and are not stored as columns.
 */
package com.teldelor.demo.tools.db.entity.user

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.notification.model.NotificationShowInterface
import com.teldelor.demo.notification.model.PushNotificationModel
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.google.gson.annotations.SerializedName
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Each property's SerializedName gives its JSON key, and action is marked transient, so Gson skips
 * it while it keeps its Room column. The interface members id, info, uuid, title and actionType
 * come straight from constructor properties.
 */
@Keep
@Entity(tableName = UserNotificationEntity.TableName)
@SuppressLint("NewApi")
data class UserNotificationEntity (
    @PrimaryKey
    @SerializedName("id")
    override val id: Int = 0,

    @SerializedName("owner_id")
    val owner: Long? = null,

    @SerializedName("creator_id")
    val creator: Long? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("notifications_type")
    val typeId: String? = null,

    @SerializedName("isRead")
    val isRead: Boolean = false,

    @SerializedName("time")
    val time: ZonedDateTime? = null,

    @SerializedName("info")
    override val info: String? = null,

    @ColumnInfo(name = "uuid")
    @SerializedName("uuid")
    override val uuid: String? = null,

    @ColumnInfo(name = "notification_name")
    @SerializedName("notification_name")
    override val title: String? = null,

    @SerializedName("type")
    override val actionType: NotificationActionType? = null,

    @ColumnInfo(name = "vars")
    @SerializedName("vars")
    var vars: Map<String, String>? = null,

    @ColumnInfo(name = NOTIFICATION_URL_ACTION)
    @SerializedName("action_url")
    val actionUrl: String? = null,

    @ColumnInfo(name = "action")
    @Transient
    val action: String? = null

): NotificationShowInterface {
    companion object {
        const val TableName = "user_notification"
        /**
         * These are keys looked up in vars, and the URL key also names the actionUrl column.
         */
        private const val NOTIFICATION_LIST_ID = "notificationListID"
        private const val NOTIFICATION_NEED_SEND_STATISTIC = "clickStat"
        private const val NOTIFICATION_URL_ACTION = "action_url"

        // Takes the info value from the vars that fit the notification kind and fills in a missing type id
        fun checkUpdateInfo(notification: UserNotificationEntity):
            UserNotificationEntity = when {
                // Every branch keeps an existing typeId and only otherwise takes the title's entry
                // from notificationTypeMap, which is null if the title is not in the map.
                notification.vars != null -> {
                    val vars = notification.vars!!
                    // The title picks which vars key holds the info, so an unlisted title gives
                    // null info.
                    val info : String? = when(notification.title) {
                        "fav_product",
                        "new_message",
                        "connect_exhibitor",
                        "connect_profile",
                        "fav_brand" -> vars["sender_id"]
                        "speaker_session_changed",
                        "visitor_session_changed",
                        "session_add_header",
                        "session_was_deleted",
                        "session_changed_to_on_demand" -> vars["sessionID"]
                        "added_to_schedule" -> (vars[NOTIFICATION_URL_ACTION])
                            ?.let {
                                // For added_to_schedule, info is the show query parameter of the
                                // URL stored in vars: a URL ending in ?show=42 yields "42", and a
                                // URL without that parameter yields null.
                                return@let Uri.parse(it)
                                    .getQueryParameter("show")
                            }
                        "chat_add",
                        "chat_remove" -> vars["chat_id"]
                        else -> null
                    }
                    // A null info keeps the original info instead of clearing it.
                    when (info) {
                        null -> notification.copy(typeId = notification.typeId
                            ?: PushNotificationModel.notificationTypeMap[notification.title]?.toString())
                        else -> {
                            notification.copy(info = info, typeId = notification.typeId
                                ?: PushNotificationModel.notificationTypeMap[notification.title]?.toString())
                        }
                    }
                }
                else -> notification.copy(typeId = notification.typeId
                    ?: PushNotificationModel.notificationTypeMap[notification.title]?.toString())
            }
    }
    /**
     * The receiver falls back to the current user id, and the push time in seconds is read as UTC.
     * The notification starts unread, actionString becomes the title, url takes precedence over
     * actionUrl, and action stays null.
     */
    constructor(push: PushNotificationModel): this(push.id,
        push.receiver?: AppDelegate.getInstance().userId,
        push.sender, push.body, push.notificationsTypeId,
        false, push.time.secondsToZonedDateTime(ZoneOffset.UTC),
        push.info, push.uuid, push.actionString,
        push.actionType, push.vars, push.url ?: push.actionUrl
    )
    /**
     * Carries only the id and the read flag, with the flag defaulting to true.
     */
    @Keep
    data class UserNotificationReadedUpdate (val id: Int, val isRead: Boolean = true)
    /**
     * body and receiver expose text and owner under the interface's names.
     */
    override val body: String?
        get() = text
    override val receiver: Long?
        get() = owner
    /**
     * Both statistic values are excluded from Room and computed once on first access, so
     * reassigning vars later does not change them. A missing or non-numeric list id gives null.
     */
    @get:Ignore
    val statListId: Int? by lazy {
        vars?.get(NOTIFICATION_LIST_ID)?.toIntOrNull()
    }
    @get:Ignore
    val statEnable: Boolean by lazy {
        // This is enabled only when the value is exactly the string "true", so "TRUE" or a missing
        // key gives false.
        vars?.get(NOTIFICATION_NEED_SEND_STATISTIC) == true.toString()
    }
}
