package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

/**
 * send message to chat
 * add to db chat card and message
 */
fun WSSocketApiService.sendMessageFlow(chatCard: UserChatCardEntity, message: UserChatMessageEntity) {
    // add chatCard if it not exists
    if (chatCard.isCreated) dbChatRepository.add(chatCard.copy(isCreated = false))
    // send message to db
    dbChatRepository.save(message)
}
