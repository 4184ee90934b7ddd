package com.teldelor.demo.app

import net.grandcentrix.tray.AppPreferences as a_2

internal object SharedPreferencesProvider : () -> a_2 {
    /**
     * A new a_2 is built from the application on every invocation.
     */
    override fun invoke() = a_2(EPApplication.epApp)
}
