/*
 * Picks the menu action to open when the menu is rebuilt after a user account update. It keeps the
 * same order as the launch selector: the deeplink action first, then fromNotification with the
 * model's five pending notification fields. Last comes menuStartSelected over the given items with
 * the requested menu and type. Only the log message differs, which separates the two paths in the
 * logs.
 */
package com.teldelor.demo.main

import android.util.Log
import com.teldelor.demo.models.menu.ApplicationMenuInterface

internal class LaunchInitUserAccountMenuSelector(private val model: MainViewModel) {
    // Deeplink wins, then a pending notification, then the configured start menu.
    suspend operator fun invoke(menuItems: List<ApplicationMenuInterface>): MenuActionContainer? {
        val fromDeeplink = model.fromDeeplink()
        if (fromDeeplink != null) {
            val bundle = fromDeeplink.navData.bundle
            Log.i(MainViewModel.TAG, "#userAccountState#updateMenu# fromDeeplink# bundle: $bundle")
            return fromDeeplink
        }

        val meetingFromNotification = model.meetingFromNotification
        val meetingIdRatingFromNotification = model.meetingIdRatingFromNotification
        val chatMessageFromNotification = model.chatMessageFromNotification
        val personFromNotification = model.personFromNotification
        val sessionFromNotification = model.sessionFromNotification

        // Returns null only when both the notification action and the start menu selection are
        // null.
        return model.fromNotification(
            meetingFromNotification,
            meetingIdRatingFromNotification,
            chatMessageFromNotification,
            personFromNotification,
            sessionFromNotification
        ) ?: model.menuStartSelected(menuItems, model.paramMenuToSelect, model.paramMenuTypeToSelect)
    }
}
