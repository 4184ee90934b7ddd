/*
 * Holds a chat card entity along with its participant ids, unread and last-message data, accounts
 * and member list, and derives display values from them lazily. Parcelable is implemented by hand.
 * The private Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * each nullable id, account or list is preceded by an int flag (0 means null, 1 means present).
 * Creator and CREATOR hand that constructor to Android's Parcel machinery, so any new field must
 * be written and read at the same position in both.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity

import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

@Keep
data class ChatCardHelper(
    val chat: UserChatCardEntity,
    val visitorId: Long?,
    val exhibitorId: Long?,
    private val unreadedCount: Int = 0,
    private val unreadTime: ZonedDateTime? = null,
    private val unreadMessage: String? = null,
    private val lastTime: ZonedDateTime? = null,
    private val lastMessage: String? = null,
    val visitor: Account? = null,
    val exhibitor: Account? = null,
    val users: List<UserChatAccountEntity>? = null,
) : Parcelable {
    /**
     * When both accounts are set, the exhibitor wins. This is evaluated once at construction, not
     * lazily.
     */
    val account: Account? = exhibitor ?: visitor
    /**
     * Finds the current user in users by id. It is null when users is null or the user is absent,
     * and it is cached at first access, so later userId changes are not seen.
     */
    val chatUserRole: ChatAccountRole? by lazy {
        users?.find { it.id == AppDelegate.instance.userId }?.role
    }

    /**
     * Group chats use the chat's own name, while other chats use the account title, which is null
     * when there is no account.
     */
    val name by lazy {
        if (chat.isGroup) chat.name
        else account?.title
    }

    /**
     * Prefers the unread time, falling back to the last message time only when unreadTime is null.
     */
    val time by lazy {
        unreadTime ?: lastTime
    }

    // Group chats show the participants count, otherwise the last message
    val message by lazy {
        (if (this.chat.isGroup) this.users?.size?.let { count ->
            EPApplication.epApp.getString(R.string.group_chat_participants_count_format)
                .format(count)
        }
        else null)

            ?: this.lastMessage
    }

    /**
     * Zero or negative counts both yield false.
     */
    val hasUnreadMessages by lazy {
        this.unreadedCount > 0
    }

    /**
     * Reads follow writeToParcel's order field by field, and one misplaced read shifts every later
     * value.
     */
    private constructor(parcel: Parcel) : this(
        UserChatCardEntity.CREATOR.createFromParcel(parcel),
        parcel.run {

            // A flag of 0 means the id was null and no long follows.
            if (readInt() == 0) null
            else readLong()
        },
        parcel.run {

            if (readInt() == 0) null
            else readLong()
        },
        parcel.readInt(),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString(),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString(),
        parcel.run {

            if (readInt() == 0) null
            else parcelableCreator<Account>().createFromParcel(parcel)
        },
        parcel.run {

            if (readInt() == 0) null
            else parcelableCreator<Account>().createFromParcel(parcel)
        },
        parcel.run {
            // The list is stored as a presence flag, then a size, then that many entries. For
            // example, two users are read as 1, 2, entry, entry.
            if (readInt() == 0) null
            else {
                val size = readInt()
                val list = ArrayList<UserChatAccountEntity>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<UserChatAccountEntity>().createFromParcel(parcel))
                }
                list
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        chat.writeToParcel(out, flags)
        out.run {
            visitorId.let { id ->
                if (id == null) writeInt(0)
                else {
                    writeInt(1)
                    writeLong(id)
                }
            }

            exhibitorId.let { id ->
                if (id == null) writeInt(0)
                else {
                    writeInt(1)
                    writeLong(id)
                }
            }

            writeInt(unreadedCount)
            writeSerializable(unreadTime)
            writeString(unreadMessage)

            writeSerializable(lastTime)
            writeString(lastMessage)

            visitor.let { v ->
                if (v == null) writeInt(0)
                else {
                    writeInt(1)
                    v.writeToParcel(out, flags)
                }
            }

            exhibitor.let { e ->
                if (e == null) writeInt(0)
                else {
                    writeInt(1)
                    e.writeToParcel(out, flags)
                }
            }

            // The size is written so that the reader knows how many entries to consume.
            users.let { list ->
                if (list == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(list.size)
                    list.forEach { user ->
                        user.writeToParcel(out, flags)
                    }
                }
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChatCardHelper> {
        override fun createFromParcel(parcel: Parcel): ChatCardHelper {
            return ChatCardHelper(
                parcel
            )
        }

        override fun newArray(size: Int): Array<ChatCardHelper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatCardHelper> = Creator()
    }
}
