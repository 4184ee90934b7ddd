/*
 * Tries an automatic login with the given id and token, then calls startDownloadFlow on success or
 * startFlow when anything throws.
 */
package com.teldelor.demo.launch

internal suspend fun LaunchViewModel.startSoftAuth(id: Long?, token: String?, event: Long,) {
    runCatching {
        // A missing id or token skips login but still counts as success.
        if (id == null || token == null) return@runCatching
        val userChecked = autoLoginUser(event, id, token)
        // The checked user is recorded inside the lambda handed to userLogOut.
        appDelegate.userLogOut {
            appDelegate.userLogged(userChecked)
            user = appDelegate.user
        }
    }.onFailure {
        startFlow()
    }.onSuccess {
        startDownloadFlow()
    }
}
