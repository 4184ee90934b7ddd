/*
 * Invoking this object reads the update repository from AppDelegate.instance on every call,
 * returning null whenever that property is null.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

internal object MeetingProfileUpdateRepository : () -> RepositoryUpdate? {
    override fun invoke(): RepositoryUpdate? {
        return AppDelegate.instance.updateRepository
    }

}
