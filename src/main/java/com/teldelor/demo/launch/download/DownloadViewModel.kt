/*
 * Drives the first data load for an event and publishes its progress to the UI. init checks
 * whether a badge should be shown, then either downloads a prepopulated database archive
 * (downloadDB → replaceDb) or exports and re-imports tables through the cache directory
 * (prepareDatabase → afterExportDatabase → importFromCache). Every branch ends in
 * startSynchronization. Download, import and synchronization progress all write to the shared
 * _currentState flow, and errors that need a user reaction are posted separately through
 * _errorAction. synchroJob and synchroStateJob hold the running work, and startSynchronization
 * cancels both before it starts again.
 */
package com.teldelor.demo.launch.download

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.Synchronization
import com.teldelor.demo.tools.SynchroState
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.db.DbExportManager
import com.teldelor.libraries.utils.download.DatabaseDownloader
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File

/**
 * event is required, while user may be null; with no user no badge description is requested and
 * showBadge stays false.
 */
class DownloadViewModel(
    val event: Event,
    val user: User?,
) : ViewModel() {

    companion object {
        val TAG: String = DownloadViewModel::class.java.simpleName
    }

    /**
     * Holds either the Job returned by DbExportManager.import or the first-synchronization
     * coroutine, whichever started last; startSynchronization and onCleared cancel it.
     */
    private var synchroJob: Job? = null
    private var synchroStateJob: Job? = null

    /**
     * Receives only TryToRepeat, NoInternet and UnAuthorizedAccess, kept apart from currentState
     * so the UI can react to them as actions.
     */
    private val _errorAction = MutableLiveData<SingleEventInfo<SynchroState>>()
    val errorAction: LiveData<SingleEventInfo<SynchroState>> = _errorAction

    private val _currentState = MutableStateFlow<SynchroState>(SynchroState.Unknown)
    val currentState = _currentState.asStateFlow()

    /**
     * Starts true and is recomputed in init from currentState: false only while the state is
     * SynchroState.Progress, true for every other state.
     */
    private val _progressIndeterminateState = MutableStateFlow(true)
    val progressIndeterminateState = _progressIndeterminateState.asStateFlow()

    private val appDelegate = AppDelegate.getInstance()

    /**
     * Becomes true only when enableBadgeOnDownload is set, a user is present, an account is found
     * and its role is not Owner.
     */
    private val _showBadge = MutableStateFlow(false)
    val showBadge = _showBadge.asStateFlow()

    init {
        viewModelScope.launch {
            Log.d(TAG, "${System.currentTimeMillis()}:init")
            // launchIn starts the collector as a child coroutine, so the badge request and
            // start-up chain below run without waiting for it.
            currentState.onEach { state ->
                _progressIndeterminateState.value = state !is SynchroState.Progress
            }.launchIn(this)
            user?.let {
                Log.d(TAG, "${System.currentTimeMillis()}:init# requestBadgeDescription")
                AppDelegate.getInstance().requestBadgeDescription(event.id, it.accountId, it.token)
            }
            // Start-up waits for the badge check, which may make a network call, and uses
            // prepareDatabase as the fallback when no prepopulated database is configured.
            checkUserBadgeShowPermission {
                selectStartProcess { prepareDatabase() }
            }
        }
    }

    /**
     * Sets _showBadge and then calls action exactly once on every path. For example, a null config
     * gives false and no user gives false, and neither case touches the network.
     */
    private suspend fun checkUserBadgeShowPermission(action: () -> Unit) {
        Log.d(TAG, "${System.currentTimeMillis()}:checkUserBadgeShowPermission")
        event.config.let { config ->
            if (config == null || !config.enableBadgeOnDownload) {
                _showBadge.value = false
                action()
                return
            }
        }
        if (user == null) {
            _showBadge.value = false
            action()
            return
        }
        (user.account?.account ?: getUserAccount()).let { account ->
            _showBadge.value = if (account != null) {
                account.exhibitorRole != ExhibitorRole.Owner
            } else {
                false
            }
        }
        action()
    }

    /**
     * Builds one "timestamp.csv" entry holding the common and visitor timestamps as strings, with
     * null when unset. The export receives the whole map, the import receives its key list, and
     * the import callback reads the same keys back.
     */
    private fun getTimestampAdditionalMap(): Map<String, Map<String, String?>> {
        val commonLastTimestamp = appDelegate.dbRoom.commonLastTimestamp
        val visitorLastTimestamp = appDelegate.dbRoom.visitorLastTimestamp
        return hashMapOf(
            "timestamp.csv" to hashMapOf(
                "common" to commonLastTimestamp?.toString(),
                "visitor" to visitorLastTimestamp?.toString(),
            )
        )
    }

    /**
     * Runs the request on Dispatchers.IO. On success it stores a UserAccount that wraps the
     * entity, with its other fields null and an empty list. On error it only logs. It returns
     * whatever account the user holds afterwards, which is null when the request failed or there
     * is no user.
     */
    private suspend fun getUserAccount(): AccountEntity? {
        Log.d(TAG, "${System.currentTimeMillis()}:getUserAccount# start")
        val current = withContext(Dispatchers.IO) {
            ApiServiceRepository(
                ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
            ).currentUserAccount()
        }
        when (val status = current.status) {
            Resource.Status.Success -> {
                current.data?.let { account ->
                    user?.account = UserAccount(account, null, null, null, null, null, null, null, listOf())
                }
            }
            is Resource.Status.Error -> {
                extendedLog(status.error.exception, TAG)
            }
            Resource.Status.Loading -> {}
        }
        Log.d(TAG, "${System.currentTimeMillis()}:getUserAccount# finish")
        return user?.account?.account
    }

    /**
     * Progress is scaled by the maximum reported first. With a maximum of 400 and a reported value
     * of 100, the state becomes 100*100/400 = 25.
     */
    private fun importFromCache() {
        var maxProgressValue: Long = 0
        synchroJob = DbExportManager.import(
            EPApplication.epApp.cacheDir,
            appDelegate.dbRoom.openHelper.writableDatabase,
            getCacheDBPathName(),
            getTimestampAdditionalMap().keys.toList(),
            progressMaxValue = {
                _currentState.value = SynchroState.Progress(0)
                maxProgressValue = it
            },
            progressListener = {
                _currentState.value =
                    SynchroState.Progress((it * 100 / maxProgressValue).toInt())
            },
            callback = { success, info ->
                if (success) {
                    // Stored times are replaced only when both values parse as Long; otherwise the
                    // previous times stay.
                    info["timestamp.csv"]?.let { map ->
                        val common = map["common"]?.toLongOrNull()
                        val visitor = map["visitor"]?.toLongOrNull()
                        if (common != null && visitor != null) {
                            appDelegate.dbRoom.putCommonTime(common)
                            appDelegate.dbRoom.putVisitorTime(visitor)
                        }
                    }
                }
                startSynchronization()
            }
        )
    }

    /**
     * Writes the downloader's timestamps, resets the user time to 0, updates event and user, then
     * synchronizes; these calls run after createDbFomAssets returns because they share one
     * coroutine.
     */
    private fun replaceDb(
        file: File,
        commonTimestamp: Long?,
        accountsTimestamp: Long?,
    ) {
        Log.d(TAG, "replaceDb# file: ${file.name}, $commonTimestamp - $accountsTimestamp")
        viewModelScope.launch {
            appDelegate.createDbFomAssets(event.id, event.placeId, user, file)
            Log.d(TAG, "init Synchro event: ${appDelegate.dbRoom}")
            appDelegate.dbRoom.putCommonTime(commonTimestamp)
            appDelegate.dbRoom.putVisitorTime(accountsTimestamp)
            appDelegate.dbRoom.putUserTime(0)
            appDelegate.dbRoom.updateEvent(this@DownloadViewModel.event.id, 0)
            appDelegate.dbRoom.updateUser(
                user?.accountId,
                user?.token
            )
            startSynchronization()
        }
    }

    /**
     * When the config flag is true and filesDir is non-null, action is skipped; the download chain
     * then reaches startSynchronization by itself.
     */
    private fun selectStartProcess(action: () -> Unit) {
        Log.d(TAG, "${System.currentTimeMillis()}:selectStartProcess")
        val filesDir = EPApplication.epApp.filesDir
        if (event.config?.prePopulatedDataBase == true && filesDir != null) {
            downloadDB(filesDir)
        } else {
            action()
        }
    }

    /**
     * Cancels the import or first-sync job and the state collector, then logs the clearing to
     * Crashlytics.
     */
    override fun onCleared() {
        super.onCleared()
        synchroJob?.cancel()
        synchroStateJob?.cancel()
        FirebaseCrashlytics.getInstance().log("DownloadViewModel#cleared")
    }

    /**
     * setNewEvent is awaited before importFromCache starts.
     */
    private fun afterExportDatabase() {
        viewModelScope.launch {
            appDelegate.setNewEvent(event, user)
            importFromCache()
        }
    }

    /**
     * Fallback when the archive cannot be used: it stops the downloader and synchronizes without a
     * prepopulated database.
     */
    private fun cancelDbDownloading(downloader: DatabaseDownloader) {
        viewModelScope.launch {
            downloader.cancel()
            appDelegate.setNewEvent(event, user)
            startSynchronization()
        }
    }

    private fun downloadDB(directory: File) {
        viewModelScope.launch {
            val downloader = DatabaseDownloader(
                eventId = event.id,
                dbVersion = appDelegate.dbRoom.openHelper.readableDatabase.version,
                apiUrl = appDelegate.commonSettings.apiUrl,
                directory,
                zipFileName = "expo_${event.id}_db",
                base64Credentials = AppDelegate.getInstance().commonSettings.serverCredentials?.base64Credentials,
            )
            // Maps downloader progress to SynchroState. Error falls back to plain synchronization.
            // DownloadError shows TryToRepeat; for NoConnection and SocketTimeOut it also posts a
            // retry action instead of falling back.
            downloader.downloadListener.onEach { progress ->
                _currentState.value = when (progress) {
                    DatabaseDownloader.Progress.None -> SynchroState.PrepareData
                    is DatabaseDownloader.Progress.Error -> {
                        cancelDbDownloading(downloader)
                        SynchroState.PrepareData
                    }
                    is DatabaseDownloader.Progress.DownloadError -> {
                        when (progress.errorCode) {
                            is ErrorCodes.NoConnection,
                            is ErrorCodes.SocketTimeOut -> {
                                _errorAction.value = SingleEventInfo(SynchroState.TryToRepeat)
                            }
                            else -> {
                                cancelDbDownloading(downloader)
                            }
                        }
                        SynchroState.TryToRepeat
                    }
                    is DatabaseDownloader.Progress.ProgressDownload -> {
                        SynchroState.Progress(progress.percent)
                    }
                    is DatabaseDownloader.Progress.DownloadFinished -> SynchroState.PrepareData
                    is DatabaseDownloader.Progress.Unpacking -> SynchroState.Progress(progress.percent)
                    is DatabaseDownloader.Progress.Finished -> {
                        val file = progress.file
                        replaceDb(file, downloader.commonTimestamp, downloader.accountsTimestamp)
                        downloader.cancel()
                        SynchroState.PrepareData
                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Derived from the stored event, so event 42 gives "event-42" and a null event gives
     * "event-null".
     */
    private fun getCacheDBPathName(): String {
        return "event-${appDelegate.dbRoom.event}"
    }

    /**
     * With no stored event, or with the stored event equal to this one, export is skipped and the
     * import runs directly. Only a different stored event is exported first.
     */
    private fun prepareDatabase() {
        viewModelScope.launch {
            _currentState.value = SynchroState.PrepareDB
            appDelegate.dbRoom.event?.let {
                if (it != event.id) {
                    // The export callback reads the view model through weakSelf; when that yields
                    // null, the callback does nothing and the import chain stops.
                    val weakSelf by weak(this@DownloadViewModel)
                    DbExportManager.export(
                        EPApplication.epApp.cacheDir,
                        appDelegate.dbRoom.openHelper.writableDatabase,
                        listOf(
                            "scan_store",
                            "scan_product",
                            "user_%",
                            "app_system_data",
                            "room_master_table",
                            "android_metadata",
                        ),
                        getCacheDBPathName(),
                        getTimestampAdditionalMap(),
                        { weakSelf?.afterExportDatabase() }
                    )
                } else {
                    afterExportDatabase()
                }
            } ?: afterExportDatabase()
        }
    }

    /**
     * Each call replaces the previous run: it cancels the old collector and job, creates a new
     * Synchronization and starts both again inside this coroutine.
     */
    private fun startSynchronization() {
        viewModelScope.launch {
            _currentState.value = SynchroState.PrepareData
            synchroStateJob?.cancel()
            synchroJob?.cancel()
            Log.d(TAG, "init Synchro event: ${appDelegate.dbRoom}")
            val synchronization = Synchronization(
               EPApplication.epApp,
               appDelegate.dbRoom,
               appDelegate.commonSettings.apiUrl,
               appDelegate.commonSettings.serverCredentials?.base64Credentials,
            )
            synchroStateJob = synchronization.getProgressState().onEach { synchroState ->
                Log.d(TAG, "Synchro state: $synchroState")
                // UnAuthorizedAccess logs the user out before posting the action. Every state,
                // including the three posted ones, is also forwarded to currentState.
                when (synchroState) {
                    SynchroState.TryToRepeat -> _errorAction.value = SingleEventInfo(SynchroState.TryToRepeat)
                    SynchroState.NoInternet -> _errorAction.value = SingleEventInfo(SynchroState.NoInternet)
                    SynchroState.UnAuthorizedAccess -> {
                        AppDelegate.getInstance().userLogOut()
                        _errorAction.value = SingleEventInfo(SynchroState.UnAuthorizedAccess)
                    }
                    SynchroState.Finish -> {}
                    else -> {}
                }
                _currentState.value = synchroState
            }.launchIn(this)
            synchroJob = launch {
                Log.d(TAG, "from $TAG")
                // A false result is shown as NoInternet on currentState only; no errorAction is
                // posted.
                if (!synchronization.startFirstSynchro()) {
                    _currentState.value = SynchroState.NoInternet
                }
            }
        }
    }

    /**
     * Retry entry point. Unlike init, it does not request the badge description again and falls
     * back to startSynchronization instead of prepareDatabase.
     */
    fun startSynchronisationWithBadgeCheck() {
        viewModelScope.launch {
            checkUserBadgeShowPermission {
                selectStartProcess { startSynchronization() }
            }
        }
    }

    /**
     * Prefers the event and user passed in and otherwise parses them from the fragment arguments;
     * a missing event throws IllegalStateException.
     */
    class ViewModelFactory(
        private val event: Event?,
        private val user: User?,
        private var arguments: Bundle?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            FirebaseCrashlytics.getInstance().log("DownloadViewModel#ViewModelFactory#create# ${event?.id}, ${user?.accountId}")
            var event = event
            var user = user
            if (event == null) {
                val eventString = arguments?.getString(DownloadDataFragment.ARG_FRAGMENT_EVENT)
                event = eventString?.let { Event.parseEvent(it) }
            }

            event ?: throw IllegalStateException("missed event")

            if (user == null) {
                val nonNullUser = arguments?.getString(DownloadDataFragment.ARG_FRAGMENT_USER)
                nonNullUser?.let { userJson ->
                    val userJsonObject: User.UserJson? = try {
                        Gson().fromJson(userJson, object : TypeToken<User.UserJson>() {}.type)
                    } catch (e: Exception) {
                        null
                    } catch (e: OutOfMemoryError) {
                        null
                    }
                    userJsonObject?.let { jsonObject ->
                        user = User(jsonObject, AppDelegate.getInstance().cryptAEAD, event.id)
                    }
                }
            }

            // The view model is constructed before the class check, so an unmatched modelClass
            // still triggers init's start-up work before the exception.
            val viewModel = DownloadViewModel(event, user)
            if (modelClass.isAssignableFrom(DownloadViewModel::class.java)) {
                return viewModel as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
