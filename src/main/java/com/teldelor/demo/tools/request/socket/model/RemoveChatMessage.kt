/*
 * The property chat reads the key correspondent_id, and the property message reads the key
 * correspondent.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

data class RemoveChatMessage(
    @SerializedName("correspondent_id") val chat: String? = null,
    @SerializedName("correspondent") val message: String? = null
)
