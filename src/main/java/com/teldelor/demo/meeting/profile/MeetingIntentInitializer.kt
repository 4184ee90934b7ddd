/*
 * A function object that puts the meeting model into an Intent under the profile activity's key,
 * along with a hierarchy flag set to true.
 */
package com.teldelor.demo.meeting.profile

import android.content.Intent
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

class MeetingIntentInitializer(
    private val meeting: MeetingDbModel
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(MeetingProfileActivity.MEETING, meeting)
        intent.putExtra("is_hierarchy", true)
    }
}
