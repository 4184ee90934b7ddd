package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The correspondent may be null and is sent as given.
 */
internal class ReadMessage(
    @a_2 @c_2("correspondent") val correspondent: String?,
) : RequestData(WsActionRequest.ReadMessage)
