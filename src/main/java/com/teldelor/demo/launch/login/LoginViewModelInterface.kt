package com.teldelor.demo.launch.login

import com.teldelor.demo.models.User

/**
 * The host of the login form gets the logged user from it.
 */
interface LoginViewModelInterface {
    fun userLoginSuccess(userJson: User.UserJson)
}
