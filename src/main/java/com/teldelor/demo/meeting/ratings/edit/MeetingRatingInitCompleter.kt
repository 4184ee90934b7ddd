/*
 * Finishes initialization. A non-null list becomes the custom source, and a separate mutable copy
 * becomes the fields source, before fields are rebuilt. In every case the init job is cancelled
 * and progress is hidden.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingFormInterface

internal class MeetingRatingInitCompleter(private val viewModel: MeetingRatingViewModel) {
    operator fun invoke(list: List<RatingFormInterface>?) {
        list?.let {
            viewModel.customFieldsSource = it
            viewModel.fieldsSource = it.toMutableList()
            viewModel.updateCustomFields()
        }
        viewModel.initializeJob?.cancel()
        viewModel.initializeJob = null
        viewModel._progress.value = false
    }

}
