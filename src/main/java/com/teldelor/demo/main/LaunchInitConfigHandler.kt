/*
 * Applies a non-null config to the model and caches it. If its colors differ from the previous
 * cache, it stamps a new menu color signature. It then rebuilds the menu with the launch selector.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.config.Config

internal class LaunchInitConfigHandler(private val model: MainViewModel)  {
    suspend operator fun invoke(config: Config?) {
        config?.let {
            model.config = it
            if (!it.isEqualsColors(model.configCache)) {
                // The current time in milliseconds gives each color change a fresh signature.
                model.menuColorSignature = System.currentTimeMillis()
            }
            synchronized(model) {
                model.configCache = it
            }
            
            model.updateMenu { menuItems -> LaunchInitMenuSelector(model).invoke(menuItems) }
        }
    }
}
