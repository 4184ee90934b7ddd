/*
 * Gson model of a reset-password reply, holding only the JSON id, which defaults to 0L.
 */
package com.teldelor.demo.tools.request.networking.response

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse (

    @SerializedName("id")
    val id: Long = 0L

)
