package com.teldelor.demo.tools.scanstore

/**
 * Send state of a stored scan. Rows hold the ordinal (0 = InProgress, a scan still waiting to be
 * sent), so the order of the constants must stay as it is.
 */
enum class ScanError {
    InProgress,
    Success,
    InternetConnection,
    NotFound
}
