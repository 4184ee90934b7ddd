/*
 * Fetches a list of database archives for one event from a REST endpoint, picks one, downloads it
 * as a ZIP, unpacks it into a directory and reports each stage through a single StateFlow.
 * Construction alone starts the work: init calls start, which runs getDbInfo, and its finish
 * callback stores the chosen URL, size and timestamps, then calls downloadFile. The download
 * collector hands the finished file to extractDbFile. States from FileDownloader and ZipExtractor
 * are mapped onto one Progress hierarchy, so observers only need downloadListener. The class is
 * its own coroutine scope on the main dispatcher with a SupervisorJob, so one failed child does
 * not cancel the others.
 */
package com.teldelor.libraries.utils.download

import android.util.Log
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.Tls12SocketFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import kotlin.jvm.Transient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Database file download manager
 * @param eventId eventId
 * @param dbVersion dbVersion
 * @param apiUrl API URL
 * @param directory base directory
 * @param zipFileName base ZIP file name (without extension)
 */
class DatabaseDownloader(
    private val eventId: Long,
    private val dbVersion: Int,
    private val apiUrl: String,
    private val directory: File,
    private val zipFileName: String,
    private val base64Credentials: String?,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    /**
     * Handle of the coroutine collecting download states; replaced on each restart, then cancelled
     * and nulled once extraction begins.
     */
    private var downloadJob: Job? = null
    /**
     * Handle of the coroutine collecting extraction states, cancelled before a new extraction is
     * launched.
     */
    private var zipExtractJob: Job? = null

    /**
     * Single state type for observers, combining the download and unpacking stages; None is the
     * StateFlow's initial value.
     */
    sealed class Progress {
        object None : Progress()

        data class Error(val exception: Throwable) : Progress()

        /**
         * Carries the error code from a failed list request in getDbInfo, unlike Error, which
         * wraps a thrown exception.
         */
        data class DownloadError(val errorCode: ErrorCodes) : Progress()

        data class ProgressDownload(override val percent: Int) : Progress(), ProgressPercent {
            constructor(state: FileDownloader.Progress.ProgressDownload) : this(state.percent)
        }

        data class DownloadFinished(val file: File) : Progress()

        data class Unpacking(override val percent: Int) : Progress(), ProgressPercent {
            constructor(state: ZipExtractor.Progress.Unpacking) : this(state.percent)
        }

        data class Finished(val file: File) : Progress()

        companion object {
            /**
             * Maps each downloader state to the matching state here, keeping the exception,
             * percent or file it carries.
             */
            fun convert(state: FileDownloader.Progress) = when (state) {
                FileDownloader.Progress.None -> None
                is FileDownloader.Progress.Error -> Error(state.exception)
                is FileDownloader.Progress.ProgressDownload -> ProgressDownload(state)
                is FileDownloader.Progress.DownloadFinished -> DownloadFinished(state.file)
            }

            /**
             * Same mapping for extractor states; the extractor's Finished becomes the Finished
             * state that ends the sequence.
             */
            fun convert(state: ZipExtractor.Progress) = when (state) {
                ZipExtractor.Progress.None -> None
                is ZipExtractor.Progress.Error -> Error(state.exception)
                is ZipExtractor.Progress.Unpacking -> Unpacking(state)
                is ZipExtractor.Progress.Finished -> Finished(state.file)
            }
        }
    }

    /**
     * Accounts part of the chosen archive's timestamp, set by start's finish callback before
     * downloading begins; null until then.
     */
    var accountsTimestamp: Long? = null
        private set

    /**
     * Common part of that timestamp, set at the same point.
     */
    var commonTimestamp: Long? = null
        private set

    /**
     * Archive size taken from the server's version data and passed to ZipExtractor with the
     * downloaded file.
     */
    private var downloadFileSize: Long = 0

    private val _downloadListener = MutableStateFlow<Progress>(Progress.None)
    val downloadListener = _downloadListener.asStateFlow()

    /**
     * Appended to the ZIP name. It starts empty and is replaced by a millisecond timestamp only
     * when deleting a partial file fails, so the next attempt writes to a different file.
     */
    private var fileSuffix = ""

    /**
     * Set by start's finish callback; downloadFile reads it, so it must be set before that call.
     */
    private var downloadUrl: String = ""

    /**
     * One entry of the server's list. Gson fills only the three serialized strings, and parse must
     * run before version is read.
     */
    private data class DatabaseFile(
        @SerializedName("version") val versionJson: String? = null,
        @SerializedName("timestamp") val timestampText: String? = null,
        @SerializedName("url") val url: String? = null,
    ) {
        /**
         * Excluded from Gson; filled by parse from versionJson.
         */
        @Transient
        var version: Version? = null
            private set

        /**
         * URL-decodes versionJson and parses it as Version. runCatching swallows any decoding or
         * parsing exception and leaves version null, which getDbInfo's filter then rejects.
         */
        fun parse(gson: Gson) {
            version = versionJson?.let { json ->
                runCatching {
                    val decoded = URLDecoder.decode(json, "UTF-8")
                    gson.fromJson<Version>(decoded, object : TypeToken<Version>() {}.type)
                }.getOrNull()
            }
        }

        /**
         * Splits the comma-separated text: "100,200" gives (100, 200), "100" gives (100, null),
         * and a non-numeric first part such as "x,200" makes the whole pair null.
         */
        @delegate:Transient
        val timestamp: Pair<Long, Long?>? by lazy {
            timestampText?.split(",")?.let { times ->
                val common = times.firstOrNull()?.toLongOrNull() ?: return@lazy null
                val accounts = times.getOrNull(1)?.toLongOrNull()
                Pair(common, accounts)
            }
        }

        /**
         * 0 when the timestamp is missing or unparsable, which getDbInfo's filter rejects.
         */
        @delegate:Transient
        val timeCommon: Long by lazy { timestamp?.first ?: 0L }

        /**
         * 0 when the accounts part is absent, so entries carrying only a common time fail
         * getDbInfo's filter.
         */
        @delegate:Transient
        val timeAccounts: Long by lazy { timestamp?.second ?: 0L }
    }

    /**
     * Decoded from versionJson. getDbInfo matches event and dbVersion against the constructor
     * arguments and passes fileSize on toward extraction.
     */
    data class Version(
        @SerializedName("counter") val counter: Long,
        @SerializedName("event") val event: Long,
        @SerializedName("size") val fileSize: Long,
        @SerializedName("db") val dbVersion: Int,
    )

    /**
     * Shared by both stages that report a percentage, so observers can read percent without
     * telling the stages apart.
     */
    interface ProgressPercent {
        val percent: Int
    }

    /**
     * Starts or restarts downloading downloadUrl into the ZIP file and republishes each state. A
     * repeated call resumes the same file unless fileSuffix has changed.
     */
    private fun downloadFile() {
        downloadJob?.cancel()
        launch(Dispatchers.IO) {
            val zipFile = File(directory, "$zipFileName$fileSuffix.zip")
            val fileDownloader = FileDownloader(downloadUrl, base64Credentials)
            // downloadJob is the collector launched inside this coroutine; later cancel calls stop
            // that collector.
            downloadJob = fileDownloader.downloadOrResume(directory, zipFile)
                .onEach { info ->
                    Log.i(TAG, "downloadFile## downloadOrResume info: $info")
                    when (info) {
                        is FileDownloader.Progress.Error -> {
                            // A 416 means the resume offset is past what the server holds, so the
                            // partial ZIP is discarded and the download restarts from zero. The
                            // file name changes when deletion fails, so the retry never
                            // appends to the same broken file.
                            if ((info.exception as? HttpException)?.code() == 416) {
                                // deleteFile suspends on IO. A null result keeps the current
                                // suffix, because the old file is gone and its name can be reused.
                                deleteFile(zipFile)?.let { suffix ->
                                    // range not satisfiable: reload the whole file under a new name
                                    fileSuffix = suffix
                                }
                                // The restart launches a new collection on the class scope, so
                                // cancelling the previous downloadJob inside downloadFile does not
                                // stop it.
                                downloadFile()
                            } else {
                                _downloadListener.value = Progress.convert(info)
                            }
                        }
                        is FileDownloader.Progress.DownloadFinished -> {
                            // DownloadFinished is published before extraction starts, so it never
                            // overwrites the extractor's Finished in the StateFlow.
                            // extractDbFile cancels downloadJob, the job collecting this flow, so
                            // no further download states should follow.
                            _downloadListener.value = Progress.convert(info)
                            extractDbFile(info.file, downloadFileSize)
                        }
                        else -> {
                            _downloadListener.value = Progress.convert(info)
                        }
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Unpacks the finished ZIP into directory. Download collection is stopped first so no later
     * download state can overwrite unpacking states; extraction then runs in its own coroutine on
     * the class scope.
     */
    private fun extractDbFile(zipFile: File, zipFileSize: Long) {
        Log.i(TAG, "extractDbFile# zipFile: ${zipFile.name}, fileSize: $zipFileSize")
        downloadJob?.cancel()
        downloadJob = null
        zipExtractJob?.cancel()
        launch(Dispatchers.IO) {
            zipExtractJob = ZipExtractor.extract(zipFile, zipFileSize, directory)
                .onEach { info: ZipExtractor.Progress ->
                    Log.i(TAG, "extractDbFile# extract state: $info")
                    _downloadListener.value = Progress.convert(info)
                    // On Finished the archive is removed and cancel ends this launch coroutine,
                    // which also stops the collector started by launchIn(this). The delete result
                    // is ignored here.
                    if (info is ZipExtractor.Progress.Finished) {
                        deleteFile(zipFile)
                        cancel()
                    }
                }.launchIn(this)
        }
    }

    /**
     * Returns null when delete() succeeds. Returns a millisecond timestamp if delete() returns
     * false or an IOException is thrown.
     */
    private suspend fun deleteFile(file: File): String? = withContext(Dispatchers.IO) {
        try {
            if (file.delete()) null else System.currentTimeMillis().toString()
        } catch (e: IOException) {
            Log.e(TAG, "throw on delete file")
            // timestamp suffix for the next file name
            System.currentTimeMillis().toString()
        }
    }

    /**
     * Work starts on construction. This block comes after every property initializer, and Kotlin
     * runs them in declaration order, so the StateFlow and fields exist before start is called.
     */
    init {
        start()
    }

    private fun start() {
        // Runs on the main dispatcher, so the finish and callback lambdas and their field writes
        // happen on the main thread.
        launch {
            getDbInfo(
                apiUrl = apiUrl,
                base64Credentials,
                eventId = eventId,
                dbVersion = dbVersion,
                finish = { url, _, commonTime, accountsTime, fileSize ->
                    this@DatabaseDownloader.commonTimestamp = commonTime
                    this@DatabaseDownloader.accountsTimestamp = accountsTime

                    this@DatabaseDownloader.downloadUrl = url
                    this@DatabaseDownloader.downloadFileSize = fileSize
                    // an empty list names no file: nothing to download
                    if (url.isEmpty()) _downloadListener.value = Progress.Error(NoSuchElementException("No database file"))
                    else downloadFile()
                },
                callback = { error: Progress ->
                    _downloadListener.value = error
                },
            )
        }
    }

    /**
     * Retrofit interface for the list request. Callers pass only event_id; the other two queries
     * use the declared defaults.
     */
    private interface DownloadApi {
        @GET("app/database")
        suspend fun getDBList(
            @Query("event_id") event: Long,
            @Query("type") app: String = "android",
            @Query("statkey") statkey: String = "YOUR_STAT_KEY",
        ): List<DatabaseFile>
    }

    /**
     * Leaves out base64Credentials and dbVersion.
     */
    override fun toString() =
        "DatabaseDownloader(eventId=$eventId, apiUrl='$apiUrl', directory=$directory, zipFileName='$zipFileName')"

    companion object {
        /**
         * Read timeout, in seconds, for apiDownload's client.
         */
        private const val timeoutSocket = 60L
        /**
         * Connect timeout, in seconds.
         */
        private const val timeoutConnection = 60L
        private val TAG = DatabaseDownloader::class.java.simpleName

        /**
         * Requests the archive list and reports through at most one lambda: finish with the chosen
         * entry, or callback with an error. finish receives url, counter, common time, accounts
         * time and file size, in that order.
         */
        suspend fun getDbInfo(
            apiUrl: String,
            base64: String?,
            eventId: Long,
            dbVersion: Int,
            finish: (String, Long, Long, Long, Long) -> Unit,
            callback: (Progress) -> Unit,
        ) {
            // A new Retrofit client is built on every call.
            val api = apiDownload(apiUrl, base64)
            // Only the network call runs on IO; the lambdas below run in the caller's context.
            val result = withContext(Dispatchers.IO) { ResponseHandler().handleRequest { api.getDBList(eventId) } }
            when (result.status) {
                is Resource.Status.Error -> {
                    Log.e(TAG, "start# error", result.status.error.exception)
                    callback(Progress.DownloadError(result.status.error))
                }
                // Nothing is reported for Loading, so neither lambda runs.
                Resource.Status.Loading -> {}
                Resource.Status.Success -> {
                    val gson = GsonBuilder().serializeNulls()
                        .create()
                    Log.i(TAG, "start# result: ${result.status}")
                    // Stays true unless finish is called, so null data or a chosen entry without
                    // url ends in the error callback.
                    var error: Boolean = true
                    // parse must run before the filter, which reads version.
                    result.data?.forEach { it.parse(gson) }
                    // Keeps entries for this event and database version with a positive counter
                    // and both timestamps positive; past this filter, version is never null.
                    result.data?.filter { zip ->
                        val version = zip.version
                        version != null &&
                            version.counter > 0 &&
                            version.event == eventId &&
                            version.dbVersion == dbVersion &&
                            zip.timeCommon > 0 &&
                            zip.timeAccounts > 0
                    }
                        ?.let { dbFileInfoList ->
                            val fileDownloadInfo: DatabaseFile? = if (dbFileInfoList.isEmpty()) {
                                // An empty filtered list is reported through finish with an empty
                                // url and zeros, which start turns into an Error state.
                                error = false
                                finish("", 0, 0, 0, 0)
                                null
                            } else {
                                // Picks the smallest common time, then accounts time, then
                                // counter. Given (common 5, accounts 9) and (5, 3), it picks the
                                // second.
                                dbFileInfoList.minWithOrNull(
                                    compareBy<DatabaseFile> { it.timeCommon }
                                        .thenBy { it.timeAccounts }
                                        .thenBy { it.version?.counter },
                                )
                            }
                            fileDownloadInfo?.let { fileInfo ->
                                fileInfo.version?.apply {
                                    fileInfo.url?.let { url ->
                                        Log.i(TAG, "to download zip info: $fileInfo")
                                        finish(url, counter, fileInfo.timeCommon, fileInfo.timeAccounts, fileSize)
                                        error = false
                                    }
                                }
                            }
                        }
                    if (error) {
                        Log.e(TAG, "No information about file source")
                        callback(
                            Progress.Error(NoSuchElementException("No information about file source")),
                        )
                    }
                }
            }
        }

        /**
         * Builds the service: an OkHttp client with AuthInterceptor and both timeouts, passed
         * through Tls12SocketFactory.enableTls12 before build, plus a default Gson converter that
         * is separate from getDbInfo's Gson.
         */
        private fun apiDownload(
            apiUrl: String,
            base64Credentials: String?,
        ): DownloadApi = Retrofit.Builder()
            .client(
                Tls12SocketFactory.Companion.enableTls12(
                    OkHttpClient
                        .Builder()
                        .addInterceptor(AuthInterceptor(base64Credentials))
                        .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                        .readTimeout(timeoutSocket, TimeUnit.SECONDS)
                ).build(),
            )
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DownloadApi::class.java)
    }
}
