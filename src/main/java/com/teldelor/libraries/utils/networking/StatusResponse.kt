/*
 * Holds a status flag and optional error text, defaulting to false and null.
 */
package com.teldelor.libraries.utils.networking

data class StatusResponse(
    val status: Boolean = false,
    val error: String? = null,
)
