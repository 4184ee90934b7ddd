/*
 * Returns, when called as a function, the AppDelegate instance's update repository, which may be
 * null.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

internal object MeetingRatingViewModelUpdateRepository : () -> RepositoryUpdate?
{
    override fun invoke(): RepositoryUpdate? = AppDelegate.getInstance().updateRepository
}
