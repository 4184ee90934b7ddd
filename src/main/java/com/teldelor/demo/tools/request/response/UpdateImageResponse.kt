/*
 * Holds an image-update reply with nullable url and error strings.
 */
package com.teldelor.demo.tools.request.response

data class UpdateImageResponse (
    val url: String? = null,
    val error: String? = null
)
