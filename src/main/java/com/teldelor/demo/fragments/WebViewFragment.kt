/*
 * Hosts a WebView that is created in code, added to the layout's container, configured, and
 * pointed at the URL kept by the nested WebViewViewModel; when there is no URL, an empty-state
 * text is shown instead. The model starts from the URL in the fragment arguments and, after each
 * finished page, stores that page's URL and cookies. Because the model outlives the view,
 * onViewCreated restores those cookies and reloads the last page. onDestroyView detaches and
 * destroys the WebView and clears the reference.
 */
package com.teldelor.demo.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentInfoPageBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.demo.ui.webview.ImageCacheWebViewClient
import com.teldelor.libraries.utils.extension.setHidden

class WebViewFragment : Fragment() {

	companion object {
		@Suppress("unused")
		const val TAG = "WebViewFragment"
		const val ARGUMENT = "argument menu description"
	}

	private lateinit var binding: FragmentInfoPageBinding
	/**
	 * Null outside the span between onViewCreated and onDestroyView.
	 */
	private var webView: WebView? = null
	private val viewModel: WebViewViewModel by viewModels { WebViewViewModel.Factory(arguments) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentInfoPageBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		setHasOptionsMenu(true)
		return binding.root
	}

	override fun onDestroyView() {
		webView?.let {
			// Swapping in a bare client first stops the custom onPageFinished, which touches
			// binding and the model, from running while the view is torn down.
			it.webViewClient = object : WebViewClient() {}
			it.webChromeClient = null
			it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
			it.clearHistory()
			binding.container.removeView(webView)
			it.destroy()
		}
		webView = null
		super.onDestroyView()
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		WebView.setWebContentsDebuggingEnabled(false)
		webView = LollipopFixedWebView(view.context).apply {
			setBackgroundColor(Color.TRANSPARENT)
			layoutParams = FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT
			)
		}
		// Inserted at child index 1 rather than appended to the container.
		binding.container.addView(webView, 1)
		webView?.let {
			it.settings.apply {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					isAlgorithmicDarkeningAllowed = true
				}
				javaScriptEnabled = true
				domStorageEnabled = true
				loadWithOverviewMode = true
				cacheMode = WebSettings.LOAD_NO_CACHE
				builtInZoomControls = true
				displayZoomControls = false
				useWideViewPort = true
				mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
				// Formats the user_agent resource with the WebView's default agent, the app name
				// and a fixed version string.
				userAgentString = getString(R.string.user_agent,
					userAgentString,
					getString(R.string.app_name),
					"1.0.0"
				)
			}

			it.webViewClient = object: ImageCacheWebViewClient() {
				override fun onPageFinished(view: WebView?, url: String?) {
					binding.infoPageProgress.setHidden(true)
					EspressoIdlingResource.decrement()
					viewModel.lastUrl = url
					// Saved so the page and its cookies can be restored when the view is
					// recreated.
					viewModel.lastCookies = CookieManager.getInstance().getCookie(url)
				}
			}
		}

		CookieManager.getInstance().apply {
			// Session cookies are cleared first; saved cookies are then re-set one by one for
			// lastUrl, e.g. "a=1; b=2" becomes "a=1" and "b=2".
			removeSessionCookies(null /* unused */)
			flush()
			setAcceptCookie(true)
			setAcceptThirdPartyCookies(webView, true)
			viewModel.lastCookies?.let {
				it.split(";").forEach { cookie -> setCookie(viewModel.lastUrl, cookie.trim()) }
				flush()
			}
		}

		// With no URL, progress and WebView are hidden and the empty text shown instead.
		if (viewModel.lastUrl.isNullOrEmpty()) {
			binding.infoPageProgress.setHidden(true)
			webView?.setHidden(true)
			binding.infoPageEmptyText.setHidden(false)
		} else {
			binding.infoPageProgress.indeterminateDrawable.colorFilter =
				PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
			webView?.apply { viewModel.lastUrl?.let { loadUrl(it) } }
		}
	}

	class WebViewViewModel(webUrl: String?): ViewModel() {
		class Factory(private var arguments: Bundle?): ViewModelProvider.Factory {
			override fun <T: ViewModel> create(modelClass: Class<T>): T {
				// The URL comes from the ARGUMENT key; a missing Bundle or key leaves it null,
				// which leads to the empty state.
				val webUrl = arguments?.getString(ARGUMENT)
				if (modelClass.isAssignableFrom(WebViewViewModel::class.java))
					@Suppress("UNCHECKED_CAST")
					return WebViewViewModel(webUrl) as T
				throw IllegalArgumentException("ViewModel Not Found")
			}
		}
		var lastUrl: String? = webUrl
		var lastCookies: String? = null
	}
}
