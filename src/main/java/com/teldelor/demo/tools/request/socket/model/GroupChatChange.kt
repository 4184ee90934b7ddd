package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Open base for chat user changes; each subclass supplies its own action.
 */
internal open class GroupChatChange(
    @a_2
    @c_2("correspondent")
    val correspondent: String,
    action: WsActionRequest
) : RequestData(action)
