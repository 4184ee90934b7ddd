/*
 * Loads an account's contact container and copies its fields into the view model's state.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun EditContactViewModel.fillContactDetailsState(account: Account) {
    // Elvis binds before &&, so details show only when the config enables GDPR and the account's
    // gdpr flag is set, and a null config gives false.
    val enablePersonInfo = AppDelegate.instance.config?.isEnableGDPR ?: false &&
            account.account.gdpr
    val info = controlledInfoList.cancelPreviousThenRun {
        loadContactContainer(account, enablePersonInfo)
    }

    _socialLinksPersonInfo.value = info.socialLinks
    _messagePersonInfo.value = info.message
    _ownCategoriesPersonInfo.value = info.ownCategories
    _interestCategoriesPersonInfo.value = info.interestCategories
    _companyPersonInfo.value = info.company
    _emailPersonInfo.value = info.email
    _phonePersonInfo.value = info.phone
}
