/*
 * Parsed result of a token check. A missing "valid" key leaves the flag false.
 */
package com.teldelor.libraries.utils.networking

import com.google.gson.annotations.SerializedName

data class CheckTokenResponseData(
    @SerializedName("valid")
    val valid: Boolean = false
)
