/*
 * Holds a correspondent id read from the JSON field "correspondent", or null if the field is
 * absent.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

data class ChatCorrespondentData (
    @SerializedName("correspondent")
    val id: String? = null,
)
