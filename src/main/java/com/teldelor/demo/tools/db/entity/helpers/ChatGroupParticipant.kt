/*
 * Represents one chat group member as a ChatParticipant that can be passed through Parcels. Its id
 * is taken from the exhibitor account if present, else the visitor account, else -1. The Parcel
 * holds chatUser, then visitorId, exhibitorId, visitor and exhibitor, each prefixed with an int
 * flag (0 for null). CREATOR reads them back in that order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import kotlinx.parcelize.parcelableCreator

data class ChatGroupParticipant(
    val chatUser: UserChatAccountEntity,
    val visitorId: Long?,
    val exhibitorId: Long?,
    val visitor: Account?,
    val exhibitor: Account?
): Parcelable, ChatParticipant() {
    /**
     * Computed once on first access; the fields it reads are vals, so the cached value stays
     * valid.
     */
    val account by lazy {
        exhibitor ?: visitor
    }
    override val id: Long by lazy {
        // With both accounts null the id is -1; with an exhibitor whose id is 7, it is 7 even if a
        // visitor is also set.
        account?.id ?: -1L
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            chatUser.writeToParcel(this, flags)
            if (visitorId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(visitorId)
            }
            if (exhibitorId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(exhibitorId)
            }
            if (visitor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                visitor.writeToParcel(this, flags)
            }
            if (exhibitor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                exhibitor.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatGroupParticipant> {
            // Reads must follow the write order exactly; a 0 flag yields null and skips reading
            // the value.
            override fun createFromParcel(parcel: Parcel): ChatGroupParticipant = parcel.run {
                ChatGroupParticipant(
                    parcelableCreator<UserChatAccountEntity>().createFromParcel(this),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else parcelableCreator<Account>().createFromParcel(this),
                    if (readInt() == 0) null else parcelableCreator<Account>().createFromParcel(this),
                )
            }

            override fun newArray(size: Int): Array<ChatGroupParticipant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
