/*
 * Records a finished upload on a file field. It stores the description as the value and sets a
 * Success state, using empty strings for a missing name or URL. It then clears the field's error,
 * stamps the file timestamp and rebuilds custom fields.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.tools.request.frontapi.FileValueDescription

internal class FileUploadSuccessUpdater (
    private val form: RatingForm.File,
    private val fileDescription: FileValueDescription,
    private val viewModel: MeetingRatingViewModel
) {
    operator fun invoke() {
        form.value = fileDescription
        form.uploadState = FileUploadState.Success(
            fileDescription.name ?: "",
            fileDescription.url ?: "",
            fileDescription.size,
            true
        )
        viewModel.clearErrorStatus(form)
        viewModel.fileStateTimestamp = System.currentTimeMillis()
        viewModel.updateCustomFields()
    }
}
