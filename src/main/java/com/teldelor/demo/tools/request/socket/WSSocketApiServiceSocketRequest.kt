package com.teldelor.demo.tools.request.socket

import okhttp3.Request

/**
 * returns Request with request url and agent header
 */
fun socketRequest(userAgent: String, baseUrl: String): () -> Request =
    { Request.Builder().header("User-Agent", userAgent).url(baseUrl).build() }
