/*
 * Opens the schedule menu for meeting links, focused on one meeting or on one day. action builds a
 * Bundle of extras from the URI path and its query parameters. It then hands that bundle, on the
 * main dispatcher, to MainActivity.openMenu together with a schedule menu item, and reports the
 * result through the callback with false as the second flag.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.core.os.bundleOf
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.schedule.SchedulePagerFragment
import java.sql.Timestamp
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class MeetingsHandler(private val uri: Uri): LocalLinkFabric() {

    companion object {
        private val TAG = MeetingsHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        Log.d(TAG, "MeetingsHandler#uri: $uri")
        // This timestamp entry means the bundle is never empty, so the success check below is
        // always true.
        val query = bundleOf("MeetingsHandler# timestamp" to System.currentTimeMillis())

        val appMenuType = ApplicationMenuType.Schedule
        val config = AppDelegate.instance.config
        // Falls back to the team schedule menu item when the plain one is missing. With no config
        // both are null, and openMenu receives null.
        var menu: ApplicationMenuItemBase? = config?.appMenuSchedule
        if (config == null || menu == null) {
            menu = AppDelegate.instance.config?.appMenuTeamSchedule
        }

        // e.g. <scheme>://<host>/profile/meetings?selectedTime=<millis>
        val path = uri.path?.lowercase()
        // Only the profile sub-routes add extras. A top-level /meetings link reaches this point
        // with only the timestamp in the bundle.
        if (path == "/profile/meetings" || path == "/profile/team-meetings") {
            val time = uri.getQueryParameter("selectedTime")
            val id = uri.getQueryParameter("id")
            Log.d(TAG, "MeetingsHandler# selectedTime: $time id = $id")
            // id is read only when selectedTime is present. Without selectedTime, meeting 0 is
            // requested, and a non-numeric id also becomes 0.
            if (null == time) {
                query.putAll(SchedulePagerFragment.bundleForShowMeeting(0))
            }
            else {
                if (null != id) {
                    query.putAll(SchedulePagerFragment.bundleForShowMeeting(id.toLongOrNull() ?: 0L))
                } else
                {
                    // Timestamp(long) takes milliseconds, so selectedTime is read as epoch
                    // milliseconds. A non-numeric value is handled as if selectedTime were absent.
                    val unixSeconds = time.toLongOrNull()
                    if (unixSeconds == null) {
                        query.putAll(SchedulePagerFragment.bundleForShowMeeting(0))
                    } else {
                        // For example, selectedTime=86400000 is one day after the epoch, and it
                        // becomes that moment in the device time zone.
                        val instant = Timestamp(unixSeconds).toInstant()
                        val date = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())
                        query.putAll(SchedulePagerFragment.bundleForShowMeetingsForDate(date))
                    }
                }
            }
        }

        // openMenu and the callback run later on the main thread, after action has already
        // returned.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Log.d(TAG, "MeetingsHandler#query bundle: $query")
            val success = !query.isEmpty
            if (success) {
                MainActivity.openMenu(activity, menu, appMenuType, query)
            }
            callback(success, false)
        }
    }
}
