/*
 * Couples a chat message with the account that owns it, if any. toString prints the time, message
 * text and account id as a JSON-shaped line, and a missing account prints its id as null.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

data class MessageOwner (
    val message: UserChatMessageEntity,
    val account: AccountEntity?
) {
    override fun toString(): String {
        return StringBuilder("{")
            .append("\"time\":\"").append(message.createtime).append("\", ")
            .append("\"message\":\"").append(message.message).append("\", ")
            .append("\"account.id\":\"").append(account?.id).append("\"")
            .append("}")
            .toString()
    }
}
