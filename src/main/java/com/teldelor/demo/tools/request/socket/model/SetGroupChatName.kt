package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The name comes before the correspondent here, unlike the other group changes.
 */
internal class SetGroupChatName(
    @a_2 @c_2("name") val name: String,
    correspondent: String
) : GroupChatChange(correspondent, WsActionRequest.SetGroupChatName)
