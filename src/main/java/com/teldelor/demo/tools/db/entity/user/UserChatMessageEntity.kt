/*
 * Holds one chat message and the ways to build one from other sources. The copy constructor keeps
 * every field and fills ownerIdLong from ownerId when it is missing: with ownerIdLong null,
 * ownerId "42" gives 42 and ownerId "abc" gives null. The notification constructor turns an admin
 * notification into an incoming message of the chat NOTIFICATION_CHAT_ID. Gson leaves out the
 * fields marked @Transient, yet writeToParcel still writes them. All sixteen values therefore
 * travel in a parcel, and CREATOR rebuilds them in the same order.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.R
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import java.time.ZonedDateTime

/**
 * A chat message (table user_message), as the socket sends it. sendProgress and readSendProgress
 * mark a send or a read confirmation still on its way to the server.
 */
data class UserChatMessageEntity(
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("direction") val direction: ChatMessageDirection? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("isRead") val isRead: Boolean = false,
    @SerializedName("createtime") val createtime: ZonedDateTime? = null,
    @SerializedName("correspondent") val correspondent: String = "",
    @SerializedName("link") val link: Long? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("isSystem") val isSystem: Boolean = false,
    @SerializedName("systemType") val systemType: SystemType = SystemType.Undefined,
    @SerializedName("group_message_data") val groupMessageData: String? = null,
    @SerializedName("owner_id") val ownerId: String? = null,
    @SerializedName("owner_id_long") val ownerIdLong: Long? = null,
    @Transient val sendProgress: Boolean = false,
    @Transient val readSendProgress: Boolean = false
) : Parcelable {

    /**
     * A message as received, with the sender id also kept as a number (owner_id_long) for
     * grouping by sender.
     */
    constructor(message: UserChatMessageEntity) : this(
        uuid = message.uuid,
        chatId = message.chatId,
        direction = message.direction,
        message = message.message,
        isRead = message.isRead,
        createtime = message.createtime,
        correspondent = message.correspondent,
        link = message.link,
        id = message.id,
        isSystem = message.isSystem,
        systemType = message.systemType,
        groupMessageData = message.groupMessageData,
        ownerId = message.ownerId,
        ownerIdLong = message.ownerIdLong ?: message.ownerId?.toLongOrNull(),
        sendProgress = message.sendProgress,
        readSendProgress = message.readSendProgress
    )

    /**
     * An admin notification shown as an incoming message of the notifications chat (card id "-1").
     */
    constructor(notification: UserNotificationEntity) : this(
        uuid = notification.uuid ?: notification.id.toString(),
        chatId = NOTIFICATION_CHAT_ID,
        direction = ChatMessageDirection.In,
        message = notification.text,
        isRead = notification.isRead,
        createtime = notification.time,
        correspondent = notification.creator?.toString() ?: "",
        id = notification.id.toLong(),
        ownerId = notification.creator?.toString(),
        ownerIdLong = notification.creator
    )

    /** Kind of a system message (column systemType), with the background it is shown on. */
    enum class SystemType(val id: Int, @ColorRes val backgroundColor: Int) {
        // This is the default of systemType, so a message built from a notification gets this kind
        // and its background colour.
        Undefined(0, R.color.chat_system_message_background)
    }


    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // CREATOR reads the values in exactly this order. Adding a field means adding a write here
        // and a read at the same place there, or every later value is cast to the wrong type.
        parcel.writeValue(uuid)
        parcel.writeValue(chatId)
        parcel.writeValue(direction)
        parcel.writeValue(message)
        parcel.writeValue(isRead)
        // ZonedDateTime and the enum values written below are Serializable, so writeValue stores
        // them through Java serialization.
        parcel.writeValue(createtime)
        parcel.writeValue(correspondent)
        parcel.writeValue(link)
        parcel.writeValue(id)
        parcel.writeValue(isSystem)
        parcel.writeValue(systemType)
        parcel.writeValue(groupMessageData)
        parcel.writeValue(ownerId)
        parcel.writeValue(ownerIdLong)
        // The progress flags are parcelled even though Gson skips them, so a pending send or read
        // confirmation is still shown after the message is passed on.
        parcel.writeValue(sendProgress)
        parcel.writeValue(readSendProgress)
    }

    companion object {
        const val TableName = "user_message"
        /**
         * Every message built by the notification constructor gets this chat id. For example, a
         * notification with no uuid and id 7 becomes a message with uuid "7" and id 7 in this
         * chat, and a null creator leaves correspondent empty.
         */
        const val NOTIFICATION_CHAT_ID = "-1"

        @JvmField
        val CREATOR: Parcelable.Creator<UserChatMessageEntity> = object : Parcelable.Creator<UserChatMessageEntity> {
            override fun createFromParcel(parcel: Parcel): UserChatMessageEntity {
                // Passed to every readValue so that nested values such as the enums can be
                // resolved.
                val loader = UserChatMessageEntity::class.java.classLoader
                // Values cast to non-null types, such as uuid, isRead, correspondent and
                // systemType, throw if a null is read. The parcel must therefore come from
                // writeToParcel, which writes them from non-null fields.
                return UserChatMessageEntity(
                    uuid = parcel.readValue(loader) as String,
                    chatId = parcel.readValue(loader) as String?,
                    direction = parcel.readValue(loader) as ChatMessageDirection?,
                    message = parcel.readValue(loader) as String?,
                    isRead = parcel.readValue(loader) as Boolean,
                    createtime = parcel.readValue(loader) as ZonedDateTime?,
                    correspondent = parcel.readValue(loader) as String,
                    link = parcel.readValue(loader) as Long?,
                    id = parcel.readValue(loader) as Long?,
                    isSystem = parcel.readValue(loader) as Boolean,
                    systemType = parcel.readValue(loader) as SystemType,
                    groupMessageData = parcel.readValue(loader) as String?,
                    ownerId = parcel.readValue(loader) as String?,
                    ownerIdLong = parcel.readValue(loader) as Long?,
                    sendProgress = parcel.readValue(loader) as Boolean,
                    readSendProgress = parcel.readValue(loader) as Boolean
                )
            }

            override fun newArray(size: Int): Array<UserChatMessageEntity?> = arrayOfNulls(size)
        }
    }
}
