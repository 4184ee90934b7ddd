/*
 * Returns a new list in which each wrapped session is copied with one shared color timestamp and
 * account, which may be null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun coloredItems(
    sourceItemsList: List<FilterItemWrapper<SessionSealed>>,
    colorTime: Long,
    user: AccountEntity?,
) = sourceItemsList.map {
    it.copy(
        colorLastTime = colorTime,
        userAccount = user,
    )
}
