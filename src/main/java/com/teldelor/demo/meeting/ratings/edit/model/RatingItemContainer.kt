package com.teldelor.demo.meeting.ratings.edit.model

/**
 * The auxiliary model for passing an item together with its color and file state times
 */
data class RatingItemContainer(
    val item: RatingFormInterface,
    val colorTime: Long,
    val fileStateTime: Long
)
