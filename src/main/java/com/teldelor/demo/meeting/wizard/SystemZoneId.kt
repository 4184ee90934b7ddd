/*
 * Returns the JVM's current default zone, whatever context and intent are passed.
 */
package com.teldelor.demo.meeting.wizard

import android.content.Context
import android.content.Intent
import java.time.ZoneId

internal fun systemZoneId(context: Context, intent: Intent): ZoneId = ZoneId.systemDefault()
