/*
 * Builds intents that open WebActivity with a URL and an optional title in the extras, and
 * launches single-sign-on pages built from the app's current event and user session. The three
 * start methods assemble the same login URL, which differs only in the redirect value and the type
 * of onlineID, and then hand it to startIntent. The page callbacks do nothing.
 */
package com.teldelor.demo.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.teldelor.demo.app.AppDelegate
import java.time.ZonedDateTime

class WebActivity : ComplexWebActivity() {
    companion object {
        private val TAG = WebActivity::class.java.simpleName

        /**
         * Plain launch: the new screen joins the caller's task. is_hierarchy is always set to
         * true, and a null title is stored as a null extra.
         */
        fun startIntent(context: Context, url: String, title: String?): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("is_hierarchy", true)
            intent.putExtra(TAG_URL, url)
            intent.putExtra(TAG_TITLE, title)
            return intent
        }

        /**
         * For opening from a notification link: NEW_TASK together with CLEAR_TASK empties any
         * existing task first, so the web screen becomes its only activity. The extras match those
         * of startIntent.
         */
        fun startNotifyLinkIntent(context: Context, url: String, title: String?): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("is_hierarchy", true)
            intent.putExtra(TAG_URL, url)
            intent.putExtra(TAG_TITLE, title)
            return intent
        }

        /**
         * Throws a NullPointerException when no event is loaded, before any URL is built. The
         * query parameters follow apiUrl plus the oauth and loginSSO path segments, and
         * Uri.Builder encodes each value. timestamp is the current Unix time in whole seconds, and
         * itemId 42 becomes onlineID=42 with redirect=omeeting.
         */
        fun startOnlineMeeting(activity: Activity, itemId: Long, title: String?) {
            val event = AppDelegate.getInstance().event!!
            val url = Uri.parse(event.apiUrl)
                .buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", AppDelegate.getInstance().userId.toString())
                .appendQueryParameter("hash", AppDelegate.getInstance().userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", AppDelegate.getInstance().event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.getInstance().deviceUID)
                .appendQueryParameter("redirect", "omeeting")
                .appendQueryParameter("onlineID", itemId.toString())
                .build()
                .toString()
            // Reuses startIntent, so the session screen gets the same is_hierarchy flag and opens
            // in the caller's task.
            activity.startActivity(startIntent(activity, url, title))
        }

        /**
         * Builds the same login URL as startOnlineMeeting but with redirect=hybrid. itemId is a
         * String and is passed through as given rather than formatted from a number.
         */
        fun startOnlineHybridSession(activity: Activity, itemId: String, title: String?) {
            val event = AppDelegate.getInstance().event!!
            val url = Uri.parse(event.apiUrl)
                .buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", AppDelegate.getInstance().userId.toString())
                .appendQueryParameter("hash", AppDelegate.getInstance().userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", AppDelegate.getInstance().event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.getInstance().deviceUID)
                .appendQueryParameter("redirect", "hybrid")
                .appendQueryParameter("onlineID", itemId)
                .build()
                .toString()
            activity.startActivity(startIntent(activity, url, title))
        }

        /**
         * Builds the same login URL with redirect=osession and a numeric itemId, and the query
         * parameters come in the same order as in the other two builders.
         */
        fun startOnlineSession(activity: Activity, itemId: Long, title: String?) {
            val event = AppDelegate.getInstance().event!!
            val url = Uri.parse(event.apiUrl)
                .buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", AppDelegate.getInstance().userId.toString())
                .appendQueryParameter("hash", AppDelegate.getInstance().userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", AppDelegate.getInstance().event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.getInstance().deviceUID)
                .appendQueryParameter("redirect", "osession")
                .appendQueryParameter("onlineID", itemId.toString())
                .build()
                .toString()
            activity.startActivity(startIntent(activity, url, title))
        }
    }

    override fun onPageFinished() {

    }

    override fun overrideUrlLoading(uri: Uri?): Boolean {
        return false
    }
}
