/*
 * Rebuilds the menu when a user account arrives, with the user-account selector choosing the
 * action; the account value itself is not read.
 */
package com.teldelor.demo.main

import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal class LaunchInitUserAccountHandler(private val model: MainViewModel)  {
    suspend operator fun invoke(userAccount: UserAccount) {
        model.updateMenu { menuItems -> LaunchInitUserAccountMenuSelector(model).invoke(menuItems) }
    }
}
