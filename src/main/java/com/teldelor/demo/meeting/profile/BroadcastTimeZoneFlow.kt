package com.teldelor.demo.meeting.profile

import android.content.Context
import android.content.Intent
import java.time.ZoneId

/**
 * Maps a received broadcast to the current system default time zone.
 */
suspend fun broadcastTimeZoneFlow(context: Context, intent: Intent): ZoneId {
    // Read on every broadcast rather than cached, so each emission reflects the current default.
    return ZoneId.systemDefault()
}
