/*
 * Open base class for group chat requests: adds the exposed correspondent field and passes the
 * subclass's action on to RequestData.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal open class GroupChatChange(
    @Expose
    @SerializedName("correspondent")
    val correspondent: String,
    action: WsActionRequest
) : RequestData(action)
