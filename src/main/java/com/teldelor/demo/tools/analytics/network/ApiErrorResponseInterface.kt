package com.teldelor.demo.tools.analytics.network

/**
 * A response that carries its own success flag and, on failure, a message.
 */
interface ApiErrorResponseInterface {
    val msg: String?
    val status: Boolean
}
