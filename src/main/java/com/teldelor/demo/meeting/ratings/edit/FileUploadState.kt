/*
 * Models each stage of a file upload as a closed set of states, so an exhaustive when must handle
 * every case.
 */
package com.teldelor.demo.meeting.ratings.edit

sealed class FileUploadState {
    /**
     * A singleton holding no data, for when no upload is in progress.
     */
    object None : FileUploadState()
    data class Progress(val progress: Int) : FileUploadState()
    data class Start(val name: String) : FileUploadState()
    data class Success(
        val name: String,
        val fileUrl: String,
        val size: Long,
        val isUpdate: Boolean,
    ) : FileUploadState()

    data class Error(val message: String) : FileUploadState()
}
