/*
 * Publishes a non-null account, calls updateConnection(false) on a first scan of a non-favorite,
 * then fetches the account's roles.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun EditContactViewModel.personObtainState(account: Account?) {
    if (account == null) return
    _person.value = account
    if (firstRunFromScan && !account.isFavorite) {
        updateConnection(false)
    }
    getAllAccountRoles(account)
}
