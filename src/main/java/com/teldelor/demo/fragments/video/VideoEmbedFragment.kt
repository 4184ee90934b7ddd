/*
 * Shows an HTML video embed in a WebView built in code, then sizes its wrapper to the dimensions
 * the page reports back. onCreateView creates the WebView, configures it, registers the fragment
 * with the page as "MyApp", replays saved cookies, and then loads the embed HTML or restores saved
 * state. When a page finishes, onPageFinished runs JavaScript that calls resize with the body
 * size, and resize sets the aspect ratio of videoWrap. Cookies and the embed come from the view
 * model, so they outlive view recreation, while onDestroyView tears the WebView down.
 */
package com.teldelor.demo.fragments.video

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentVideoEmbedBinding
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.screenHeight
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

class VideoEmbedFragment : Fragment() {
    /**
     * The view model is built from the fragment arguments and holds embed, embedHTML and
     * lastCookies across view recreation.
     */
    private val viewModel: VideoEmbedViewModel by viewModels { VideoEmbedViewModel.Factory(arguments) }

    private lateinit var binding: FragmentVideoEmbedBinding
    /**
     * Set in onCreateView and read there for the WebView width and in onViewCreated for the
     * container height.
     */
    private var isLandscape = false

    /**
     * Null before onCreateView and after onDestroyView, so every use goes through a safe call.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun configureWebView() {
        // This setting is process-wide, so it applies to every WebView in the app.
        WebView.setWebContentsDebuggingEnabled(false)

        webView?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isAlgorithmicDarkeningAllowed = true
                }
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                // With LOAD_NO_CACHE, each load goes to the network instead of the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE

                // enable responsive layout
                useWideViewPort = true
                allowFileAccess = false
                allowContentAccess = false
                supportZoom()
                mediaPlaybackRequiresUserGesture = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                setBuiltInZoomControls(false)
                // Fills the R.string.user_agent template with the default agent string, the app
                // name and "1.0.0".
                userAgentString = getString(R.string.user_agent, userAgentString, getString(R.string.app_name), "1.0.0")
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // This decrement pairs with the increment in onPageStarted, so Espresso treats
                    // the app as idle only between page loads.
                    EspressoIdlingResource.decrement()
                    Log.d(TAG, "onPageFinished($url)")
                    view?.let { webView ->
                        webView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().width, document.body.getBoundingClientRect().height)")
                    }
                    // Cookies for the embed URL are saved after each load so the next onCreateView
                    // can set them again.
                    viewModel.lastCookies = CookieManager.getInstance().getCookie(viewModel.embed)
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    EspressoIdlingResource.increment()
                    Log.d(TAG, "onPageStarted($url)")
                    // The progress bar is hidden in resize rather than in onPageFinished, so it
                    // stays until the page reports its size.
                    binding.progressBar.visible()
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    IllegalStateException("web resource error: url: $failingUrl. code: $errorCode, '$description'").also {
                        Log.e(TAG, "error", it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    if (error != null) {
                        IllegalStateException("SSL error: ${error.url}").also {
                            Log.e(TAG, "SSL Error", it)
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    }
                    // Cancelling aborts the load whenever the certificate has an error.
                    handler?.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Log.d(TAG, "shouldOverrideUrlLoading($url)")
                    // Returning false lets the WebView load the URL itself, so links open inside
                    // this view.
                    return false
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    Log.d(TAG, "shouldOverrideUrlLoading(${request?.url})")
                    return false
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    Log.e(TAG, "onReceivedError->" + error?.description)
                    error?.also {
                        IllegalStateException("web resource error: ${request?.url}").also { ex ->
                            Log.e(TAG, "error", ex)
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    Log.d(TAG, "onJsAlert-> url: $url, '$message')")
                    // Confirming at once and returning true tells the WebView the alert was
                    // handled, so no dialog is shown.
                    result?.confirm()
                    return true
                }

                override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                    Log.d(TAG, "console|| line: $lineNumber | $message")
                }
            }

            // we'll bind resize method to receive responsive embed size
            // @see onPageFinished() for 'javascript:MyApp' uses
            addJavascriptInterface(this@VideoEmbedFragment, "MyApp")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoEmbedBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val ctx = binding.root.context
        val view = LollipopFixedWebView(ctx).apply {
            id = R.id.video_child_view

            // In landscape the width follows the constraints; in portrait it fills the parent.
            val w = if (isLandscape) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams = ConstraintLayout.LayoutParams(w, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                id = R.id.video_child_view
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            }
        }
        // Index 0 makes the WebView the first child, so it is drawn beneath its siblings.
        binding.videoChildContainer.addView(view, 0)
        webView = view
        // This call must come after webView is assigned, because it configures webView through a
        // safe call.
        configureWebView()

        with(CookieManager.getInstance()) {
            // Session cookies are cleared first and then lastCookies is replayed; "a=1; b=2"
            // becomes setCookie(embed, "a=1") and setCookie(embed, "b=2").
            removeSessionCookies(null)
            flush()
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
            viewModel.lastCookies?.also {
                it.split(";").forEach { cookie -> setCookie(viewModel.embed, cookie.trim()) }
                flush()
            }
        }

        // On a fresh start the embed HTML is loaded; after recreation the saved WebView state is
        // restored instead, or the embed HTML is loaded if no WebView state was saved.
        if (savedInstanceState == null || webView?.restoreState(savedInstanceState) == null) {
            // With a null base URL the HTML is loaded without an origin.
            webView?.loadDataWithBaseURL(null, viewModel.embedHTML, "text/html", "UTF-8", null)
        }

        return binding.root
    }

    override fun onDestroyView() {
        webView?.apply {
            // No-op clients stop callbacks into the fragment while the page is unloaded during
            // teardown.
            webViewClient = object : WebViewClient() {}
            webChromeClient = null
            // Loading an empty document ends the current page and its media before destroy().
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            // The WebView is detached from the container before it is destroyed.
            binding.videoChildContainer.removeView(this)
            destroy()
        }

        webView = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the WebView follow the fragment lifecycle.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state written here is what onCreateView passes to restoreState.
        webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.videoChildContainer.apply {
            // The cast requires the container's parent to be a FrameLayout; otherwise it throws
            // ClassCastException.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = if (isLandscape) {
                    // For example, a 1080px screen at density 2.0 gives 1080 - 112 = 968px;
                    // without an activity, WRAP_CONTENT is used.
                    activity?.run { this.screenHeight - 56.dpToPx } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Page JavaScript calls this on a WebView thread, not the main thread, so the view changes are
     * launched in lifecycleScope.
     */
    @JavascriptInterface
    fun resize(width: Float, height: Float) {
        Log.d(TAG, "resize($width, $height)")

        // The block runs on the main thread and waits until the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted {
            binding.progressBar.gone()

            binding.videoWrap.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Fractions are truncated; for example, 640.7 by 360.2 becomes "640:360".
                    dimensionRatio = String.format(Locale.US, "%d:%d", width.toInt(), height.toInt()).also {
                        Log.d(TAG, "dimensionRatio = $it")
                    }
                }
                requestLayout()
            }
        }
    }

    fun getEmbed(): String? = viewModel.embed

    companion object {
        /**
         * TAG is also the prefix of the argument keys below, for example
         * "VideoEmbedFragment.embed".
         */
        private val TAG: String = VideoEmbedFragment::class.java.simpleName

        val EMBED_STRING = "$TAG.embed"
        val EMBED_WIDTH = "$TAG.width"
        val EMBED_HEIGHT = "$TAG.height"
        val EMBED_RADIUS = "$TAG.radius"

        /**
         * When size is null, the width and height entries are stored as null values.
         */
        fun instantiate(embed: String, size: Size?, radius: Int) = VideoEmbedFragment().apply {
            arguments = bundleOf(
                EMBED_STRING to embed,
                EMBED_WIDTH to size?.width,
                EMBED_HEIGHT to size?.height,
                EMBED_RADIUS to radius
            )
        }
    }
}
