/*
 * Suspends the caller for delay seconds, so a delay of 3 waits 3000 milliseconds.
 */
package com.teldelor.demo.launch

import kotlinx.coroutines.delay

internal suspend fun LaunchViewModel.countdownDelay() {
    delay(delay * 1000L)
}
