package com.teldelor.demo.ui.webview

import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teldelor.demo.tools.glide.GlideApp
import java.io.FileInputStream
import java.util.Locale

/**
 * WebViewClient that loads the page's images through Glide, so they come from (and are kept in)
 * the app's image disk cache. Other requests, and images Glide cannot get, load as usual.
 */
open class ImageCacheWebViewClient : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        val extension = MimeTypeMap.getFileExtensionFromUrl(url.toString()).lowercase(Locale.ROOT)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (request.method != "GET" || mimeType?.startsWith("image/") != true ||
            (url.scheme != "http" && url.scheme != "https")
        ) {
            return super.shouldInterceptRequest(view, request)
        }
        // Runs on the WebView's loader thread, so waiting for the download here is allowed.
        return try {
            val file = GlideApp.with(view.context.applicationContext)
                .downloadOnly()
                .load(url.toString())
                .submit()
                .get()
            WebResourceResponse(mimeType, null, FileInputStream(file))
        } catch (e: Exception) {
            super.shouldInterceptRequest(view, request)
        }
    }
}
