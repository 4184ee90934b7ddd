/*
 * Request payload that sends UserInfoData under the "user_info" key and passes the UserInfo action
 * to RequestData.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no argument, userInfo is an empty UserInfoData whose image and name are both null.
 */
class UserInfo(@Expose @SerializedName("user_info") val userInfo: UserInfoData = UserInfoData()): RequestData(
    WsActionRequest.UserInfo
)
