/*
 * Clears a file field when its icon is tapped. An Error, Progress or Success state resets the
 * value and state, and Progress also cancels the running upload job. In every case the view
 * model's file timestamp is refreshed and custom fields are rebuilt.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import kotlinx.coroutines.cancelAndJoin

internal class FileIconActionHandler (
    private val form: RatingForm.File,
    private val viewModel: MeetingRatingViewModel
) {
    suspend operator fun invoke() {
        when (form.uploadState) {
            is FileUploadState.Error -> {
                form.value = null
                form.uploadState = FileUploadState.None
            }

            is FileUploadState.Progress -> {
                form.value = null
                form.uploadState = FileUploadState.None
                // cancelAndJoin suspends until the job has completed, so the reference is cleared
                // only after the job stops.
                viewModel.uploadJob?.cancelAndJoin()
                viewModel.uploadJob = null
            }

            is FileUploadState.Success -> {
                form.value = null
                form.uploadState = FileUploadState.None
            }

            else -> {}

        }
        viewModel.fileStateTimestamp = System.currentTimeMillis()
        viewModel.updateCustomFields()
    }
}
