package com.teldelor.libraries.utils.networking

import ec.c_2

/**
 * server is nullable, so readers must handle a missing value.
 */
data class ServerError(
    @c_2("server") val server: String?
)
