/*
 * Maps an incoming intent's http or https URI to a deep-link object by delegating to
 * DeepLinkHelper according to the URI path. Any other scheme, a missing URI or an unknown path
 * gives null.
 */
package com.teldelor.demo.deeplinks

import android.content.Intent
import android.net.Uri

import java.util.Locale

class UriToDeepLinkMapper(private val intentHelper: DeepLinkHelper) {
    companion object {
        private const val TAG = "UriToDeepLinkMapper"
    }

    private fun mapWebLink(uri: Uri): DeepLinkParent? {
        // Exact matches are checked first, so "/goto" matches but "/goto/" does not; the event
        // paths match by prefix, so "/events/invite/42" goes to sessionInvite.
        return when(uri.path) {
            "/goto" -> intentHelper.goto(uri)
            "/index/qr" -> intentHelper.indexQR(uri)
            "/oauth/activate" -> intentHelper.activate(uri)
            else -> {
                if (uri.path?.startsWith("/events/invite") == true) {
                    intentHelper.sessionInvite(uri)
                } else if (uri.path?.startsWith("/events/hybrid") == true) {
                    intentHelper.sessionHybrid(uri)
                } else {
                    null
                }
            }
        }
    }

    fun dispatchDeepLinkIntent(intent: Intent): DeepLinkParent? {
        // try to resolve the intent's URI
        val uri = intent.data
        if (uri != null) {
            // The scheme is lowercased so "HTTPS" is accepted as well.
            val scheme: String? = uri.getScheme()?.lowercase(Locale.ENGLISH)
            val host: String? = uri.getHost()?.lowercase(Locale.ENGLISH)

            return when (scheme) {
                "http", "https" -> mapWebLink(uri)
                else -> null
            }
        }

        // An intent without data is not a deep link.
        return null
    }
}
