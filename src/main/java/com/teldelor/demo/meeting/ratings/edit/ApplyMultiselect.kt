/*
 * Swaps the chosen options into the named multi-select form on a copy of the view model's field
 * list, then stores that copy and refreshes the fields.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.SelectedOptions
import java.util.concurrent.CopyOnWriteArrayList

internal fun MeetingRatingViewModel.applyMultiselect(formName: String, value: List<SelectedOptions>)
{
    val customFieldsSource = customFieldsSource ?: return
    val copy = CopyOnWriteArrayList(customFieldsSource)
    val index = copy.indexOfFirst { f -> f.name == formName }
    if (index > -1)
    {
        // A matching name whose form is not a multi-select leaves everything unchanged.
        val item = copy[index] as? RatingForm.SelectMulti ?: return
        item.apply {
            copy[index] = item.copy(value = value)
            this@applyMultiselect.customFieldsSource = copy
            updateCustomFields()
        }
    }
}
