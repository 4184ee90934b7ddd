package com.teldelor.demo.barcode.editcontact

// Looks the account id up locally, falling back to the barcode.
internal suspend fun EditContactViewModel.findPersonId(
    accountId: Long,
    barcode: String?
): Long? {
    // The barcode lookup runs only when the id check yields null.
    return getRepository()?.checkAccountId(accountId) ?: barcode?.let { getRepository()?.accountIdByBarcode(it) }
}
