/*
 * Opens a speaker profile for the moderator id taken from the first remaining path segment. This
 * happens on the main dispatcher, with true passed to showSpeakerProfile and true as the
 * callback's second flag.
 */
package com.teldelor.demo.tools.utils.links

import com.teldelor.demo.session.SpeakerProfileActivity.Companion.showSpeakerProfile
import android.app.Activity
import android.util.Log
import com.teldelor.demo.session.SpeakerProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ModeratorHandler(private val info: List<String>): LocalLinkFabric() {

    companion object {
        private val TAG = SpeakerHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Log.d(TAG, "info: $info")
            // Success depends only on an id being present: /moderator/17 reports true even when
            // the activity is null, while a bare /moderator reports false.
            val success = info.firstOrNull()?.let { id ->
                Log.d(TAG, "openProfile($id)")
                activity?.let {
                    it.showSpeakerProfile(id, true)
                }
                true
            } ?: false
            callback(success, true)
        }
    }
}
