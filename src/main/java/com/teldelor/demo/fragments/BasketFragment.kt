/*
 * Shows a web page inside a pull-to-refresh container and keeps its address and cookies when the
 * view is recreated. The view model holds the last loaded URL and cookies. Its factory builds it
 * from the fragment argument, or from a sign-in address made from app-wide user and event data.
 * onViewCreated creates and configures the web view, restores the saved cookies and loads lastUrl,
 * and the page client writes the URL and cookies back after each page finishes. onStart and onStop
 * attach and detach the scroll listener that limits refresh to the top of the page, and
 * onDestroyView tears the web view down.
 */
package com.teldelor.demo.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentWebSwipeBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BasketFragment : Fragment(), EditHashJS.OnReceiveHash {
    companion object {
        private const val TAG = "WebViewFragment"

        const val ARGUMENT = "argument menu description"

        private const val JS_OBJECT = "editJS"
    }

    /**
     * Outlives the fragment's view, so a recreated view reloads the page the user last reached
     * rather than the starting address.
     */
    class BasketViewModel(webUrl: String) : ViewModel() {
        var lastUrl: String? = webUrl
        var lastCookies: String? = null

        class Factory(private val arguments: Bundle?) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The lambda runs only when the argument is absent, and it appends oauth/loginSSO
                // and the query parameters to apiUrl. The timestamp is in seconds, so 12345678 ms
                // gives "12345". With no event, apiUrl becomes "" and event_id becomes the text
                // "null", because toString on null returns "null".
                val parameters = arguments?.getString(ARGUMENT) ?: {
                    Uri.parse(AppDelegate.instance.event?.apiUrl ?: "")
                        .buildUpon()
                        .appendPath("oauth")
                        .appendPath("loginSSO")
                        .appendQueryParameter(
                            "accountid",
                            AppDelegate.instance.userId.toString()
                        )
                        .appendQueryParameter(
                            "hash",
                            AppDelegate.instance.userToken
                        )
                        .appendQueryParameter(
                            "timestamp",
                            (System.currentTimeMillis() / 1000).toString()
                        )
                        .appendQueryParameter(
                            "event_id",
                            AppDelegate.instance.event?.id.toString()
                        )
                        .appendQueryParameter("app", "true")
                        .appendQueryParameter("redirect", "basket")
                        .appendQueryParameter("deviceID", AppDelegate.instance.deviceUID)
                        .build().toString()
                }()

                // Any other requested class throws, so this factory serves only this view model.
                if (modelClass.isAssignableFrom(BasketViewModel::class.java)) {
                    return BasketViewModel(parameters) as T
                }
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    private lateinit var binding: FragmentWebSwipeBinding
    @SuppressLint("StaticFieldLeak")
    private var webView: WebView? = null

    /**
     * Assigned in onViewCreated, which runs before onStart registers it.
     */
    private var onScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    private val viewModel: BasketViewModel by viewModels { BasketViewModel.Factory(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebSwipeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * A blank client is swapped in first, so callbacks do not touch the binding while the page is
     * unloaded. The view is removed from its parent before destroy. The field is then cleared, so
     * later calls through webView? do nothing.
     */
    override fun onDestroyView() {
        webView?.apply {
            webViewClient = object : WebViewClient() {}
            webChromeClient = null

            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()

            binding.swipeContainer.removeView(this)

            destroy()
        }
        webView = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        AppDelegate.instance.analyticManager.sendTimingAnalytic("about")
    }

    override fun onStart() {
        super.onStart()

        // Paired with the removal in onStop, so the listener is attached only while the fragment
        // is started.
        binding.swipeContainer.viewTreeObserver.addOnScrollChangedListener(
            onScrollChangeListener
        )
    }

    override fun onStop() {
        binding.swipeContainer.viewTreeObserver.removeOnScrollChangedListener(
            onScrollChangeListener
        )

        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created in code rather than inflated, so each view creation gets a new instance that
        // onDestroyView must destroy.
        webView = LollipopFixedWebView(view.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Captured locally so the listeners below refer to the binding of this view.
        val binding = this.binding
        binding.swipeContainer.addView(webView)

        binding.swipeContainer.setOnRefreshListener {
            webView?.reload()
        }
        // Pull-to-refresh is enabled only while the page is scrolled to the top. At scrollY 40, a
        // downward drag scrolls the page instead of refreshing it.
        onScrollChangeListener = ViewTreeObserver.OnScrollChangedListener { binding.swipeContainer.isEnabled = webView?.scrollY == 0 }

        binding.infoPageProgress.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)

        // With no address, the progress bar and web view are hidden and the empty text is shown,
        // so nothing is loaded.
        if (viewModel.lastUrl.isNullOrEmpty()) {
            binding.infoPageProgress.setHidden(true)

            webView?.setHidden(true)

            binding.infoPageEmptyText.setHidden(false)
        } else {
            webView?.apply {
                settings.apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        isAlgorithmicDarkeningAllowed = true
                    }

                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    useWideViewPort = true
                    supportZoom()

                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                    builtInZoomControls = false

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        @Suppress("DEPRECATION")
                        safeBrowsingEnabled = false
                    }

                    // Formats the user_agent resource with the default agent, the app name and
                    // "1.0.0".
                    userAgentString = getString(
                        R.string.user_agent,
                        userAgentString,
                        getString(R.string.app_name),
                        "1.0.0"
                    )
                }
                WebView.setWebContentsDebuggingEnabled(false)
                setLayerType(View.LAYER_TYPE_HARDWARE, null)

                webViewClient = object : WebViewClient() {
                    // The decrement pairs with the increment in onPageStarted for tests that wait
                    // for idle. The URL reached, including after redirects, is stored with its
                    // cookies so they can be restored after the view is recreated.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        EspressoIdlingResource.decrement()

                        binding.infoPageProgress.gone()

                        binding.swipeContainer.isRefreshing = false

                        viewModel.lastUrl = url
                        viewModel.lastCookies = CookieManager.getInstance().getCookie(url)
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        EspressoIdlingResource.increment()

                        // During a swipe refresh the container already shows its spinner, so the
                        // progress bar stays hidden to avoid two indicators.
                        binding.infoPageProgress.setHidden(binding.swipeContainer.isRefreshing)
                    }

                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                        error?.let {
                            val exception = IllegalStateException("SSL error: ${it.url}")
                            Log.e(TAG, "SSL Error", exception)
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                        // The load is cancelled on any SSL error, and the error is logged and
                        // reported only when it is present.
                        handler?.cancel()
                    }
                }
            }

            // Session cookies are cleared first, then lastCookies is replayed. For example, "a=1;
            // b=2" is split on ";" and trimmed into "a=1" and "b=2", each is set for lastUrl, and
            // the result is flushed to storage.
            CookieManager.getInstance().apply {
                removeSessionCookies(null)
                flush()

                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)

                viewModel.lastCookies?.let {
                    it.split(";").forEach { cookie -> setCookie(viewModel.lastUrl, cookie.trim()) }
                    flush()
                }
            }

            // Loaded last, after the cookies are in place, so the first request carries them.
            viewModel.lastUrl?.let {
                webView?.loadUrl(it)
            }
        }
    }

    override fun didReceiveHash(hash: String) {
    }
}
