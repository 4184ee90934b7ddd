/*
 * Maps raw sessions into display items and hands them to update.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal suspend fun SessionsViewModel.updateSessionItems(list: List<SessionSealed>) {
    val map = mapItemsList(list)
    update(map)
}
