/*
 * Fixed user agent string, built on first access with the device's Android release.
 */
package com.teldelor.demo.app

import android.os.Build

val UserAgent: String by lazy {
    "EP/1.0.0 (com.example.eventapp.app1; build:11; Android ${Build.VERSION.RELEASE})"
}
