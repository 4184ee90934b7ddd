/*
 * Forwards a loaded SessionDbModel to the activity's fillViews; it takes no other action on load.
 */
package com.teldelor.demo.session

import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal class SessionLoadedHandler(private val activity: SessionProfileActivity) {

    operator fun invoke(session: SessionDbModel) = activity.fillViews(session)
}
