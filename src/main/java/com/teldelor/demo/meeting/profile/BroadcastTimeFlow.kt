package com.teldelor.demo.meeting.profile

import android.content.Context
import android.content.Intent

/**
 * Maps a received broadcast to the current system time in milliseconds.
 */
suspend fun broadcastTimeFlow(context: Context, intent: Intent): Long {
    // Context and intent are unused, so each broadcast yields a fresh timestamp.
    return System.currentTimeMillis()
}
