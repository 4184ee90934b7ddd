package com.teldelor.demo.launch

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.teldelor.demo.app.AppDelegate
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

// Demo Campus's external login page, as the job tests act it out.

/** What the external page does: it signs Anna in at the platform and gets her token. */
fun tokenFromTheLoginPage(): String {
    val body = FormBody.Builder().add("username", "anna@example.org").add("password", "demo123").add("eid", "4").build()
    val reply = OkHttpClient().newCall(Request.Builder().url(AppDelegate.instance.commonSettings.apiUrl + "oauth/authorize").post(body).build()).execute()
    return JSONObject(reply.body!!.string()).getString("token")
}

/** The page's WebView leaving for [url], as the WebView asks its client. */
fun WebView.goTo(url: String) = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
})
