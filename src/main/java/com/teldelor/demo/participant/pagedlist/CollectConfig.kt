/*
 * Stores the latest config as configSource for later recommendation rebuilds.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.models.config.Config

private suspend fun PersonPagedListViewModel.collectConfig(config: Config?) {
   configSource = config
}
