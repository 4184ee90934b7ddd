/*
 * Describes one error of a response, read by Gson from its message, type and code keys.
 */
package com.teldelor.demo.tools.request.frontapi

import com.google.gson.annotations.SerializedName

class ErrorDescription(
        @SerializedName("message")
        val message: String?=null,

        @SerializedName("type")
        val type:String?=null,

        @SerializedName("code")
        val code:Int=0
)
