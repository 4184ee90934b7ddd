/*
 * Returns the menu pair prepared from the given config and caches it in menuItemsSource; with no
 * config or no prepared menu, the cached pair is returned unchanged.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.menu.ApplicationMenuInterface

internal suspend fun MainViewModel.menuListWithConfig(
    configInternal: Config?
): Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>? {
    val config = configInternal ?: return menuItemsSource
    return config.getPreparedMenu(getAppDelegate())?.also { menuItemsSource = it } ?: menuItemsSource
}
