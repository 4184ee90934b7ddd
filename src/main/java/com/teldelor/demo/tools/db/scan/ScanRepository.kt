/*
 * Declares the scan storage contract: blocking methods read and write local scan rows and their
 * products, while the suspend methods store or send a scan and return the resulting ScanEntity.
 */
package com.teldelor.demo.tools.db.scan

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.scanstore.ScanError

interface ScanRepository {

    fun getByScan(rowId: Long): List<Long>

    /**
     * A null result means no local id is returned for this scan.
     */
    fun getLocalScanId(scan: ScanEntity): Long?

    fun insertScan(scan: ScanEntity, products: List<Long>?): Long

    fun deleteById(event: Long, user: Long, ids: List<Long>)

    fun updateLocalScan(scan: ScanEntity)

    fun updateLocalScanState(id: Long, error: ScanError)

    suspend fun storeScan(scan: ScanEntity, products: List<Long>?): ScanEntity

    suspend fun sendScanRequest(scanOriginal: ScanEntity, products: List<Long>?): ScanEntity

    fun updateAccount(scan: ScanEntity.UpdateAccount)

    suspend fun requestAccount(scan: ScanEntity): AccountEntity?
}
