/*
 * Stores an incoming notifications count as the Notifications menu badge on the model, then
 * rebuilds the menu if a menu source exists.
 */
package com.teldelor.demo.main

import android.util.Log
import com.teldelor.demo.models.menu.ApplicationMenuType

internal class EnableNotificationsCountingCollector(private val model: MainViewModel)  {
    suspend operator fun invoke(count: Int) {
        Log.d(MainViewModel.TAG, "notifications count: $count")

        model.menuBadges[ApplicationMenuType.Notifications] = count

        // Without a menu source, the count is only stored.
        if (model.menuItemsSource != null) {
            model.updateMenu()
        }
    }
}
