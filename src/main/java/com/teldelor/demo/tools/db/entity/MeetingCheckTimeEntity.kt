/*
 * Holds one time for a key hash, stamped by default with current epoch millis.
 */
package com.teldelor.demo.tools.db.entity

data class MeetingCheckTimeEntity(
    val keyHash: Int,
    val time: Long,
    val timestamp: Long = System.currentTimeMillis(),
) {
    companion object {
        const val Table = "meeting_check"
    }
}
