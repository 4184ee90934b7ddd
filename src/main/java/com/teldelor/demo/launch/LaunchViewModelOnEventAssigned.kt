/*
 * Decides how launch continues once an event is assigned. It may switch to the deep link's account
 * through an auto login, or recheck the saved user's access. On each path progress drops by one,
 * and startFlow then runs.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.app.UserLogoutCallbackContainer
import com.teldelor.demo.deeplinks.DeepLinkUserAuth
import com.teldelor.demo.models.Event

internal suspend fun LaunchViewModel.onEventAssignedFlow(value: Event?, deepLink: DeepLinkUserAuth?) {
    if (value != null) {
        // Outside change-event mode, the checks are skipped when the deep link targets the
        // logged-in account. They are also skipped when both ids are null, such as no deep link
        // and no user.
        if (!changeEventMode && (appDelegate.user?.accountId == (deepLink?.userId))) {
            progress--
            startFlow()
            return
        }

        // Another event than the stored one: log in with the deep link credentials or re-check the saved user
        if (appDelegate.dbRoom.event != null && appDelegate.dbRoom.event != value.id) {
            val userId = deepLink?.userId
            val userToken = deepLink?.userToken
            // Only complete credentials for a different account trigger auto login. The new user
            // is stored inside the logout callback.
            if (userId != null && userToken != null && userId != this.user?.accountId) {
                val loggedUser = autoLoginUser(value.id, userId, userToken)
                appDelegate.userLogOut {
                    appDelegate.userLogged(loggedUser)
                    user = appDelegate.user
                }
                progress--
                startFlow()
                return
            }

            user?.also { savedUser ->
                checkUserAccess(
                    value,
                    UserLogoutCallbackContainer(savedUser.accountId, savedUser.token, appDelegate.dbRoom.event!!),
                )
            }
        }
    }
    progress--
    startFlow()
}
