/*
 * Stores a check-in relation linking the given id to the response's success value converted to
 * Long; a null success throws.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.request.networking.response.CheckinResponse

fun RepositoryUpdate.insertCheckin(id: Long, response: CheckinResponse) {

    db.userMeetingCheckinDAO().insert(
        UserMeetingCheckinRelationEntity(
            id,
            response.success!!.toLong()
        )
    )

}
