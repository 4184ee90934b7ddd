package com.teldelor.demo.tools.request.socket.model

import ec.a_2
import ec.c_2

/**
 * The name comes before the correspondent here, unlike the other group changes.
 */
internal class SetGroupChatName(
    @a_2 @c_2("name") val name: String,
    correspondent: String
) : GroupChatChange(correspondent, WsActionRequest.SetGroupChatName)
