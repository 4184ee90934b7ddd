/*
 * On an IO coroutine, builds a Bundle from the link's query parameters and opens the Schedule menu
 * entry in MainActivity with it. The bundle starts with a timestamp and the default schedule
 * arguments, then gains either a meeting to show (numeric id) or a date to show (numeric
 * selectedTime in the system zone). The callback gets whether the menu was opened and false as its
 * second flag.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.schedule.SchedulePagerFragment
import java.sql.Timestamp
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ScheduleHandler(private val uri: Uri) : LocalLinkFabric() {
    companion object {
        private val TAG = ScheduleHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (navigated: Boolean, isCatalog: Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            Log.d(TAG, "ScheduleHandler#uri: $uri")
            var found = false
            val bundle = Bundle().apply {
                // Because this entry is always present, the bundle is never empty at the check
                // below, so the menu is opened and found ends true.
                putLong("ScheduleHandler# timestamp", System.currentTimeMillis())
            }
            val menuValue = ApplicationMenuType.Schedule
            // Falls back to the team schedule item when the config has no schedule item; menuItem
            // is null when config itself is null.
            val menuItem = AppDelegate.instance.config?.appMenuSchedule
                ?: AppDelegate.instance.config?.appMenuTeamSchedule
            bundle.putAll(SchedulePagerFragment.bundleForSchedule(0L))
            val selectedTime = uri.getQueryParameter("selectedTime")
            val id = uri.getQueryParameter("id")
            Log.d(TAG, "ScheduleHandler# selectedTime: $selectedTime id = $id")
            // The id is read only when a numeric selectedTime is present; an id alone is ignored.
            selectedTime?.toLongOrNull()?.let {
                // A meeting id takes precedence over the date to show
                id?.toLongOrNull()?.also {
                    // A non-numeric id is not used here; the date is shown instead, and a
                    // non-numeric selectedTime leaves only the default schedule bundle.
                    bundle.putAll(SchedulePagerFragment.bundleForShowMeeting(it))
                } ?: run {
                    // selectedTime is read as epoch milliseconds, e.g. 1700000000000 becomes that
                    // instant expressed in the device's default time zone.
                    val zonedDateTime = ZonedDateTime.ofInstant(Timestamp(it).toInstant(), ZoneId.systemDefault())
                    bundle.putAll(SchedulePagerFragment.bundleForShowMeetingsForDate(zonedDateTime))
                }
            }
            Log.d(TAG, "ScheduleHandler#query bundle: $bundle")
            if (bundle.isEmpty.not()) {
                MainActivity.openMenu(activity, menuItem, menuValue, bundle)
                found = true
            }
            callback(found, false)
        }
    }
}
