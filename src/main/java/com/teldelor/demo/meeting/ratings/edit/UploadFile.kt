/*
 * Uploads a chosen file for a file form and mirrors the upload's progress in the form's upload
 * state. Each progress callback stores a percentage. Afterwards, a transport error or
 * server-reported errors become an error state, while the first returned file description goes to
 * fileUploadSuccess. Every state change updates fileStateTimestamp and then calls
 * updateCustomFields.
 */
package com.teldelor.demo.meeting.ratings.edit

import android.net.Uri
import android.util.Log
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.tools.request.frontapi.FrontApiResponse
import com.teldelor.demo.tools.request.frontapi.SendFileDescriptionList
import com.teldelor.demo.tools.utils.FileUtils
import com.teldelor.libraries.utils.networking.Resource
import okhttp3.MediaType

internal suspend fun MeetingRatingViewModel.uploadFile(uri: Uri, mediaType: MediaType, form: RatingForm.File)
{
    // A file that cannot be read is logged, the form is put into an error state, and the
    // upload is abandoned.
    val file = try
    {
        FileUtils.getFileUsingStream(EPApplication.epApp, uri)
    }
    catch (ex: Throwable)
    {
        Log.e("FileUploadTag", "uploadFile# error", ex)
        form.uploadState = FileUploadState.Error(ex.message ?: ex.toString())
        fileStateTimestamp = System.currentTimeMillis()
        updateCustomFields()
        return
    }

    // Without an API client the method returns silently, leaving the upload state as it was.
    val frontApi = frontApi ?: return
    var errorMessage: String? = null

    // Progress is stored as a whole percentage; for example, 512 of 2048 bytes gives 25.
    val response = frontApi.uploadFile(
        userToken,
        userAgent,
        file,
        mediaType,
    ) { progress, total ->
        form.uploadState = FileUploadState.Progress(
            ((progress.toDouble() / total) * 100).toInt()
        )
        fileStateTimestamp = System.currentTimeMillis()
        updateCustomFields()
    }

    when (val status = response?.status)
    {
        is Resource.Status.Error ->
        {
            errorMessage = status.error.message
        }

        Resource.Status.Loading ->
        {
            // nothing
        }

        Resource.Status.Success -> {
            val data = response?.data as? FrontApiResponse<*> ?: return
            if (data.errors != null)
            {
                // Server messages are joined with the default comma separator, and a null message
                // contributes an empty string.
                errorMessage = data.errors.joinToString { it.message ?: "" }
            }
            else
            {
                val data = data.data as? SendFileDescriptionList ?: return
                val file = data.list?.firstOrNull()
                if (file != null)
                {
                    fileUploadSuccess(form, file)
                }
            }
        }

        else -> {}
    }

    // Success, loading and early returns leave errorMessage null, so no error state is set.
    errorMessage?.let { message ->
        form.uploadState = FileUploadState.Error(message)
        fileStateTimestamp = System.currentTimeMillis()
        updateCustomFields()
    }
}
