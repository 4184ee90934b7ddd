/*
 * Pairs a scan's id with the ScanError value that reports its send progress.
 */
package com.teldelor.demo.tools.scanstore

data class UpdateScanSendState(val id: Long, val sendProgress: ScanError)
