/*
 * Hosts a WebView screen whose subclasses decide URL overrides and react to finished pages, while
 * the base class handles loading, cookies, camera and microphone permissions, and file uploads.
 * onCreate builds and configures the WebView, restores cookies kept in WebActivityViewModel, then
 * loads the start URL, or first asks for the camera permission and loads once the result arrives.
 * Web page permission requests are copied into the view model's lists. Each missing Android
 * permission is requested in turn through checkPermissionsGranted and grantPermissionFor, and the
 * stored PermissionRequest is granted only when none remain. File chooser requests go through
 * FileChooserContract, and the result is handed back to the pending WebView callback.
 */
package com.teldelor.demo.activities

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityWebBinding
import com.teldelor.demo.dialogs.MessageDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.demo.ui.webview.ImageCacheWebViewClient
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("Registered")
abstract class ComplexWebActivity : BaseCheckAuthActivity(), MessageDialogFragment.Listener {

    companion object {
        private val TAG = ComplexWebActivity::class.java.simpleName
        /**
         * Tags name the rationale dialogs and also tell grantPermissionFor which permission a
         * result belongs to.
         */
        private val FRAGMENT_DIALOG_CAMERA = "$TAG.dialog.camera"
        private val FRAGMENT_DIALOG_AUDIO = "$TAG.dialog.audio"

        /**
         * Intent extra keys: the Factory reads the start URL from TAG_URL, and onCreate reads the
         * toolbar title from TAG_TITLE.
         */
        val TAG_URL = "$TAG.web"
        val TAG_TITLE = "$TAG.title"
    }

    /**
     * The view model outlives configuration changes, so the last URL, cookies and pending
     * permission lists carry over when the activity is recreated.
     */
    protected val viewModel: WebActivityViewModel by viewModels {
        WebActivityViewModel.Factory(intent)
    }
    protected val binding: ActivityWebBinding by activityBinding(R.layout.activity_web)

    protected var webView: WebView? = null
    protected var finishWebView = false

    private var mCapturedImageURI: Uri? = null
    private var permissionRequest: PermissionRequest? = null
    /**
     * Upload callback from onShowFileChooser that is still waiting. The chooser result answers it
     * once and then clears it.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private val openFileChooser = registerForActivityResult(FileChooserContract()) { uris ->
        mUploadMessage?.onReceiveValue(uris)
        mUploadMessage = null
    }

    // Stops at the first missing permission and asks for it
    private fun checkPermissionsGranted(resources: Array<out String>?): Boolean {
        var grantedAll = true
        resources?.forEach { mediaPermission ->
            if (mediaPermission == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission()
                    return false
                }
            } else if (mediaPermission == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestAudioPermissions()
                    return false
                }
            }
        }
        return grantedAll
    }

    /**
     * Both launchers route their result into grantPermissionFor under the matching dialog tag,
     * which continues or completes the pending web permission flow.
     */
    private val requestCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        isGranted?.let { grantPermissionFor(FRAGMENT_DIALOG_CAMERA, it) }
    }

    private val requestAudioPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        isGranted?.let { grantPermissionFor(FRAGMENT_DIALOG_AUDIO, it) }
    }

    /**
     * Records one permission result and, if nothing else is missing, answers the page. For
     * example, with a page asking for [VIDEO, AUDIO] and the camera allowed, the granted list
     * becomes [VIDEO] and permissionsList becomes [AUDIO]. The check then requests audio and
     * returns false. When the audio result arrives, both are granted. With no default tag match
     * (below M), nothing is recorded before the check.
     */
    private fun grantPermissionFor(dialogTag: String?, isGranted: Boolean = true) {
        if (dialogTag == FRAGMENT_DIALOG_CAMERA) {
            if (isGranted)
                viewModel.grantedPermissionsList.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            viewModel.permissionsList.remove(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        }
        else if (dialogTag == FRAGMENT_DIALOG_AUDIO) {
            if (isGranted)
                viewModel.grantedPermissionsList.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            viewModel.permissionsList.remove(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        }
        // The check may launch the next missing permission and return false, in which case the
        // flow resumes from that permission's result.
        if (checkPermissionsGranted(viewModel.permissionsList.toTypedArray()))
        {
            // Entries left in permissionsList passed the check, meaning they are other resource
            // types or already allowed, so they are granted together with those just allowed. If
            // the camera was refused and nothing else remains, the list is empty and the request
            // is denied.
            val granted = viewModel.grantedPermissionsList + viewModel.permissionsList
            if (granted.isNotEmpty()) {
                permissionRequest?.grant(granted.toTypedArray())
                viewModel.grantedPermissionsList.clear()
            }
            else permissionRequest?.deny()
            permissionRequest = null
            // Covers the startup path where onCreate deferred loading until the camera answer.
            // There permissionsList is empty, the check passes, permissionRequest is null, and
            // this loads the first page whether the camera was allowed or refused.
            if (webView?.url == null)
                showWebView(viewModel.lastUrl ?: "")
        }
    }

    private fun openExtraUri(uri: Uri) {
        Intent(Intent.ACTION_VIEW, uri).apply {
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Weight 1 with zero height makes the WebView fill the space left in the vertical
        // container.
        val wv = LollipopFixedWebView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1.0f
            )
        }
        binding.container.addView(wv)
        webView = wv

        intent.getStringExtra(TAG_TITLE)?.let { title = it }

        // inProgress starts true, so the progress bar is visible until the first page finishes.
        lifecycleScope.launchWhenCreated {
            viewModel.inProgress.onEach { isVisible ->
                binding.webProgress.setHidden(!isVisible)
            }.launchIn(this)
        }
        binding.webProgress.indeterminateDrawable?.colorFilter =
            PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        configureWebView()
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.setAcceptThirdPartyCookies(webView, true)
        // Clears all stored cookies, then puts back only those saved by onPageFinished for the
        // last URL. The string is split on ';' because setCookie takes one cookie at a time.
        cm.removeAllCookies(null)
        viewModel.lastCookies?.let { cookies ->
            cookies.split(";").forEach { cm.setCookie(viewModel.lastUrl, it.trim()) }
            cm.flush()
        }
        // Loading waits for the camera answer when it is not yet granted. grantPermissionFor then
        // calls showWebView.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission()
        } else {
            showWebView(viewModel.lastUrl ?: "")
        }
    }

    override fun onDestroy() {
        // Swaps in empty clients first so no page callback reaches this activity while the view is
        // blanked, detached and destroyed.
        with(webView) {
            this?.let { wv ->
                wv.webViewClient = object : WebViewClient() {}
                wv.webChromeClient = null
                wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                wv.clearHistory()
                binding.container.removeView(wv)
                wv.destroy()
            }
        }
        webView = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun configureWebView() {
        // Subclasses may override this, but the WebView must already exist, since every setting is
        // applied through webView.
        WebView.setWebContentsDebuggingEnabled(false)
        webView?.apply {
            settings.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    isAlgorithmicDarkeningAllowed = true

                javaScriptEnabled = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE

                useWideViewPort = true
                allowFileAccess = true
                allowContentAccess = true
                supportZoom()

                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                builtInZoomControls = false

                mediaPlaybackRequiresUserGesture = false
                // The user agent is built from the resource template, filled with the WebView's
                // own agent string, the app name and a fixed version text.
                userAgentString = getString(
                    R.string.user_agent,
                    userAgentString,
                    getString(R.string.app_name),
                    "1.0.0"
                )
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = object : ImageCacheWebViewClient() {

                // Each finish is paired with the increment in onPageStarted for the Espresso
                // idling counter. It also saves the URL and its cookies so a recreated activity
                // can restore them.
                override fun onPageFinished(view: WebView?, url: String?) {
                    EspressoIdlingResource.decrement()
                    viewModel.setProgress(false)
                    viewModel.lastUrl = url
                    viewModel.lastCookies = CookieManager.getInstance().getCookie(url)
                    // Once a subclass sets finishWebView, scripts are turned off after the next
                    // page completes.
                    if (finishWebView) {
                        view?.settings?.javaScriptEnabled = false
                    }
                    onPageFinished()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    EspressoIdlingResource.increment()
                    viewModel.setProgress(true)
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    val exception = IllegalStateException("web resource error: url: ${failingUrl}. code: $errorCode, '${description}'")
                    Log.e(TAG, "error", exception)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }

                // Returns true, meaning the WebView does not load the URL, only when the subclass
                // says so. A null URL is always left to the WebView.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String?
                ): Boolean {
                    return url?.let { overrideUrlLoading(it.toUri()) } == true
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The subclass receives null when the request or its URL is missing.
                    return overrideUrlLoading(request?.url)
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    Log.e(TAG, "onReceivedError->" + error?.description.toString())
                    // Only errors with a WebResourceError are reported to Crashlytics, and the
                    // report carries the failing URL.
                    error?.let {
                        val exception = IllegalStateException("web resource error: ${request?.url}")
                        Log.e(TAG, "error", exception)
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // Forwards to the three-argument overload below, which is empty, and returns
                    // true so the message counts as handled.
                    onConsoleMessage(consoleMessage?.message(), consoleMessage?.lineNumber() ?: 0, consoleMessage?.sourceId())
                    return true
                }

                // Alerts are confirmed at once without showing anything, so page scripts never
                // block on them.
                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    result?.confirm()
                    return true
                }

                // The request is kept so grantPermissionFor can answer it later. The resource list
                // replaces any earlier pending list before the check runs.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    permissionRequest = request
                    runOnUiThread {
                        request?.resources?.let { resources->
                            viewModel.permissionsList.clear()
                            viewModel.permissionsList.addAll(resources)
                        }
                        // Grants everything at once only if no camera or audio permission is
                        // missing. Otherwise the answer comes later from grantPermissionFor.
                        if (checkPermissionsGranted(request?.resources))
                            request?.grant(request.resources)
                    }
                }

                // Dropping the stored request makes any later grantPermissionFor call find nothing
                // to grant or deny. The rationale dialogs are closed.
                override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                    permissionRequest = null
                    supportFragmentManager.findFragmentByTag(FRAGMENT_DIALOG_CAMERA)?.let {
                        (it as? DialogFragment)?.dismiss()
                    }
                    supportFragmentManager.findFragmentByTag(FRAGMENT_DIALOG_AUDIO)?.let {
                        (it as? DialogFragment)?.dismiss()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // A callback still pending from an earlier chooser is answered with null
                    // before the new one replaces it.
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = filePathCallback
                    val success = if (fileChooserParams != null) {
                        try {
                            openFileChooser.launch(Pair(mCapturedImageURI, fileChooserParams))
                            true
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Toast.makeText(baseContext, "Exception: $e", Toast.LENGTH_LONG).show()
                            false
                        }
                    } else {
                        true
                    }
                    return success
                }

                override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                }
            }
        }
    }

    abstract fun onPageFinished()

    abstract fun overrideUrlLoading(uri: Uri?): Boolean

    /**
     * Called when the user accepts a rationale dialog. From M on, the matching runtime request is
     * launched. Below M, the permission counts as granted right away.
     */
    override fun onConfirmed(dialog: MessageDialogFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dialog.tag == FRAGMENT_DIALOG_CAMERA)
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            else if (dialog.tag == FRAGMENT_DIALOG_AUDIO)
                requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            grantPermissionFor(dialog.tag)
        }
    }

    /**
     * Shows the rationale dialog when the system advises it, and otherwise asks directly.
     * Confirming the dialog reaches onConfirmed.
     */
    private fun requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
            MessageDialogFragment.newInstance(R.string.permission_message)
                .show(supportFragmentManager, FRAGMENT_DIALOG_CAMERA)
        else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun requestAudioPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO))
            MessageDialogFragment.newInstance(R.string.permission_audio_message)
                .show(supportFragmentManager, FRAGMENT_DIALOG_AUDIO)
        else {
            requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Sends a Basic Authorization header only when stored server credentials exist. Otherwise the
     * URL loads without extra headers.
     */
    protected open fun showWebView(url: String) {
        val headers = HashMap<String, String>()
        val token = AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials
        if (token == null) {
            webView?.loadUrl(url)
        } else {
            headers["Authorization"] = "Basic $token"
            webView?.loadUrl(url, headers)
        }
        webView?.requestFocus()
    }

    /**
     * The captured URI is kept between createIntent and parseResult as a fallback for results that
     * carry no data.
     */
    private class FileChooserContract() : ActivityResultContract<Pair<Uri?, WebChromeClient.FileChooserParams>, Array<Uri>?>() {
        private var capturedImageURI: Uri? = null

        override fun createIntent(context: Context, input: Pair<Uri?, WebChromeClient.FileChooserParams>): Intent {
            capturedImageURI = input.first
            val params = input.second
            return params.createIntent()
        }

        /**
         * Returns a single URI only on RESULT_OK, preferring the result intent's data. For
         * example, a cancel gives null, so the upload callback receives null. The fallback is
         * cleared either way.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
            val uri = intent?.data ?: capturedImageURI
            val selectedUri = (if (uri != null && resultCode == Activity.RESULT_OK) uri else null)
            capturedImageURI = null
            return selectedUri?.let { arrayOf(it) }
        }
    }

    /**
     * Holds state that must survive recreation: the progress flag, the pending and granted
     * permission lists, and the last URL and cookies.
     */
    class WebActivityViewModel(webUrl: String) : ViewModel() {
        private val _progress = MutableStateFlow(true)
        val inProgress = _progress.asStateFlow()

        val permissionsList: ArrayList<String> = arrayListOf()
        val grantedPermissionsList: ArrayList<String> = arrayListOf()
        /**
         * Starts as the intent's URL and is replaced on every finished page, so a recreated
         * activity reloads where the user was.
         */
        var lastUrl: String? = webUrl
        var lastCookies: String? = null

        fun setProgress(isVisible: Boolean) {
            _progress.value = isVisible
        }

        class Factory(arg: Intent) : ViewModelProvider.Factory {
            private var intent: Intent? = arg

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The intent is read on the first create only and then released. A later call gets
                // an empty URL.
                val webUrl = intent?.getStringExtra(TAG_URL) ?: ""
                intent = null
                if (modelClass.isAssignableFrom(WebActivityViewModel::class.java)) {
                    return WebActivityViewModel(webUrl) as T
                }
                // Any view model class other than WebActivityViewModel is rejected.
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
