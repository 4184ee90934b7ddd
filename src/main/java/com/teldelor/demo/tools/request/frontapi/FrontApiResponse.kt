/*
 * Generic response envelope with a status code, an optional error list and a payload of type T
 * under "data".
 */
package com.teldelor.demo.tools.request.frontapi

import com.google.gson.annotations.SerializedName

data class FrontApiResponse <T>
(
        @SerializedName("code")
        val code:Int = 0,

        @SerializedName("errors")
        val errors:List<ErrorDescription>? = null,

        @SerializedName("data")
        val data:T
)
