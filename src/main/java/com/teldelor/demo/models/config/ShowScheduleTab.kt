/*
 * Names the schedule tabs, each mapped by Gson from a JSON string such as "show_meetings_tab".
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

enum class ShowScheduleTab {
    @SerializedName("show_my_schedule_tab")
    MyScheduleTab,
    @SerializedName("show_meetings_tab")
    MeetingsTab,
    @SerializedName("show_sessions_tab")
    SessionsTab
}
