/*
 * Request that creates a group chat with the title sent as "name" and the member list; fromApp
 * defaults to true, and the action is CreateGroupChat.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class CreateGroupChat(
    @Expose
    @SerializedName("name")
    val title: String,
    @Expose
    @SerializedName("users")
    val users: List<UserGroupInfoData>,
    @Expose
    @SerializedName("fromApp")
    val fromApp: Boolean = true,
) : RequestData(WsActionRequest.CreateGroupChat)
