/*
 * Wraps each rating form in a display container carrying the given colour and file timestamps.
 * With validate set, every form is validated and the shared flag records whether any has an error;
 * otherwise only the form equal to clearErrorForm gets its error cleared.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingFormInterface
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

internal fun updateCustomFieldsItems(
    list: CopyOnWriteArrayList<RatingFormInterface>,
    validate: Boolean,
    clearErrorForm: RatingFormInterface?,
    colorTime: Long,
    fileTime: Long,
    hasValidErrorResult: Ref.BooleanRef
): List<RatingItemContainer>
{
    return list.map { item ->
        var copyForm = item

        if (validate)
        {
            copyForm = copyForm.validate()
            // The flag stays true once set, so a single failing form is enough.
            if (!hasValidErrorResult.element)
            {
                hasValidErrorResult.element = copyForm.hasValidateError
            }
        }
        else if (clearErrorForm == copyForm)
        {
            copyForm = copyForm.clearError()
        }

        RatingItemContainer(
            item = copyForm,
            colorTime = colorTime,
            fileStateTime = fileTime
        )
    }
}
