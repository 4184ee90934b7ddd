/*
 * Hosts a web page for the signed-in user's account, reached through an SSO login URL, in a
 * WebView created at runtime. Camera use from that page needs both the app's Android camera
 * permission and a confirmation for each request. onResume loads the page when the camera
 * permission is held; otherwise it shows the rationale dialog or the system prompt, and
 * onRequestPermissionsResult loads the page once permission is granted. Camera requests from the
 * page wait in permissionRequest until onConfirmation grants or denies them. After each page load
 * a script is injected so hash changes reach the JavaScript bridge, and didReceiveHash starts a
 * one-time sync and closes the screen.
 */
package com.teldelor.demo.launch.login

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityEditUserProfileWebBinding
import com.teldelor.demo.dialogs.ConfirmationDialogFragment
import com.teldelor.demo.dialogs.MessageDialogFragment
import com.teldelor.demo.fragments.EditHashJS
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.activityBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RegisterWebActivity : BaseCheckAuthActivity(), ConfirmationDialogFragment.Listener,
    MessageDialogFragment.Listener, EditHashJS.OnReceiveHash {

    private val binding by activityBinding<ActivityEditUserProfileWebBinding>(R.layout.activity_edit_user_profile_web)

    /**
     * Camera request from the page that awaits the user's answer; it is set in onPermissionRequest
     * and cleared after onConfirmation or when the page cancels it.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * Set at the end of onCreate and nulled in onDestroy, so showWebView does nothing before
     * creation or after teardown.
     */
    private var webView: WebView? = null

    @TargetApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        // True when the user has denied before; the message dialog then explains, and its
        // onConfirmed callback issues the same request.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            MessageDialogFragment.newInstance(R.string.permission_message)
                .show(supportFragmentManager, FRAGMENT_DIALOG)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    private fun showWebView() {
        // Builds apiUrl/oauth/loginSSO with the user id, token, Unix time in seconds, event id and
        // device id as query parameters; for example, 1234567 ms gives timestamp=1234. Both
        // event!! calls throw if no event is set.
        val registerUrl = Uri.parse(AppDelegate.getInstance().event!!.apiUrl).buildUpon()
            .appendPath("oauth")
            .appendPath("loginSSO")
            .appendQueryParameter("accountid", AppDelegate.getInstance().userId.toString())
            .appendQueryParameter("hash", AppDelegate.getInstance().userToken)
            .appendQueryParameter(
                "timestamp", (System.currentTimeMillis() / 1000).toString()
            )
            .appendQueryParameter("event_id", AppDelegate.getInstance().event!!.id.toString())
            .appendQueryParameter("app", "true")
            .appendQueryParameter("deviceID", AppDelegate.getInstance().deviceUID)
            .build().toString()

        // Each call reloads the page with a fresh timestamp, and onResume calls it on every resume
        // that holds the camera permission.
        webView?.apply {
            loadUrl(registerUrl)
            requestFocus()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val webView = LollipopFixedWebView(this)
        // Zero height with weight 1 lets a LinearLayout parent size the view from its leftover
        // space.
        webView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            1.0f
        )
        binding.container.addView(webView)

        webView.settings.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isAlgorithmicDarkeningAllowed = true
            }
            javaScriptEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = false
            }
            // Formats the R.string.user_agent template with the default agent, the app name and a
            // fixed version string.
            userAgentString = getString(
                R.string.user_agent,
                userAgentString,
                getString(R.string.app_name),
                "1.0.0"
            )
        }

        // Registers this activity as the OnReceiveHash listener together with the "#profile_saved"
        // hash.
        EditHashJS.addJSInterface(webView, listOf("#profile_saved"), this)
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Every started page holds the Espresso idling resource until the matching
                // decrement in onPageFinished, so tests wait for loads to end.
                EspressoIdlingResource.increment()
                binding.progressEditWebView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                EspressoIdlingResource.decrement()
                binding.progressEditWebView.visibility = View.GONE
                // Runs again after every load because a new page drops the handler; it passes
                // location.hash to the editJS object on each change.
                view?.loadUrl("javascript:(window.onhashchange = function() { editJS.doStuff(location.hash); })()")
            }

            // Any certificate error is logged and reported with its details, and the load is then
            // cancelled rather than continued.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (error != null) {
                    val exception = IllegalStateException("SSL error: " + error + ".url")
                    Log.e(TAG, "SSL Error", exception)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                handler?.cancel()
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return shouldOverrideUrlLoading(request?.url?.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return shouldOverrideUrlLoading(url)
            }

            // Both overloads end here, and returning false lets the WebView load every URL itself.
            private fun shouldOverrideUrlLoading(url: String?): Boolean {
                return false
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest?) {
                // Stored before the checks so that onConfirmation and onPermissionRequestCanceled
                // can reach it.
                permissionRequest = request
                val resources = request?.resources ?: return

                // Only a request that contains video capture opens the confirmation dialog, which
                // offers just that resource; the loop returns after the first match.
                for (resource in resources) {
                    if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                        ConfirmationDialogFragment.newInstance(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                            .show(supportFragmentManager, FRAGMENT_DIALOG)
                        return
                    }
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                // Drops the pending request and closes any dialog shown under FRAGMENT_DIALOG.
                permissionRequest = null
                (supportFragmentManager.findFragmentByTag(FRAGMENT_DIALOG) as? DialogFragment)?.dismiss()
            }
        }

        this.webView = webView
    }

    /**
     * Answer from the confirmation dialog: the stored request is granted only the resources the
     * dialog carried, or denied, and then forgotten so it is answered once.
     */
    override fun onConfirmation(allowed: Boolean, resources: Array<String>) {
        if (allowed) {
            permissionRequest?.grant(resources)
        } else {
            permissionRequest?.deny()
        }
        permissionRequest = null
    }

    override fun onConfirmed(dialog: MessageDialogFragment) {
        // The runtime prompt exists only from M; below that nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            for (index in permissions.indices) {
                if (permissions[index] == Manifest.permission.CAMERA) {
                    // The size check guards against a shorter results array; with permissions
                    // [CAMERA] and empty grantResults, size - 1 is -1, below index 0, so it logs
                    // instead.
                    if (grantResults.size - 1 >= index && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        showWebView()
                    } else {
                        Log.e(TAG, "Camera permission not granted.")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission()
        } else {
            showWebView()
        }
    }

    override fun onDestroy() {
        // Teardown order: the bridge is removed and both clients are replaced so no callbacks
        // reach the activity, the page is blanked and its history cleared, and the view is
        // detached before destroy.
        webView?.apply {
            removeJavascriptInterface(JS_OBJECT)

            webViewClient = object : WebViewClient() {}
            webChromeClient = null

            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            binding.container.removeView(this)
            destroy()
        }
        webView = null

        // Called last so the WebView is already released when the base activity tears down.
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateColors() {
        super.updateColors()
        // Tints the loading spinner with the theme color from ColorManager; it is applied again
        // whenever colors update.
        binding.progressEditWebView.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The hash value is not used; any delivery triggers the update.
     */
    override fun didReceiveHash(hash: String) {
        updateUserInfo()
    }

    private fun updateUserInfo() {
        // Queues an immediate one-time sync, then closes the screen.
        SynchroManagerEvent.startNowOneTime()
        finish()
    }

    companion object {
        private const val TAG = "EditUserProfile"
        /**
         * Tag under which both dialogs are shown and looked up for dismissal.
         */
        private const val FRAGMENT_DIALOG = "EditUserProfile.dialog"

        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val REQUEST_CAMERA_PERMISSION = 288
        /**
         * Name of the JavaScript object removed in onDestroy and called by the script injected
         * after each load.
         */
        private const val JS_OBJECT = "editJS"
    }

}
