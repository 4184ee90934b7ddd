/*
 * Starts notification counting on the model only when notifications are enabled.
 */
package com.teldelor.demo.main

internal class LaunchInitNotificationsHandler(private val model: MainViewModel)  {
    suspend operator fun invoke(enabledNotifications: Boolean) {
        if (enabledNotifications) {
            model.enableNotificationsCounting()
        }
    }
}
