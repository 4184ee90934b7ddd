/*
 * Runs updateCustomFieldsItems on the Default dispatcher and suspends until it returns, so
 * building and validating the containers happens off the caller's thread; arguments and result
 * pass through unchanged.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingFormInterface
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateCustomFieldsWithIo(
    list: CopyOnWriteArrayList<RatingFormInterface>,
    validate: Boolean,
    clearErrorForm: RatingFormInterface?,
    colorTime: Long,
    fileTime: Long,
    hasValidErrorResult: Ref.BooleanRef
): List<RatingItemContainer> = withContext(Dispatchers.Default) {
    // The BooleanRef is written on the Default dispatcher, so the caller should read it only after
    // this returns.
    updateCustomFieldsItems(
        list = list,
        validate = validate,
        clearErrorForm = clearErrorForm,
        colorTime = colorTime,
        fileTime = fileTime,
        hasValidErrorResult = hasValidErrorResult,
    )
}
