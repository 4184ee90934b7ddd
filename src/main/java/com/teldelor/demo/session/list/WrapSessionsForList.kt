/*
 * Maps each session one to one, in order, into a FilterItemWrapper carrying the color timestamp
 * and user account, so an empty input yields an empty list.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun wrapSessionsForList(
    list: List<SessionDbModel>,
    timeStamp: Long,
    user: AccountEntity?
): List<FilterItemWrapper<SessionSealed>> {
    return list.map {
        // Placeholder display follows the app config and falls back to true when the config or its
        // flag is null. The config is read again for each session.
        FilterItemWrapper(
            it,
            colorLastTime = timeStamp,
            showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders
                ?: true,
            userAccount = user
        )
    }
}
