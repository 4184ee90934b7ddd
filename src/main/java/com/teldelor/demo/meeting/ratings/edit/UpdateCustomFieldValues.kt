/*
 * Publishes the given custom field list as the model's customFieldsValueResult value, replacing
 * any earlier value.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity

internal fun updateCustomFieldValues(model: MeetingRatingViewModel, fields: List<UserMeetingRatingFieldEntity>) {
    model.customFieldsValueResult.value = fields
}
