/*
 * Brings the local database up to date with the server in three streamed phases: common data,
 * visitors, then the logged-in user's own data. The constructor builds one Retrofit service for
 * event-level calls and, only when the database holds a user id, a second service that also
 * identifies the user. startBGSynchro (through task) or startFirstSynchro reach executeTask, which
 * may first fetch a total size for progress scaling and then runs the phases in that fixed order.
 * Each phase loops over a blocking download method that streams JSON into a handler inside a
 * database transaction. Progress and the final outcome are published through one MutableStateFlow
 * of SynchroState.
 */
package com.teldelor.demo.synchronization

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager.Period
import android.content.Context
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.tools.AppStatus
import com.teldelor.demo.tools.SynchroState
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.extension.extendedLogD
import com.teldelor.demo.tools.json.JsonAccountsHandler
import com.teldelor.demo.tools.json.JsonCommonHandler
import com.teldelor.demo.tools.json.JsonUserDataHandler
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.demo.tools.repository.BMRequestRepositoryImpl
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.Tls12SocketFactory
import com.teldelor.libraries.utils.networking.UnauthorizedException
import com.teldelor.libraries.utils.networking.UserIdentifyInterceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import net.grandcentrix.tray.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The instance is itself a CoroutineScope on the main dispatcher, and task passes it as that scope
 * to AppDelegate; serverAuth, when not null, adds an AuthInterceptor to both clients.
 */
class Synchronization(private val mContext: Context,
                      val db: AppDatabase,
                      private val apiUrl: String,
                      serverAuth: String?) : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Element type of the getVersion response list.
     */
    data class VersionResponse(val version: String, val timestamp: String, val url: String)
    /**
     * Body of app/syncsize; a null size leaves maxProgress unset, so progress falls back to
     * dividing the running value by 100.
     */
    data class SizeResponse(val size: Int? = null)

    /**
     * Last published percentage, always within 0 to 100 because setProgressValue clamps it.
     */
    private var progress: Int = 0
    /**
     * Raw running value shared by all phases; each download method snapshots it first so its
     * handler's progress is added on top of earlier phases.
     */
    private var progressValue: Int = 0
    private var maxProgress: Int? = null

    private val sharedPreferences = AppPreferences(mContext)
    /**
     * Creation time appended to TAG, so log lines from one instance share one tag.
     */
    private val logTimeStamp = System.currentTimeMillis()
    private val _progressListener = MutableStateFlow<SynchroState>(SynchroState.Unknown)
    /**
     * Same object as _progressListener; getProgressState hands it out, and it starts as Unknown.
     */
    private val progressState = _progressListener

    private val updateRepository = RepositoryUpdate(db)

    /**
     * Cancelled by unauthorizedAccess.
     */
    private var supervisorJob = SupervisorJob()

    /**
     * Ids and token are read once at construction; the download methods compare db.event and
     * db.user against these snapshots and skip writing when the database has moved on to another
     * event or user. Missing event and place default to 0.
     */
    private val eventId: Long = db.event ?: 0L
    private val placeId: Long = db.place ?: 0L
    private val userId: Long? = db.user
    private val userToken: String? = db.token
    private val userLead: Boolean? = db.isLead

    private val apiService: ApiSynchronisation

    /**
     * Null when no user id was stored, in which case synchroniseUserData makes no request.
     */
    private val apiServiceUser: ApiSynchronisation?

    init {
        val authSynchronisationInterceptor = serverAuth?.let { AuthInterceptor(it) }
        val eventInterceptor = EventIdentifyInterceptor(eventId, placeId)

        // Interceptors are added in this order: event identification, Chucker, then the optional
        // auth interceptor. Connect and read timeouts are both 240 seconds.
        apiService = Tls12SocketFactory.enableTls12(
            addInterceptors(
                OkHttpClient.Builder()
                    .addInterceptor(eventInterceptor)
            )
                .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                .readTimeout(timeoutSocket, TimeUnit.SECONDS)
        )
            .apply {
                authSynchronisationInterceptor?.let { interceptor ->
                    addInterceptor(interceptor)
                }
            }
            .build()
            .let { client ->

                val gson = GsonBuilder().apply {
                    // The Gson adapters cover booleans, time-zone and date types and the
                    // CryptedString subtypes, so the handlers' JSON parsing sees these types in
                    // the server's format.
                    registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                    registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                    registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                    registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())

                    registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                    registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                    registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                    registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                }.create()
                Retrofit.Builder()
                    .client(client)
                    .baseUrl(apiUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build().create(ApiSynchronisation::class.java)
            }

        // Same configuration as apiService, plus a UserIdentifyInterceptor placed before the event
        // interceptor; userToken may be null and is passed on as it is.
        apiServiceUser = userId?.let {
            Tls12SocketFactory.enableTls12(
                addInterceptors(
                    OkHttpClient.Builder()
                        .addInterceptor(UserIdentifyInterceptor(userId, userToken))
                        .addInterceptor(eventInterceptor)
                )
                    .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                    .readTimeout(timeoutSocket, TimeUnit.SECONDS)
            )
                .apply {
                    authSynchronisationInterceptor?.let { interceptor ->
                        addInterceptor(interceptor)
                    }
                }
                .build()
                .let { client ->
                    val gson = GsonBuilder().apply {
                        registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                        registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                        registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                        registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())

                        registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                        registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                        registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                        registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                    }.create()
                    Retrofit.Builder()
                        .client(client)
                        .baseUrl(apiUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build().create(ApiSynchronisation::class.java)
                }
        }
    }

    /**
     * Adds a Chucker interceptor to the given builder and returns that same builder. Its collector
     * shows a notification and keeps records for one hour. alwaysReadResponseBody makes Chucker
     * read response bodies itself.
     */
    private fun addInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.apply {
            addInterceptor(
                ChuckerInterceptor.Builder(EPApplication.epApp)
                    .collector(ChuckerCollector(mContext, true, Period.ONE_HOUR))
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }
    }

    private fun setProgress(progress: Int) {
        this.progress = progress
        // Each call emits a new Progress state to collectors of the flow.
        _progressListener.value = SynchroState.Progress(progress)
    }

    private fun setProgressValue(progress: Int) {
        // Stored before scaling, so the next phase's snapshot continues from the raw value and not
        // from the percentage.
        this.progressValue = progress
        // Percentage of the running value against the size from app/syncsize, or the running value
        // divided by 100 when no size is known, kept between 0 and 100. For example, 450 with no
        // size gives 4, and 450 with a size of 900 gives 50.
        setProgress((maxProgress?.let { (progress.toLong() * 100 / it).toInt() } ?: (progress / 100)).coerceIn(0, 100))
    }

    /**
     * Запуск синхронизации в фоновом режиме
     */
    suspend fun startBGSynchro(): Boolean {
        // Returns false without touching the progress state when offline. True only means task
        // returned; failures inside executeTask are reported as TryToRepeat or UnAuthorizedAccess
        // states, not through this result.
        if (!AppStatus.getInstance(mContext).isOnline) {
            return false
        }
        task()
        return true
    }

    /**
     * Запуск синхронизации на переднем плане
     */
    suspend fun startFirstSynchro(): Boolean {
        if (!AppStatus.getInstance(mContext).isOnline) {
            return false
        }
        // Unlike startBGSynchro, this skips the updateEventInfo check in task and downloads at
        // once in the current locale language.
        executeTask(AppDelegate.instance.locale.language)
        return true
    }

    /**
     * Blocking call that must run off the main thread; synchroniseCommon runs it on
     * Dispatchers.IO. A null body or a changed db.event writes nothing, yet still returns true. A
     * non-success response throws HttpException, which executeTask turns into TryToRepeat.
     */
    fun synchroniseCommonData(handler: JsonCommonHandler, lastTime: Long, language: String): Boolean {
        val response = apiService.commonSynchronise(lastTime, language).execute()
        val pValue = progressValue
        if (response.isSuccessful) {
            // use closes the body even when the event check skips parsing, so the connection is
            // released.
            response.body()?.use { responseBody ->
                db.event?.let { dbEventId ->
                    if (dbEventId == eventId) {
                        // Everything parsed from one response commits together or not at all.
                        db.runInTransaction {
                            // The IOException is logged inside the transaction block and thrown
                            // again, so a broken stream rolls the transaction back and reaches
                            // the generic catch in executeTask.
                            try {
                                responseBody.byteStream().use { inputStream ->
                                    handler.readJsonStream(inputStream) { progress ->
                                        setProgressValue(pValue + progress)
                                    }
                                }
                            } catch (e: IOException) {
                                Log.e("$TAG.$logTimeStamp", "synchroniseCommonData -> readJson", e)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                throw e
                            }
                        }
                    }
                }
            }
        } else {
            val errorBody = response.errorBody()
            Log.e("$TAG.$logTimeStamp", "synchroniseCommonData -> error: $errorBody")
            throw HttpException(response)
        }
        System.gc()
        return true
    }

    /**
     * Returns false only when no user id exists. Parsing needs both db.event and db.user to still
     * match the snapshots. A 401 becomes UnauthorizedException, which sends executeTask to
     * unauthorizedAccess; other error codes throw HttpException. Read failures here are not logged
     * locally and reach executeTask's generic catch.
     */
    fun synchroniseUserData(handler: JsonUserDataHandler, lastTime: Long, language: String): Boolean {
        userId ?: run {
            return false
        }
        val pValue = progressValue
        apiServiceUser?.userSyncronise(lastTime, language)?.let { call ->
            val response = call.execute()
            if (response.isSuccessful) {
                response.body()?.use { responseBody ->
                    extendedLogD(
                        "users-> db.event: ${db.event}, eventId: $eventId, db.user: ${db.user}, userId: $userId",
                        "$TAG.$logTimeStamp"
                    )
                    db.event?.let { dbEventId ->
                        if (dbEventId == eventId) {
                            db.user?.let { dbUserId ->
                                if (dbUserId == userId) {
                                    db.runInTransaction {
                                        responseBody.byteStream().use { inputStream ->
                                            handler.readJsonStream(inputStream) { progress ->
                                                setProgressValue(pValue + progress)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                extendedLogD("synchroniseUserData# error: ${response.errorBody()}", "$TAG.$logTimeStamp")
                if (response.code() == 401) {
                    throw UnauthorizedException("${response.code()}: ${response.message()}")
                }
                throw HttpException(response)
            }
        }
        return true
    }

    /**
     * Returns whether the server has more visitor pages. A null body leaves morePages true, so
     * synchroniseVisitor requests again.
     */
    fun synchroniseVisitors(handler: JsonAccountsHandler, lastTime: Long, language: String): Boolean {
        var morePages = true
        val pValue = progressValue
        // The handler is told the current user id, which it uses for its userAccountDelete flag
        // checked after the loop.
        handler.loggedVisitorId = userId
        val response = apiService.visitorSynchronise(lastTime, language).execute()
        if (response.isSuccessful) {
            response.body()?.use { responseBody ->
                db.event?.let { dbEventId ->
                    if (dbEventId == eventId) {
                        db.runInTransaction {
                            try {
                                responseBody.byteStream().use { inputStream ->
                                    handler.readJsonStream(inputStream) { progress ->
                                        setProgressValue(pValue + progress)
                                    }
                                }
                            } catch (e: IOException) {
                                Log.e("$TAG.$logTimeStamp", "synchroniseVisitors -> readJsonObjects", e)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                throw e
                            }
                        }
                    }
                }
                // Read after the use block, whether or not the stream was parsed.
                morePages = !handler.lastPage
            }
        } else {
            val errorBody = response.errorBody()
            Log.e("$TAG.$logTimeStamp", "synchroniseVisitors -> error: $errorBody")
            throw HttpException(response)
        }
        System.gc()
        return morePages
    }

    /**
     * Asks AppDelegate to refresh the event info first. ClearDb and FullResetDb hand the download
     * action to AppDelegate with this scope, NoAction runs it directly, and any other status runs
     * nothing and leaves the progress state unchanged.
     */
    suspend fun task() {
        val appDelegate = AppDelegate.instance
        val lang = AppDelegate.instance.locale.language
        // Only wraps executeTask; nothing runs until a branch below invokes it.
        val action = suspend { executeTask(lang) }
        when (appDelegate.updateEventInfo(lang)) {
            UpdateEventInfoStatus.ClearDb -> {
                appDelegate.clearDatabase(this,
                    action
                )
            }
            UpdateEventInfoStatus.FullResetDb -> {
                appDelegate.fullResetDatabase(this,
                    action
                )
            }
            UpdateEventInfoStatus.NoAction -> {
                action()
            }
            else -> { }
        }
    }

    /**
     * Runs on Dispatchers.Default. The size is requested only when at least one of the three
     * last-timestamps is null. A failed size request is only logged, so progress falls back to the
     * unscaled formula. The phases stop at the first exception. The follow-up work at the end runs
     * after success and after failure alike.
     */
    private suspend fun executeTask(language: String) {
        withContext(Dispatchers.Default) {
            _progressListener.value = SynchroState.PrepareData
            if (db.commonLastTimestamp == null || db.visitorLastTimestamp == null || db.userLastTimestamp == null) {
                // ResponseHandler wraps the suspend Retrofit call into a Resource carrying either
                // data or an error status.
                val resource = withContext(Dispatchers.IO) {
                    ResponseHandler().handleRequest { apiService.synchroSize(eventId) }
                }
                when (val status = resource.status) {
                    is Resource.Status.Error -> {
                        Log.e("$TAG.$logTimeStamp", "request size", status.error.exception)
                        Log.e("$TAG.$logTimeStamp", resource.error ?: "Something went wrong")
                    }

                    // Loading is not expected from a completed request and is ignored.
                    Resource.Status.Loading -> {}
                    Resource.Status.Success -> {
                        resource.data?.size?.let {
                            maxProgress = it
                        }
                    }
                }
            }

            // Stays null when any phase throws or when the user phase is skipped.
            var notifications: ArrayList<UserNotificationEntity>? = null
            try {
                synchroniseCommon(language)
                synchroniseVisitor(language)
                notifications = synchroniseUser(language)

                _progressListener.value = SynchroState.Finish
            } catch (e: UnauthorizedException) {
                e.extendedLog("$TAG.$logTimeStamp")
                unauthorizedAccess()
            } catch (e: Exception) {
                Log.e("$TAG.$logTimeStamp", "exception in transaction", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                _progressListener.value = SynchroState.TryToRepeat
            }

            notifications?.let {
                // the launched job does no work
                CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                }
            }
            // Requires the event and user snapshots to still match the database. The work goes to
            // a new scope with its own SupervisorJob, so it is not a child of supervisorJob and
            // executeTask returns without waiting for it.
            if (db.event == eventId &&
                userId != null &&
                userId == db.user
            ) {
                CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                    delay(500L)
                    BMRequestRepositoryImpl(db).fetchData()
                    AppDelegate.instance.updateLeadCapturePermission()
                    updateRepository.resendSessionRatings()
                    AppDelegate.instance.recommendationManager.requestUpdateData()
                }
            }
        }
    }

    /**
     * Publishes UnAuthorizedAccess, asks AppDelegate to finish activities with that reason, then
     * cancels supervisorJob.
     */
    private fun unauthorizedAccess() {
        _progressListener.value = SynchroState.UnAuthorizedAccess
        AppDelegate.instance.finishActivities(
            FinishActivitiesState.UnAuthorizedAccess
        )
        supervisorJob.cancel()
    }

    /**
     * Copies the timestamp stored in AppPreferences under the CommonTimeStamp name (default 0)
     * into the database before downloading. Each pass rereads db.commonLastTimestamp, treating
     * null as 0, which asks for a full download. The loop ends only once the handler or database
     * has stored a non-zero timestamp. Example: the first run uses 0, the handler then leaves X,
     * the second request uses X, and the loop exits.
     */
    private suspend fun synchroniseCommon(language: String) {
        val jsonHandler = JsonCommonHandler(db, apiUrl)
        var serverReceivedTimestamp = sharedPreferences.getLong(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0L)
        db.putCommonTime(serverReceivedTimestamp)

        var timestamp: Long
        // after a full download (timestamp 0) one more request is made
        do {
            timestamp = db.commonLastTimestamp ?: 0L
            withContext(Dispatchers.IO) {
                synchroniseCommonData(jsonHandler, timestamp, language)
            }
        } while (timestamp == 0L)
    }

    /**
     * Same timestamp handling as synchroniseCommon, but the loop also continues while
     * synchroniseVisitors reports more pages. A deleted account is raised as UnauthorizedException
     * only after all pages are read, so the user phase never runs in that case.
     */
    private suspend fun synchroniseVisitor(language: String) {
        _progressListener.value = SynchroState.PrepareData
        var serverReceivedTimestamp = sharedPreferences.getLong(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0L)
        db.putVisitorTime(serverReceivedTimestamp)

        var morePages: Boolean
        val jsonHandler = JsonAccountsHandler(db, userId)
        var timestamp: Long
        // repeats after a full download or while more pages remain
        do {
            timestamp = db.visitorLastTimestamp ?: 0L
            morePages = withContext(Dispatchers.IO) {
                synchroniseVisitors(jsonHandler, timestamp, language)
            }
        } while (timestamp == 0L || morePages)

        if (jsonHandler.userAccountDelete) {
            throw UnauthorizedException("User account deleted")
        }
    }

    /**
     * Runs only when both a user id and a token exist, otherwise returns null and makes no
     * request.
     */
    private suspend fun synchroniseUser(language: String): ArrayList<UserNotificationEntity>? {
        userId?.let { id ->
            userToken?.let { token ->
                _progressListener.value = SynchroState.PrepareData

                // The pending deep link reaches the handler only when it is a DeepLinkActivation;
                // any other type becomes null.
                val activation = AppDelegate.instance.getDeepLink()
                val jsonHandler = JsonUserDataHandler(db,
                    AppDelegate.instance.scanStoreManager,
                    eventId, placeId, id, token, userLead ?: false,
                    activation as? DeepLinkActivation
                )

                // Notifications are enabled only when a user timestamp already existed, so the
                // first full user download does not enable them.
                jsonHandler.enableSendNotification = db.userLastTimestamp != null

                var serverReceivedTimestamp = sharedPreferences.getLong(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0L)
                db.putUserTime(serverReceivedTimestamp)

                var timestamp: Long
                // after a full download (timestamp 0) one more request is made
                do {
                    timestamp = db.userLastTimestamp ?: 0L
                    withContext(Dispatchers.IO) {
                        synchroniseUserData(jsonHandler, timestamp, language)
                    }
                } while (timestamp == 0L)

                // Deep link and VAT results are applied only after every page has been downloaded.
                jsonHandler.deepLink?.let {
                    AppDelegate.instance.setActivationAction(it)
                }

                jsonHandler.vatEnabled?.let {
                    AppDelegate.instance.setVATEnable(it)
                }

                return jsonHandler.notifications
            }
        }
        return null
    }

    fun getApiUrl(): String = apiUrl
    fun getApiService(): ApiSynchronisation = apiService
    /**
     * Returns the mutable flow itself, so callers can also set its value.
     */
    fun getProgressState(): MutableStateFlow<SynchroState> = progressState
    fun getSharedPreferences() = sharedPreferences


    interface ApiSynchronisation {

        @Streaming
        @GET("profileappnew?getSynchronise=true")
        fun commonSynchronise(@Query("timestamp") time: Long = 0, @Query("lang") lang: String): Call<ResponseBody>

        @Streaming
        @GET("appuserdata")
        fun userSyncronise(@Query("timestamp") time: Long = 0, @Query("lang") lang: String): Call<ResponseBody>

        @Streaming
        @GET("visitors?getSynchronise=true")
        fun visitorSynchronise(@Query("timestamp") time: Long = 0, @Query("lang") lang: String): Call<ResponseBody>

        /**
         * Suspend call used by executeTask for the total size behind progress scaling.
         */
        @GET("app/syncsize")
        suspend fun synchroSize(@Query("event_id") event: Long): SizeResponse

        /**
         * Returns VersionResponse entries filtered by type, statkey and event id.
         */
        @GET("app/database")
        suspend fun getVersion(@Query("type") type: String, @Query("statkey") statkey: String, @Query("event_id") event: Long): List<VersionResponse>
    }

    companion object {

        /**
         * Combined with logTimeStamp to form each log tag.
         */
        private const val TAG = "RRR"

        /**
         * In seconds; used for the connect and read timeouts of both clients.
         */
        private const val timeoutConnection: Long = 240
        private const val timeoutSocket: Long = 240
    }
}
