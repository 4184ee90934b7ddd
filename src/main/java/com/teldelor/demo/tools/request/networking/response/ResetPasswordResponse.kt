package com.teldelor.demo.tools.request.networking.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Constructed without arguments, id is 0L; it can never be null.
 */
data class ResetPasswordResponse (

    @c_2("id")
    val id: Long = 0L

)
