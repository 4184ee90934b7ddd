/*
 * Non-null holder for account, token, event and account types.
 */
package com.teldelor.demo.tools.analytics.network

data class AnalyticHelper(
    val account: Long,
    val token: String,
    val event: Long,
    val accountTypes: String,
)
