/*
 * Bridges page hash changes to a Kotlin listener. addJSInterface registers an instance under the
 * editJS name, and activate injects a handler that calls doStuff with location.hash on each
 * hashchange.
 */
package com.teldelor.demo.fragments

import android.webkit.JavascriptInterface
import android.webkit.WebView

class EditHashJS(private val hashList: List<String>, private val listener: OnReceiveHash?) {

    companion object {
        private const val JS_OBJECT = "editJS"

        fun activate(webView: WebView?) {
            webView?.loadUrl("javascript:(window.onhashchange = function() { $JS_OBJECT.doStuff(location.hash); })()")
        }

        fun addJSInterface(
            webView: WebView?,
            hashList: List<String>,
            listener: OnReceiveHash?
        ) {
            webView?.addJavascriptInterface(
                EditHashJS(hashList, listener),
                JS_OBJECT
            )
        }
    }

    interface OnReceiveHash {
        fun didReceiveHash(hash: String)
    }

    private var once = true

    @Suppress("unused")
    @JavascriptInterface
    fun doStuff(hash: String) {
        // Only the first hash found in hashList is reported. After that, once stays false and
        // later matches on this instance are ignored.
        if (once && hashList.contains(hash)) {
            once = false
            listener?.didReceiveHash(hash)
        }
    }
}
