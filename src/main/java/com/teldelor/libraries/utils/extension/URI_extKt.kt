package com.teldelor.libraries.utils.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Returns false only for a null receiver. When no activity handles the intent, the exception is
 * swallowed and true is still returned.
 */
fun Uri?.openInBrowser(context: Context): Boolean {
    var uri = this ?: return false
    if (uri.scheme.isNullOrEmpty()) uri = Uri.parse("https://$uri")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.resolveActivity(context.packageManager)
    try {
        context.startActivity(intent, null)
    }catch(e: ActivityNotFoundException) {
        //ignore
    }
    return true
}

fun Uri?.openInIntent(context: Context) {
    var uri = this ?: return
    if (uri.scheme.isNullOrEmpty()) uri = Uri.parse("https://$uri")
    val intent = Intent(Intent.ACTION_VIEW)
        .setData(uri)
    // The launch is skipped when no activity resolves, so nothing is thrown and the caller gets no
    // result.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent, null)
    }
}
