/*
 * Bundles the hosts, guests, duration, optional zone and location passed to availability checks.
 */
package com.teldelor.demo.tools.repository

import androidx.annotation.Keep

@Keep
data class CheckTimeRequestData(
    val hosts: List<Long>,
    val guests: List<Long>,
    val duration: Int,
    val zoneId: Long?,
    val location: String
)
