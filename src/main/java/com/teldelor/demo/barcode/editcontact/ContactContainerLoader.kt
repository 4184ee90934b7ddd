/*
 * Builds the contact container on the Default dispatcher and returns it to the suspended caller.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadContactContainer(
    account: Account,
    enablePersonInfo: Boolean
): EditContactViewModel.Container =
    withContext(Dispatchers.Default) { contactContainer(account, enablePersonInfo) }
