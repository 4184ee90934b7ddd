/*
 * Runs one chat WebSocket session for a single event and user. The constructor builds the
 * connection URL from the account's role and device data, creates a Scarlet service whose socket
 * connects only once its event stream is subscribed, and subscribes to socket events and incoming
 * messages. Incoming responses go to WSEventManager, while open, close and failure events drive
 * the ping ticker, a connection-state flow and a lifecycle restart. Nothing connects until start()
 * moves the shared LifecycleRegistry to Started while the app is in the foreground. stop() tears
 * everything down and completes the registry, so an instance cannot be started again.
 */
package com.teldelor.demo.tools.request.socket

import android.app.Application
import android.net.Uri
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.analytics.socket.AnalyticSocketMessage
import com.teldelor.demo.tools.analytics.socket.AnalyticSocketResponseInterface
import com.teldelor.demo.tools.analytics.socket.AnalyticSocketSendInterface
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.ChatDbRepository
import com.teldelor.demo.tools.db.repository.ChatDbRepositoryRoom
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.demo.tools.request.socket.model.GroupChatUser
import com.teldelor.demo.tools.request.socket.model.SendMessageRequest
import com.teldelor.demo.tools.request.socket.model.WsResponse
import com.teldelor.demo.tools.request.socket.model.WsResponseDeserializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.OkHttpClientWebSocketConnectionEstablisher
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscriber
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener

/**
 * Acts as its own CoroutineScope, built on a SupervisorJob, so one failed launch does not cancel
 * the others. The default exception handler ignores every uncaught exception. It also serves as a
 * Scarlet Lifecycle by handing subscribe and combineWith on to lifecycleRegistry.
 */
class WSSocketApiService(
    application: Application,
    dbRoom: AppDatabase,
    appId: Int,
    deviceUUID: String,
    apiUri: Uri,
    private val eventId: Long,
    user: User?,
    userAgent: String,
    country: String,
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(0L),
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
    }
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler),
    Lifecycle, WSEventManager.WsChatParentScope, AnalyticSocketSendInterface {

    companion object {

        internal val TAG = WSSocketApiService::class.java.simpleName

        /**
         * Timeouts are in seconds, so the connect, read and write limits are each one second.
         */
        private const val timeoutConnection = 1L
        private const val timeoutSocket = 1L

        internal const val messagesLimit = 100
        internal const val messagesLimitMax = 100000

        /**
         * Five minutes converted to milliseconds gives 300000; this is both the first delay and
         * the gap between pings.
         */
        private val tickerTime: Long = TimeUnit.MILLISECONDS.convert(5L, TimeUnit.MINUTES)

        /**
         * Used only when commonSettings.socketUrl is null; the scheme, authority and path come
         * from whichever URL is chosen.
         */
        private const val WsScheme = "wss"
        private const val WsAuthority = "socket-api.example"
        private const val WsPath = "prod"

        private const val WsPConstParameterName = "p"
        private const val WsHostParameterName = "h"
        private const val WsAppParameterName = "app"
        private const val WsTokenParameterName = "t"
        private const val WsUserParameterName = "id"
        private const val WsUserTypeParameterName = "type"
        private const val WsEventParameterName = "e"
        private const val WsCountryParameterName = "c"
        private const val WsDeviceIdentifier = "did"
        private const val WsFingerprintParameterName = "f"
        private const val AndroidAppId = "2"

        /**
         * Redirects are not followed, so a redirect answer to the upgrade request fails the
         * connection instead of moving it.
         */
        private fun createSocketHttpClient() : OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                .readTimeout(timeoutSocket, TimeUnit.SECONDS)
                .writeTimeout(timeoutSocket, TimeUnit.SECONDS)
                .followRedirects(false)
                .build()

        /**
         * The socket runs only while both the application is in the foreground and the given
         * lifecycle, here this service and so lifecycleRegistry, is Started. Retries back off
         * exponentially with jitter, from a 750 ms base up to a 10000 ms cap.
         */
        private fun provideScarlet(
            app: Application,
            lifecycle: Lifecycle,
            httpClient: OkHttpClient,
            gson: Gson,
            baseUrl: String,
            userAgent: String,
        ): Scarlet {
            // The request is built inside a lambda, so each connection attempt gets a fresh
            // Request with the same URL and User-Agent. Close code 1000 is the WebSocket
            // normal-closure code.
            // Scarlet 0.1.12 closes with ShutdownReason.GRACEFUL, (1000, "Normal closure").
            return Scarlet.Builder().webSocketFactory(connectWhenSubscribed(httpClient,
                object : RequestFactory {
                    override fun createRequest() = Request.Builder().url(baseUrl).header("User-Agent", userAgent).build()
                }
            )).lifecycle(
                AndroidLifecycle.ofApplicationForeground(app).combineWith(lifecycle))
                .backoffStrategy(ExponentialWithJitterBackoffStrategy(750, 10000))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .addMessageAdapterFactory(GsonMessageAdapter.Factory(gson))
                .build()
        }

        // Scarlet's OkHttp socket starts to connect before its event stream takes Scarlet's subscriber, and an open
        // that comes in between is lost (Scarlet then waits for it until the socket ends): connect once subscribed.
        private fun connectWhenSubscribed(httpClient: OkHttpClient, requestFactory: RequestFactory) = object : WebSocket.Factory {
            // Each created socket gets its own establisher and its own connect slot, so a
            // reconnect never reuses the lambda stored for an earlier socket.
            override fun create(): WebSocket {
                // Holds the deferred connection step; it stays null until OkHttpWebSocket asks to
                // establish a connection.
                var connect: (() -> Unit)? = null
                val establisher = OkHttpClientWebSocketConnectionEstablisher(httpClient, requestFactory)
                val socket = OkHttpWebSocket.Factory(object : OkHttpWebSocket.ConnectionEstablisher {
                    // Instead of connecting, this stores a lambda holding the listener, so that
                    // the real OkHttp connection can be started later.
                    override fun establishConnection(webSocketListener: WebSocketListener) {
                        connect = { establisher.establishConnection(webSocketListener) }
                    }
                }).create()
                // Every WebSocket member except open() is handed on unchanged to the OkHttp
                // socket.
                return object : WebSocket by socket {
                    override fun open(): Stream<WebSocket.Event> = socket.open().let { events ->
                        object : Stream<WebSocket.Event> by events {
                            // The subscriber is attached to the event stream first and only then
                            // is the stored connection started, so the open event cannot arrive
                            // before anyone is listening.
                            override fun subscribe(s: Subscriber<in WebSocket.Event>) = events.subscribe(s).also { connect?.invoke() }
                        }
                    }
                }
            }
        }
    }

    // Both values are null for an anonymous session, and check() later compares them with a
    // candidate user.
    internal val userId = user?.accountId
    private val userToken = user?.token
    // A var and an override, so other code can replace the repository after construction; by
    // default it is Room-backed over dbRoom.
    override var dbChatRepository: ChatDbRepository = ChatDbRepositoryRoom(dbRoom)

    internal val socketService: WsService

    // Written from the socket event callback and read from IO coroutines such as sendWhileOpen and
    // sendAnalyticInfo, hence volatile.
    @Volatile
    private var isConnectionOpened = false
    private val eventManager: WSEventManager
    private val disposableEvents: Disposable
    private val disposableMessage: Disposable

    // Together these make up the single running ping loop; startTickerPing and the closing and
    // stop paths cancel both of them.
    private var tickerChannel: ReceiveChannel<Unit>? = null
    private var tickerJob: Job? = null

    private var analyticManager: AnalyticSocketResponseInterface? = null

    // Only stored and returned here through its getter and setter.
    internal var disableMessageNotification = false

    // Set by stop() before the lifecycle is aborted, so the close event that follows clears the
    // observers instead of publishing a disconnected state.
    @Volatile
    private var isStopped = false

    // Becomes true on the first incoming message and is reset by clearObservers.
    private val _messagesLiveDataReady : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val messagesLiveDataDataReady: StateFlow<Boolean> = _messagesLiveDataReady.asStateFlow()

    private val _onSocketChangeState : MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val onSocketChangeConnectState: StateFlow<Boolean> = _onSocketChangeState.asStateFlow()

    private val _onAnalyticInfoSuccess : MutableStateFlow<String?> = MutableStateFlow(null)
    override val onAnalyticInfoSuccess: StateFlow<String?> = _onAnalyticInfoSuccess.asStateFlow()

    init {
        // Remains empty when there is no user or no nested account, and is then sent as an empty
        // type parameter.
        var type = ""
        if (user != null) {
            user.account?.account?.let { account ->
                type = when {
                    account.isBuyer -> {
                        "buyer"
                    }
                    account.isSpeaker || account.isModerator -> {
                        "speaker"
                    }
                    (account.exhibitorRole == ExhibitorRole.Owner) -> {
                        "exhibitor"
                    }
                    (account.exhibitorRole != null && account.exhibitorRole != ExhibitorRole.Owner) -> {
                        "teammember"
                    }
                    else -> {
                        "visitor"
                    }
                }
            }
        }

        // A configured socket URL overrides the built-in default.
        val socketBase = Uri.parse(AppDelegate.instance.commonSettings.socketUrl ?: "$WsScheme://$WsAuthority/$WsPath")
        // Query parameters are appended in a fixed order. A missing user id or token is sent as an
        // empty value, not left out. The device UUID is sent twice, under two parameter names.
        val wsUrl: String = Uri.Builder()
            .scheme(socketBase.scheme)
            .encodedAuthority(socketBase.encodedAuthority)
            .path(socketBase.path)
            .appendQueryParameter(WsPConstParameterName, "Lw==")
            .appendQueryParameter(WsHostParameterName, apiUri.host)
            .appendQueryParameter(WsAppParameterName, AndroidAppId)
            .appendQueryParameter(WsDeviceIdentifier, deviceUUID)
            .appendQueryParameter(WsEventParameterName, eventId.toString())
            .appendQueryParameter(WsUserParameterName, userId?.toString() ?: "")
            .appendQueryParameter(WsTokenParameterName, userToken ?: "")
            .appendQueryParameter(WsCountryParameterName, country)
            .appendQueryParameter(WsUserTypeParameterName, type)
            .appendQueryParameter(WsFingerprintParameterName, deviceUUID)
            .build()
            .toString()

        // Lenient parsing plus the custom adapters used by the Gson message adapter; the
        // WsResponse deserializer is what turns incoming frames into the WsResponse values that
        // observeMessage emits.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
            .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
            .registerTypeAdapter(WsResponse::class.java, WsResponseDeserializer())
            .create()

        val httpClient: OkHttpClient = createSocketHttpClient()

        // Passing this as the lifecycle ties the connection to lifecycleRegistry, which start(),
        // stop() and the failure handler drive.
        socketService = provideScarlet(application, this, httpClient, gson, wsUrl, userAgent).create(WsService::class.java)

        // Must exist before the message subscription below, because the message callback calls
        // into it.
        eventManager = WSEventManager(this)

        // Both subscriptions are made once, here, and are only disposed by clearObservers; nothing
        // subscribes again later.
        disposableEvents = socketService.observeEvents()
            .subscribe(this::handleWebSocketEvent) {
                Log.e(TAG, "observe events", it)
            }

        disposableMessage = socketService.observeMessage()
            .subscribe({ response ->
                _messagesLiveDataReady.value = true
                // Every response is handed to the event manager regardless of its type; this class
                // does not inspect it.
                eventManager.handleWsResponse(response)
            }) {
                Log.e(TAG, "observe events", it)
            }
    }

    private fun clearObservers() {
        // Called from stop() and again from handleOnCloseConnection once stopped. Disposing an
        // RxJava Disposable twice has no further effect.
        eventManager.cancel()
        _messagesLiveDataReady.value = false
        disposableMessage.dispose()
        disposableEvents.dispose()
    }

    // After stop() the close only finishes the teardown. Otherwise it marks the connection closed
    // and publishes false, leaving the observers in place for the next reconnect.
    private fun handleOnCloseConnection() {
        if (isStopped) {
            clearObservers()
        } else {
            isConnectionOpened = false

            _onSocketChangeState.value = false
        }
    }

    // Ignored after stop(). Otherwise it restarts the ping loop, refreshes all chats only when a
    // user id is known, and then publishes true.
    private fun handleOnOpenConnection() {
        if (!isStopped) {
            isConnectionOpened = true
            startTickerPing()
            userId?.let {
                eventManager.updateAllChats()
            }

            _onSocketChangeState.value = true
        }
    }

    private fun handleWebSocketEvent(event: WebSocket.Event) {
        when (event) {
            is WebSocket.Event.OnConnectionOpened<*> -> {
                handleOnOpenConnection()
            }
            is WebSocket.Event.OnConnectionClosed -> {
                handleOnCloseConnection()
            }
            is WebSocket.Event.OnConnectionClosing -> {
                // The ping loop stops as soon as closing begins, so no ping is sent into a closing
                // socket.
                tickerJob?.cancel()
                tickerChannel?.cancel()
            }
            is WebSocket.Event.OnConnectionFailed -> {
                // Restart the socket lifecycle after a connection failure
                lifecycleRegistry.onNext(Lifecycle.State.Stopped.AndAborted)
                // Aborting and then starting again makes the combined lifecycle leave and re-enter
                // Started, which makes Scarlet open a new connection.
                lifecycleRegistry.onNext(Lifecycle.State.Started)
            }
            is WebSocket.Event.OnMessageReceived -> {
            }
        }
    }

    // Only unread messages are marked in the database, and then one read request per message is
    // sent, one after another. An empty input still reaches updateChatMessage with an empty id
    // list.
    internal suspend fun setMessageReadStatus(messages: List<UserChatMessageEntity>) {
        messages.filter { !it.isRead }
            .let { listFiltered ->
                withContext(Dispatchers.IO) {
                    dbChatRepository.updateChatMessage(
                        listFiltered.map { it.uuid },
                        true,
                        true
                    )
                }

                for (messageEntity in listFiltered) {
                    setReadRequest(messageEntity)
                }
            }
    }

    // Fire-and-forget; the work runs in deleteChatFlow on this scope's default dispatcher.
    fun deleteChat(id: String, isGroup : Boolean) {
        launch {
            deleteChatFlow(id, isGroup)
        }
    }

    // Publishes the uuid only for a successful result that has one. Because StateFlow drops a
    // value equal to the current one, the same uuid twice in a row is emitted once.
    override fun handleAnalyticResult(result: WsResponse.WsResponseShort) {
        if (result.status == WsResponse.Status.Success) {
            result.uuid?.let {
                _onAnalyticInfoSuccess.value = it
            }
        }
    }

    // With a null offset, the last stored message key for the correspondent is used instead. The
    // call below is a different overload, taking the key before isGroup.
    override suspend fun requestChatMessages(correspondent: String, isGroup: Boolean, offset: String?) {
        val lastKeyExisted = offset ?: withContext(Dispatchers.IO) {
            dbChatRepository.lastMessageKey(correspondent)
        }

        withContext(Dispatchers.IO) {
            requestChatMessages(correspondent, lastKeyExisted, isGroup)
        }
    }

    // While the connection is not open the message is dropped rather than queued.
    override suspend fun sendAnalyticInfo(message: AnalyticSocketMessage) {
        if (isConnectionOpened) {
            withContext(Dispatchers.IO) {
                socketService.send(message)
            }
        }
    }

    // The message is first stored through sendMessageFlow, and the request is sent only after that
    // finishes; the send itself retries while the connection stays open.
    fun sendMessage(chatCard: UserChatCardEntity, message: UserChatMessageEntity, isGroup: Boolean = false) {
        launch() {
            withContext(Dispatchers.IO) {
                sendMessageFlow(chatCard, message)
            }
            sendMessageRequest(message, isGroup, chatCard.name)
        }
    }

    // Registers this service with the analytics manager before starting the lifecycle, so the
    // manager is set by the time the first events arrive.
    fun start(manager: AnalyticSocketResponseInterface): WSSocketApiService {
        manager.setSocketService(this)
        analyticManager = manager
        lifecycleRegistry.onNext(Lifecycle.State.Started)

        return this
    }

    // The order matters: isStopped is set before the abort, and onComplete ends the registry, so
    // start() cannot reconnect this instance afterwards.
    fun stop() {
        clearObservers()
        tickerJob?.cancel()
        tickerChannel?.cancel()

        analyticManager?.setSocketService(null)
        analyticManager = null

        isStopped = true
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.AndAborted)
        lifecycleRegistry.onComplete()
    }

    // Any earlier loop is cancelled first, so reconnects leave exactly one ticker. The ticker uses
    // this coroutine's context and launchIn(this), so both are children of this launch and are
    // also cancelled with the scope. The first ping goes out 300000 ms after open, and later pings
    // 300000 ms after each one is delivered.
    private fun startTickerPing() {
        launch {
            tickerJob?.cancel()
            tickerChannel?.cancel()

            tickerChannel = ticker(tickerTime,
                tickerTime,
                coroutineContext,
                TickerMode.FIXED_DELAY)

            tickerJob = tickerChannel
                ?.receiveAsFlow()
                ?.onEach { socketService.send(SendMessageRequest.getPing()) }
                ?.launchIn(this)
        }
    }

    fun addChatUsers(chat: String, users: List<AccountEntity>) {
        launch(Dispatchers.IO) {
            socketService.send(users.map { GroupChatUser(it) }.let {
                SendMessageRequest.addChatUsers(chat, it)
            })
        }
    }

    // True only when the event id, account id and token all match. A null user matches only a
    // service built with a null user, where both the id and the token are null.
    fun check(event: Long, user: User?): Boolean {
        return eventId == event && userId == user?.accountId && userToken == user?.token
    }

    override suspend fun checkMessageToNotification(message: UserChatMessageEntity) {
        withContext(Dispatchers.IO) {
            checkMessageToNotificationFlow(message)
        }
    }

    fun createGroupChat(
        title: String,
        list: List<AccountEntity>,
        callback: (Boolean) -> Unit
    ) {
        launch() {
            createGroupChatFlow(list, title, callback)
        }
    }

    override suspend fun deleteChatRequest(account: String, isGroup: Boolean) {
        withContext(Dispatchers.IO) {
            socketService.send(SendMessageRequest.removeChat(account, isGroup))
        }
    }

    fun deleteMessage(messageEntity: UserChatMessageEntity) {
        launch(Dispatchers.IO) {
            socketService.send(
                SendMessageRequest.deleteMessage(
                    messageEntity.correspondent,
                    messageEntity.chatId
                )
            )
        }
    }

    fun getAnalyticManager() = analyticManager

    fun getDisableMessageNotification(): Boolean {
        return disableMessageNotification
    }

    fun getUserId(): Long? = userId

    fun getUserToken(): String? = userToken

    fun leaveChat(id: String) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.leaveChat(id))
        }
    }

    fun saveChatName(chat: String, chatName: String) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatName(chat, chatName))
        }
    }

    fun sendAdminRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.Admin))
        }
    }

    // The open is reported before Scarlet takes messages, so a refused request is sent again while
    // the connection is open.
    private suspend fun sendWhileOpen(request: Any) {
        // Retries every 100 ms while send is refused, the connection is open and the service is
        // not stopped. For example, two refusals and then a success take about 200 ms. If the
        // socket is already closed, a refused request is dropped after the first attempt.
        while (!socketService.send(request) && isConnectionOpened && !isStopped) delay(100)
    }

    // The chat-list request goes through sendWhileOpen, so it survives the gap between the open
    // event and Scarlet accepting messages.
    override suspend fun sendChatsListRequest() {
        withContext(Dispatchers.IO) {
            val request = SendMessageRequest.getChatsList().also {
                Gson().toJson(it)
            }
            sendWhileOpen(request)
        }
    }

    fun sendKickRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.Kick))
        }
    }

    // New chat messages use the retrying send, unlike the role, name and delete requests, which
    // are sent once and not retried.
    override suspend fun sendMessageRequest(message: UserChatMessageEntity, isGroup: Boolean, chatName: String?) {
        withContext(Dispatchers.IO) {
            sendWhileOpen(SendMessageRequest.newMessage(message, isGroup, chatName))
        }
    }

    fun sendModeratorRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.Moderator))
        }
    }

    fun sendReadonlyRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.ReadOnly))
        }
    }

    fun sendUserRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.User))
        }
    }

    fun setGroupChatName(chat: String, name: String) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatName(chat, name))
        }
    }

    override suspend fun setReadRequest(message: UserChatMessageEntity) {
        withContext(Dispatchers.IO) {
            socketService.send(SendMessageRequest.messageSetRead(message))
        }
    }

    fun setAnalyticManager(analyticManager: AnalyticSocketResponseInterface?) {
        this.analyticManager = analyticManager
    }

    fun setDisableMessageNotification(disableMessageNotification: Boolean) {
        this.disableMessageNotification = disableMessageNotification
    }

    // Both overloads combine with lifecycleRegistry alone, not with the application-foreground
    // lifecycle added in provideScarlet.
    fun combineWith(others: List<Lifecycle>): Lifecycle {
        return lifecycleRegistry.combineWith(*others.toTypedArray())
    }

    override fun combineWith(vararg others: Lifecycle): Lifecycle {
        return lifecycleRegistry.combineWith(*others)
    }

    // Subscribers see the states that start(), stop() and the failure handler push into the
    // registry.
    override fun subscribe(observer: Subscriber<in Lifecycle.State>?) {
        lifecycleRegistry.subscribe(observer)
    }

    // Fire-and-forget; the work runs in updateReadStatusFlow on this scope's default dispatcher.
    fun updateReadStatus(chat: Long, list: List<UserChatMessageEntity>, isGroup: Boolean) {
        launch() {
            updateReadStatusFlow(chat, list, isGroup)
        }
    }
}
