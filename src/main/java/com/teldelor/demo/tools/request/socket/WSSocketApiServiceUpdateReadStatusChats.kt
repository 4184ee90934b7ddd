/*
 * Sends the given messages' uuids to dbChatRepository.updateChatMessage with the flags false and
 * true; an empty list makes no call.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

internal suspend fun WSSocketApiService.updateReadStatusChats(messages: List<UserChatMessageEntity>) {
    if (!messages.isEmpty()) {
        val uuid = messages.map { it.uuid }
        dbChatRepository.updateChatMessage(uuid, false, true)
    }
}
