package com.teldelor.demo.launch.login

import android.view.View

/**
 * Click handler of the login button in the login layouts.
 */
interface LoginClickInteraction {
    fun onLogin(view: View)
}
