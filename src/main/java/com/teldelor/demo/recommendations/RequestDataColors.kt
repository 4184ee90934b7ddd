package com.teldelor.demo.recommendations

/**
 * Handler for emitted timestamps: refreshes colors
 */
private suspend fun RecommendationsViewModel.requestDataColors(timestamp: Long) {
    // The timestamp value is ignored; every emission triggers a refresh.
    updateColors()
}
