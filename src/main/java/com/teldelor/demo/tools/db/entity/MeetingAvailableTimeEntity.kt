/*
 * Holds a timeFrom to timeTo range for a key hash, stamped by default with current epoch millis.
 */
package com.teldelor.demo.tools.db.entity

data class MeetingAvailableTimeEntity(
    val keyHash: Int,
    val timeFrom: Long,
    val timeTo: Long,
    val timestamp: Long = System.currentTimeMillis(),
) {
    companion object {
        const val Table = "meeting_available"
    }
}
