/*
 * Wraps each session for the filtered list. Every wrapper shares one read of the account, the
 * colorLastTime value, and a placeholder flag that defaults to true when no config is loaded.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun SessionsViewModel.mapItemsList(list: List<SessionSealed>): List<FilterItemWrapper<SessionSealed>> {
    val account = userAccount
    return list.map {
        FilterItemWrapper(
            item = it,
            colorLastTime = colorLastTime,
            showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true,
            userAccount = account
        )
    }
}
