/*
 * Holds a user's image and name, both nullable, which Gson writes as "img" and "name".
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UserInfoData(
    @Expose @SerializedName("img") val image: String? = null,
    @Expose @SerializedName("name") val name: String? = null
)
