/*
 * Response body with an optional message and a nullable status defaulting to false.
 */
package com.teldelor.demo.tools.analytics.network

class AnalyticResponse(
    val message: String? = null,
    val status: Boolean? = false,
)
