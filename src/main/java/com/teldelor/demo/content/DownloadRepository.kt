package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.extension.map
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Process-wide singleton (private constructor, one shared instance) whose coroutines run on the
 * Main dispatcher, so every callback passed to its launch-based methods runs on the main thread,
 * while DownloadManager work is moved to Default or IO with withContext.
 */
class DownloadRepository private constructor(): CoroutineScope by (CoroutineScope(Dispatchers.Main)) {

    companion object {
        private const val TAG = "DownloadRepository"
        /**
         * Created once, when the companion object is first initialised; all callers share its
         * DownloadManager reference and its mediator LiveData.
         */
        val instance = DownloadRepository()
    }

    /**
     * One row from the system download table, read in updateItemsStatus; uri is the remote source
     * used to match content by URL, and localUrl is null when the row has no local file yet.
     */
    data class ContentDownloaded(
        val uri: String,
        val downloadId: Long,
        val localUrl: String?,
        val status: Int,
        val reason: Int
    )

    /**
     * Logs any exception that reaches this handler together with the coroutine context, under TAG.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "context: $context", exception)
        }
    }

    /**
     * Obtained from the application context; if the cast yields null, every method below quietly
     * produces null results: nothing is enqueued, removed or queried.
     */
    private var downloadManager: DownloadManager? =
        EPApplication.epApp.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

    /**
     * Returns without launching when the content has no download id or a negative one; failed
     * downloads are given -1 in updateDownloadStatus, so they are skipped here.
     */
    fun cancelDownload(model: ContentDetail, callback: () -> Unit) {
        val downloadId = model.content.downloadId?.takeIf { it >= 0 } ?: return

        launch {
            // remove runs off the main thread; its result is the number of downloads removed, or
            // null when there is no DownloadManager.
            val countRemoved = withContext(Dispatchers.Default + exceptionHandler) {
                downloadManager?.remove(downloadId)
            }
            // The callback fires on Main only if at least one download was actually removed, so a
            // 0 or null result leaves the caller uninformed.
            if (countRemoved != null && countRemoved > 0) {
                callback.invoke()
            }
        }
    }

    /**
     * Sends a Download analytics event, then builds and enqueues the request off the main thread,
     * then reports the new download id, or null on failure, to resultAction on Main.
     */
    fun startDownload(
        model: ContentDetail,
        infoObject: AnalyticOperableData,
        resultAction: (Long?) -> Unit = {}
    ) {
        launch {
            AppDelegate.instance.analyticManager.sendAnalytics(
                AnalyticSourceData(
                    AnalyticAction.Download,
                    infoObject.objectType,
                    infoObject.elementId,
                    infoObject.elementObjectTypes,
                    infoObject.additionalId,
                    infoObject.additionalObjectTypes
                ),
                infoObject.additionalType
            )
            val downloadId = withContext(Dispatchers.Default + exceptionHandler) {
                // Example: title "report" with media format "application/pdf" maps to extension
                // "pdf", giving "report.pdf"; title "photo.png" stays as is; a null title falls
                // back to the URL's last path segment, then to the current time in milliseconds.
                val downloadUri = Uri.parse(model.content.url)
                // Append the extension when the title has none: a file's format is a MIME type (its
                // extension is the one the type names), an image's format is the extension itself
                val extension = if (model is ContentDetail.ContentMediaDetail) MimeTypeMap.getSingleton().getExtensionFromMimeType(model.content.format) else model.content.format
                val fileTitle = model.content.title?.let { title ->
                    if (extension != null && title.substringAfterLast(".", "").isEmpty()) "$title.$extension" else title
                } ?: downloadUri.lastPathSegment ?: System.currentTimeMillis().toString()
                // The Request constructor rejects URIs that are not http or https, and setting the
                // public Downloads destination can fail if the directory cannot be used; both
                // cases are logged and yield a null id.
                try {
                    val request = DownloadManager.Request(downloadUri)
                        .setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
                        )
                        .setAllowedOverRoaming(true)
                        .setMimeType(model.mediaType?.toString())
                        .setTitle(model.content.title)
                        .setDescription("Data download").apply {
                            setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                fileTitle
                            )
                        }
                    // enqueue returns the system's id for the new download; it is null only when
                    // there is no DownloadManager.
                    return@withContext downloadManager?.enqueue(request)
                } catch (e: IllegalArgumentException) {
                    e.extendedLog(TAG, "downloadUri: $downloadUri")
                } catch (e: IllegalStateException) {
                    e.extendedLog(TAG, "downloadUri: $downloadUri")
                }
                // Reached only after one of the caught exceptions.
                return@withContext null
            }
            // Runs on Main because the surrounding launch uses this scope's Main dispatcher.
            resultAction.invoke(downloadId)
        }
    }

    /**
     * Holds the latest map from whichever added source emitted last; an emission replaces the
     * whole map, it is not merged with earlier ones.
     */
    private val mediatorData = MediatorLiveData<Map<Long, Boolean>>()

    /**
     * Looks up the download by the entity's stored id and mutates that entity in place. It returns
     * the id it queried, even if a failed status has just reset the entity's downloadId to -1, and
     * returns null without querying when the entity has no id.
     */
    suspend fun updateItemStatus(content: ContentEntity): Long? {
        return withContext(Dispatchers.IO + exceptionHandler) {
            content.downloadId?.let {
                val query = DownloadManager.Query().setFilterById(it)
                val cursor = downloadManager?.query(query)
                // Any exception while reading a row is logged and swallowed, so the entity keeps
                // whatever fields were already written before the failure.
                cursor?.map { c ->
                    try {
                        val uriColIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
                        val localUriColIndex =
                            c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                        val downloadId = c.getLong(uriColIndex)
                        content.downloadId = downloadId
                        content.localUrl = c.getString(localUriColIndex)
                        // A content URI for the finished file; it can be null while the download
                        // is still incomplete.
                        content.downloadedUri = downloadManager?.getUriForDownloadedFile(downloadId)
                        val statusColumn =
                            c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val reasonColumn = c.getColumnIndex(DownloadManager.COLUMN_REASON)
                        val status = c.getInt(statusColumn)
                        val reason = c.getInt(reasonColumn)
                        // Status and reason columns feed the shared mapping to DownloadState and
                        // text resources.
                        updateDownloadStatus(content, status, reason)
                    } catch (e: Exception) {
                        e.extendedLog(TAG)
                    }
                }
                it
            }
        }
    }

    /**
     * Translates a DownloadManager status and reason into the entity's DownloadState plus status
     * and reason string ids. The reason defaults to "unknown" and is refined only for paused and
     * failed downloads. Example: STATUS_PAUSED with PAUSED_QUEUED_FOR_WIFI gives InProgress,
     * "paused" and "queued for wifi".
     */
    private fun updateDownloadStatus(
        entity: ContentEntity,
        status: Int,
        reason: Int
    ) {
        var statusTextId: Int
        var reasonTextId: Int = R.string.download_fail_reason_unknown
        when (status) {
            DownloadManager.STATUS_PAUSED -> {
                entity.downloadProgressState = DownloadState.InProgress
                statusTextId = R.string.download_status_paused
                reasonTextId = when (reason) {
                    DownloadManager.PAUSED_QUEUED_FOR_WIFI -> R.string.download_fail_reason_queued_for_wifi
                    DownloadManager.PAUSED_WAITING_FOR_NETWORK -> R.string.download_fail_reason_waiting_for_network
                    DownloadManager.PAUSED_WAITING_TO_RETRY -> R.string.download_fail_reason_waiting_for_retry
                    else -> reasonTextId
                }
            }

            DownloadManager.STATUS_PENDING -> {
                entity.downloadProgressState = DownloadState.InProgress
                statusTextId = R.string.download_status_pending
            }

            DownloadManager.STATUS_RUNNING -> {
                entity.downloadProgressState = DownloadState.InProgress
                statusTextId = R.string.download_status_running
            }

            DownloadManager.STATUS_SUCCESSFUL -> {
                statusTextId = R.string.download_status_successful
                entity.downloadProgressState = DownloadState.SuccessDownload
            }

            DownloadManager.STATUS_FAILED -> {
                entity.downloadProgressState = DownloadState.FailDownload
                // Clearing the id to -1 makes cancelDownload ignore this item and
                // updateItemsStatus drop it, since both require a positive or non-negative id.
                entity.downloadId = -1
                statusTextId = R.string.download_status_failed
                reasonTextId = when (reason) {
                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> R.string.download_fail_reason_device_not_found
                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> R.string.download_fail_reason_insufficient_space
                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> R.string.download_fail_reason_file_already_exists
                    DownloadManager.ERROR_FILE_ERROR -> R.string.download_fail_reason_file_error
                    DownloadManager.ERROR_CANNOT_RESUME -> R.string.download_fail_reason_cannot_resume
                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> R.string.download_fail_reason_many_redirects
                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> R.string.download_fail_reason_unhandled_http_code
                    DownloadManager.ERROR_HTTP_DATA_ERROR -> R.string.download_fail_reason_http_data_error
                    else -> reasonTextId
                }
            }

            else -> {
                // Any status outside the five known ones is treated as never downloaded.
                entity.downloadProgressState = DownloadState.NoDownload
                statusTextId = R.string.download_status_unknown
            }
        }
        entity.statusTextId = statusTextId
        entity.reasonTextId = reasonTextId
    }

    /**
     * Queries every download once, then pairs each item that has a positive download id with the
     * first download row whose remote URI equals the item's URL. Matching is by URL, not id, so
     * the returned copy carries the id of the matched row. Items with no positive id or no
     * matching row are left out, and the input entities themselves are not modified.
     */
    suspend fun updateItemsStatus(items: List<ContentDetail>): List<ContentEntity> {
        return withContext(Dispatchers.IO + exceptionHandler) {
            val query = DownloadManager.Query()
            val contentMap = downloadManager?.query(query)?.map { c ->
                try {
                    val uriColIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)
                    val idIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
                    val statusIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    val localUriColIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    val reasonColIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)
                    val uri = c.getString(uriColIndex)
                    val downloadId = c.getLong(idIndex)
                    // The local URI column may be null before any data is written, so it is read
                    // only when present.
                    val localUri = c.takeUnless { it.isNull(localUriColIndex) }?.getString(localUriColIndex)
                    val status = c.getInt(statusIndex)
                    val reason = c.getInt(reasonColIndex)
                    ContentDownloaded(
                        uri,
                        downloadId,
                        localUri,
                        status,
                        reason
                    )
                } catch (e: Exception) {
                    e.extendedLog(TAG)
                    // Unreadable rows become null and are dropped by the filterNotNull below.
                    null
                }
            }?.filterNotNull()
            items.mapNotNull {
                // A null id counts as 0, so null, 0 and the -1 of a failed download are all
                // excluded.
                it.content.takeIf { item -> (item.downloadId ?: 0) > 0 }?.let { downloadsItem ->
                    contentMap?.find { downloadItem ->
                        downloadItem.uri == it.content.url
                    }?.let { downloadItemIt ->
                        val downloadId = downloadItemIt.downloadId
                        // Null until the matched download has finished.
                        val uriFile = downloadManager?.getUriForDownloadedFile(downloadId)
                        when (downloadsItem) {
                            is ContentEntity.ContentImageEntity -> {
                                downloadsItem.copy(
                                    downloadId = downloadItemIt.downloadId,
                                    downloadedUri = uriFile,
                                    localUrl = downloadItemIt.localUrl,
                                )
                            }

                            is ContentEntity.ContentMediaEntity -> {
                                downloadsItem.copy(
                                    downloadId = downloadItemIt.downloadId,
                                    downloadedUri = uriFile,
                                    localUrl = downloadItemIt.localUrl,
                                )
                            }
                        }.apply {
                            // Status and reason are applied to the fresh copy, not to the item
                            // passed in.
                            updateDownloadStatus(this, downloadItemIt.status, downloadItemIt.reason)
                        }

                    }
                }
            }
        }
    }

    /**
     * Forwards every emission of the given LiveData into the mediator as its new value; each
     * source should be added once and later detached with removeDataSource.
     */
    fun addDataSource(data: LiveData<out Map<Long, Boolean>>) {
        mediatorData.addSource(data) {
            mediatorData.value = it
        }
    }

    /**
     * Read-only view of the mediator for observers.
     */
    val data: LiveData<Map<Long, Boolean>> = mediatorData

    /**
     * Stops forwarding from that source; the value it last set stays in the mediator.
     */
    fun removeDataSource(data: LiveData<out Map<Long, Boolean>>) {
        mediatorData.removeSource(data)
    }
}
