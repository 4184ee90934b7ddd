package com.teldelor.demo.meeting.ratings.edit.model

import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity

/**
 * A field of a meeting rating form: its input state, validation and the pairs it sends.
 * clearError and validate return copies; callers keep the returned form.
 */
interface RatingFormInterface {
    val name: String?
    val label: String?
    val required: Boolean
    val hasValidateError: Boolean
    val value: Any?

    fun clearError(): RatingFormInterface

    fun validate(): RatingFormInterface

    fun returnData(): List<DataPair>

    /**
     * Takes this field's value from the saved values, matched by name.
     */
    fun valueFrom(fields: List<UserMeetingRatingFieldEntity>)
}
