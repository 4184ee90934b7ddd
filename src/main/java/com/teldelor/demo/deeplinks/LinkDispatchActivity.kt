/*
 * Entry activity for incoming VIEW intents. It maps the intent's URI to a deep-link object and
 * hands the result to AppDelegate, turning a reset link into an activation first. Links the mapper
 * rejects are passed on to another app by briefly disabling this component. Handled links restart
 * LaunchActivity in a fresh task. The activity finishes itself in every case.
 */
package com.teldelor.demo.deeplinks

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LinkDispatchActivity: Activity() {
    companion object {
        private const val TAG = "LinkDispatchActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before super.onCreate so the breadcrumb exists even if setup fails.
        FirebaseCrashlytics.getInstance().log("LinkDispatchActivity: onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link_dispatch)

        val dispatcher = UriToDeepLinkMapper(DeepLinkHelper)
        val deepLink = dispatcher.dispatchDeepLinkIntent(intent)

        // A DeepLinkReset is passed on as a DeepLinkActivation with the same event, token, user,
        // activation info and login. Any other result, including null, goes to setDeepLink.
        when(deepLink) {
            is DeepLinkActivation -> {
                AppDelegate.instance.setActivationAction(deepLink)
            }
            is DeepLinkReset -> {
                AppDelegate.instance.setActivationAction(DeepLinkActivation(
                    eventId = deepLink.eventId,
                    token = deepLink.token,
                    userId = deepLink.userId,
                    activationInfo = deepLink.activationInfo,
                    userLogin = deepLink.userLogin
                ))
            }
            else -> {
                AppDelegate.instance.setDeepLink(deepLink)
            }
        }

        if (deepLink == null) {
            // Not a link this app handles: disable this component for a moment so the
            // VIEW intent is resolved by another app, then enable it again
            val packageManager = packageManager
            // The same component is used to disable this activity and, later, to re-enable it.
            val componentName = ComponentName(this, LinkDispatchActivity::class.java)
            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            // No component is set, so the system picks a handler for the URI, and while this
            // activity is disabled it cannot pick this one.
            val nextIntent = Intent(Intent.ACTION_VIEW)
            nextIntent.setData(intent.data)
            startActivity(nextIntent)
            // After 2000 ms on the main looper the component is enabled again; DONT_KILL_APP keeps
            // the process alive across both changes.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }, 2000)
        } else {
            val nextIntent = Intent(this, LaunchActivity::class.java)
            // CLEAR_TASK with NEW_TASK discards the existing task, so LaunchActivity starts as the
            // only screen.
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A negative request code means no result is delivered back.
            startActivityForResult(nextIntent, -1, null)
        }

        finish()
    }
}
