/*
 * Handles a local link naming an exhibitor. A single segment opens the exhibitor profile by slug,
 * and a slug/product/code path opens that product's profile. Work runs in a main-thread coroutine,
 * and the callback always keeps fallback enabled, reporting handled only for these two shapes.
 */
package com.teldelor.demo.tools.utils.links

import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfileBySlug
import com.teldelor.demo.products.ProductProfileActivity.Companion.showProductProfile
import android.app.Activity
import android.util.Log
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.products.ProductProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ExhibitorHandler(private val info: List<String>): LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (handled: Boolean, fallbackEnabled: Boolean) -> Unit) {
        // Expected info: {slug} or {slug}/product/{code}
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Log.d(TAG, "info: $info")
            // Any path with two or more segments takes the product branch. ["acme","Product","X1"]
            // opens product X1, since the keyword is matched case-insensitively. ["acme","about"]
            // is reported unhandled instead of opening acme's profile. Only the code reaches
            // showProductProfile, not the slug.
            if (info.size > 1) {
                // Expected info: {slug}/product/{code}
                if (info.drop(1).firstOrNull()?.lowercase() == "product"
                        && info.drop(2).firstOrNull()?.let { code ->
                            Log.d(TAG, "openProduct($code)")
                            activity?.let { it.showProductProfile(code) }
                            true
                        } == true) {
                    callback(true, true)
                } else {
                    callback(false, true)
                }
            } else {
                // This branch is reached with zero or one segment. An empty list falls through to
                // the unhandled callback, and a null activity still reports handled.
                info.firstOrNull()?.let { code ->
                    Log.d(TAG, "openExhibitorProfile($code)")
                    activity?.let { it.showExhibitorProfileBySlug(code) }
                    callback(true, true)
                } ?: callback(false, true)
            }
        }
    }

    companion object {
        private val TAG = ExhibitorHandler::class.java.simpleName
    }
}
