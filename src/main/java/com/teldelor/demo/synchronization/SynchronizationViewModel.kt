/*
 * Runs a first synchronization for one event as soon as the view model is built. When that
 * synchronization reports Finish, it closes the Room database, backs it up to a file, zips it into
 * the cache directory and uploads it. The upload has two steps: DatabaseDownloader.getDbInfo
 * fetches the server's counter, and its finish callback passes that counter to exportDb, which
 * sends the zip through DatabaseExporter. Upload progress is published as ExportState on
 * exportState. A failed first synchronization is posted once on error.
 */
package com.teldelor.demo.synchronization

import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.SynchroState
import com.teldelor.libraries.utils.download.DatabaseDownloader
import com.teldelor.libraries.utils.download.DatabaseExporter
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.extension.zipTo
import com.google.gson.Gson

import java.io.File
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach


class SynchronizationViewModel(
    private val eventId: Long
) : ViewModel() {
    internal val appDelegate = AppDelegate.getInstance()
    lateinit var synchronization: Synchronization
    private var synchroJob: Job? = null
    private var synchroStateJob: Job? = null

    private val _exportState: MutableStateFlow<ExportState> = MutableStateFlow(ExportState.None)
    val exportState: StateFlow<ExportState> = _exportState.asStateFlow()

    private val _error = MutableLiveData<SingleEventInfo<String>>()
    val error: LiveData<SingleEventInfo<String>> = _error.asLiveData()

    /**
     * initSynchronization must run first, because it assigns the lateinit synchronization that
     * backup reads and it starts the collector that reacts to Finish.
     */
    init {
        initSynchronization()

        backup()
    }
    /**
     * Cancels the stored jobs before the base class clears the scope.
     */
    override fun onCleared() {
        cancelJobs()
        super.onCleared()
    }

    private fun cancelJobs() {
        synchroJob?.cancel()
        synchroStateJob?.cancel()
    }

    private fun initSynchronization() {
        appDelegate.dbRoom.updateEvent(eventId, 0)

        synchronization = Synchronization(
            mContext = EPApplication.epApp,
            db = appDelegate.dbRoom,
            apiUrl = appDelegate.commonSettings.apiUrl,
            serverAuth = appDelegate.commonSettings.serverCredentials?.base64Credentials
        )

        // Of all progress states, only Finish triggers work; every other state is ignored.
        viewModelScope.launch {
            synchronization.getProgressState().onEach {
                when (it) {
                    SynchroState.Finish -> {
                        onBackupFinished()
                    }
                    SynchroState.UnAuthorizedAccess -> {}
                    SynchroState.TryToRepeat -> {}
                    SynchroState.NoInternet -> {}
                    SynchroState.PrepareDB -> {}
                    is SynchroState.Progress -> {}
                    SynchroState.PrepareData -> {}
                    SynchroState.Unknown -> {}
                }
            }.launchIn(this@launch)
        }
    }

    private fun backup() {
        synchroJob = viewModelScope.launch {
            // A false result from startFirstSynchro becomes a one-shot "No Internet" error;
            // postValue may be called from any thread.
            if (!synchronization.startFirstSynchro()) {
                _error.postValue(SingleEventInfo("No Internet"))
            }
        }
    }

    private fun log(o: Any?) {
        Log.e("RRR", Gson().toJson(o))
    }

    private fun onBackupFinished() {
        viewModelScope.launch(Dispatchers.IO) {
            appDelegate.dbRepository?.checkpoint()
            // Both timestamps are read before the database is closed on the next line, so they can
            // still be sent in the upload stamp.
            val commonLastTimestamp = appDelegate.dbRoom.commonLastTimestamp
            val visitorLastTimestamp = appDelegate.dbRoom.visitorLastTimestamp
             appDelegate.dbRoom.close()
            // If backupDatabase returns null, the coroutine ends here and exportState keeps its
            // previous value.
            val dbFile = withContext(Dispatchers.IO) {
                DBUtil.backupDatabase(EPApplication.epApp.applicationContext, appDelegate.dbRoom)
            } ?: return@launch
            // For example, "event.db" gives "event.zip". A name without the ".db" suffix keeps its
            // full name and just gains ".zip".
            val zipName = dbFile.name.removeSuffix(".db") + ".zip"
            val archive = File(EPApplication.epApp.cacheDir, zipName)

            dbFile.zipTo(archive)


            if (archive.exists()) {
                // Null timestamps are sent as 0. The length passed is that of the unzipped backup
                // file, not the archive.
                prepareExportDB(archive, commonLastTimestamp ?: 0, visitorLastTimestamp ?: 0, dbFile.length())


            } else {
                _exportState.value = ExportState.Error("DbFile Not Exists")
            }
        }
    }

    private fun restore() {
        DBUtil.restoreDatabase(EPApplication.epApp.applicationContext, appDelegate.dbRoom)
    }

    private suspend fun prepareExportDB(dbZipFile: File, commonLastTimestamp: Long, visitorLastTimestamp: Long, dbLength: Long) {
        log("Start Export DB")
        _exportState.value = ExportState.Start
        // This version number goes both to getDbInfo and into the Version record built in
        // exportDb.
        val dbVersion = appDelegate.dbRoom.openHelper.readableDatabase.version
        DatabaseDownloader.getDbInfo(
            apiUrl = appDelegate.commonSettings.apiUrl,
            base64 = appDelegate.commonSettings.serverCredentials?.base64Credentials,
            eventId = eventId,
            dbVersion = dbVersion,
            finish = { _, counter, commonTime, accountsTime, fileSize ->
                exportDb(counter, dbVersion, commonLastTimestamp, visitorLastTimestamp, dbLength, dbZipFile)
            },
            callback = {
                val state = when (it) {
                    // Progress kinds not listed map to null, and the null check below leaves
                    // exportState unchanged for them.
                    DatabaseDownloader.Progress.None -> ExportState.None
                    is DatabaseDownloader.Progress.DownloadError -> ExportState.Error(it.errorCode.message)
                    is DatabaseDownloader.Progress.Error -> ExportState.Error(it.exception.localizedMessage)
                    is DatabaseDownloader.Progress.DownloadFinished -> ExportState.Finish
                    is DatabaseDownloader.Progress.ProgressDownload -> ExportState.InProgress
                    else -> null
                }
                state?.let {
                    _exportState.value = it
                }
            },
        )
    }

    private fun exportDb(counter: Long, dbVersion: Int, commonLastTimestamp: Long, visitorLastTimestamp: Long, dbLength: Long, dbZipFile: File) {
        viewModelScope.launch {
            // The uploaded version is one past the server counter. For example, a counter of 4
            // yields version 5.
            val version = DatabaseDownloader.Version(counter + 1, eventId, dbLength, dbVersion)
            val versionJson: String = Gson().toJson(version)
            // For example, a common timestamp of 120 and a missing visitor timestamp give the
            // stamp "120,0".
            val stamp = "$commonLastTimestamp,$visitorLastTimestamp"
            _exportState.value = ExportState.InProgress
            // The export callback holds only a weak reference, so a response that arrives after
            // the view model is released updates nothing.
            val weakSelf by weak(this@SynchronizationViewModel)
            DatabaseExporter(
                eventId = eventId,
                apiUrl = appDelegate.commonSettings.apiUrl,
                base64 = appDelegate.commonSettings.serverCredentials?.base64Credentials,
                dbZipFile = dbZipFile
            ).exportDB(URLEncoder.encode(versionJson, "UTF-8"), stamp, STAT_KEY) {
                weakSelf?.handleExportDbResponse(it)
            }

        }

    }

    private fun handleExportDbResponse(statusResponse: DatabaseExporter.StatusResponse) {
        log(statusResponse)
        // A successful status closes with code 0; any other status closes with code 1.
        _exportState.value = ExportState.Close(if (statusResponse.status) 0 else 1)
    }

    class ViewModelFactory(
        private val intent: Intent
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // If the Intent has no "event" extra, the stdlib error call throws
            // IllegalStateException, and no view model is created.
            return SynchronizationViewModel(intent.getLongOptional("event")
                ?: error("Missed event id")) as T
        }
    }

    companion object {
        private const val STAT_KEY = "STAT_KEY_PLACEHOLDER"
    }

}
