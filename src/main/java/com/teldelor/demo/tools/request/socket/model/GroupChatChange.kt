package com.teldelor.demo.tools.request.socket.model

import ec.a_2
import ec.c_2

/**
 * Open base for chat user changes; each subclass supplies its own action.
 */
internal open class GroupChatChange(
    @a_2
    @c_2("correspondent")
    val correspondent: String,
    action: WsActionRequest
) : RequestData(action)
