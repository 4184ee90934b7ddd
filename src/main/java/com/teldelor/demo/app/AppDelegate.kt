/*
 * Holds the app-wide session state for the event app: the chosen event, the signed-in user, their
 * config, the Room database and the managers built on it, all kept in one instance created on
 * first use. Most of this state is mirrored into AppPreferences, so prepare(context) can rebuild
 * it at start: it moves old per-event database files, opens the database, builds the managers, and
 * then sets event before user. The private event and user setters pass each change on to API
 * interceptors, analytics, filter and link repositories, badges and the state flows the UI
 * observes. Database resets go through stopSynchronization before tables are dropped. A bound
 * synchronization service lives only while at least one registered activity is present.
 */
package com.teldelor.demo.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.security.keystore.KeyProperties
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R
import com.teldelor.demo.benefits.BenefitsWrap
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.ContactCategory
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.models.config.CommonSettings
import com.teldelor.demo.app.finishActivities as finishActivitiesLoggingOut
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.MeetingConfig
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperable
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.FirebaseExceptionListener
import com.teldelor.demo.tools.analytics.network.IpInfoEntity
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.ChatDbRepositoryRoom
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.DbRepositoryRoom
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.scan.ScanRepositoryImpl
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.managers.ScannedListManager
import com.teldelor.demo.tools.repository.FilterRepository
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.RecommendationManager
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.request.socket.WSSocketApiService
import com.teldelor.demo.tools.scanstore.ExceptionListener
import com.teldelor.demo.tools.scanstore.ScanStoreManager
import com.teldelor.demo.tools.services.SynchroBoundedService
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.BannerManager
import com.teldelor.demo.tools.utils.links.LinkHashRepository
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.set
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmKeyManager
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.grandcentrix.tray.AppPreferences
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Keep
class AppDelegate :
    FirebaseExceptionListener,
    ExceptionListener {

    /**
     * Menu items kept only in memory through setAvailableMenuList and getAvailableMenuList, so
     * they are gone after a process restart.
     */
    private var availableMenuList: List<ApplicationMenuItemBase>? = null
    private var benefits: BenefitsWrap? = null
    private var deepLink: DeepLinkParent? = null
    /**
     * Full events list last set or parsed from preferences; getEventsList fills it lazily when it
     * is still null.
     */
    private var eventsList: List<Event>? = null
    /**
     * Formatters shared by list holders, built once and kept under a key naming their user.
     */
    val formatterMap: MutableMap<String, DateTimeFormatter> = java.util.concurrent.ConcurrentHashMap()
    /**
     * Subset of the events list that holds only events with both a start and an end; it is rebuilt
     * wherever eventsList is assigned.
     */
    var eventsListFiltered: List<Event>? = null
        private set
    private var filterRepository: FilterRepository? = null
    /**
     * Lowercased host of the current event's web URL, set by the event setter; checkHost compares
     * incoming hosts against it.
     */
    var hostForHandleLocal: String? = null
        private set
    /**
     * Last country info pushed by the analytic manager's ipInfo flow; startSocketService reads its
     * country code.
     */
    var ipInfo: IpInfoEntity? = null
        internal set
    /**
     * True only while the synchronization service callback reported a non-null service; it guards
     * unbinding in tryToCloseServiceSynchronisation.
     */
    private var isServiceBounded = false
    private var lastGoogleCalendarTimeSync: Long? = null
    private var lastOutlookCalendarTimeSync: Long? = null
    private var linkHashRepository: LinkHashRepository? = null
    /**
     * Connection handed back by SynchroBoundedService.startSynchroService; while it is non-null,
     * tryToStartServiceSynchronization does not start the service again.
     */
    private var serviceConnection: ServiceConnection? = null
    private var socialData: SocialConfig? = null
    private var socketService: WSSocketApiService? = null
    private var synchroService: SynchroBoundedService? = null
    /**
     * A property initializer writes the backing field directly, so the 0 here skips the setter;
     * later assignments, including the one in the last init block, persist the value.
     */
    var systemNotificationId: Int = 0
        set(value) {
            field = value
            sharedPreferences.put(SYSTEM_NOTIFICATION_KEY, value)
        }
    /**
     * Job of the running lead-capture check; it is cancelled before each new check so at most one
     * updates the user at a time.
     */
    private var updateCaptureScope: Job? = null
    /**
     * Job that collects the user's account flow into userAccountState; userLaunch replaces it and
     * userStop cancels it.
     */
    private var userJob: Job? = null

    /**
     * Set first in prepare and rebuilt in createDbFomAssets whenever the database changes; it is
     * read only after prepare has run.
     */
    lateinit var bannerManager: BannerManager
        private set
    /**
     * Current Room database; prepare must run before any member that touches it, including
     * dbRepository, updateRepository and the event setter when the event has a web URL.
     */
    lateinit var dbRoom: AppDatabase
        private set
    lateinit var recommendationManager: RecommendationManager
        private set
    lateinit var scanStoreManager: ScanStoreManager
        private set

    private val gson = Gson()
    /**
     * Header typeface from the config fonts; setConfig updates it asynchronously through
     * setFontName, and null means no custom font loaded.
     */
    var titleTypeFace = MutableStateFlow<Typeface?>(null)
    var textTypeFace = MutableStateFlow<Typeface?>(null)
    /**
     * Fonts already loaded from assets, keyed by the normalized file name, so repeated configs do
     * not load the same asset again.
     */
    internal val typefaceCache = HashMap<String, Typeface>()

    val FontAwesomeTypeface: Typeface = Typeface.createFromAsset(EPApplication.epApp.resources.assets, "fonts/fontawesome-webfont.ttf")
    val materialTypeface: Typeface? = ResourcesCompat.getFont(EPApplication.epApp.applicationContext, R.font.material)

    /**
     * Handler that ignores every uncaught exception of the coroutines it is added to, so failures
     * there end those coroutines without a crash.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Scope with a SupervisorJob that is never cancelled, so reset work started from a short-lived
     * coroutine can still finish.
     */
    private val databaseResetScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Lazy so the preference store opens on first use; several property initializers below read it
     * during construction.
     */
    val sharedPreferences: AppPreferences by lazy {
        AppPreferences(EPApplication.epApp)
    }

    /**
     * Written by prepare, updateUserAccount, userLaunch and userStop; null means no account is
     * known.
     */
    internal val _userAccountState = MutableStateFlow<UserAccount?>(null)
    val userAccountState = _userAccountState.asStateFlow()

    /**
     * Backing state for config; only setConfig writes it, after the menu and fonts are prepared.
     */
    private val _configLiveData = MutableStateFlow<Config?>(null)
    val configLiveData = _configLiveData.asStateFlow()

    private val _enableScannedMy = MutableStateFlow(false)
    val enableScannedMy = _enableScannedMy.asStateFlow()

    private val _enableShowLogoInScanList = MutableStateFlow(false)
    val enableShowLogoInScanList = _enableShowLogoInScanList.asStateFlow()

    private val _enableShowCategoryInScanList = MutableStateFlow(false)
    val enableShowCategoryInScanList = _enableShowCategoryInScanList.asStateFlow()

    /**
     * Never null: setConfig falls back to a default MeetingConfig when the config has none.
     */
    private val _meetingConfig = MutableStateFlow(MeetingConfig())
    val meetingConfig = _meetingConfig.asStateFlow()

    /**
     * Badge descriptions for the signed-in user, restored in prepare and refreshed by
     * requestBadgeDescription; cleared when there is no user or event.
     */
    private val _badgeList = MutableStateFlow<List<UserBadgeDescription>?>(null)
    val badgeList = _badgeList.asStateFlow()

    /**
     * Tells observers whether an activation action is pending; setActivationAction keeps it equal
     * to activationAction != null.
     */
    private val _activationFlow = MutableStateFlow(false)
    val activationFlow = _activationFlow.asStateFlow()

    // deep link activation action restored from settings
    private var activationAction: DeepLinkActivation? =
        sharedPreferences.getString(ACTIVATION_ACTION_KEY, null)?.let { json ->
            DeepLinkActivation.fromJson(gson, json)?.also {
                // A stored action that parses again marks the flow active right at construction,
                // so a pending activation survives a restart.
                _activationFlow.value = true
            }
        }

    /**
     * Lazy, so the Tink setup runs once; because a failure is caught and returns null, the null is
     * kept for the life of the process and user data is then serialized with a null Aead.
     */
    val cryptAEAD: Aead? by lazy {
        try {
            AeadConfig.register()

            // Loads the keyset from preferences or creates one; a null handle also leaves the
            // primitive null.
            val keysetHandle = getOrGenerateNewKeysetHandle()
            keysetHandle?.getPrimitive(Aead::class.java)
        } catch (ex: IOException) {
            ex.extendedLog(TAG, "init crypto config")
            null
        } catch (ex: GeneralSecurityException) {
            ex.extendedLog(TAG, "init crypto config")
            null
        }
    }

    /**
     * Random UUID made on the first run and stored, so later launches return the same id until
     * preferences are cleared.
     */
    val deviceUID: String by lazy {
        var id = sharedPreferences.getString(DeviceUniqueId, null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            sharedPreferences.put(DeviceUniqueId, id)
        }
        id
    }

    /**
     * Set to CriticalUpdate by the version check callback; finishActivities also feeds it.
     */
    internal val _finishActivitiesState = MutableStateFlow<FinishActivitiesState>(FinishActivitiesState.None)
    val finishActivitiesState = _finishActivitiesState.asStateFlow()

    /**
     * Time stamp that changes only when event colors change, so observers redraw colors when it
     * moves.
     */
    private val _colorTimeSignature = MutableStateFlow(System.currentTimeMillis())
    val colorTimeSignature = _colorTimeSignature.asStateFlow()

    private val keyGenerator: KeyGenerator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } else {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        }

    // activities that keep the synchronization service bound
    private val activitiesSynchroSet: HashSet<String> = hashSetOf()

    private val _quadaRixKey = MutableStateFlow<String?>(null)

    /**
     * Lazy keeps the first result: if the database is closed when this is first read, it stays
     * null for the life of the instance.
     */
    val scannedListManager: ScannedListManager? by lazy {
        dbRepository?.let { repository -> ScannedListManager(repository) }
    }

    val finishStackActivitiesAction = MutableStateFlow<FinishStackActivityAction>(FinishStackActivityAction.None)

    /**
     * Init blocks and property initializers run in the order written, so everything up to the
     * matching decrement counts as loading for UI tests.
     */
    init {
        // idling resource for UI tests: loading started
        EspressoIdlingResource.increment()
    }

    /**
     * Shared synchronization manager instance taken once at construction.
     */
    private val synchroWorkManager = SynchroManager.getInstance()

    /**
     * Built before the members below that read appId, apiUrl and startAuthorization.
     */
    val commonSettings: CommonSettings = CommonSettings.prepareConfig()

    /**
     * Read from preferences at construction and changed only by updateLocale; its language selects
     * filters and event lists.
     */
    var locale: Locale = initializeLocale()
        private set

    /**
     * Version checker for this app id; its callback switches the finish state to CriticalUpdate,
     * and this instance receives its exceptions.
     */
    val checkVersionManager = CheckRequiredVersion(
        commonSettings.appId,
        "1.0.0",
        sharedPreferences,
        {
            _finishActivitiesState.value = FinishActivitiesState.CriticalUpdate
        },
        this
    )

    /**
     * Created with the stable device id and the shared user agent; this instance is its exception
     * listener, and each event or user change updates it.
     */
    val analyticManager: AnalyticManager = AnalyticManager.invoke(
        EPApplication.epApp,
        deviceUID,
        commonSettings.apiUrl,
        commonSettings.appId,
        UserAgent,
        this
    )

    /**
     * Copies every ipInfo value into the field; the scope is never cancelled, so the collection
     * runs for the life of the process.
     */
    init {
        CoroutineScope(SupervisorJob()).launch {
            analyticManager.ipInfo.onEach { info ->
                ipInfo = info
            }.launchIn(this)
        }
    }

    /**
     * Defaults to true until setStartAuthorized stores false; getNeedStartAuthorization also needs
     * a start authorization in commonSettings.
     */
    private var needStartAuthorization: Boolean = sharedPreferences.getBoolean(TAG_NEED_START_AUTHORIZATION, true)

    var isTabletSize: Boolean = EPApplication.epApp.resources.getBoolean(R.bool.isTablet)

    /**
     * Assigning through the setter writes the stored id back, so the key is present after
     * construction.
     */
    init {
        systemNotificationId = sharedPreferences.getInt(SYSTEM_NOTIFICATION_KEY, 0)

        // idling resource for UI tests: loading finished
        EspressoIdlingResource.decrement()
    }

    val standardTitleTypeFace: Typeface by lazy { Typeface.DEFAULT_BOLD }

    val standardTextTypeFace: Typeface by lazy { Typeface.DEFAULT }

    internal val requestRepository: ApiServiceRepository by lazy {
        ApiServiceRepository.apiAuthorizedRepository
    }

    /**
     * Languages for which languagesStandalone returns true: Korean, Japanese and Chinese, compared
     * by language code only.
     */
    private val LANGUAGES_WITH_STANDALONE_CASE: Set<String> by lazy {
        setOf(Locale.KOREAN.language, Locale.JAPANESE.language, Locale.CHINESE.language)
    }

    val FormatterMap = HashMap<String, DateTimeFormatter>()

    /**
     * Builds a Tink keyset manager that keeps an AES-256-GCM keyset in the named preferences file
     * and creates the keyset when none is stored; it may throw IO or security errors, which
     * cryptAEAD catches.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun getOrGenerateNewKeysetHandle(): KeysetHandle? {
        // keysetName - variable for setting the key name
        // preferenceFileName - the name of the preferences file where the key will be stored
        // masterKeyUri - the path to the secret key
        val builder = AndroidKeysetManager.Builder()
            .withSharedPref(EPApplication.epApp, TINK_KEYSET_NAME, PREF_FILE_NAME)
            .withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())
        // From API 23 the stored keyset is wrapped with an Android Keystore master key; below
        // that, doNotUseKeystore stores it without Keystore wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.withMasterKeyUri(MASTER_KEY_URI)
        } else {
            builder.doNotUseKeystore()
        }
        // The handle of the loaded or newly generated keyset; cryptAEAD asks it for the Aead
        // primitive.
        return builder.build().keysetHandle
    }

    /**
     * Picks the stored synchronization language, or English when none is stored or building the
     * Locale fails; for example, a stored "de" yields Locale("de").
     */
    private fun initializeLocale(): Locale {
        var value: Locale? = null
        val language = sharedPreferences.getString(LANGUAGE_SYNCHRONIZATION, null)
        if (language != null) {
            try {
                value = Locale(language)
            } catch (ex: Exception) {
                ex.extendedLog(TAG, "initializeLocale")
            }
        }
        val result = value ?: Locale.ENGLISH
        // Writing the result back means the key always holds a language after the first launch.
        sharedPreferences.put(LANGUAGE_SYNCHRONIZATION, result.language)
        return result
    }

    /**
     * Drops common and user tables on IO and then runs callback. The work is started through
     * stopSynchronization, so it runs later on Main when the database has an event and immediately
     * otherwise; it is skipped when the delegate from scope.weak() yields null.
     */
    suspend fun clearDatabase(scope: CoroutineScope, callback: suspend () -> Unit = {}) {
        val weakScope by scope.weak()
        // The Boolean passed by stopSynchronization is ignored; the drops run in both cases.
        stopSynchronization {
            weakScope?.launch {
                withContext(Dispatchers.IO) {
                    dbRoom.dropCommonTables()
                    dbRoom.dropUserTables()
                }
                callback()
            }
        }
    }

    /**
     * Same sequence as clearDatabase: stopSynchronization, then both table drops on IO, then
     * callback, all inside the given scope.
     */
    fun fullResetDatabase(scope: CoroutineScope, callback: suspend () -> Unit = {}) {
        val weakScope by scope.weak()
        stopSynchronization {
            weakScope?.launch {
                withContext(Dispatchers.IO) {
                    dbRoom.dropCommonTables()
                    dbRoom.dropUserTables()
                }
                callback()
            }
        }
    }

    /**
     * Switches to another event and user: common tables are dropped only when the database already
     * had an event, user tables always, then the database ids are updated before the setters run.
     */
    suspend fun setNewEvent(newEvent: Event, newUser: User?) {
        withContext(Dispatchers.IO) {
            if (dbRoom.event != null) {
                dbRoom.dropCommonTables()
            }
            dbRoom.dropUserTables()
        }
        dbRoom.updateEvent(newEvent.id, newEvent.placeId)
        dbRoom.updateUser(newUser?.accountId, newUser?.token)
        // Event is set before user so the user setter sees the new event for badges, filters and
        // analytics.
        event = newEvent
        user = newUser
    }

    /**
     * Replaces the database file with a new AppDatabase built from the given file, then points
     * every database-bound manager at it. Callers must not use the old dbRoom after this starts,
     * because it is closed first.
     */
    suspend fun createDbFomAssets(event: Long, place: Long, user: User?, file: File?) {
        val dbName = dbRoom.openHelper.databaseName
        withContext(Dispatchers.IO) {
            // The file is deleted only when the close really left the database closed; a failed
            // delete is only logged.
            dbRoom.close()
            if (!dbRoom.isOpen) {
                try {
                    EPApplication.epApp.deleteDatabase(dbName)
                } catch (ex: Exception) {
                    Log.e(TAG, "deleteDatabase", ex)
                }
            }
        }

        // Managers tied to the old database are cancelled before new ones are built on the new
        // database.
        recommendationManager.cancel()
        bannerManager.cancel()
        linkHashRepository?.cancel()

        // The exhibitor or member flag is computed as in prepare; a null user gives false.
        val database = withContext(Dispatchers.IO) {
            AppDatabase(
                EPApplication.epApp,
                event,
                place,
                user?.accountId,
                user?.token,
                user?.let { it.isExhibitor || it.isMember } ?: false,
                sharedPreferences,
                file
            )
        }
        // From here on all repositories are rebuilt on the new database; scannedListManager and
        // socketService are updated only when they already exist.
        dbRoom = database
        scanStoreManager.repository = ScanRepositoryImpl(dbRoom, commonSettings.apiUrl, UserAgent)
        scannedListManager?.repository = DbRepositoryRoom(dbRoom)
        socketService?.dbChatRepository = ChatDbRepositoryRoom(dbRoom)

        recommendationManager = RecommendationManager(
            dbRoom,
            ApiServiceRepository.apiAuthorizedRepository
        )

        bannerManager = BannerManager(
            dbRoom,
            EPApplication.epApp
        )

        // Uses the delegate's current event for the web URL, not the event id passed in; without a
        // current event or URL the link repository becomes null.
        linkHashRepository = this.event?.webUrl?.let { webUrl ->
            LinkHashRepository(dbRoom, webUrl)
        }
    }

    /**
     * Enables push handling and resends the stored push token, but only when both an event and a
     * user are present.
     */
    fun afterStartMainActivity() {
        val event = event
        val user = user
        if (event != null && user != null) {
            FCMHandler.enableFCM()

            // send the stored push token
            val pushToken: String? = sharedPreferences.getString(PUSH_TOKEN, null)
            pushToken?.let { sendPushToken(it) }
        }
    }

    /**
     * Returns true when the host, lowercased with the root locale, equals the current event's web
     * host or one of two fixed API hosts; a null host returns false, and a null event host never
     * matches.
     */
    fun checkHost(host: String?): Boolean {
        if (host == null) return false
        return listOf(hostForHandleLocal, "app1-api.events.example", "api.events.example")
            .contains(host.lowercase(Locale.ROOT))
    }

    /**
     * Startup restore: reads the events list, event and user from preferences, moves a per-event
     * database to the shared file name, opens the database and builds the managers, then restores
     * event, user and badges. It must run before any member that reads dbRoom or the managers.
     */
    fun prepare(context: Context) {
        val eventsJson = sharedPreferences.getString(EVENTS_LIST_KEY, null)
        val events = if (eventsJson != null) {
            Event.parseEvents(eventsJson)
        } else null

        val evtJson = sharedPreferences.getString(EVENT_KEY, null)
        val storedEvent = if (evtJson != null) {
            Event.parseEvent(evtJson)
        } else null
        val userJson = sharedPreferences.getString(USER_KEY, null)
        var storedUser: User? = null
        if (userJson != null) {
            // A stored user that fails to parse, or is too large to load, is treated as no user
            // rather than failing startup.
            val userWrap = try {
                gson.fromJson<User.UserJson>(userJson, object : TypeToken<User.UserJson>() {}.type)
            } catch (ignore: Exception) {
                null
            } catch (err: OutOfMemoryError) {
                null
            }

            if (userWrap != null) {
                // The user is decoded with the Aead and the stored event id, or 0 when there is no
                // event, the same pair the user setter uses to write it.
                storedUser = User(userWrap, cryptAEAD, storedEvent?.id ?: 0L)
            }
        }

        // Migration for an event stored with its own file set named by the event id, for example
        // expo_42.db with its -shm and -wal files.
        if (storedEvent != null) {
            val id = storedEvent.id
            val databaseFile = context.getDatabasePath("expo_$id.db")
            val databaseShmFile = context.getDatabasePath("expo_$id.db-shm")
            val databaseWalFile = context.getDatabasePath("expo_$id.db-wal")

            if (databaseFile.exists() || databaseShmFile.exists() || databaseWalFile.exists()) {
                sharedPreferences.getLongOptional("$TIMESTAMP_COMMON_DB_SYNCHRONIZATION$id")
                // The sync time stamps for that event and the user are removed, so the next
                // synchronization starts without them.
                sharedPreferences.remove("$TIMESTAMP_COMMON_DB_SYNCHRONIZATION$id")
                sharedPreferences.getLongOptional("$TIMESTAMP_VISITOR_SYNCHRONIZATION$id")
                sharedPreferences.remove("$TIMESTAMP_VISITOR_SYNCHRONIZATION$id")
                sharedPreferences.getLongOptional(TIMESTAMP_LAST_USER_SYNCHRONIZATION)
                sharedPreferences.remove(TIMESTAMP_LAST_USER_SYNCHRONIZATION)

                /* Rename db */
                val currentDatabaseFile = context.getDatabasePath("app_data.db")
                val currentDatabaseShmFile = context.getDatabasePath("app_data.db-shm")
                val currentDatabaseWalFile = context.getDatabasePath("app_data.db-wal")

                // Each of the three files is moved separately: any file already at the target name
                // is deleted first, then the event file is renamed to it.
                if (databaseFile.exists()) {
                    if (currentDatabaseFile.exists()) currentDatabaseFile.delete()
                    databaseFile.renameTo(currentDatabaseFile)
                }
                if (databaseShmFile.exists()) {
                    if (currentDatabaseShmFile.exists()) currentDatabaseShmFile.delete()
                    databaseShmFile.renameTo(currentDatabaseShmFile)
                }

                if (databaseWalFile.exists()) {
                    if (currentDatabaseWalFile.exists()) currentDatabaseWalFile.delete()
                    databaseWalFile.renameTo(currentDatabaseWalFile)
                }
            }
        }

        // The database is opened for the stored event, place and user; the last flag is true only
        // for a stored user who is an exhibitor or member.
        val db =
            AppDatabase(
                context,
                storedEvent?.id,
                storedEvent?.placeId,
                storedUser?.accountId,
                storedUser?.token,
                storedUser?.let { it.isExhibitor || it.isMember } ?: false,
                sharedPreferences
            )

        // Opening the writable database here brings up any open error at once; a failure is logged
        // and startup goes on with the same instance.
        try {
            db.openHelper.writableDatabase
            db.updateTimes()
        } catch (ex: Exception) {
            ex.extendedLog(TAG, "init app database")
        }

        // The managers below all receive this database; this instance is the scan store's
        // exception listener.
        dbRoom = db
        FirebaseCrashlytics.getInstance().log("dbRoom initialized")
        scanStoreManager = ScanStoreManager(
            EPApplication.epApp,
            ScanRepositoryImpl(dbRoom, commonSettings.apiUrl, UserAgent),
            this@AppDelegate
        )
        FirebaseCrashlytics.getInstance().log("scanStoreManager initialized")
        recommendationManager = RecommendationManager(
            db,
            ApiServiceRepository.apiAuthorizedRepository
        )
        FirebaseCrashlytics.getInstance().log("recommendationManager initialized")
        bannerManager = BannerManager(
            db,
            EPApplication.epApp
        )
        FirebaseCrashlytics.getInstance().log("bannerManager initialized")
        // The ids kept inside the database win; stored event and user ids fill them in only when
        // the database has none.
        if (db.event == null && storedEvent != null) {
            db.updateEvent(storedEvent.id, storedEvent.placeId)
        }

        if (db.user == null) {
            db.updateUser(storedUser?.accountId, storedUser?.token)
        }

        // The events list is stored first, then event is set, so the event setter runs while user
        // is still null.
        setEventsList(events)
        event = storedEvent

        // Loads the stored user's account on IO and then applies config permissions for it; this
        // finishes after prepare returns, so the first config is built without an account.
        storedUser?.let { user ->
            CoroutineScope(SupervisorJob()).launch {
                val userAccount = withContext(Dispatchers.IO) {
                    dbRepository?.userAccount(user.accountId)
                }
                _userAccountState.value = userAccount
                user.account = userAccount
                event?.let { evt ->
                    setConfig(evt.config?.updatePermissions(userAccount, evt.permissions))
                }
            }
        }
        // User is set last, so its setter sees the restored event and requests badges and filters
        // for it.
        user = storedUser

        // read user badge list from settings
        try {
            // Cached badge descriptions are shown until a new request replaces them; bad or too
            // large JSON leaves the list null.
            val badgesJson = sharedPreferences.getString(TAG_PREFERENCE_BADGE_LIST, null)
            val badges: List<UserBadgeDescription>? = if (badgesJson != null) {
                try {
                    UserBadgeDescription.gson.fromJson<List<UserBadgeDescription>>(badgesJson, object : TypeToken<List<UserBadgeDescription>>() {}.type)
                } catch (ignored: Exception) {
                    null
                } catch (err: OutOfMemoryError) {
                    null
                }
            } else {
                null
            }
            _badgeList.value = badges
        } catch (ex: Exception) {
            ex.extendedLog(TAG)
        }
    }

    fun addActivityToSynchroSet(activity: Activity) {
        // The service starts when the first activity registers and is closed when the set becomes
        // empty again. Entries name the class and the instance, so each live activity keeps its
        // own entry.
        if (activitiesSynchroSet.isEmpty()) {
            tryToStartServiceSynchronization()
        }
        activitiesSynchroSet.add(synchroSetKey(activity))
    }

    /**
     * The key joins the class name and identity hash, for example "MainActivity@12345678", so two
     * instances of one activity class count separately.
     */
    private fun synchroSetKey(activity: Activity): String =
        "${activity.javaClass.simpleName}@${System.identityHashCode(activity)}"

    /**
     * Removing the last registered activity closes the service; an activity that was never added
     * changes nothing unless the set is already empty.
     */
    fun removeActivityFromSynchroSet(activity: Activity) {
        activitiesSynchroSet.remove(synchroSetKey(activity))
        if (activitiesSynchroSet.isEmpty()) {
            tryToCloseServiceSynchronisation()
        }
    }

    /**
     * Unbinds and stops the service only when a service was bound, but always clears the
     * connection, service and bound flag so the next start begins fresh.
     */
    private fun tryToCloseServiceSynchronisation() {
        if (isServiceBounded) {
            serviceConnection?.let { connection ->
                val app: Application = EPApplication.epApp
                app.unbindService(connection)
                val intent = Intent(app, SynchroBoundedService::class.java)
                app.stopService(intent)
            }
        }
        serviceConnection = null
        synchroService = null
        isServiceBounded = false
    }

    /**
     * Starts the service only when there is no connection yet; the callback stores the connection
     * and service and marks it bound when the service is non-null.
     */
    private fun tryToStartServiceSynchronization() {
        this@AppDelegate.serviceConnection ?: run {
            SynchroBoundedService.startSynchroService(EPApplication.epApp) { connection, service ->
                this@AppDelegate.serviceConnection = connection
                this@AppDelegate.synchroService = service
                this@AppDelegate.isServiceBounded = service != null
            }
        }
    }

    /**
     * Sets the event alone, running the event setter with the current user and leaving database
     * tables untouched.
     */
    fun setNewEvent(newEvent: Event) {
        event = newEvent
    }

    /**
     * The user setter runs before analytics, so the login is reported with the new user already
     * applied; a null user sends nothing.
     */
    fun userLogged(apiUser: User?) {
        user = apiUser
        // sending analytics for actual logged user
        apiUser?.let {
            sendAnalytics(
                AnalyticSourceData(
                    AnalyticAction.Login,
                    AnalyticObjectType.Account,
                    apiUser.accountId.toString(),
                    apiUser.objectTypes
                )
            )
        }
    }

    /**
     * With no user the callback runs at once; otherwise the logout is reported, user tables are
     * dropped, the user is cleared, the session is stopped, and then the callback runs on Main.
     */
    fun userLogOut(callback: () -> Unit = {}) {
        val currentUser = user ?: run {
            callback()
            return
        }

        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            sendAnalytics(
                AnalyticSourceData(
                    AnalyticAction.Logout,
                    AnalyticObjectType.Account,
                    currentUser.accountId.toString(),
                    currentUser.objectTypes
                )
            )

            dbRoom.dropUserTables()
            // Clearing user before userStop means the setter has already removed badges and reset
            // the interceptor when the session teardown runs.
            user = null
            userStop()

            callback()
        }
    }

    /**
     * Cancels any running check and starts a new one only for a signed-in user.
     */
    fun updateLeadCapturePermission() {
        updateCaptureScope?.cancel()
        if (user != null) {
            updateCaptureScope = updateLeadCaptureJob()
        }
    }

    /**
     * Sends an event with the object id as text and no object types.
     */
    fun sendAnalytics(action: AnalyticAction, objectType: AnalyticObjectType, objectId: Long) {
        sendAnalytics(
            AnalyticSourceData(
                action,
                objectType,
                objectId.toString()
            )
        )
    }

    fun sendAnalytics(action: AnalyticAction, infoObject: AnalyticOperable) {
        analyticManager.sendAnalytics(action, infoObject)
    }

    fun sendAnalyticsView(infoObject: AnalyticOperable) {
        analyticManager.sendAnalytics(
            AnalyticAction.View,
            infoObject
        )
    }

    /**
     * All the overloads end in the analytic manager; this one passes the prepared source data as
     * it is.
     */
    fun sendAnalytics(infoObject: AnalyticSourceData) {
        analyticManager.sendAnalytics(infoObject)
    }

    /**
     * Stores the list and its start-and-end subset, and persists the list as JSON; a serialization
     * error is logged and leaves the earlier stored JSON in place, and null removes the stored
     * list.
     */
    fun setEventsList(value: List<Event>?) {
        eventsList = value
        eventsListFiltered = value?.filter { item ->
            item.start != null && item.end != null
        }
        if (value != null) {
            try {
                sharedPreferences.put(EVENTS_LIST_KEY, Event.eventsToJson(value))
            } catch (ex: Exception) {
                ex.extendedLog(TAG, "Event.eventsToJson($value)")
            }
        } else {
            sharedPreferences.remove(EVENTS_LIST_KEY)
        }
    }

    /**
     * Persists the action as JSON or removes it for null, and updates activationFlow to match.
     */
    fun setActivationAction(value: DeepLinkActivation?) {
        activationAction = value
        if (value == null) {
            sharedPreferences.remove(ACTIVATION_ACTION_KEY)
        } else {
            sharedPreferences.set(ACTIVATION_ACTION_KEY, value.toJson(gson))
        }

        _activationFlow.value = value != null
    }

    /**
     * Keeps benefits in memory and as JSON under the benefits key; getBenefits reads the stored
     * JSON back.
     */
    fun setBenefits(benefits: BenefitsWrap?) {
        this.benefits = benefits
        sharedPreferences.set(BENEFITS_KEY, benefits?.let { content -> gson.toJson(content) })
    }

    /**
     * Returns true when no prompt is needed; false means a permission request was started and the
     * answer comes back with requestCode.
     */
    fun checkStoragePermissionGranted(activity: Activity, requestCode: Int): Boolean {
        // Below API 23, permissions are granted at install time. From Android 11 (R) on, write storage
        // is never granted and DownloadManager needs none for the public Downloads dir, so nothing is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        // Request permission
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
        return false
    }

    /**
     * Clears the current event through its setter, then restarts the app at LaunchActivity as a
     * new task that clears the old activity stack.
     */
    fun chooseEventLaunchActivity() {
        event = null
        val context: Context = EPApplication.epApp
        val intent = Intent(context, LaunchActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent, null)
    }

    /**
     * Time zone of the current event, or UTC when there is no event or it has no zone.
     */
    val eventZoneId: ZoneId
        get() {
            return event?.timeZone ?: ZoneOffset.UTC
        }

    fun setAvailableMenuList(availableMenuList: List<ApplicationMenuItemBase>?) {
        this.availableMenuList = availableMenuList
    }

    fun getAvailableMenuList(): List<ApplicationMenuItemBase>? {
        return availableMenuList
    }

    fun setDeepLink(deepLink: DeepLinkParent?) {
        this.deepLink = deepLink
    }

    fun getDeepLink(): DeepLinkParent? {
        return deepLink
    }

    /**
     * Current user; only this class assigns it, and each assignment runs the setter below.
     */
    var user: User? = null
        /**
         * Applies a user change everywhere: API interceptor, encrypted preferences, badges,
         * scanned list, filters and analytics. It reads the current event, so the event must be
         * set first when both change.
         */
        private set(value) {
            field = value
            val event = this.event
            // The token is logged only as a mask, and only when present.
            FirebaseCrashlytics.getInstance().log(
                "AppDelegate#setUser#ApiRequest.updateUserInterceptor(${value?.accountId}, '${value?.token?.let { "***" }}')"
            )
            ApiRequest.updateUserInterceptor(value)
            // The user is stored encrypted with the Aead and the event id, or 0 without an event;
            // a null user stores null.
            sharedPreferences.set(USER_KEY, value?.toJson(cryptAEAD, event?.id ?: 0L))
            // Badges are requested for a user inside an event; in every other case the cached
            // badge list is removed.
            if (event != null && value != null) {
                CoroutineScope(SupervisorJob()).launch {
                    requestBadgeDescription(
                        event.id,
                        value.accountId,
                        value.token
                    )
                }
            } else {
                sharedPreferences.remove(TAG_PREFERENCE_BADGE_LIST)
                _badgeList.value = null
            }
            // The scanned list restarts for the new event and account pair, with nulls when either
            // is missing.
            scannedListManager?.restartScannedJob(event?.id, value?.accountId)

            val webUrl = this.event?.webUrl
            if (webUrl != null) {
                val oldRepository = filterRepository
                // With the same account, the existing filter repository keeps its data and only
                // gets the new token; otherwise a new repository is built and loads all filters in
                // the current language.
                if (oldRepository != null && oldRepository.user == user?.accountId) {
                    oldRepository.token = user?.token
                } else {
                    filterRepository?.cancel()
                    val repository = FilterRepository(
                        sharedPreferences,
                        webUrl,
                        user?.accountId,
                        user?.token,
                        UserAgent,
                        null
                    )
                    filterRepository = repository
                    repository.getAllFilters(locale.language)
                }
            }

            // Analytics are updated only while an event is set.
            this.event?.let { current ->
                analyticManager.update(
                    current.id,
                    user?.accountId,
                    user?.token,
                    user?.objectTypes
                )
            }
        }

    /**
     * Updates analytics for the event and user, then keeps the current socket when check accepts
     * this event and user; otherwise the old socket is stopped and cancelled and a new one is
     * started.
     */
    private fun startSocketService(user: User?, eventId: Long) {
        analyticManager.update(
            eventId,
            user?.accountId,
            user?.token,
            user?.objectTypes
        )
        if (socketService?.check(eventId, user) != true) {
            socketService?.stop()
            socketService?.cancel()

            socketService = null

            // The country code comes from ipInfo and is empty when no info has arrived yet.
            socketService = WSSocketApiService(
                EPApplication.epApp,
                dbRoom,
                commonSettings.appId,
                deviceUID,
                commonSettings.apiUri,
                eventId,
                user,
                UserAgent,
                ipInfo?.countryCode ?: ""
            ).start(analyticManager)
        }
    }

    /**
     * Runs on Main: it needs a user whose person record has an exhibitor with an id above 0,
     * requests lead capture on IO, and on success sets the user's flag to the result or false.
     */
    private fun updateLeadCaptureJob(): Job = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        val user = user ?: return@launch
        val account = user.person ?: return@launch
        val exhibitor = account.exhibitor ?: return@launch
        val exhibitorId = exhibitor.toLong()

        // An exhibitor value of 0 or below means there is no exhibitor to check, so no request is
        // sent.
        if (exhibitorId <= 0L) return@launch
        val result = withContext(Dispatchers.IO) {
            requestLeadCapture(exhibitorId)
        }
        val status = result.status
        if (status is Resource.Status.Error) {
            Log.e(TAG, "updateLeadCaptureJob:  ${status.error.message}", status.error.exception)
        } else if (status == Resource.Status.Success) {
            // The flag is written only when the job was not cancelled while the request ran, and
            // to the user current at that moment.
            if (isActive) {
                this@AppDelegate.user?.enableLeadCapture = result.data ?: false
            }
        }
    }

    /**
     * Refreshes everything derived from the user's account: account state, config permissions, the
     * scanned-my flag, the database lead flag and the user jobs, then moves scans, restarts the
     * socket, sends scans and reloads filters.
     */
    suspend fun updateUserAccount() {
        val currentUser = user
        if (currentUser != null) {
            val userAccount = withContext(Dispatchers.IO) {
                dbRepository?.userAccount(currentUser.accountId)
            }
            // When the account is not in the database, these account updates are skipped, but the
            // scan transfer and the steps after it still run.
            if (userAccount != null) {
                FirebaseCrashlytics.getInstance().log("update user account: event ${event?.id}, account ${currentUser.accountId}, object types ${currentUser.objectTypes}")
                _userAccountState.value = userAccount
                currentUser.account = userAccount
                event?.let { evt ->
                    setConfig(evt.config?.updatePermissions(userAccount, evt.permissions))
                    _enableScannedMy.value = evt.enableScannedMy && userAccount.isPerson
                }
                // The lead flag is true for members and exhibitors.
                dbRoom.updateLead(currentUser.accountId, currentUser.isMember || currentUser.isExhibitor)
                userLaunch(currentUser)
            }

            // Scans are moved to this user's account for the current event.
            event?.let {
                scanStoreManager.transferScans(it.id, currentUser.accountId)
            }
        }

        // Socket and analytics run even without a user; the socket then starts as anonymous for
        // the event.
        event?.let {
            analyticManager.update(
                it.id,
                user?.accountId,
                user?.token,
                user?.objectTypes
            )

            startSocketService(user, it.id)
        }
        scanStoreManager.sendScans()

        filterRepository?.getAllFilters(locale.language)
    }

    /**
     * Replaces the user's background jobs: both jobs are cancelled, the lead-capture check starts
     * again, and a new collector copies each account emitted by the database into
     * userAccountState.
     */
    fun userLaunch(user: User) {
        userJob?.cancel()
        userJob = null

        updateCaptureScope?.cancel()
        updateCaptureScope = null

        updateLeadCapturePermission()

        FirebaseCrashlytics.getInstance().setUserId(user.accountId.toString())

        // The flow is collected inside userJob, so cancelling userJob also stops the collection.
        userJob = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val scope = this
            dbRepository?.userAccountFlow(user.accountId)
                ?.flowOn(Dispatchers.IO)
                ?.onEach { account ->
                    if (scope.isActive) {
                        _userAccountState.value = account
                    }
                }
                ?.launchIn(scope)
        }
    }

    /**
     * Ends the user session: the interceptor is reset, jobs are cancelled, account state and
     * badges are cleared, the socket restarts without a user, and push, notifications, web storage
     * and cookies are cleared.
     */
    fun userStop() {
        FirebaseCrashlytics.getInstance().log("AppDelegate#userStop()#ApiRequest.updateUserInterceptor(null)")
        ApiRequest.updateUserInterceptor(null)

        userJob?.cancel()
        userJob = null

        updateCaptureScope?.cancel()
        updateCaptureScope = null

        _userAccountState.value = null

        // With an event set, the socket is restarted as anonymous rather than closed.
        event?.let { event ->
            startSocketService(null, event.id)
        }

        FCMHandler.disableFCM()

        sharedPreferences.remove(TAG_PREFERENCE_BADGE_LIST)
        sharedPreferences.remove(TAG_SELECTED_MY_BADGE_ID)
        _badgeList.value = null

        FirebaseCrashlytics.getInstance().setUserId("")
        FCMHandler.clearAllNotifications(EPApplication.epApp)
        // Removes all web storage and cookies so web views do not keep the user's session.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Fetches the user's badge descriptions on IO. On success with data, they are stored as JSON
     * and then published; an error is only logged, and any other status changes nothing.
     */
    suspend fun requestBadgeDescription(
        eventId: Long,
        accountId: Long,
        userToken: String
    ) {
        val result = withContext(Dispatchers.IO + exceptionHandler) {
            BadgeDescriptionRequest(
                accountId,
                eventId,
                userToken
            ).run()
        }

        val status = result.status
        if (status == Resource.Status.Success) {
            result.data?.let { badges ->
                try {
                    sharedPreferences.set(
                        TAG_PREFERENCE_BADGE_LIST,
                        UserBadgeDescription.gson.toJson(badges)
                    )
                    _badgeList.value = badges
                } catch (ex: Exception) {
                    ex.extendedLog(TAG)
                }
            }
        } else if (status is Resource.Status.Error) {
            Log.e(TAG, "requestBadgeDescription error: ${status.error.message}")
        }
    }

    /**
     * Loads benefits from preferences on first call; when nothing is stored it stays null and
     * preferences are read again next call.
     */
    fun getBenefits(): BenefitsWrap? {
        if (benefits == null) {
            val benefitsJson = sharedPreferences.getString(BENEFITS_KEY, null)
            if (benefitsJson != null) {
                benefits = BenefitsWrap.fromJson(benefitsJson)
            }
        }
        return benefits
    }

    /**
     * The badge id is stored as text so getSavedMyBadgeId can parse it back.
     */
    fun saveSelectedMyBadge(badgeId: Int) {
        sharedPreferences.set(
            TAG_SELECTED_MY_BADGE_ID,
            badgeId.toString()
        )
    }

    /**
     * Null when no badge was saved; userStop removes the saved id.
     */
    fun getSavedMyBadgeId(): Int? {
        return sharedPreferences.getString(TAG_SELECTED_MY_BADGE_ID, null)?.toInt()
    }

    // region - Events List
    fun getEventsList(): List<Event>? {
        // Fills both lists from the stored JSON only when nothing is in memory yet, using the same
        // start-and-end filter as setEventsList.
        if (eventsList == null) {
            val eventsJson = sharedPreferences.getString(EVENTS_LIST_KEY, null)
            if (eventsJson != null) {
                val events = Event.parseEvents(eventsJson)
                eventsList = events
                eventsListFiltered = events?.filter { item ->
                    item.start != null && item.end != null
                }
            }
        }
        return eventsList
    }
    // endregion

    // region - Scanned Category List
    fun getCategories(): List<ContactCategory> = listOf(
        ContactCategory(0, EPApplication.epApp.getString(R.string.category_potential_client)),
        ContactCategory(1, EPApplication.epApp.getString(R.string.category_potential_partner)),
        ContactCategory(2, EPApplication.epApp.getString(R.string.category_supplier)),
        ContactCategory(3, EPApplication.epApp.getString(R.string.category_other))
    )

    /**
     * A title entry comes first, so the category with id n sits at index n + 1; for example,
     * supplier (id 2) is at index 3.
     */
    fun getContactCategoriesName(): List<String> {
        val list = ArrayList<String>()
        list.add(EPApplication.epApp.getString(R.string.contact_category_title))
        for (category in getCategories()) {
            list.add(category.name)
        }
        return list
    }
    // endregion

    // region - Database
    val dbRepository: DbRepository?
        get() {
            // A new repository wrapper is made on each read while the database is open; callers
            // must handle null when it is closed.
            return if (dbRoom.isOpen) {
                DbRepositoryRoom(dbRoom)
            } else {
                null
            }
        }

    /**
     * Same rule as dbRepository: a fresh wrapper while open, null when closed.
     */
    val updateRepository: RepositoryUpdate?
        get() {
            return if (dbRoom.isOpen) {
                RepositoryUpdate(dbRoom)
            } else {
                null
            }
        }
    // endregion

    val config: Config? get() = _configLiveData.value

    /**
     * Prepares the config's menu, clears cached colors, starts floor data loading when a floor URL
     * is set, starts font loading, then publishes the config and its meeting config.
     */
    fun setConfig(value: Config?) {
        val context = EPApplication.epApp
        value?.clearPredefinedMenu()
        value?.prepareMenu(context, commonSettings.titleUppercase)

        // Cached colors are cleared so they are computed again from the new config.
        ColorManager.clear()

        val url = value?.floorDataUrl
        if (!url.isNullOrEmpty()) {
            EPApplication.floorPlanInfoHelper.requestMashFloorData()
        }

        // Fonts load in a coroutine on Main, so the typeface flows change after setConfig returns;
        // an empty or unknown font name sets null.
        setFontName(value?.fonts?.header) { typeface ->
            titleTypeFace.value = typeface
        }

        setFontName(value?.fonts?.text) { typeface ->
            textTypeFace.value = typeface
        }

        // The config flow is published after the menu is prepared, so observers receive a finished
        // menu.
        _configLiveData.value = value
        _meetingConfig.value = value?.meetingConfig ?: MeetingConfig()
    }

    /**
     * Falls back to the list view when there is no config or no default view type.
     */
    val scheduleViewType: ScheduleViewType
        get() = config?.scheduleDefaultViewType ?: ScheduleViewType.List

    // region - FloorPlan
    var floorplanUrl: String?
        get() = sharedPreferences.getString("$FloorplanUrl${event?.id ?: 0L}", null)
        set(value) {
            // The URL is stored per event id, with 0 used when no event is set, so each event
            // keeps its own floor plan.
            sharedPreferences.set("$FloorplanUrl${event?.id ?: 0L}", value)
        }
    // endregion

    var event: Event? = null
        /**
         * Applies an event change: preferences, API interceptor, config with the current user's
         * permissions, scanned list, local host, link repository, common settings, analytics,
         * scan-list flags and filters. dbRoom must already be set when the event has a web URL.
         */
        private set(value) {
            field = value

            sharedPreferences.set(LAST_EXHIBITION_ID, value?.id)
            sharedPreferences.set(EVENT_KEY, value.toString())
            FirebaseCrashlytics.getInstance().log("AppDelegate#setEvent#ApiRequest.updateEventInterceptor: event: ${value?.id}/${value?.placeId}")
            // The interceptor is updated before config and repositories, so requests they start
            // use the new event.
            ApiRequest.updateEventInterceptor(value)

            // Permissions are computed from the current user's account; with no user yet, the
            // account is null.
            setConfig(value?.let { it.config?.updatePermissions(user?.account, it.permissions) })

            scannedListManager?.restartScannedJob(value?.id, user?.accountId)
            // For a web URL whose host is APP.Example.org, this stores app.example.org; without a
            // URL it stores null.
            hostForHandleLocal = value?.webUrl?.let { Uri.parse(it) }?.host?.lowercase(Locale.ROOT)

            // The old link repository is cancelled before it is replaced; it is rebuilt on the
            // current database for the new web URL, or set to null without one.
            linkHashRepository?.cancel()
            val repository = value?.webUrl?.let { webUrl ->
                LinkHashRepository(dbRoom, webUrl)
            }
            linkHashRepository = repository

            repository?.parseCustomBlockMenu(
                config?.menu,
                EPApplication.epApp,
                commonSettings.titleUppercase
            )

            // Common settings are updated from the new event's config only when an event is set;
            // clearing the event leaves them as they were.
            value?.let {
                commonSettings.updateFromConfig(it.config)
            }

            value?.let {
                analyticManager.update(
                    it.id,
                    user?.accountId,
                    user?.token,
                    user?.objectTypes
                )
            }

            // The three scan-list flags change only for a non-null event; clearing the event keeps
            // their last values.
            value?.let {
                _enableScannedMy.value = it.enableScannedMy && user?.account?.isPerson == true
            }
            value?.let {
                _enableShowLogoInScanList.value = it.enableShowLogoInScanList
            }
            value?.let {
                _enableShowCategoryInScanList.value = it.enableShowCategoryInScanList
            }

            // The filter repository is kept for the same account (only its token is refreshed) or
            // rebuilt, and either way it loads all filters again.
            value?.webUrl?.let { webUrl ->
                val oldRepository = filterRepository
                if (oldRepository != null && oldRepository.user == user?.accountId) {
                    oldRepository.token = user?.token
                } else {
                    filterRepository?.cancel()
                    filterRepository = FilterRepository(
                        sharedPreferences,
                        webUrl,
                        user?.accountId,
                        user?.token,
                        UserAgent,
                        null
                    )
                }

                filterRepository?.getAllFilters(locale.language)
            }

            value?.let {
                analyticManager.update(
                    it.id,
                    user?.accountId,
                    user?.token,
                    user?.objectTypes
                )
            }
        }

    /**
     * Reads the stored time, returning 0 when none was stored.
     */
    fun getLastGoogleCalendarTimeSync(): Long? = sharedPreferences.getLong(LAST_TIME_GOOGLE_CALENDAR_SYNC, 0L)

    fun setLastGoogleCalendarTimeSync(value: Long?) {
        lastGoogleCalendarTimeSync = value
        sharedPreferences.set(LAST_TIME_GOOGLE_CALENDAR_SYNC, value)
    }

    fun getLastOutlookCalendarTimeSync(): Long? = sharedPreferences.getLong(LAST_TIME_OUTLOOK_CALENDAR_SYNC, 0L)

    fun setLastOutlookCalendarTimeSync(value: Long?) {
        lastOutlookCalendarTimeSync = value
        sharedPreferences.set(LAST_TIME_OUTLOOK_CALENDAR_SYNC, value)
    }

    /**
     * Caches social data after the first successful read; the key includes the event id, or 0
     * without an event, and bad or too large JSON returns null.
     */
    fun getSocialData(): SocialConfig? {
        if (socialData == null) {
            val key = TAG_SOCIAL_INFO + (event?.id ?: 0L)
            sharedPreferences.getString(key, null)?.let { json ->
                socialData = try {
                    gson.fromJson<SocialConfig>(json, object : TypeToken<SocialConfig>() {}.type)
                } catch (ignored: Exception) {
                    null
                } catch (err: OutOfMemoryError) {
                    null
                }
            }
        }
        return socialData
    }

    fun setSocialData(value: SocialConfig?) {
        socialData = value
        sharedPreferences.set(
            TAG_SOCIAL_INFO + (event?.id ?: 0L),
            value?.let { content -> gson.toJson(content) }
        )
    }

    /**
     * Changes the user's VAT flag and stores the user again, encrypted the same way as the user
     * setter.
     */
    fun setVATEnable(enable: Boolean) {
        user?.enableVAT = enable
        sharedPreferences.set(USER_KEY, user?.toJson(cryptAEAD, event?.id ?: 0L))
    }

    /**
     * Acts only when the device language differs from the stored one; the callback then switches
     * the locale, clears all sync times, starts one synchronization at once and reloads filters.
     */
    fun updateLocale() {
        val current = Locale.getDefault()
        if (current.language != locale.language) {
            stopSynchronization {
                locale = current
                sharedPreferences.put(LANGUAGE_SYNCHRONIZATION, current.language)
                dbRoom.clearAllTime()
                SynchroManagerEvent.startNowOneTime()

                filterRepository?.getAllFilters(locale.language)
            }
        }
    }

    fun getActivationAction() = activationAction

    /**
     * True only when the settings define a start authorization and setStartAuthorized has not been
     * called.
     */
    fun getNeedStartAuthorization() = (commonSettings.startAuthorization != null) && needStartAuthorization

    // region - Domain Managers
    fun getSocketService() = socketService

    fun getFilterRepository() = filterRepository

    fun getLinkHashRepository() = linkHashRepository
    // endregion

    // region - GooglePlayServices
    fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        // Returns false for any status other than SUCCESS; when the user can fix the problem, the
        // Play services error dialog is shown as well.
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404)?.show()
            }
            return false
        }
        return true
    }
    // endregion

    fun setStartAuthorized() {
        // Stores false, so the start authorization is skipped on later launches too.
        needStartAuthorization = false
        sharedPreferences.put(TAG_NEED_START_AUTHORIZATION, false)
    }

    /**
     * Fallbacks when no user is signed in: id 0 and an empty token.
     */
    val userId: Long get() = user?.accountId ?: 0L
    val userToken: String get() = user?.token ?: ""

    /**
     * True when the account's exhibitor role is set.
     */
    val isTeam: Boolean
        get() = user?.account?.account?.exhibitorRole != null

    /**
     * Runs on IO and needs a user and an event; on success with a positive response, all
     * notifications up to lastId are marked read in the database, and other outcomes are logged.
     */
    fun markAllNotificationsRead(lastId: Int) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val user = user ?: return@launch
            val event = event ?: return@launch
            val service = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
            val repository = ApiServiceRepository(service)
            val result = repository.notificationAsRead(lastId, user.accountId, user.token, event.id)
            val status = result.status
            if (status == Resource.Status.Success) {
                result.data?.let { response ->
                    if (response.status == true) {
                        dbRepository?.updateNotificationAllRead(lastId)
                    } else {
                        Log.e(TAG, response.error ?: "error on mark as read")
                        FirebaseCrashlytics.getInstance().log(response.error ?: "error on mark as read")
                    }
                }
            } else if (status is Resource.Status.Error) {
                Log.e(TAG, "markAllNotificationsRead(id: $lastId) -> ${status.error.message}", status.error.exception)
                FirebaseCrashlytics.getInstance().recordException(status.error.exception)
            }
        }
    }

    /**
     * Fire-and-forget wrapper; the result of the suspend version is dropped.
     */
    fun markNotificationRead(id: Int, uuid: String? = null) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            markNotificationReadSuspend(id, uuid)
        }
    }

    /**
     * Returns null when there is no user or event, when the status is neither success nor error,
     * or when there is no data; false on an error or a rejected response; true after the local
     * record is marked read.
     */
    suspend fun markNotificationReadSuspend(id: Int, uuid: String?): Boolean? {
        val user = user ?: return null
        val event = event ?: return null
        val result = withContext(Dispatchers.IO) {
            MarkNotificationReadRequest(id, uuid, user, event.id).run()
        }
        val status = result.status
        if (status != Resource.Status.Success) {
            if (status is Resource.Status.Error) {
                Log.e(TAG, "markAllNotificationsRead(id: $id) -> ${status.error.message}", status.error.exception)
                FirebaseCrashlytics.getInstance().recordException(status.error.exception)
                return false
            }
            return null
        }
        val response = result.data ?: return null
        // A response counts as accepted if any one check passes; for example, status false with
        // message "ok" is accepted.
        if (response.status != true && response.message != "ok" && response.code != 200) {
            Log.e(TAG, response.error ?: "error on mark as read")
            FirebaseCrashlytics.getInstance().log(response.error ?: "error on mark as read")
            return false
        }
        withContext(Dispatchers.IO) {
            dbRepository?.updateNotificationRead(id)
        }
        return true
    }

    /**
     * Runs the imported function on a new main scope with the requested state, None by default.
     */
    fun finishActivities(doFinish: FinishActivitiesState = FinishActivitiesState.None) {
        MainScope().launch {
            // The value is set from a main-thread coroutine, after the logout that it needs.
            finishActivitiesLoggingOut(doFinish)
        }
    }

    /**
     * Marks the notification read only in the local database, by uuid; errors are dropped by the
     * empty handler.
     */
    fun updateNotificationReadStatus(uuid: String) {
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            dbRepository?.updateNotificationRead(uuid)
        }
    }

    /**
     * The token is stored before the user check, so afterStartMainActivity can send it again once
     * a user is signed in.
     */
    fun sendPushToken(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            sharedPreferences.put(PUSH_TOKEN, token)
            // Without a user the token is only stored; a failed send is logged and recorded.
            if (user == null) return@launch
            val result = withContext(Dispatchers.IO) {
                SendPushTokenResponse(token).run()
            }
            val status = result.status
            if (status is Resource.Status.Error) {
                Log.e(TAG, "sendPushToken: onFailure", status.error.exception)
                FirebaseCrashlytics.getInstance().recordException(status.error.exception)
            }
        }
    }

    /**
     * Both listener callbacks send the error to Crashlytics; this instance is passed as the
     * listener to the scan store, the version checker and the analytic manager.
     */
    override fun onException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onFirebaseException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * When the database has an event, callback(true) runs later in a Main coroutine; otherwise
     * callback(false) runs at once on the calling thread.
     */
    fun stopSynchronization(callback: (Boolean) -> Unit) {
        if (dbRoom.event != null) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                callback(true)
            }
        } else {
            callback(false)
        }
    }

    /**
     * Checked against the device's current default locale, not the stored locale.
     */
    val languagesStandalone: Boolean get() = LANGUAGES_WITH_STANDALONE_CASE.contains(Locale.getDefault().language)

    /**
     * Checks the server event info on IO and, when it asks for it, starts a full reset or a clear
     * on databaseResetScope.
     */
    fun updateEventInfo() {
        MainScope().launch {
            val info = withContext(Dispatchers.IO + exceptionHandler) {
                updateEventInfoStatus(locale.language)
            }

            when (info) {
                // Both reset paths use a scope held for the app's lifetime, so the drops still
                // run after this coroutine completes.
                UpdateEventInfoStatus.FullResetDb -> fullResetDatabase(databaseResetScope)

                UpdateEventInfoStatus.ClearDb -> clearDatabase(databaseResetScope)

                else -> {}
            }
        }
    }

    suspend fun updateEventInfo(language: String?): UpdateEventInfoStatus = withContext(Dispatchers.IO) {
        updateEventInfoStatus(language)
    }

    /**
     * Loads the events list for the app and language and compares the current event with its
     * server copy: a changed local-server flag asks for a full reset, a changed server version
     * time asks for a clear. Otherwise the list is stored and the event updated, and NoAction is
     * returned.
     */
    suspend fun updateEventInfoStatus(language: String?): UpdateEventInfoStatus {
        val eventsResult = ApiSimpleRepository().eventsList(commonSettings.appId, language)
        val id: Long? = event?.id
        val lastLocalVersion: Boolean? = config?.isLocalServer
        val lastVersionTime: Long? = config?.lastServerVersionTS
        if (eventsResult.status == Resource.Status.Success) {
            val events = eventsResult.data?.exhibitions
            if (events != null) {
                if (id != null) {
                    val event = events.firstOrNull { it.id == id }
                    if (event != null) {
                        // The local-server flag is compared only when the old config had one; an
                        // old null skips the full-reset check.
                        if (lastLocalVersion != null) {
                            if (lastLocalVersion != event.config?.isLocalServer) return UpdateEventInfoStatus.FullResetDb
                        }
                        // For example, an old version time of 100 and a server value of 120 return
                        // ClearDb, and the list is not stored in that case.
                        if (lastVersionTime != event.config?.lastServerVersionTS) return UpdateEventInfoStatus.ClearDb
                    }
                }
                // Reached when the current event is absent from the list or unchanged, and also
                // when no event is set.
                updateEvents(events)
            }
        }
        return UpdateEventInfoStatus.NoAction
    }

    /**
     * Stores the new list and merges the entry with the current event's id into the current event;
     * without a current event or a match, only the list is stored.
     */
    fun updateEvents(list: List<Event>) {
        setEventsList(list)
        val current = event
        list.firstOrNull { current != null && it.id == current.id }?.let { updatedEvent ->
            updateEventFrom(updatedEvent)
        }
    }

    /**
     * Merges server data into the existing event object without running the event setter, so
     * interceptors and repositories stay as they are while config, settings, flags and stored JSON
     * are refreshed.
     */
    fun updateEventFrom(eventFrom: Event) {
        val oldEvent = event ?: return

        // Colors count as changed when either the track colors or the sponsor stroke color differ
        // from the old event.
        val needBroadcast = !(oldEvent.config?.trackColors == eventFrom.config?.trackColors &&
                oldEvent.sponsorStrokeColor == eventFrom.sponsorStrokeColor)

        // Permissions are applied to the incoming config before the merge, so the merged event and
        // setConfig both receive the adjusted config.
        eventFrom.config = eventFrom.config?.updatePermissions(user?.account, eventFrom.permissions)

        oldEvent.updateFrom(eventFrom)
        commonSettings.updateFromConfig(eventFrom.config)
        setConfig(eventFrom.config)

        _enableScannedMy.value = eventFrom.enableScannedMy && user?.account?.isPerson == true
        _enableShowLogoInScanList.value = eventFrom.enableShowLogoInScanList
        _enableShowCategoryInScanList.value = eventFrom.enableShowCategoryInScanList

        // The stored event is written from the merged object so the next prepare restores the
        // updated data.
        sharedPreferences.put(EVENT_KEY, oldEvent.toString())

        // Only on a color change are cached colors cleared and a new time stamp published for
        // observers.
        if (needBroadcast) {
            ColorManager.clear()
            _colorTimeSignature.value = System.currentTimeMillis()
        }
    }

    // region - FontFamily
    private fun setTextFontName(fontName: String?) {
        val name = fontName?.lowercase(Locale.ROOT)?.replace(" ", "_")?.replace("-", "_")
        textTypeFace.value = name?.let { textFontName ->
            typefaceCache.getOrPut(textFontName) {
                try {
                    Typeface.createFromAsset(EPApplication.epApp.resources.assets, "fonts/$textFontName.ttf")
                } catch (ignored: Exception) {
                    standardTextTypeFace
                }
            }
        }
    }

    /**
     * Normalizes the font name and loads it from assets on Main, then passes the typeface or null
     * to the callback.
     */
    private fun setFontName(fontName: String?, callback: (Typeface?) -> Unit) {
        MainScope().launch {
            // Lowercases the name and turns spaces and dashes into underscores; for example, "Open
            // Sans-Bold" becomes open_sans_bold and loads fonts/open_sans_bold.ttf.
            val name = fontName?.lowercase(Locale.ROOT)?.replace(" ", "_")?.replace("-", "_")
            val typeface = name?.let { fileName ->
                typefaceCache[fileName] ?: try {
                    Typeface.createFromAsset(EPApplication.epApp.resources.assets, "fonts/$fileName.ttf").also {
                        typefaceCache[fileName] = it
                    }
                } catch (ignored: Exception) {
                    null
                }
            }
            callback(typeface)
        }
    }
    // endregion

    companion object {
        // tags for base pref
        private const val DeviceUniqueId = "com.teldelor.AppDelegate.getInstance().device_unique_id"
        private const val EVENT_KEY = "com.teldelor.AppDelegate.getInstance().event"
        private const val USER_KEY = "com.teldelor.user"
        private const val EVENTS_LIST_KEY = "exhibitions list"
        private const val LAST_EXHIBITION_ID = "lastExhibitionId"
        private const val LAST_TIME_GOOGLE_CALENDAR_SYNC = "lastTimeGoogleCalendarSync"
        private const val LAST_TIME_OUTLOOK_CALENDAR_SYNC = "lastTimeOutlookCalendarSync"
        private const val ACTIVATION_ACTION_KEY = "activation.action.key"

        private const val BENEFITS_KEY = "stored benefits"

        private const val TAG_NEED_START_AUTHORIZATION = "com.teldelor.authorized"
        private const val TAG_PREFERENCE_BADGE_LIST = "user badge list"
        private const val TAG_SOCIAL_INFO = "social infos"
        private const val TAG_SELECTED_MY_BADGE_ID = "selected_my_badge_id"

        private const val TIMESTAMP_COMMON_DB_SYNCHRONIZATION = "lastDbSynchronization"
        private const val TIMESTAMP_VISITOR_SYNCHRONIZATION = "lastVisitorSynchronization"
        private const val TIMESTAMP_LAST_USER_SYNCHRONIZATION = "lastUserSynchronization"
        private const val PUSH_TOKEN = "FCM token"

        // floorplan
        private const val FloorplanUrl = "Floorplan URL"

        const val LANGUAGE_SYNCHRONIZATION = "languageSynchronization"
        private const val CLIENT_CATEGORIES = "clientAuthorized categories"
        const val NotificationDeleteAction = "com.teldelor.fieurope.app1.NOTIFICATION_DISMISSED"
        private const val HTTPS = "https://"

        // sharedPrefs
        private const val PREF_FILE_NAME = "EP_app_pref"
        private const val TINK_KEYSET_NAME = "EP_app_keyset"
        private const val MASTER_KEY_URI = "android-keystore://EP_app_master_key"
        private const val SYNCHRONIZE_STOPPED = "synchronise_stopped"
        private const val LAST_VERSION = "last app version"
        private const val SYSTEM_NOTIFICATION_KEY = "system.notification.id"

        private const val TAG = "AppDelegate"

        @Volatile
        private var sharedInstance: AppDelegate? = null
        private val LOCK = Any()

        // the one instance, made on first use (the form the app's code reads it in)
        val instance: AppDelegate
            @JvmName("instance") get() = getInstance()

        /**
         * Read once from the http.agent system property; an empty string when the property is
         * missing.
         */
        val UserAgent: String by lazy {
            System.getProperty("http.agent") ?: ""
        }

        /**
         * Creates the single instance on first call; the lock makes concurrent first calls share
         * one instance.
         */
        @JvmStatic
        fun getInstance(): AppDelegate {
            synchronized(LOCK) {
                val current = sharedInstance ?: AppDelegate().also {
                    sharedInstance = it
                }
                return current
            }
        }
    }
}
