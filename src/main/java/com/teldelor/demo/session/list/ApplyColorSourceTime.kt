/*
 * Stores a newer color timestamp, refreshes day presence if the list is ready, and always reports
 * whether it advanced.
 */
package com.teldelor.demo.session.list

internal suspend fun OnDemandListViewModel.applyColorSourceTime(lastTime: Long) {
    val shouldUpdateFilter = colorLastTime < lastTime
    if (shouldUpdateFilter) {
        colorLastTime = lastTime
        if (listReady) {
            updateDaysListPresence()
        }
    }
    onColorSourceUpdate(shouldUpdateFilter)
}
