/*
 * Holds the uuid, correspondent and update time of a read chat. Each field defaults to null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

class ReadChatData(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("correspondent") val correspondent: String? = null,
    @SerializedName("update_timestamp") val timestamp: ZonedDateTime? = null
)
