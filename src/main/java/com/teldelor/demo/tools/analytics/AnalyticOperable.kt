package com.teldelor.demo.tools.analytics

/**
 * Something (a screen or an item) that describes itself for analytics.
 */
interface AnalyticOperable {
    val analyticDescriptionData: AnalyticOperableData
}
