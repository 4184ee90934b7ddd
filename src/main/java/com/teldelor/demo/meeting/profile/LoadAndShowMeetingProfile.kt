/*
 * Fetches a meeting's full record on the IO dispatcher and, if one is found, opens its profile
 * from an activity held only through a weak reference.
 */
package com.teldelor.demo.meeting.profile

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.teldelor.demo.meeting.profile.MeetingProfileActivity.Companion.showMeetingProfile

suspend fun loadAndShowMeetingProfile(meeting: UserMeetingEntity, weakSelf: WeakRef<Activity>) {
    // A missing repository or an unknown id gives null, and then nothing is shown.
    val model: MeetingDbModel? = withContext(Dispatchers.IO) {
        AppDelegate.instance.dbRepository?.meetingById(meeting.id)
    }
    if (model != null) {
        // The activity may already be gone once the query returns
        val activity by weakSelf
        activity?.let { it.showMeetingProfile(model) }
    }
}
