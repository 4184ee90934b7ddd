package com.teldelor.demo.tools.request.networking.response

import ec.c_2

/**
 * Constructed without arguments, id is 0L; it can never be null.
 */
data class ResetPasswordResponse (

    @c_2("id")
    val id: Long = 0L

)
