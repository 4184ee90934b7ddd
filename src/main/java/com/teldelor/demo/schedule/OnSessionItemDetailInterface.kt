package com.teldelor.demo.schedule

import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * Implemented by the schedule pager so its child lists can open the detail of a tapped session or
 * meeting.
 */
interface OnSessionItemDetailInterface {
    fun showModelDetail(model: SessionSealed)
}
