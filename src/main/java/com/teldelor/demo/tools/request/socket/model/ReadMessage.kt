/*
 * The mark-as-read payload names only the correspondent, with the ReadMessage action inherited
 * from RequestData.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ReadMessage(
    @Expose @SerializedName("correspondent") val correspondent: String?,
) : RequestData(WsActionRequest.ReadMessage)
