/*
 * Fills an Intent for SessionProfileActivity with the session, the speaker id and the hybrid deep
 * link as extras, plus an is_hierarchy flag. Null values are still put as extras.
 */
package com.teldelor.demo.session

import android.content.Intent
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal class SessionProfileIntentSetup(
    private val session: SessionDbModel?,
    private val fromSpeaker: Long?,
    private val hybridDeeplink: DeepLinkHybrid?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("is_hierarchy", true)
            putExtra(SessionProfileActivity.KEY_SESSION, session)
            putExtra(SessionProfileActivity.KEY_SPEAKER, fromSpeaker)
            putExtra(SessionProfileActivity.KEY_SHOW_HYBRID, hybridDeeplink)
            // The assignment replaces any flags set earlier, leaving NEW_TASK alone.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
