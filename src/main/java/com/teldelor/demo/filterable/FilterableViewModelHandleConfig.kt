/*
 * Stores the config as the view model's source, then reruns its items-list flow handler.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.models.config.Config

internal suspend fun FilterableViewModel<*>.handleConfig(config: Config) {
    configSource = config
    itemsListFlowHandler()
}
