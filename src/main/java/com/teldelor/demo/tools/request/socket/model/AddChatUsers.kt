/*
 * Request that adds GroupChatUser entries, serialized under "users", to the correspondent's group
 * chat using the AddChatUsers action.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class AddChatUsers(
    correspondent: String,
    @Expose
    @SerializedName("users")
    val users: List<GroupChatUser>
) : GroupChatChange(correspondent, WsActionRequest.AddChatUsers)
