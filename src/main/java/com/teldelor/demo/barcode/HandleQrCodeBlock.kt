/*
 * Resolves a scanned code into a barcode string and an optional account. It tries a JSON person
 * payload first, then an external code, whose barcode is looked up in the repository on the
 * model's IO context. If nothing is found, it falls back to an account built from the decoded
 * person.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.withContext

private class HandleQrCodeBlock(
    private val barcode: String,
    private val model: ScannedListViewModel,
) {

    suspend operator fun invoke(): Pair<String, Account?> {
        var personBarcode = barcode
        var account: Account? = null

        // handle person object
        try {
            account = model.personFromJson(barcode).first
            // handle person barcode
            if (account == null) {
                val person = com.teldelor.demo.tools.db.entity.helpers.Account.fromExternalCode(personBarcode)
                if (person != null) {
                    person.account.extBarcode?.let {extBarcode ->
                        personBarcode = extBarcode
                        // The repository is nullable, so a missing repository leaves account null
                        // and the fallback below builds it.
                        account = withContext(model.contextIO) {
                            model.repository?.accountByBarcode(extBarcode)
                        }
                    }

                    if (account == null)
                        account = Account(person.account)
                }
            }
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return Pair(personBarcode, account)
    }
}
