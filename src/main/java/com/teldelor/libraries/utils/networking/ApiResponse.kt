/*
 * Optional response envelope: a missing msg, error, code or status key leaves that field null.
 * @Keep stops code shrinking from removing it.
 */
package com.teldelor.libraries.utils.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse(
        @SerializedName("msg")
        val message: String? = null,
        @SerializedName("error")
        val error: String? = null,
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("status")
        val status: Boolean? = null
) {
        /**
         * Code and status are left out of this text.
         */
        override fun toString(): String{
                return "ApiResponse: msg: $message, error: $error"
        }
}
