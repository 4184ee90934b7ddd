/*
 * Room-backed implementation of ChatDbRepository that forwards chat message and chat card reads
 * and writes to the DAOs of AppDatabase. Most methods are a single DAO call. Saving a group card
 * and both remove methods wrap several DAO calls in runInTransaction, so the card, its member rows
 * and its messages change together. updateChatMessage expands a list of uuids into update rows
 * that all carry the same flags.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.update.UserChatCardDelete
import com.teldelor.demo.tools.db.entity.update.UserChatReadSendProgressUpdate
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

class ChatDbRepositoryRoom(
    private val db: AppDatabase
): ChatDbRepository {

    companion object {
        private val TAG = ChatDbRepositoryRoom::class.java.simpleName
    }

    /**
     * Builds one UserChatReadSendProgressUpdate per uuid, all with the same progress and isRead
     * values, and returns the DAO's Int result. For example, ["a","b"] with true and false gives
     * two rows, both progress=true and isRead=false. An empty list reaches the DAO as an empty
     * list.
     */
    override fun updateChatMessage(uuidList: List<String>, readSendProgress: Boolean, isRead: Boolean): Int =
        db.userChatDAO().updateChatMessage(
            uuidList.map {
                UserChatReadSendProgressUpdate(uuid = it, progress = readSendProgress, isRead = isRead)
            }
        )

    override fun save(messages: List<UserChatMessageEntity>) = db.userChatDAO().upsert(messages)

    override fun save(message: UserChatMessageEntity) = db.userChatDAO().upsert(message)

    override fun save(chat: UserChatCardEntity) {
        "save(chatCard: $chat)".smartLog(TAG)
        "$TAG#save db: ${db}".smartLog(TAG)
        // For a group chat the member list is rewritten inside one transaction: the old account
        // rows for chat.id are removed, the card is upserted, and then userList is inserted. If
        // userList is null, the old members stay removed and no new ones are added.
        if(chat.isGroup) {
            db.runInTransaction {
                db.userChatAccountDAO().removeForChat(chat.id)
                db.userChatCardDAO().upsertWOTransaction(chat)
                chat.userList?.map { UserChatAccountEntity.fromHelper(it, chat.id) }?.let {
                    db.userChatAccountDAO().insert(it)
                }
            }
        }else {
            // A non-group card only upserts its card row, and its account rows are left as they
            // are.
            db.userChatCardDAO().upsert(chat)
        }
    }

    /**
     * Null when the DAO finds no account for the correspondent, otherwise that account's title.
     */
    override fun accountTitle(correspondent: String): String? = db.accountDao().accountTitle(correspondent)?.title

    override fun chatsList(): List<String> = db.userChatCardDAO().chatsList()

    override fun unsentMessages(): List<UserChatMessageEntity> = db.userChatDAO().unsentMessages()

    override fun unconfirmedReadMessages(): List<UserChatMessageEntity> = db.userChatDAO().unconfirmedReadMessages()

    override fun lastMessageKey(id: String): String? = db.userChatDAO().lastMessageKey(id)

    override fun messageByUuid(uuid: String): String? = db.userChatDAO().getByUUID(uuid)

    override fun removeMessageByCorrespondent(corr: String) = db.userChatDAO().removeByCorrespondent(corr)

    /**
     * Goes through insertIgnore, unlike save(chat), which upserts.
     */
    override fun add(chat: UserChatCardEntity) = db.userChatCardDAO().insertIgnore(chat)

    override fun deletedChats() = db.userChatCardDAO().deletedChatCards()

    override fun updateDeleteStatus(id: String, status: Boolean) = db.userChatCardDAO().updateDeleteStatus(
        UserChatCardDelete(id, status)
    )

    override fun updateToDeleteChats(id: String) = db.userChatCardDAO().updateToDeleteChat(id)

    /**
     * The card id also serves as the correspondent key for messages, so the card and its messages
     * are deleted in one transaction.
     */
    override fun removeChatCard(id: String) = db.runInTransaction {
        db.userChatCardDAO().delete(id)
        db.userChatDAO().removeByCorrespondent(id)
    }

    /**
     * The list form of removeChatCard: cards and their messages are removed by the same ids in one
     * transaction.
     */
    override fun removeChatCards(list: List<String>) = db.runInTransaction {
        db.userChatCardDAO().deleteByListId(list)
        db.userChatDAO().removeByListCardId(list)
    }
}
