/*
 * Hosts one hall floor plan in a WebView inside a RecyclerView row and talks to the page through
 * `javascript:` URLs and a JS bridge named "Android". The WebView is built once the row is posted;
 * the page then reports readiness through the bridge into two LiveData fields, and observers react
 * by pushing hall info and then the stand highlights. `bind` and `updatePayloads` feed the current
 * item and sector lists, deferring work until the page or its data has confirmed loading. `clear`
 * tears the WebView down and forgets the item.
 */
package com.teldelor.demo.floorplan

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.ItemHallPlanBinding
import com.teldelor.demo.ui.WebAppInterface
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

/**
 * Suppresses the lint warning raised by turning JavaScript on in onItemViewReady.
 */
@SuppressLint("SetJavaScriptEnabled")
class HallPlanViewHolder(
    private val binding: ItemHallPlanBinding,
    private val assetLoader: WebViewAssetLoader,
    val onStandSelect: (Int, Long) -> Unit,
    private val onViewReady : (WebView) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Current bound item; read by the observers, so it must be set before they fire.
     */
    private var item: HallPlanItemContainer? = null
    /**
     * Sector highlights that arrived before the page confirmed its data; reset on every bind.
     */
    private var pendingSectors: List<Long>? = null

    var webView: WebView? = null
    private val controlled = ControlledRunner<Unit>()
    /**
     * Non-null once the page reports it has loaded; holds the adapter position at that moment.
     */
    val isLoadedPage = MutableLiveData<Int?>()
    /**
     * Hall id the page confirmed via didFinishLoadInfo; null means the info for the current item
     * is not yet applied.
     */
    val isLoadedData = MutableLiveData<Long?>()

    /**
     * Per-holder hex tag for logs, e.g. the eleventh holder created gets "a".
     */
    val tagId = Integer.toHexString(TagId++)

    init {
        Log.d(TAG, "#$tagId#init")
        // The WebView is created once the item view has been posted to the UI queue
        itemView.post { onItemViewReady() }
    }

    /**
     * Sends the item's data and hall id to the page; `data` is inserted verbatim, so it must
     * already be a valid JS expression.
     */
    private fun fill(container: HallPlanItemContainer) {
        Log.d(TAG, "#$tagId#fill(container.data: \"${container.data}\")")

        Log.d(TAG, "#$tagId#fill() -> action")
        val info = container.data
        val id = container.hall.hall.id

        Log.d(TAG, "#$tagId#javascript: FloorPlan.setInfo($info, $id)")
        webView?.loadUrl("javascript:FloorPlan.setInfo(${container.data}, ${container.hall.hall.id})")
        Log.d(TAG, "#$tagId#controlled.cancelPreviousThenRun finish")
    }

    private fun fillPayload(sectors: List<Long>) {
        Log.d(TAG, "#$tagId#fillPayload(sectors: $sectors)")
        binding.progressBar.gone()

        // joinToString's default ", " separator turns [3, 7] into "[3, 7]", a JS array literal.
        val payload = "[${sectors.joinToString()}]"
        Log.d(TAG, "#$tagId#javascript:FloorPlan.standsHighlight($payload)")
        webView?.loadUrl("javascript:FloorPlan.standsHighlight($payload)")
    }

    /**
     * Builds and configures the WebView, wires the JS bridge and observers, then starts loading
     * the page.
     */
    private fun onItemViewReady() {
        Log.d(TAG, "#$tagId#onItemViewReady()")
        val wv = WebView(itemView.context)
        wv.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        with(wv.settings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isAlgorithmicDarkeningAllowed = true
            }
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            useWideViewPort = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = true
            allowContentAccess = true
        }

        wv.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, urL: String?) {
                Log.d(TAG, "#$tagId#onPageFinished webView, urL $urL")
            }
        }

        // The page calls these methods on the "Android" object to report page load, info load and
        // stand taps.
        wv.addJavascriptInterface(object : WebAppInterface(wv) {
            override fun didFinishLoadInfo(webView: WebView, param: String) {
                Log.d(TAG, "#$tagId#didFinishLoadInfo param: $param")

                try {
                    // The page must pass the hall id as a decimal string; anything else is logged
                    // and ignored.
                    val id = param.toLong()
                    isLoadedData.value = id
                } catch (e: NumberFormatException) {
                    Log.e("WebAppInterface", "#$tagId#wrong param: '$param'", e)
                }
            }

            override fun didPageLoaded(webView: WebView) {
                Log.d(TAG, "#$tagId#didPageLoaded")
                isLoadedPage.value = absoluteAdapterPosition
            }

            override fun didTapOnStand(webView: WebView, param: String) {
                Log.d(TAG, "#$tagId#didTapOnStand webView: $webView, param: $param")
                try {
                    // Skipped when the holder is no longer attached to an adapter position.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onStandSelect.invoke(position, param.toLong())
                    }
                } catch (e: NumberFormatException) {
                    Log.e("WebAppInterface", "#$tagId#wrong param: '$param'", e)
                }
            }

        } as Any, "Android")
        // Index 0 places the WebView beneath the container's other children, such as the progress
        // bar.
        binding.container.addView(wv, 0)

        (binding.root.context as? LifecycleOwner)?.run {

            // Observers are only registered when the root view's context is a LifecycleOwner;
            // otherwise nothing reacts to these values.
            isLoadedPage.observe(this) { isLoaded ->
                Log.d(TAG, "#$tagId#disLoadedPage.observe")
                isLoaded?.run {
                    item?.run {
                        fill(this)
                    }
                }
            }

            isLoadedData.observe(this) { id ->
                Log.d(TAG, "#$tagId#isLoadedData.observe")
                id?.run {
                    // Ignores confirmations for a hall other than the one now bound, e.g. a late
                    // reply after the holder was rebound.
                    if (id == item?.hall?.hall?.id) {
                        item?.run {
                            // Falls back to the item's own selectedSectors when no payload arrived
                            // early.
                            fillPayload(pendingSectors ?: selectedSectors)
                        }
                    }
                }
            }

        }

        val floorPlanInfoHelper = EPApplication.floorPlanInfoHelper

        Log.d(TAG, "#$tagId#loadDataWithBaseURL")
        // A missing html string loads an empty page, so no bridge callbacks would follow.
        wv.loadDataWithBaseURL("file://${floorPlanInfoHelper.baseUrl}", floorPlanInfoHelper.html ?: "", "text/html", "UTF-8", null)

        // The callback receives the WebView before the `webView` field is assigned.
        onViewReady.invoke(wv)
        webView = wv
        Log.d(TAG, "#$tagId#onItemViewReady() finish")
    }

    companion object {
        private val TAG = HallPlanViewHolder::class.java.simpleName

        // Counter giving every holder its own hex tag for log lines
        private var TagId = 0
    }

    fun bind(item: HallPlanItemContainer) {
        val id = item.hall.hall.id
        Log.d(TAG, "#$tagId#bind($id)")

        binding.progressBar.visible()

        this.item = item
        // Early payloads belonged to the previous item and must not be applied to this one.
        pendingSectors = null
        if (isLoadedPage.value != null) {
            // Resetting this routes payloads into pendingSectors until the page confirms the new
            // hall.
            isLoadedData.value = null
            fill(item)
        }
    }

    fun clear() {
        Log.d(TAG, "#$tagId#clear()")

        webView?.run {
            // The bridge and client are detached and the page emptied before destroy, so no
            // further callbacks reach this holder.
            removeJavascriptInterface("Android")
            webViewClient = object : WebViewClient() {}
            loadDataWithBaseURL(null, "", "text/html","utf-8",null)
            clearHistory()
            binding.container.removeView(this)
            destroy()
        }
        webView = null
        item = null
    }

    fun updatePayloads(payloads: List<Any>) {
        Log.d(TAG, "#$tagId#updatePayloads(payloads: $payloads)")

        payloads.forEach {
            val payload = it as? HallPlanAdapter.Payload
            // Before the data is confirmed, the sectors are kept here; the isLoadedData
            // observer applies them later.
            if (payload != null && isLoadedData.value != null) fillPayload(payload.selectedSectors)
            else if (payload != null) pendingSectors = payload.selectedSectors
        }
    }

}
