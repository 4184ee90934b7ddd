package com.teldelor.demo.barcode

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkScanQR
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.scan.ScanEntity
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ScannedListHelper {

    fun recogniseScannedAccount(
        code: String,
        fileName: String?,
        personParam: Account?,
        deepLink: DeepLinkScanQR?,
        event: Long,
        user: Long,
        token: String,
        repository: DbRepository?,
        callback: (ScanAccountDbModel) -> Unit
    ) {
        CoroutineScope(SupervisorJob()).launch {
            // A passed-in person keeps the raw code. Otherwise the deep link's barcode wins over
            // it.
            var scannedCode = if (personParam == null) deepLink?.barcode ?: code else code
            val scannedAccountId: Long? = if (personParam == null) deepLink?.accountId else personParam.accountId

            // Look up by id first, then by barcode, then by the barcode of an external code
            val recognisedAccount = withContext(Dispatchers.IO) {
                // If the external barcode is missing or has no matching account, the parsed
                // external account is the result. A null repository skips straight to
                // external-code parsing.
                scannedAccountId
                    ?.let { repository?.account(it) }
                    ?: repository?.accountByBarcode(scannedCode)
                    ?: Account.fromExternalCode(scannedCode)?.let { external ->
                        external.account.extBarcode?.let { extBarcode ->
                            scannedCode = extBarcode
                            // Overwriting scannedCode makes the stored scan record the external
                            // barcode instead of the raw scanned text.
                            repository?.accountByBarcode(extBarcode)
                        } ?: external
                    }
            }

            // Built only after the lookup so it picks up any rewritten scannedCode. -1 stands for
            // no known account id. The place and the lead flag are the database's, as the synced
            // copy of the scan has them, so the sync finds and replaces this row.
            val scanAccount = ScanEntity(
                event,
                AppDelegate.getInstance().dbRoom.place ?: 0L,
                user,
                token,
                null,
                ZonedDateTime.now(),
                scannedAccountId ?: -1,
                scannedCode,
                isLead = AppDelegate.getInstance().dbRoom.isLead ?: false,
                uuid = fileName,
            )

            val scanned = ScanAccountDbModel(scanAccount, recognisedAccount, emptyList())

            AppDelegate.getInstance().scanStoreManager.saveNewScan(
                scanned.scan,
                emptyList()
            ) {
                // Hands back the scan the store returns from saving, not the one built here.
                callback(scanned.copy(scan = it))
            }

        }
    }
}
