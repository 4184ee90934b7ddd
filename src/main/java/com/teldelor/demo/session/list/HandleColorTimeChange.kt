/*
 * Stores only strictly newer color times, recalculating day presence when the list is ready;
 * onColorSourceUpdate always learns whether it advanced.
 */
package com.teldelor.demo.session.list

internal suspend fun SessionsViewModel.handleColorTimeChange(lastTime: Long) {
    val isSourceUpdate = colorLastTime < lastTime
    if (isSourceUpdate) {
        colorLastTime = lastTime
        if (listReady) {
            updateDaysListPresence() // need recalc update from here
        }
    }
    onColorSourceUpdate(isSourceUpdate)
}
