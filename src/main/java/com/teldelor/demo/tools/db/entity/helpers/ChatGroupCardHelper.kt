/*
 * Carries one chat card, with optional visitor and exhibitor ids, account rows and accounts,
 * across Android Parcels. writeToParcel writes the card first, then each nullable field as an int
 * flag (0 for null, 1 for present) followed by its value. CREATOR reads the same sequence back, so
 * any field added, removed or reordered on one side must be changed on the other in the same
 * position.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import kotlinx.parcelize.parcelableCreator

data class ChatGroupCardHelper(val chat: UserChatCardEntity, val visitorId: Long?, val exhibitorId: Long?, val accountInfo: List<UserChatAccountEntity>?, val visitor: Account?, val exhibitor: Account?): Parcelable {

    /**
     * Copies the card's fields and leaves accountInfo null, so it is written as a single 0 flag.
     */
    constructor(card: ChatCardHelper) : this(card.chat, card.visitorId, card.exhibitorId, null, card.visitor, card.exhibitor)
    /**
     * Wraps a lone account: the card is built from account.account, its id becomes visitorId, and
     * it is stored as visitor, with no exhibitor.
     */
    constructor(account: Account): this(UserChatCardEntity(account.account), account.id, null, null, account, null)

    /**
     * The exhibitor wins when both are set; the value is null only when neither account is
     * present.
     */
    val account = this.exhibitor ?: this.visitor

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            chat.writeToParcel(this, flags)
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
            if (accountInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the elements so the reader knows how many to read; an
                // empty list writes 1 then 0.
                writeInt(accountInfo.count())
                accountInfo.forEach {
                    it.writeToParcel(this, flags)
                }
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
        val CREATOR = object : Parcelable.Creator<ChatGroupCardHelper> {
            // Kotlin evaluates constructor arguments left to right, so each read here consumes the
            // Parcel in the order writeToParcel wrote it.
            override fun createFromParcel(parcel: Parcel): ChatGroupCardHelper = parcel.run {
                ChatGroupCardHelper(
                    UserChatCardEntity.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else with (readInt()) {
                        arrayListOf<UserChatAccountEntity>().apply {
                            // this@with is the count just read, so a count of 0 rebuilds an empty
                            // list, not null.
                            for (i in 0 until this@with) {
                                add(parcelableCreator<UserChatAccountEntity>().createFromParcel(this@run))
                            }
                        }
                    },
                    if (readInt() == 0) null else parcelableCreator<Account>().createFromParcel(this),
                    if (readInt() == 0) null else parcelableCreator<Account>().createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<ChatGroupCardHelper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
