/*
 * Reply to a chat removal: a success flag and boolean error lists keyed by Long.
 */
package com.teldelor.demo.messages

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap

@Keep
data class ChatRemoveResponse(
    val success: Boolean,
    val errors: HashMap<Long, ArrayList<Boolean>>
)
