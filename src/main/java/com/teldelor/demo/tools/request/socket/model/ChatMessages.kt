/*
 * Paged request for one chat's messages sent with the ChatMessages action: limit and offset choose
 * the page, "to" names the correspondent, isGroup marks group chats, and ScanIndexForward defaults
 * to true.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ChatMessages(
    @Expose
    @SerializedName("loadMore")
    val loadMore: Boolean,
    @Expose
    @SerializedName("limit")
    val limit: Int,
    @Expose
    @SerializedName("offset")
    val offset: String,
    @Expose
    @SerializedName("isGroup")
    val isGroup: Boolean,
    @Expose
    @SerializedName("to")
    val to: String,
    @Expose
    @SerializedName("ScanIndexForward")
    val indexForward: Boolean = true,
) : RequestData(WsActionRequest.ChatMessages)
