package com.teldelor.demo.session

import android.view.View

/**
 * Clicks of the speaker profile screen (activity_speaker), routed by its binding.
 */
interface SpeakerProfileInteraction {
    fun onInfoExpand(view: View)
    fun onMeeting(view: View)
    fun onMessage(view: View)
    fun onStar(view: View)
}
