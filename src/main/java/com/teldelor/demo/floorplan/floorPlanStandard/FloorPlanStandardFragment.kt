/*
 * Shows the standard floor plan as a local HTML page in a WebView that is created with the
 * fragment's view and torn down with it. When the ViewModel's halls data arrives, the WebView is
 * configured and loaded with the ViewModel's HTML under a file base URL, and a WebViewAssetLoader
 * serves requests from app assets and resources. A JavaScript bridge named Android calls back into
 * the fragment: page load pushes the halls data in, a hall tap opens that hall, and load-finished
 * hides the progress indicator.
 */
package com.teldelor.demo.floorplan.floorPlanStandard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewAssetLoader
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentFloorPlanStandardBinding
import com.teldelor.demo.floorplan.HallPlanActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.ui.WebAppInterface
import com.teldelor.demo.ui.views.LollipopFixedWebView

class FloorPlanStandardFragment : BaseColorableFragment() {

    private val standardViewModel: FloorPlanStandardViewModel by viewModels()
    lateinit var binding: FragmentFloorPlanStandardBinding
    private var webView: LollipopFixedWebView? = null
    private lateinit var assetLoader: WebViewAssetLoader

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setupWebView(webView: WebView, hallsData: String) {
        webView.settings.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isAlgorithmicDarkeningAllowed = true
            }
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = true
            allowContentAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // A request without a URL is left to the WebView. Otherwise the asset loader
                // answers, returning null for paths outside its handlers so the WebView loads them
                // itself.
                request?.url?.let {
                    return assetLoader.shouldInterceptRequest(it)
                }
                return null
            }
        }
        webView.addJavascriptInterface(object : WebAppInterface(webView) {
            override fun didPageLoaded(view: WebView) {
                // Each javascript: URL runs script in the loaded page. The halls data string is
                // inserted verbatim as the argument, then hall 0 is selected and the plan is
                // fitted to the window.
                view.loadUrl("javascript:FloorPlan.setData(" + hallsData + ");")
                view.loadUrl("javascript:FloorPlan.setHall(0);")
                view.loadUrl("javascript:FloorPlan.windowFit();")
            }

            override fun didTapOnHall(view: WebView, param: String) {
                // Drops the first five characters and parses the rest as a hall id, so "abcde42"
                // opens hall 42. A non-numeric remainder or a detached fragment does nothing.
                param.substring(5).toLongOrNull()?.let { hallId ->
                    activity?.let {
                        with(HallPlanActivity) { it.openHall(hallId) }
                    }
                }
            }

            override fun didFinishLoadInfo(view: WebView, param: String) {
                binding.floorPlanProgress.isVisible = false
            }
        }, "Android")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFloorPlanStandardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Blanks the page and history, removes the view from the container, and destroys it only
        // after removal. Nulling the field makes the webView?.let checks skip it afterwards.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.clearHistory()
        binding.container.removeView(webView)
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first.
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("floorplan")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.floorPlanProgress.isVisible = true

        //WebView plan
        webView = LollipopFixedWebView(view.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        // Index 0 places the WebView beneath any other children of the container.
        binding.container.addView(webView, 0)
        assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(
                standardViewModel.baseUrl,
                WebViewAssetLoader.AssetsPathHandler(view.context)
            )
            .addPathHandler(
                standardViewModel.baseUrl,
                WebViewAssetLoader.ResourcesPathHandler(view.context)
            )
            .build()
        // If hallsData is null, nothing loads and the progress indicator stays visible. Each
        // emission reconfigures and reloads the WebView.
        standardViewModel.hallsData?.observe(viewLifecycleOwner) {
            webView?.let { wView ->
                setupWebView(wView, it)
                wView.loadDataWithBaseURL(
                    "file://" + standardViewModel.baseUrl,
                    standardViewModel.html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }


    companion object {
        private val TAG = FloorPlanStandardFragment::class.java.simpleName
    }
}
