/*
 * Shows a registration web flow and closes itself once the site reaches its thank-you step.
 * overrideUrlLoading checks each navigated URL for the event's own host and sets finishWebView
 * when the action is registrationThanks, and onPageFinished then navigates back.
 */
package com.teldelor.demo.launch.login

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.app.AppDelegate

class WebRegisterActivity : ComplexWebActivity() {

    /**
     * Host of the event's web URL, parsed once; null when there is no event or URL, or when
     * parsing throws.
     */
    private val hostEvent: String? by lazy {
        AppDelegate.getInstance().event?.webUrl?.let { url ->
            try {
                Uri.parse(url)?.host
            } catch (ex: Exception) {
                null
            }
        }
    }

    override fun overrideUrlLoading(uri: Uri?): Boolean {
        val host = uri?.host
        val action = uri?.pathSegments?.getOrNull(1)
        if (!host.isNullOrEmpty()
            && host == hostEvent
            && action in listOf("doRegistration", "registrationThanks", "registration")
        ) {
            // Only finish the WebView once the registration is completed
            if (action == "registrationThanks") {
                // Consumes this URL and marks the flow as finished for onPageFinished.
                finishWebView = true
                return true
            }
        }

        return false
    }

    override fun onPageFinished() {
        if (finishWebView) {
            onBackPressed()
        }
    }

    companion object {

        private val TAG = WebRegisterActivity::class.java.simpleName

        fun startIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebRegisterActivity::class.java)
            intent.putExtra("is_hierarchy", true)
            intent.putExtra(ComplexWebActivity.TAG_URL, url)
            // If this activity is already in the task, the activities above it are closed instead
            // of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

    }

}
