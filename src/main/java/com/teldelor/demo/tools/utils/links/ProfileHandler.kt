/*
 * Handles a link given as string segments: on an IO coroutine it accepts a leading "show" in any
 * case, parses the next segment as a Long and opens that profile on the activity, then reports
 * through the callback whether an id parsed, always with true as the second flag.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.util.Log
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ProfileHandler(private val info: List<String>) : LocalLinkFabric() {
    companion object {
        private val TAG = ProfileHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (navigated: Boolean, isCatalog: Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            Log.d(TAG, "info: $info")
            var found = false
            // Expected form: ["show", "<profile id>", ...]
            info.firstOrNull()?.lowercase(Locale.ROOT)
                .takeIf { it == "show" }
                ?.let {
                    // For ["SHOW", "42"] this leaves ["42"] and 42 is opened; ["show", "x"] yields
                    // null, so found stays false.
                    info.drop(1)
                }?.firstOrNull()
                ?.toLongOrNull()
                ?.let {
                    Log.d(TAG, "openProfile($it)")
                    activity?.apply { EditContactActivity.showProfileBy(this, it) }
                    found = true
                }
            callback(found, true)
        }
    }
}
