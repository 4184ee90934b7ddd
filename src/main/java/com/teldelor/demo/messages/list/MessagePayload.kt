/*
 * Bundles optional message-row values; every field defaults to null or false, so callers name only
 * those they set.
 */
package com.teldelor.demo.messages.list

import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class MessagePayload(
    val sendProgress: Boolean? = null,
    val timePresence: String? = null,
    val date: ZonedDateTime? = null,
    val updateColor: Boolean = false,
    val updateDate: Boolean = false
)
