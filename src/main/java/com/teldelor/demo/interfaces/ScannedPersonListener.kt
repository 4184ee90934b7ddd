package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

/**
 * Receives the answer of the scanned badge confirmation: the badge is dropped or saved.
 */
interface ScannedPersonListener {
    fun onDismissDialog(badge: ScanAccountDbModel)
    fun onSaveBadge(badge: ScanAccountDbModel)
}
