/*
 * Toggles a session's favorite flag through the app-wide update repository and ignores the result;
 * a restricted session instead emits its restriction message as an error event.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal suspend fun SessionsListViewModel.changeFavoriteTask(session: SessionDbModel) {
    if(session.accessRestrictionMessage == null) {
        session.changeFavorite(
            !session.isFavorite,
            AppDelegate.instance.updateRepository,
            { _, _ -> }
        )
    } else {
        _errorMessageStringRes.value = SingleEventInfo(session.accessRestrictionMessage!!)
    }
}
