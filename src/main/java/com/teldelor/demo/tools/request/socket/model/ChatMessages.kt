package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

internal class ChatMessages(
    @a_2
    @c_2("loadMore")
    val loadMore: Boolean,
    @a_2
    @c_2("limit")
    val limit: Int,
    @a_2
    @c_2("offset")
    val offset: String,
    @a_2
    @c_2("isGroup")
    val isGroup: Boolean,
    @a_2
    @c_2("to")
    val to: String,
    @a_2
    @c_2("ScanIndexForward")
    val indexForward: Boolean = true,
) : RequestData(WsActionRequest.ChatMessages)
