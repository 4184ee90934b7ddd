/*
 * Rebuilds the menu only when the refresh flag is true.
 */
package com.teldelor.demo.main

internal class LaunchInitMenuRefreshHandler(private val model: MainViewModel)  {
    suspend operator fun invoke(refresh: Boolean) {
        if (refresh) {
            model.updateMenu()
        }
    }
}
