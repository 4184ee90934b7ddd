package com.teldelor.demo.tools.scanstore

/**
 * Receives the errors ScanStoreManager catches while storing and sending scans.
 */
interface ExceptionListener {
    fun onException(throwable: Throwable)
}
