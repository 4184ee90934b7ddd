/*
 * Holds a check-in reply; error and success both default to null.
 */
package com.teldelor.demo.tools.request.networking.response

data class CheckinResponse (

    val error: String? = null,
    val success: Long? = null

)
