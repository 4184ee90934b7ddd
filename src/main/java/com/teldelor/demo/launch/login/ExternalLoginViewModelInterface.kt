package com.teldelor.demo.launch.login

/**
 * The host of the external (web) login gets the user JSON the login page hands back.
 */
interface ExternalLoginViewModelInterface {
    fun loginSuccess(userJson: String)
}
