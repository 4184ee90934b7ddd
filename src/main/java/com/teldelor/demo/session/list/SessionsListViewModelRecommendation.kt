/*
 * Copies each wrapped session with the given color time and user account, leaving the source list
 * unchanged; a null list gives null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal fun applyRecommendationColors(
    source: List<FilterItemWrapper<SessionDbModel>>?,
    colorTime: Long,
    user: AccountEntity?
) = source?.map {
    it.copy(
        colorLastTime = colorTime,
        userAccount = user
    )
}
