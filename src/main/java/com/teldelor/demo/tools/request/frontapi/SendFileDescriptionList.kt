/*
 * Wraps an optional list of FileValueDescription entries under the JSON key "list".
 */
package com.teldelor.demo.tools.request.frontapi

import com.google.gson.annotations.SerializedName

class SendFileDescriptionList (
    @SerializedName(value = "list")
    val list: List<FileValueDescription>? = null
)
