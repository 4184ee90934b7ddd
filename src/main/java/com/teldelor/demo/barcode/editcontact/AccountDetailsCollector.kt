/*
 * Forwards each received account to the view model, which fills in its contact details.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.Account

class AccountDetailsCollector(private val model: EditContactViewModel) {
    suspend operator fun invoke(account: Account) {
        model.fillContactDetails(account)
    }
}
