/*
 * Marks the given meeting's status as cancelled through the user meeting DAO.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate

fun RepositoryUpdate.cancelMeetingStatus(meeting: Long) {
    db.userMeetingDAO().updateStatus(UserMeetingStatusUpdate(meeting, MeetingStatus.Cancelled))
}
