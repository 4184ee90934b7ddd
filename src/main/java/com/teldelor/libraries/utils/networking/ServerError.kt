package com.teldelor.libraries.utils.networking

import com.google.gson.annotations.SerializedName as c_2

/**
 * server is nullable, so readers must handle a missing value.
 */
data class ServerError(
    @c_2("server") val server: String?
)
