package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * chat pairs with "correspondent_id" and message pairs with "correspondent".
 */
data class RemoveChatMessage(
    @c_2("correspondent_id") val chat: String? = null,
    @c_2("correspondent") val message: String? = null
)
