package com.teldelor.demo.tools.analytics.socket

/**
 * A screen whose time on screen is recorded; a null name records nothing.
 */
interface AnalyticsTimingInfoInterface {
    val timingAnalyticName: String?
}
