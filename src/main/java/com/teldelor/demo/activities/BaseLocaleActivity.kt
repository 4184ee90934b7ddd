package com.teldelor.demo.activities

import android.annotation.SuppressLint
import com.teldelor.demo.app.AppDelegate

/**
 * Base of the app's screens: the toolbar colours and typeface of BaseActivity, and on each resume
 * the app's content language is checked against the device language (a change resets the sync
 * time stamps and reloads the content in the new language).
 */
@SuppressLint("Registered")
open class BaseLocaleActivity : BaseActivity() {

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.updateLocale()
    }
}
