/*
 * Handles a local link whose segments name a brand. On the main thread it checks for "show"
 * followed by a numeric id, opens that brand's profile, and reports through the callback whether
 * the link was handled, with fallback always enabled.
 */
package com.teldelor.demo.tools.utils.links

import com.teldelor.demo.brand.BrandProfileActivity.Companion.showBrandProfile
import android.app.Activity
import android.util.Log
import com.teldelor.demo.brand.BrandProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BrandHandler(private val info: List<String>): LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (handled: Boolean, fallbackEnabled: Boolean) -> Unit) {
        // Expected info: show/{brandId}
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Log.d(TAG, "info: $info")
            // The first segment is matched case-insensitively, so ["Show","42"] opens brand 42.
            // The let block yields true even when activity is null. ["show","abc"] fails
            // toLongOrNull and reports unhandled.
            if (info.firstOrNull()?.lowercase() == "show"
                    && info.drop(1).firstOrNull()?.toLongOrNull()?.let { id ->
                        Log.d(TAG, "openBrand($id)")
                        activity?.let { it.showBrandProfile(id) }
                        true
                    } == true) {
                callback(true, true)
            } else {
                callback(false, true)
            }
        }
    }

    companion object {
        private val TAG = BrandHandler::class.java.simpleName
    }
}
