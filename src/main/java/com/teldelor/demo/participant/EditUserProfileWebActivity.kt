/*
 * Web screen for editing the user's profile that closes itself once the page reports a save.
 * configureWebView registers the EditHashJS interface to watch for the "#profile_saved" hash, and
 * onPageFinished activates it on each loaded page. When the hash arrives, the activity starts a
 * one-time sync and finishes.
 */
package com.teldelor.demo.participant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.fragments.EditHashJS
import com.teldelor.demo.synchronization.SynchroManagerEvent

class EditUserProfileWebActivity : ComplexWebActivity(), EditHashJS.OnReceiveHash {
    /**
     * The hash value is ignored, so any callback counts as a save.
     */
    override fun didReceiveHash(hash: String) {
        updateUserInfo()
    }

    private fun updateUserInfo() {
        // The sync starts before finish so the edited profile is fetched even though this screen
        // is closing.
        SynchroManagerEvent.startNowOneTime()
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPageFinished() {
        webView?.let {
            EditHashJS.activate(it)
        }
    }

    override fun configureWebView() {
        super.configureWebView()
        webView?.let {
            EditHashJS.addJSInterface(it, listOf("#profile_saved"), this)
        }
    }

    override fun overrideUrlLoading(uri: Uri?) = false

    companion object {
        private val TAG = EditUserProfileWebActivity::class.java.simpleName

        fun startIntent(context: Context, url: String): Intent =
            Intent(context, EditUserProfileWebActivity::class.java).apply {
                putExtra("is_hierarchy", true)
                putExtra(ComplexWebActivity.TAG_URL, url)
            }
    }
}
