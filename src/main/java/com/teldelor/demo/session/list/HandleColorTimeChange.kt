package com.teldelor.demo.session.list

internal suspend fun SessionsViewModel.handleColorTimeChange(l: Long) {
    // Only a strictly newer time counts. An equal or older one reports false.
    val isSourceUpdate = colorLastTime < l
    if (isSourceUpdate) {
        colorLastTime = l
        if (listReady) {
            updateDaysListPresence() // need recalc update from here
        }
    }
    onColorSourceUpdate(isSourceUpdate)
}
