/*
 * Reified helpers that build an explicit Intent for activity type T, let the caller adjust it in
 * the init block, and then start it with optional launch options from a Context, a Fragment or an
 * Activity.
 */
package com.teldelor.libraries.utils.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

@SuppressLint("ObsoleteSdkInt")
inline fun <reified T : Activity> Context.launchActivity(bundle: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, bundle)
}

inline fun <reified T : Activity> Fragment.launchActivity(bundle: Bundle? = null, init: Intent.() -> Unit = {}) {
    // When the fragment is not attached, its context is null and nothing is launched.
    context?.let {
        val intent = newIntent<T>(it)
        intent.init()
        startActivity(intent, bundle)
    }
}

@SuppressLint("ObsoleteSdkInt")
inline fun <reified T : Activity> Activity.launchActivity(requestCode: Int = -1, bundle: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode, bundle)
}

inline fun <reified T : Activity> newIntent(context: Context): Intent = Intent(context, T::class.java)
