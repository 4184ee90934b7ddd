/*
 * Partial-update payload that pairs a row id with its new sending flag for the DAO.
 */
package com.teldelor.demo.tools.analytics.db

data class UpdatePrepared(
    val id: Long,
    val sending: Boolean
)
