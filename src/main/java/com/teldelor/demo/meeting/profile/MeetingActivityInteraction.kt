package com.teldelor.demo.meeting.profile

import android.view.View
import com.teldelor.demo.session.interfaces.OnlineSessionInteraction

/**
 * Clicks of the meeting profile screen (activity_meeting_profile), routed by its binding; the
 * room buttons come from OnlineSessionInteraction.
 */
interface MeetingActivityInteraction : OnlineSessionInteraction {
    fun onCheckin(view: View)
    fun onConfirmMeeting(view: View)
    fun onRescheduleMeeting(view: View)
    fun onCancelMeeting(view: View)
}
