package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2
import java.time.ZonedDateTime

/**
 * All fields are nullable with defaults, so it builds with no arguments.
 */
class ReadChatData(
    @c_2("uuid") val uuid: String? = null,
    @c_2("correspondent") val correspondent: String? = null,
    @c_2("update_timestamp") val timestamp: ZonedDateTime? = null
)
