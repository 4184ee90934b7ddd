/*
 * Holds the error text read from a response's "err" key.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

data class WsActionError(
    @SerializedName("err") val error: String? = null
)
