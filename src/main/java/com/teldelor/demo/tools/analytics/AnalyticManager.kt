package com.teldelor.demo.tools.analytics

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.teldelor.demo.tools.analytics.db.AnalyticDatabase
import com.teldelor.demo.tools.analytics.db.AnalyticEntity
import com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity
import com.teldelor.demo.tools.analytics.db.DbRepository
import com.teldelor.demo.tools.analytics.db.DbRepositoryImpl
import com.teldelor.demo.tools.analytics.db.TimingEntityType
import com.teldelor.demo.tools.analytics.network.AnalyticApi
import com.teldelor.demo.tools.analytics.network.AnalyticWorker
import com.teldelor.demo.tools.analytics.network.IpApi
import com.teldelor.demo.tools.analytics.network.IpInfoEntity
import com.teldelor.demo.tools.analytics.socket.AnalyticSocketMessage
import com.teldelor.demo.tools.analytics.socket.AnalyticSocketResponseInterface
import com.teldelor.demo.tools.analytics.socket.AnalyticSocketSendInterface
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.json.BooleanInt
import com.teldelor.libraries.utils.json.BooleanIntSerializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.MissingResourceException
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton analytics manager created through the companion invoke. Its scope uses a
 * SupervisorJob, so one failing launch does not cancel the others, and the handler logs uncaught
 * exceptions.
 */
class AnalyticManager private constructor(
    context: Context,
    val deviceUUID: String,
    url: String,
    private val appId: Int,
    userAgent: String,
    private var firebaseExceptionListener: FirebaseExceptionListener?,
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { context, exception ->
        exception.extendedLog(TAG, "coroutineContext: $context")
    },
) : CoroutineScope by CoroutineScope(SupervisorJob().plus(Dispatchers.Default).plus(exceptionHandler)),
    AnalyticSocketResponseInterface {

    /*
    It must be initialized before all dependencies
    */
    internal val db = AnalyticDatabase(context, appId, deviceUUID)
    // Property initializers run in declaration order, so db already exists when the repository is
    // built from it.
    val repository: DbRepository = DbRepositoryImpl(db)

    private val responseHandler: ResponseHandler
        get() = ResponseHandler()
    private var socketHandler: AnalyticSocketSendInterface? = null

    internal val apiService: AnalyticApi
    internal val ipApiService: IpApi

    // This is null when key setup failed, so every user of it must handle a missing Aead.
    internal val cryptAEAD = generateAEAD(context)

    private val contextDefault = Dispatchers.Default.plus(exceptionHandler)
    // IO work carries the same exception handler as the scope.
    internal val contextIO = Dispatchers.IO.plus(exceptionHandler)

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(BooleanInt::class.java, BooleanIntSerializer())
        .create()

    // Set through update(), and copied into every entry when it is built.
    internal var event: Long? = null
    internal var account: Long? = null
    internal var token: CryptedString.Token? = null
    internal var accountTypes: ObjectTypes? = null

    private val workManager: WorkManager
    // Runs every 20 minutes. On retry the delay starts at 5 minutes and grows exponentially. The
    // worker receives appId under the key "app.id".
    private val periodicWorkRequest =
        PeriodicWorkRequest.Builder(AnalyticWorker::class.java, AnalyticWorker.DelayMinutes, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiresBatteryNotLow(true).build())
            .setInputData(Data.Builder().putInt("app.id", appId).build())
        .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            AnalyticWorker.DelayBackOff,
            TimeUnit.MINUTES)
        .build()

    // Null until the first successful ip lookup.
    private val _ipInfo = MutableStateFlow<IpInfoEntity?>(null)
    val ipInfo: StateFlow<IpInfoEntity?> = _ipInfo.asStateFlow()
    private val workInfo: LiveData<WorkInfo>
    private var socketStateJob: Job? = null
    private var socketInfoJob: Job? = null

    // Start of the current screen, in epoch seconds.
    private var lastTimingInfoTime: Long
    // The screen the next timing record starts from.
    private var lastTimingSource: String

    init {
        val okHttpBuilder = OkHttpClient.Builder()
            .addNetworkInterceptor { chain ->
                val original = chain.request()
                // header() replaces any User-Agent already on the request, including the OkHttp
                // default.
                val request = original.newBuilder().header("User-Agent", userAgent).build()
                chain.proceed(request)
            }
            .connectTimeout(timeoutSocket, TimeUnit.SECONDS)
            .readTimeout(timeoutConnection, TimeUnit.SECONDS)

        // The main API decodes Boolean through BooleanSerializer. The ip API below uses plain
        // Gson.
        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpBuilder.build())
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .create()))
            .build()
        // A second OkHttpClient is built from the same builder, so it shares the interceptor and
        // timeouts.
        val ipRetrofit: Retrofit = Retrofit.Builder()
            .client(okHttpBuilder.build())
            .baseUrl(System.getProperty("ip.api.url") ?: IP_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        apiService = retrofit.create(AnalyticApi::class.java)
        ipApiService = ipRetrofit.create(IpApi::class.java)

        workManager = WorkManager.getInstance(context)
        // REPLACE cancels any periodic work already queued under WorkName and enqueues this
        // request. That keeps a single periodic job and makes this request's id the live one.
        workManager.enqueueUniquePeriodicWork(
            WorkName,
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicWorkRequest
        )
        // Work info is looked up by this request's id, which matches the queued work only because
        // REPLACE installed this request.
        workInfo = workManager.getWorkInfoByIdLiveData(periodicWorkRequest.id)
        // The lookup runs in a separate scope, not under this manager's SupervisorJob. Until it
        // succeeds, ipInfo is null and saved actions carry no country code or ip.
        CoroutineScope(contextDefault).launch { updateIpInfo() }
        // Times are epoch seconds. The first screen record is measured from manager creation, with
        // "/" as its source.
        lastTimingInfoTime = System.currentTimeMillis() / 1000
        lastTimingSource = "/"
    }

    // Returns null when the keyset cannot be read or created (IOException or
    // GeneralSecurityException). Any other exception propagates out of the constructor.
    private fun generateAEAD(context: Context): Aead? {
        return try {
            com.google.crypto.tink.aead.AeadConfig.register()

            val keysetHandle = getOrGenerateNewKeysetHandle(context)
            // A null keyset handle also yields a null Aead.
            keysetHandle?.getPrimitive(Aead::class.java)
        } catch (e: IOException) {
            Log.e(TAG, "init crypto config", e)
            null
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "init crypto config", e)
            null
        }
    }

    /**
     * Handle response after saving analytic timing to server and deleting from db
     * sending uuid of analytic item
     * @param uuid response of uuid of recorded analytic timing
     */
    private suspend fun handleAnalyticResponse(uuid: String) {
        //response of listening success
        "#check notification#handleAnalyticResponse# uuid: $uuid".logD()
        // This runs when the server confirms a timing uuid. Deleting the row here keeps it out of
        // every later resend.
        withContext(contextIO) {
            repository.deleteTiming(uuid)
        }
    }

    /**
     * Resend timing analytics to socket after recover connection with socket
     */
    private suspend fun resendInfoToSocket() {
        // Sends every stored timing still waiting for confirmation. With no socket handler,
        // nothing is sent and the rows remain.
        val messages: List<AnalyticTimingEntity> = withContext(contextIO) {
            repository.timingToSend()
        }
        messages.forEach { message ->
            "resendInfoToSocket# entity: $message".logD()
            // Each message carries this manager's appId.
            socketHandler?.sendAnalyticInfo(AnalyticSocketMessage(message, appId))
        }
    }

    /**
     * Save timing analytics to db and send info to socket
     * @param entity timing for send
     */
    private suspend fun sendInfoToSocket(entity: AnalyticTimingEntity) {
        "#check notification#sendInfoToSocket# entity: $entity".logD()
        // The timing is stored before it is sent, so it survives when no socket is set or the send
        // is lost. It stays in the database until the server confirms its uuid, and it is resent
        // on the next reconnect.
        withContext(contextIO) {
            repository.addTiming(entity)
        }
        // Without a socket handler, the stored row waits for the next reconnect resend.
        socketHandler?.sendAnalyticInfo(AnalyticSocketMessage(entity, appId))
    }

    /**
     * Get analytics data and prepared it after that for sending to server
     * @return list of analytics for sending
     */
    suspend fun infoForSend(): List<AnalyticEntity> {
        // Only entries not yet prepared are read (info(false)).
        val result = withContext(contextIO) {
            repository.info(false)
        }
        // Entries just read are marked prepared, so the next call to info(false) does not return
        // them again. With an empty result, an empty id list is passed.
        withContext(contextIO) {
            val ids = ArrayList<Long>(result.size)
            for (entity in result) {
                ids.add(entity.id)
            }
            repository.updatePrepared(ids)
        }
        return result
    }

    /**
     * Save analytics data about sponsor into database
     * @param action analytics action
     * @param id id object, which analytics
     * @param place place of sponsor in list of sponsor
     */
    fun saveSponsorAnalytics(
        action: AnalyticAction,
        id: Long,
        place: AnalyticSponsorPlace
    ) {
        "saveSponsorAnalytics($action, $id, $place)".logD()

        // account, token, event and accountTypes are read when the coroutine runs, so an update()
        // made in between is already reflected.
        launch {
            Firebase.crashlytics.log("info: $action, $id, $place")

            val infoForSave = AnalyticEntity(
                account,
                token,
                event,
                accountTypes,
                AnalyticSponsorActionItem(action, id.toString(), place, deviceUUID)
            )
            "AnalyticEntity: $infoForSave".logD(TAG)
            Firebase.crashlytics.log("save action item: $infoForSave")
            withContext(contextIO) {
                repository.saveInfo(infoForSave)
            }
        }
    }

    /**
     * Save analytics data into database
     * @param infoObject info of data for save, which is a source for creating json and saving to json db
     * @param additionalType additional type of device (when user authenticate on another device)
     */
    fun sendAnalytics(
        infoObject: AnalyticSourceData,
        additionalType: String? = null
    ) {
        "sendAnalytics($infoObject)".logD()

        Firebase.crashlytics.log("info: $infoObject")
        launch {
            // The ip data is read when the coroutine runs, not when sendAnalytics is called.
            // Entries saved before the lookup completes hold null country code and ip.
            val ipData = ipInfo.value
            val infoForSave = AnalyticEntity(
                account,
                token,
                event,
                accountTypes,
                AnalyticActionItem(
                    action = infoObject.action,
                    fingerprint = deviceUUID,
                    objectType = infoObject.objectType,
                    objectId = infoObject.elementId,
                    additionalId = infoObject.additionalId,
                    AnalyticActionItem.AnalyticData(
                        infoObject.additionalObjectTypes,
                        ipData?.countryCode,
                        ipData?.ip
                    ),
                    typeAdditional = additionalType
                )
            )
            "AnalyticEntity: $infoForSave".logD(TAG)
            Firebase.crashlytics.log("save action item: $infoForSave")
            withContext(contextIO) {
                repository.saveInfo(infoForSave)
            }
        }
    }

    /**
     * Send timing analytics
     * @param destination send analytics about new destination
     */
    fun sendTimingAnalytic(destination: AnalyticsTimingInfoInterface) {
        // A screen with no timing name records nothing.
        destination.timingAnalyticName?.let { sendTimingAnalytic(it) }
    }

    /**
     * Set connection socket and update connection status
     * @param socketHandler listener for socket
     */
    @Synchronized
    override fun setSocketService(socketHandler: AnalyticSocketSendInterface?) {
        // Only the latest handler is kept. The code below cancels the collectors of the previous
        // handler, so only one pair of collectors is ever active. Passing null stops both.
        this@AnalyticManager.socketHandler = socketHandler

        socketStateJob?.cancel()
        // Each time the socket reports connected (true), all unconfirmed timings are sent
        // again. A false value does nothing.
        socketStateJob = socketHandler?.onSocketChangeConnectState?.onEach {
            "onSocketChangeConnectState# $it".logD(TAG)
            if (it) {
                resendInfoToSocket()
            }
        }?.launchIn(this)

        socketInfoJob?.cancel()
        socketInfoJob = socketHandler?.onAnalyticInfoSuccess?.onEach {
            "#check notification#onAnalyticInfoSuccess# $it".logD(TAG)
            // A null uuid is ignored, so no timing is deleted.
            it?.let { uuid -> handleAnalyticResponse(uuid) }

        }?.launchIn(this)
    }

    /**
     * Set data for update
     * @param event id of event
     * @param account id of account
     * @param token token of account
     * @param accountTypes actual user types (visitor, exhibitor etc)
     */
    fun update(
        event: Long?,
        account: Long?,
        token: String?,
        accountTypes: ObjectTypes?
    ) {
        "update# event: $event, account: $account, tooken: ***, accountTypes: $accountTypes".logD()
        this@AnalyticManager.event = event
        this@AnalyticManager.account = account
        // The token is always wrapped, even when the string passed in is null.
        this@AnalyticManager.token = CryptedString.Token(token)
        this@AnalyticManager.accountTypes = accountTypes
    }

    /**
     * Update information about Ip
     */
    suspend fun updateIpInfo() {
        val response = withContext(contextIO) {
            responseHandler.handleRequest { ipApiService.getIpInfo() }
        }
        with(response) {
            // An Error status leaves ipInfo unchanged, whether that is null or an earlier value.
            when (status) {
                Resource.Status.Success -> {
                    data?.let { ipData ->
                        when (ipData.status) {
                            IpInfoEntity.Status.Success -> {
                                "ifInfo: $ipData".logD()
                                _ipInfo.value = ipData
                            }
                            // The failure is reported to the listener and ipInfo keeps its
                            // previous value. Other statuses are ignored.
                            IpInfoEntity.Status.Fail -> {
                                Log.e(TAG, "if-api error: ${ipData.message}")
                                firebaseExceptionListener?.onFirebaseException(
                                    MissingResourceException(ipData.message, TAG, "ip-api")
                                )
                            }
                            else -> {}
                        }
                    }
                }
                is Resource.Status.Error -> {}
                Resource.Status.Loading -> {}
            }
        }
    }

    /**
     * Update account object types
     * @param accountTypes user types (visitor, exhibitor...)
     */
    fun updateObjectTypes(accountTypes: ObjectTypes?) {
        "updateObjectTypes# types: $accountTypes".logD()
        this@AnalyticManager.accountTypes = accountTypes
    }

    /**
     * Send analytics about time on source screen source
     */
    fun sendTimingAnalytic(destination: String) {
        "sendTimingAnalytic#destination: $destination".logD()

        val timingInfo = synchronized(this) {
            // Repeated calls with the current destination produce no record and do not reset the
            // start time. The elapsed time keeps counting toward the next real transition.
            if (lastTimingSource == destination) {
                return
            }

            val timeNow = System.currentTimeMillis() / 1000
            "source: $lastTimingSource, destination: $destination".logD(TAG)
            // The record spans from the previous transition to now. For example, with source "/"
            // entered at 1000 s and a move to "event_list" at 1045 s, the record is "/" →
            // "event_list", start 1000, end 1045.
            val infoForSave = AnalyticTimingEntity(
                UUID.randomUUID().toString(),
                lastTimingSource,
                destination,
                lastTimingInfoTime,
                timeNow,
                event,
                account,
                deviceUUID,
                TimingEntityType.Ordinal
            )

            // The destination becomes the next source and this end time becomes the next start.
            // Back-to-back records therefore share boundaries, as in 1000–1045 followed by 1045–….
            lastTimingSource = destination
            lastTimingInfoTime = timeNow

            infoForSave
        }

        launch {
            sendInfoToSocket(timingInfo)
        }
    }

    /**
     * Send analytic data
     * @param action action type (open, show, schedule...)
     * @param objectType type od element of action (session, speaker, exhibitor, etc)
     * @param element id of element of action (e.g. id of session if objectType = session)
     */
    fun sendAnalytics(
        action: AnalyticAction,
        objectType: AnalyticObjectType,
        element: Long
    ) {
        "sendAnalytics# action: $action, objectType: $objectType, element: $element".logD()

        sendAnalytics(
            AnalyticSourceData(
                action = action,
                objectType = objectType,
                elementId = element.toString(),
            )
        )
    }

    /**
     * Send analytic data
     * @param action action type (open, show, schedule...)
     * @param infoObject class for operation data (session, speaker, exhibitor, etc)
     */
    fun sendAnalytics(action: AnalyticAction, infoObject: AnalyticOperable) {
        "sendAnalytics# action: $action, infoObject: $infoObject".logD()

        val analyticData = infoObject.analyticDescriptionData

        sendAnalytics(
            AnalyticSourceData(
                action = action,
                objectType = analyticData.objectType,
                elementId = analyticData.elementId,
                elementObjectTypes = analyticData.elementObjectTypes,
                additionalId = analyticData.additionalId,
                additionalObjectTypes = analyticData.additionalObjectTypes
            )
        )
    }

    /**
     * Send analytic data
     * @param action action type (open, show, schedule...)
     * @param info analytics data
     */
    fun sendAnalytics(action: AnalyticAction, info: AnalyticOperableData) {
        "sendAnalytics# action: $action, info: $info".logD()

        sendAnalytics(
            AnalyticSourceData(
                action = action,
                objectType = info.objectType,
                elementId =info.elementId,
                elementObjectTypes = info.elementObjectTypes,
                additionalId = info.additionalId,
                additionalObjectTypes = info.additionalObjectTypes
            )
        )
    }

    // Deletes stored analytic entries by their ids in the background. An empty list is passed
    // through unchanged.
    fun remove(list: List<Long>) {
        launch {
            "remove($list)".logD(TAG)
            withContext(contextIO) {
                repository.removeItemsByIdList(list)
            }
        }
    }

    /**
     * Send notification about showing push notification to save in analytic for timing
     * @param notifyId id of notification, which was shown
     */
    fun sendNotificationAnalytic(notifyId: Int) {
        launch {
            "source: $lastTimingSource, notifyId: $notifyId".logD(TAG)
            // Notification records have no source or destination and zero start and end times.
            // They leave lastTimingSource and lastTimingInfoTime untouched, so screen timing is
            // not split.
            val infoForSave = AnalyticTimingEntity(
                uuid = UUID.randomUUID().toString(),
                original = null,
                destination = null,
                start = 0,
                finish = 0,
                event = event,
                user = account,
                fingerprint = deviceUUID,
                type = TimingEntityType.Notification,
                notificationId = notifyId
            )

            sendInfoToSocket(infoForSave)
        }
    }

    companion object {

        /**
         * About analytics object
         */
        const val ABOUT = "about"

        /**
         * Login analytics object
         */
        const val LOGIN = "login"

        /**
         * Start of authentication
         */
        const val START_AUTH = "start auth"

        /**
         * Login type: another authentication
         */
        const val EXTERNAL_LOGIN = "external login"

        /**
         * Home page analytics object
         */
        const val MAIN = "/main"

        /**
         * Events list analytics object
         */
        const val EVENTS_LIST = "event_list"

        /**
         * Sessions list analytics object
         */
        const val SESSIONS_LIST = "session_list"

        /**
         * Contacts analytics object
         */
        const val CONTACTS = "contacts"

        /**
         * Exhibitors list analytics object
         */
        const val EXHIBITORS_LIST = "exhibitor_list"

        /**
         * Exhibitor profile analytics object
         */
        const val EXHIBITOR_PROFILE = "profile_exhibitor"

        /**
         * Speaker profile analytics object
         */
        const val SPEAKER_PROFILE = "profile_speaker"

        /**
         * Session profile analytics object
         */
        const val SESSION_PROFILE = "profile_session"

        /**
         * Products list analytics object
         */
        const val PRODUCTS_LIST = "product_list"

        /**
         * Products of company analytics object
         */
        const val PRODUCTS_COMPANY_LIST = "company_products"

        /**
         * Favourite products of company analytics object
         */
        const val PRODUCTS_FAVOURITES_LIST: String = "product_favorite_list"

        /**
         * Product profile analytics object
         */
        const val PRODUCT_PROFILE = "profile_product"

        /**
         * Content-pages analytics object
         */
        const val CONTENTS_LIST = "contents_list"

        /**
         * Buyers list analytics object
         */
        const val BUYERS_LIST = "buyers_list"

        /**
         * Buyer profile analytics object
         */
        const val BUYER_PROFILE = "profile_buyer"

        /**
         * Matchmaking list analytics object
         */
        const val MATCHMAKING_LIST = "matchmaking_list"

        /**
         * Matchmaking cards analytics object
         */
        const val MATCHMAKING_CARDS = "matchmaking_cards"

        /**
         * Hall plan analytics object
         */
        const val HALL_PLAN = "hallplan"

        /**
         * Sessions schedule analytics object
         */
        const val SCHEDULE_SESSIONS = "schedule_sessions"

        /**
         * User schedule analytics object
         */
        const val SCHEDULE_USER = "schedule_user"

        /**
         * Chat list analytics object
         */
        const val CHATS_LIST = "chat_list"

        /**
         * Group chat participants analytics object
         */
        const val GROUP_CHAT_PARTICIPANTS = "group_chat_participants"

        /**
         * Create group chat analytics object
         */
        const val CREATE_GROUP_CHAT = "create_group_chat"

        /**
         * Connection list analytics object
         */
        const val CONNECTION_LIST = "connection_list"

        /**
         * User profile analytics object
         */
        const val USER_PROFILE = "user_profile"

        /**
         * Moderators list analytics object
         */
        const val MODERATORS_LIST = "moderators_list"

        /**
         * Moderator profile analytics object
         */
        const val MODERATOR_PROFILE = "profile_moderator"

        /**
         * Delegates list analytics object
         */
        const val DELEGATE_LIST = "delegate_list"

        /**
         * Delegate profile analytics object
         */
        const val DELEGATE_PROFILE = "profile_delegate"

        /**
         * Meetings list analytics object
         */
        const val MEETINGS_LIST = "schedule_meetings"

        /**
         * Meeting profile analytics object
         */
        const val MEETING_PROFILE = "profile_meeting"

        /**
         * Meeting rating screen analytics object
         */
        const val MEETING_RATINGS = "meeting_ratings"

        /**
         * Edit my meeting rating analytics
         */
        const val MEETING_RATING_EDIT = "meeting_rating_edit"

        /**
         * Entity created from scanned data analytics object
         */
        const val SCANNED_LIST = "scanned_list"

        /**
         * Edit scanned data analytics object
         */
        const val SCANNED_EDIT = "scanned_edit"

        /**
         * My company screen analytics object
         */
        const val MY_COMPANY_PROFILE = "my_company_profile"

        /**
         * Floor plan analytics object
         */
        const val FLOOR_PLAN = "floorplan"

        /**
         * Benefits screen analytics object
         */
        const val BENEFITS = "benefits"

        /**
         * Basket screen analytics object
         */
        const val BASKET = "basket"

        /**
         * Messages screen analytics object
         */
        const val MESSAGES = "messages"

        /**
         * User badge screen analytics object
         */
        const val USER_BADGE = "user_badge"

        /**
         * Social screen analytics object
         */
        const val SOCIAL = "social"

        /**
         * Recommendations screen analytics object
         */
        const val RECOMMENDATIONS = "recomendations"

        /**
         * Notifications screen analytics object
         */
        const val NOTIFICATIONS = "notifications"

        /**
         * Splash screen object
         */
        const val SPLASH_SCREEN = "splash_screen"

        /**
         * Custom page object
         */
        const val CUSTOM_BLOCK = "custom_page"

        /**
         * Ondemand list object
         */
        const val ONDEMAND_LIST = "ondemand_list"

        /**
         * Ondemand profile object
         */
        const val ONDEMAND_PROFILE = "profile_ondemand"

        /**
         * Documents list object
         */
        const val DOCUMENTS_LIST = "documents_list"

        /**
         * Files download object
         */
        const val DOWNLOADING = "downloading"

        /**
         * Brands list screen object
         */
        const val BRANDS_LIST = "brands_list"

        /**
         * Brand profile screen object
         */
        const val BRAND_PROFILE = "profile_brand"

        /**
         * Speakers list object
         */
        const val SPEAKERS_LIST = "speakers_list"

        /**
         * Member profile object
         */
        const val MEMBER_PROFILE = "profile_member"

        /** The IP lookup service; the system property ip.api.url points runs on this machine elsewhere. */
        private const val IP_API_URL = "http://ip-api.com"

        /**
         * This is the unique work key. Renaming it leaves work already queued under the old name
         * running alongside the new one.
         */
        private const val WorkName = "AnalyticManager send analytics"
        val TAG: String = AnalyticManager::class.java.simpleName

        /**
         * Volatile makes a newly assigned instance visible to threads that read it without taking
         * LOCK.
         */
        @Volatile
        internal var instance: AnalyticManager? = null
        private val LOCK = Any()

        private const val PREF_FILE_NAME = "Analytic_app_pref"
        private const val TINK_KEYSET_NAME = "Analytic_app_keyset"
        private const val MASTER_KEY_URI = "android-keystore://Analytic_app_master_key"

        /**
         * Value in seconds.
         */
        private const val timeoutConnection = 30L
        /**
         * Value in seconds.
         */
        private const val timeoutSocket = 30L

        /**
         * Create manager for analytics. Manger are singleton
         * @param fingerprint unique id of user and app combination
         * @param url base url of api service
         * @param userAgent value of user agent for network operations
         */
        fun invoke(
            context: Context,
            fingerprint: String,
            url: String,
            appId: Int,
            userAgent: String,
            listener: FirebaseExceptionListener?
        ) = synchronized(LOCK) {
            // An existing instance is returned as is. Context, url, appId, userAgent and listener
            // passed on later calls are ignored.
            instance ?: AnalyticManager(
                    context = context,
                    url = url,
                    deviceUUID = fingerprint,
                    appId = appId,
                    userAgent = userAgent,
                    firebaseExceptionListener = listener
            ).also { instance = it }
        }

        private fun getOrGenerateNewKeysetHandle(context: Context): KeysetHandle? {
            val keysetHandleBuilder: AndroidKeysetManager.Builder = AndroidKeysetManager.Builder()
                .withSharedPref(context, TINK_KEYSET_NAME, PREF_FILE_NAME)
                .withKeyTemplate(com.google.crypto.tink.aead.AesGcmKeyManager.aes256GcmTemplate())

            // From API 23 the stored keyset is wrapped by an Android Keystore master key. Below
            // that, it is stored without Keystore.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keysetHandleBuilder.withMasterKeyUri(MASTER_KEY_URI)
            } else {
                keysetHandleBuilder.doNotUseKeystore()
            }

            // build() loads the keyset stored under TINK_KEYSET_NAME in PREF_FILE_NAME, or
            // generates and stores a new one if none exists. Changing these names or the master
            // key uri starts a new keyset, and data encrypted with the old one can no longer be
            // decrypted.
            return keysetHandleBuilder.build().keysetHandle
        }
    }
}
