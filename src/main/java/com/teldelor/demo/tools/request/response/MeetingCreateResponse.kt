package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Constructed without arguments, id is 0L and status is false.
 */
data class MeetingCreateResponse (

    @c_2("id")
    val id: Long = 0L,

    @c_2("status")
    val status: Boolean = false,

    @c_2("msg")
    val message: String? = null

)
