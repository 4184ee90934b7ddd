package com.teldelor.demo.launch.login

import android.view.View

/**
 * Click handler of the full login form: login, forgot password, register and the "powered by" link.
 */
interface LoginFullClickInteraction : LoginClickInteraction {
    fun onForgot(view: View)
    fun onRegister(view: View)
    fun onPower(view: View)
}
