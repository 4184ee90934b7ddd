/*
 * Hosts an external login page in a WebView built at runtime and watches its navigations to detect
 * when login has finished. The nested view model, created by its factory from the fragment
 * arguments, holds the start URL, the front URI, a registration URL derived from it, and the last
 * finished URL, so a recreated view reopens the same page. Each navigation runs through the
 * client's shouldOverrideUrlLoading into checkUrl and then handleLoginDone, which either opens
 * registration for an inactive account or hands the credentials to the hosting context.
 * onDestroyView tears the WebView down, and clearing the view model wipes all WebView cookies.
 */
package com.teldelor.demo.launch.login

import android.annotation.SuppressLint
import android.content.Context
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
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentLoginExternalBinding
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperable
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fragment with a WebView used for external login
 *
 * The hosting activity implements [ExternalLoginViewModelInterface] to receive the login result.
 */

class ExternalLoginFragment : Fragment(), LoginFragmentInterface, AnalyticsTimingInfoInterface,
    AnalyticOperable {

    private lateinit var binding: FragmentLoginExternalBinding
    private var webView: WebView? = null
    override val timingAnalyticName = "external login"

    companion object {
        private val TAG = ExternalLoginFragment::class.java.simpleName
        /**
         * Argument keys are prefixed with the class simple name; newInstance writes them and the
         * view model factory reads them back.
         */
        private val ArgExternalUrl = TAG + ".external.url"
        private val ArgWebUrl = TAG + ".web.url"

        /**
         * webUrl may be null, in which case frontUri, registerUrlString and all front-host
         * interception are absent.
         */
        fun newInstance(loginUrl: String, webUrl: String?) = ExternalLoginFragment().apply {
            arguments = bundleOf(
                bundleTo(ArgExternalUrl, loginUrl),
                bundleTo(ArgWebUrl, webUrl)
            )
        }
    }

    /**
     * Outlives view recreation, so lastUrl is what lets a rebuilt WebView return to the page the
     * user was on.
     */
    class ExternalLoginViewModel(startUrl: String?, frontUri: Uri?) : ViewModel() {
        var lastUrl: String? = startUrl
        val startUrl = startUrl
        val frontUri = frontUri
        /**
         * Keeps the front scheme and host and appends a path and query, so a front URI with path
         * /app yields /app/index/registration?application=true.
         */
        val registerUrlString = frontUri?.buildUpon()?.appendEncodedPath("index/registration")
            ?.appendQueryParameter("application", "true")
            ?.build()
            ?.toString()

        /**
         * Runs the cookie wipe in its own IO scope rather than the view model's, so the work is
         * not cancelled when the model is cleared.
         */
        override fun onCleared() {
            // Drop the cookies left by the external login session
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            }
            super.onCleared()
        }

        class Factory(private val arguments: Bundle?) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Without the external URL argument no model is built and error throws
                // IllegalStateException.
                arguments?.getString(ArgExternalUrl)?.let {
                    val model = ExternalLoginViewModel(
                        it,
                        arguments?.getString(ArgWebUrl)?.let { Uri.parse(it) }
                    )
                    // The model is constructed before the class check, so a wrong class is
                    // rejected only after construction.
                    if (!modelClass.isAssignableFrom(ExternalLoginViewModel::class.java)) {
                        throw IllegalArgumentException("ViewModel Not Found")
                    }
                    return model as T
                }
                error("Missed external login")
            }
        }
    }

    private val viewModel by viewModels<ExternalLoginViewModel> {
        ExternalLoginViewModel.Factory(arguments)
    }

    /**
     * Returns true to consume the navigation and false to let the WebView load it. Only URLs whose
     * host equals the front host are considered.
     */
    private fun checkUrl(uri: Uri): Boolean {
        if (uri.host == viewModel.frontUri?.host) {
            when (uri.scheme) {
                viewModel.frontUri?.scheme -> {
                    val path = uri.path
                    // On the front scheme only the login-done path is handled; every other path
                    // loads normally.
                    return when (path) {
                        "/index/loginAppDone" -> handleLoginDone(uri = uri)
                        else -> false
                    }
                }

                // "auth" scheme restarts the login flow from the start url
                "auth" -> {
                    // If startUrl is null the let block is skipped and execution falls through to
                    // return false.
                    viewModel.startUrl?.let { extUrl ->
                        webView?.loadUrl(extUrl)
                        return true
                    }
                }

                else -> {}
            }
        }
        return false
    }

    /**
     * Both user_id and access_token must be present, otherwise false is returned and the URL loads
     * normally. getBooleanQueryParameter treats a missing value as the default false, and "false"
     * or "0" as false.
     */
    private fun handleLoginDone(uri: Uri): Boolean {
        val userId = uri.getQueryParameter("user_id")
        val accessToken = uri.getQueryParameter("access_token")
        if (userId != null && accessToken != null) {
            val inactive = uri.getBooleanQueryParameter("account_inactive", false)
            val registerSuccess = uri.getBooleanQueryParameter("reg_success", false)
            // An inactive account is redirected to registration and the result is still consumed;
            // the success payload is built only for an active account, so its inactive field is
            // always false there.
            if (inactive) {
                viewModel.registerUrlString?.let {
                    webView?.loadUrl(it)
                }
            } else {
                (context as? ExternalLoginViewModelInterface)?.loginSuccess("{'id'='$userId', 'token'='$accessToken', 'inactive'=$inactive,'register_success'=$registerSuccess}")
            }
            return true
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resizing the window for the soft keyboard lets the web form stay visible while typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        (activity as? LaunchColorizeListener)?.colorize(
            listOf(
                ColorManager.color1,
                ColorManager.color3,
                ColorManager.color6
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned here, so the WebView callbacks and onDestroyView depend
        // on this having run.
        binding = FragmentLoginExternalBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // The empty client stops callbacks that touch binding and the view model, then the page is
        // blanked, history cleared, and the view detached before destroy.
        webView?.apply {
            webViewClient = object : WebViewClient() {}
            webChromeClient = null
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            binding.container.removeView(webView)
            destroy()
        }
        webView = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays visible until the first onPageFinished hides it.
        binding.progressBarExtLogin.visible()
        webView = LollipopFixedWebView(view.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Index 0 puts the WebView first in the container, so later children such as the
            // progress bar draw above it.
            binding.container.addView(this, 0)
            val webSettings = settings
            webSettings.domStorageEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                webSettings.setAlgorithmicDarkeningAllowed(true)
            }
            webSettings.javaScriptEnabled = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.useWideViewPort = true
            // The user agent resource is formatted with the default agent, the app name and a
            // fixed version string.
            webSettings.userAgentString =
                getString(
                    R.string.user_agent,
                    webSettings.userAgentString,
                    getString(R.string.app_name),
                    "1.0.0"
                )
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // A null request or URL is not intercepted.
                    request?.url?.let {
                        return checkUrl(it)
                    }
                    return false
                }

                override fun onReceivedSslError(
                    view: WebView?, handler: SslErrorHandler?, e: SslError?
                ) {
                    Log.e(TAG, "onReceivedSslError: ${e ?: ""}")
                    showSslErrorDialog(handler, e)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Each page start raises the Espresso idling counter and onPageFinished lowers
                    // it, so tests wait while a page is loading.
                    EspressoIdlingResource.increment()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBarExtLogin.gone()
                    EspressoIdlingResource.decrement()
                    // Stored in the view model so a recreated view reloads this page instead of
                    // the start URL.
                    viewModel.lastUrl = url
                }
            }
        }

        WebView.setWebContentsDebuggingEnabled(false)
        // Third-party cookie acceptance is tied to this WebView instance, so it is set only after
        // webView has been assigned.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().apply {
            acceptCookie()
            setAcceptThirdPartyCookies(webView, true)
        }
        // Starts as startUrl; on recreation it is the last finished page.
        viewModel.lastUrl?.let {
            webView?.loadUrl(it)
        }
        binding.progressBarExtLogin.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                ColorManager.color4,
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    private fun showSslErrorDialog(handler: SslErrorHandler?, e: SslError?) {
        // The load is cancelled before the dialog appears, so dismissing the dialog never resumes
        // it.
        handler?.cancel()
        // No dialog is shown when the fragment is detached.
        context?.let { context ->
            val errorString = when (e?.primaryError) {
                // Known primary errors get a specific message; null or unknown codes fall back to
                // the generic certificate error.
                SslError.SSL_EXPIRED -> R.string.certificate_expired
                SslError.SSL_IDMISMATCH -> R.string.certificate_hostanme_mismatch
                SslError.SSL_NOTYETVALID -> R.string.certificate_not_yet_valid
                SslError.SSL_UNTRUSTED -> R.string.certificate_not_trusted
                else -> R.string.certificate_error
            }
            val text = getString(errorString)
            AlertDialog.Builder(context)
                .setTitle(R.string.certificate_errot_title)
                .setMessage(text)
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .create().show()
        }
    }

    /**
     * Built once on first access and identifies this screen as the external login object type with
     * an empty extra field.
     */
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(
            AnalyticObjectType.ExternalLogin,
            ""
        )
    }
}
