/*
 * Shows a custom info page: the view model's info supplies a title and an HTML body, which are
 * wrapped in a fixed HTML shell and loaded into a WebView, and an optional background image is
 * loaded behind it with Glide. onViewCreated builds and configures the WebView, attaches a client
 * that hides progress, scrolls to a requested anchor and sends link navigations to an external
 * browser, then calls reloadView and collects the progress flow. The webView field is shared by
 * onViewCreated, reloadView and onDestroyView. onDestroyView tears the WebView down and nulls the
 * field, so later safe calls on it do nothing.
 */
package com.teldelor.demo.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentInfoPageBinding
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.ui.views.LollipopFixedWebView
import com.teldelor.demo.ui.webview.ImageCacheWebViewClient
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class FullInfoPageFragment : BaseColorableFragment() {

    companion object {
        const val ARG_MENU_DESCRIPTION = "argument menu description"
        const val ARG_LINK_ANCHOR = "argument link anchor"

        /**
         * Builds the fragment arguments under the two ARG keys; the anchor may be null. The view
         * model factory receives these same arguments.
         */
        fun bundleForPage(info: CustomBlockMenuDescription, anchor: String?) = bundleOf(
            ARG_MENU_DESCRIPTION bundleTo info,
            ARG_LINK_ANCHOR bundleTo anchor
        )

        private val TAG = FullInfoPageFragment::class.java.simpleName

        private const val H1_TAG_OPEN = "<h1>"
        private const val H1_TAG_CLOSE = "</h1>"
        /**
         * START_WEB and WEB_RIGHT wrap the generated body. The viewport meta fixes the scale at
         * 1.0 and turns off user scaling.
         */
        private const val START_WEB = """
<!doctype html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0">
    <meta http-equiv="X-UA-Compatible" content="ie=edge">
    <link href="https://fonts.googleapis.com/css2?family=Lato:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap" rel="stylesheet"/>
    <title>Document</title>
</head>
<body>
        """
        private const val WEB_RIGHT = """
</body></html>
"""
    }

    private val viewModel: FullInfoPageViewModel by viewModels {
        FullInfoPageViewModel.Factory(arguments)
    }

    private val webPrefix by lazy { getString(R.string.web_page_prefix) }
    private val webSuffix by lazy { getString(R.string.web_page_suffix) }
    lateinit var binding: FragmentInfoPageBinding

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every use goes through a safe call.
     */
    private var webView: WebView? = null

    private val hostForLocal by lazy {
        AppDelegate.instance.event
            ?.webUrl
            ?.let { Uri.parse(it) }
            ?.host
    }

    private fun reloadView() {
        // With neither content nor title, no page is loaded and onPageFinished never runs, so
        // progress has to be hidden here.
        if (viewModel.info?.content.isNullOrEmpty() && viewModel.info?.title.isNullOrEmpty()) {
            viewModel.showProgress(false)
            binding.infoPageEmptyText.visible()
            return
        } else binding.backgroundImage.invisible()
        // The first check passes when info is null, so this return covers that case.
        val info = viewModel.info ?: return
        binding.infoPageEmptyText.gone()
        var site = (info.content ?: "")
        // The title is URL-decoded and then HTML-escaped so it renders as text, e.g. "A%26B" ->
        // "A&B" -> "<h1>A&amp;B</h1>".
        val titleTag = if (info.title.isNullOrEmpty()) "" else H1_TAG_OPEN + TextUtils.htmlEncode(Uri.decode(info.title)) + H1_TAG_CLOSE

        // Example: title "T" and content "<p>x</p>" give "<h1>T</h1><p>x</p>"; empty content gives
        // only the title tag.
        site = if (site.isNotEmpty()) (titleTag + site) else titleTag
        val html = START_WEB + site + WEB_RIGHT

        // A color of 0 is fully transparent, so the background image shows through when
        // enableBgColor is false.
        webView?.setBackgroundColor(if (info.enableBgColor) info.backgroundColor else 0)
        // A null mime type lets WebView treat the data as text/html. A null base URL leaves
        // relative links in the content without a base.
        webView?.loadDataWithBaseURL(null, html, null, "UTF-8", null)
        // Without an image URL the background image stays hidden.
        val imageUrl = info.imageUrl ?: return
        binding.backgroundImage.invisible()
        GlideApp.with(this)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.backgroundImage.setImageDrawable(resource)
                    binding.backgroundImage.visible()
                    // Returning false lets Glide go on and set the drawable into the target as
                    // well.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.backgroundImage.invisible()
                    return false
                }
            })
            .into(binding.backgroundImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoPageBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * The client is replaced first so that late callbacks no longer touch the fragment, the view
     * model or requireActivity. The view is then blanked, detached from the container and
     * destroyed before the field is cleared.
     */
    override fun onDestroyView() {
        webView?.apply {
            webViewClient = object : WebViewClient() {}
            webChromeClient = null
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            binding.scrollContainer.removeView(this)
            destroy()
        }
        webView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Example: the title "About" gives "custom_page_About"; with no title the name is
        // "custom_page".
        val screenName = viewModel.info?.title?.let { "custom_page_$it"} ?: "custom_page"

        AppDelegate.instance.analyticManager.sendTimingAnalytic(screenName)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView is created in code and fills scrollContainer. Its own scrollbars, fading
        // edges, overscroll and nested scrolling are all turned off.
        val webView = LollipopFixedWebView(view.context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            isHorizontalFadingEdgeEnabled = false
            isVerticalFadingEdgeEnabled = false
            setBackgroundColor(Color.TRANSPARENT)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding.scrollContainer.addView(webView)
        webView.settings.apply {
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false

            // Allows http subresources to load alongside https ones.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            // R.string.user_agent is formatted with the default agent string, the app name and
            // "1.0.0" as its arguments.
            userAgentString = getString(R.string.user_agent, userAgentString, getString(R.string.app_name), "1.0.0")

            // isAlgorithmicDarkeningAllowed exists only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                isAlgorithmicDarkeningAllowed = true

            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        webView.webViewClient = object : ImageCacheWebViewClient() {
            // This decrement pairs with the increment in onPageStarted, so Espresso tests wait
            // until the page has loaded.
            override fun onPageFinished(view: WebView?, url: String?) {
                EspressoIdlingResource.decrement()
                viewModel.showProgress(false)
                // JSONObject.quote turns the anchor into a quoted, escaped JavaScript string, e.g.
                // a"b becomes "a\"b", so it cannot end the script early.
                val anchor = viewModel.anchorEvent.infoOrNull
                if (anchor != null) {
                    // Scroll the loaded page to the requested anchor element
                    view?.evaluateJavascript("document.getElementById(${JSONObject.quote(anchor.toString())}).scrollIntoView()", null)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                EspressoIdlingResource.increment()
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the WebView from navigating, so links open only in the
                // browser. This overload serves API levels below N; the request-based one below
                // serves N and up.
                url?.let { Uri.parse(it) }.openInBrowser(requireActivity())
                return true
            }

            @RequiresApi(android.os.Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url.openInBrowser(requireActivity())
                return true
            }

        }

        // Assigned before reloadView, which loads content through this field.
        this.webView = webView

        binding.infoPageProgress.apply {
            // Tints the indeterminate spinner with ColorManager.color4.
            indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        }
        reloadView()
        // Collects progress only while the view is at least started and stops when the view
        // lifecycle ends; true shows the spinner and false hides it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progress
                .onEach { on -> binding.infoPageProgress.setHidden(!on) }
                .launchIn(this)
        }
    }
}
