package com.teldelor.demo.tools.request.socket

import qi.b1_2
import qi.h_2

// One ping tick, run on a background dispatcher
internal suspend fun WSSocketApiService.startTickerPingWork() {
    // Runs a single tick per call; any repetition must come from the caller.
    h_2.g(b1_2.b()) {
        tickerPingTick()
    }
}
