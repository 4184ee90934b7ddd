/*
 * Immutable value pairing a uuid string with a progress flag.
 */
package com.teldelor.demo.tools.analytics.db

data class UpdateTimingPrepared(
    val uuid: String,
    val progress: Boolean,
)
