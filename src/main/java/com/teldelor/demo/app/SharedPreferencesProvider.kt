package com.teldelor.demo.app

import net.grandcentrix.tray.AppPreferences

internal object SharedPreferencesProvider : () -> AppPreferences {
    /**
     * A new AppPreferences is built from the application on every invocation.
     */
    override fun invoke() = AppPreferences(EPApplication.epApp)
}
