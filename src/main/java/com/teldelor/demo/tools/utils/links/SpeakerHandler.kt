/*
 * Opens a speaker profile from a link. The first item of info is passed as the speaker hash to
 * showSpeakerProfile on the main thread, and then the callback is told whether any item was
 * present.
 */
package com.teldelor.demo.tools.utils.links

import com.teldelor.demo.session.SpeakerProfileActivity.Companion.showSpeakerProfile
import android.app.Activity
import com.teldelor.demo.session.SpeakerProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class SpeakerHandler(private val info: List<String>) : LocalLinkFabric() {
    companion object {
        private val TAG = SpeakerHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            "info: $info"
            info.firstOrNull()?.also { speakerHash ->
                "openProfile($speakerHash)"
                activity?.let { it.showSpeakerProfile(speakerHash, false) }
            }
            // This depends only on info, so a null activity still reports success when a hash was
            // given.
            val success = info.isNotEmpty()
            callback(success, true)
        }
    }
}
