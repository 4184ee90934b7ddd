package com.teldelor.demo.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Bridge the floor plan pages call (added under the name "Android"). Calls arrive on the bridge
 * thread and are handed to the open methods on the WebView's thread, together with the WebView.
 */
open class WebAppInterface(private val webView: WebView) {

    open fun didPageLoaded(webView: WebView) {}

    open fun didFinishLoadInfo(webView: WebView, param: String) {}

    open fun didTapOnHall(webView: WebView, param: String) {}

    open fun didTapOnStand(webView: WebView, param: String) {}

    @JavascriptInterface
    fun didPageLoaded() {
        webView.post { didPageLoaded(webView) }
    }

    @JavascriptInterface
    fun didFinishLoadInfo(param: String) {
        webView.post { didFinishLoadInfo(webView, param) }
    }

    @JavascriptInterface
    fun didTapOnHall(param: String) {
        webView.post { didTapOnHall(webView, param) }
    }

    @JavascriptInterface
    fun didTapOnStand(param: String) {
        webView.post { didTapOnStand(webView, param) }
    }
}
