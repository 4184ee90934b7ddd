package com.teldelor.demo.content

/**
 * The download progress of a content item, stored by name (Converters.fromDownloadState).
 */
enum class DownloadState {
    NoDownload,
    InProgress,
    SuccessDownload,
    FailDownload
}
