/*
 * Builds the app's shared HTTP stack once, in the companion's initializer: OkHttp clients that
 * each force a User-Agent, share one auth interceptor and use fixed timeouts, wrapped in Retrofit
 * instances whose Gson converters register the project's time zone, date, boolean and
 * encrypted-string adapters. Three Retrofit interfaces describe the endpoints. ApiSimple runs on
 * the plain client. ApiServiceAuthorized adds the event and user interceptors. ApiService adds
 * only the event interceptor and uses a dash-naming, lenient Gson. The event and user interceptor
 * instances are shared state that updateEventInterceptor and updateUserInterceptor change in
 * place, while doGetRequestSimple offers a callback-based raw GET for string bodies outside
 * Retrofit.
 */
package com.teldelor.demo.tools.request

import androidx.annotation.Keep
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager.Period as RetentionPeriod
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.app.UserAgent
import com.teldelor.demo.benefits.BenefitsWrap
import com.teldelor.demo.benefits.BenefitsWrapDeserializer
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.matching.model.BMEntityResponse
import com.teldelor.demo.messages.ChatRemoveResponse
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.models.calendar.ExportEventsToGoogleCalendarResponse
import com.teldelor.demo.models.calendar.SetGoogleCalendarTokenResponse
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.recommendations.RecommendationsContainer
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.social.model.YoutubeSearch
import com.teldelor.demo.tools.AppStatus
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.scan.ScanResponseContainer
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.MenuInfoSerializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.demo.tools.request.networking.response.ResetPasswordResponse
import com.teldelor.demo.tools.request.response.AppVersions
import com.teldelor.demo.tools.request.response.UpdateImageResponse
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.ApiV2Response
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.CheckTokenResponseData
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.ResponseListener
import com.teldelor.libraries.utils.networking.StatusResponse
import com.teldelor.libraries.utils.networking.Tls12SocketFactory
import com.teldelor.libraries.utils.networking.UserIdentifyInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

@Keep
class ApiRequest {

  /**
   * A null url reports an error to the listener with code -1, so callers still get a callback for a
   * string that fails to parse.
   */
  private fun doGetRequest(client: OkHttpClient, url: HttpUrl?, listener: ResponseListener<String>) {
    if (url != null) {
      // Plain GET with no headers of its own; the client's interceptors add the User-Agent and
      // auth.
      val request = Request.Builder()
        .url(url)
        .build()

      // Connectivity is checked before any call is made, so an offline device gets code -1000
      // without touching the network.
      if (AppStatus.getInstance(EPApplication.epApp).isOnline) {
        // enqueue runs the call on OkHttp's dispatcher threads, so the listener is invoked off the
        // main thread; callers that touch UI need to switch threads themselves.
        client.newCall(request).enqueue(object : Callback {
          override fun onFailure(call: Call, e: IOException) {
            // localizedMessage can be null, in which case an empty message is passed along with
            // code -1.
            listener.onResponse(null, ApiError(-1, e.localizedMessage ?: ""))
          }

          override fun onResponse(call: Call, response: Response) {
            // use closes the response after the body is read; every HTTP status, including 404 or
            // 500, arrives here with a null error and whatever body text the server sent, which
            // may itself be null.
            response.use {
              listener.onResponse(it.body?.string(), null)
            }
          }
        })
      } else {
        listener.onResponse(null, ApiError(-1000, "No internet connection"))
      }
    } else {
      listener.onResponse(null, ApiError(-1, "Invalid url"))
    }
  }

  /**
   * toHttpUrlOrNull yields null for anything that is not a well-formed http or https URL, for
   * example "not a url", and doGetRequest then reports "Invalid url". The call goes through
   * clientSimple, so it carries the auth interceptor and User-Agent but no event or user
   * identification.
   */
  fun doGetRequestSimple(url: String, listener: ResponseListener<String>) {
    doGetRequest(clientSimple, url.toHttpUrlOrNull(), listener)
  }

  @Keep
  interface ApiServiceAuthorized {
    /**
     * Served by retrofitAuthorized, whose client also runs the event and user interceptors, so
     * only the push token and platform are sent explicitly; platform defaults to "android".
     */
    @FormUrlEncoded
    @POST("api/account/setPushToken")
    suspend fun setPushToken(
      @Field("push_token") token: String,
      @Field("platform") platform: String = "android"
    ): Success
  }


  /**
   * Response holder for setPushToken; success is nullable, so a body without that key decodes to
   * null instead of failing.
   */
  class Success(val success: Int?)


  /**
   * Endpoints built on retrofitSimple: its Gson keeps field names unchanged and is the only one
   * with MenuInfoSerializer, and its client adds no event or user interceptor, so identification
   * is passed as query or form parameters where a call needs it.
   */
  @Keep
  interface ApiSimple {
    @GET("app/settings")
    suspend fun appVersion(@Query("app_id") appId: Int): AppVersions

    @GET("/api/account/check")
    suspend fun checkUser(
      @Query("id") userId: Long,
      @Query("event_id") eventId: Long
    ): ApiResponse


    /**
     * Same endpoint as checkUser, with the token added and the body decoded as ApiV2Response;
     * query order in the URL follows parameter order, so event_id comes first here.
     */
    @GET("/api/account/check")
    suspend fun checkUserCredentials(
      @Query("event_id") eventId: Long,
      @Query("id") id: Long,
      @Query("token") token: String
    ): ApiV2Response<CheckTokenResponseData>


    @GET("api/v2/account/checkToken")
    suspend fun checkUserCredentialsV2(
      @Query("event_id") eventId: Long,
      @Query("id") id: Long,
      @Query("token") token: String
    ): ApiV2Response<CheckTokenResponseData?>?


    @GET("/app/getexhibitions")
    suspend fun getEventsList(
      @Query("app_id") appId: Int,
      @Query("lang") language: String = "en"
    ): Event.EventWrap


    // "." is the base URL itself: the simple API built for a data address reads that address.
    @GET(".")
    suspend fun getString(): String


    /**
     * Form POST to the authorize endpoint; the defaults add redirect_uri=token, android=true and
     * response_type=code next to the credentials and event id.
     */
    @FormUrlEncoded
    @POST("/oauth/authorize")
    suspend fun login(
      @Field("username") username: String,
      @Field("password") password: String,
      @Field("eid") event: Long,
      @Field("redirect_uri") redirect: String = "token",
      @Field("android") android: String = "true",
      @Field("response_type") response: String = "code"
    ): User.UserJson


    /**
     * Kotlin evaluates the defaults on each call, so id, token and event_id come from AppDelegate
     * at that moment, and event_id is 0 with no current event. Retrofit leaves a null note or
     * member out of the form body, and with no return type the response body is discarded.
     */
    @FormUrlEncoded
    @POST("api/meeting/rating")
    suspend fun rateMeetingCo(
      @Field("meeting_id") meeting: Long,
      @Field("rate") rate: Int,
      @Field("rate_bt") like: Int,
      @Field("note") note: String?,
      @Field("account_id") member: Long? = null,
      @Field("id") id: Long = AppDelegate.instance.userId,
      @Field("token") token: String = AppDelegate.instance.userToken,
      @Field("event_id") event: Long = AppDelegate.instance.event?.id ?: 0L
    )


    @FormUrlEncoded
    @POST("/api/account/restore")
    suspend fun resetPassword(
      @Field("email") email: String,
      @Field("event_id") event: Long
    ): ResetPasswordResponse

    /**
     * The default event_id is the current event's id, read per call, or 0 when none is set.
     */
    @GET("/social")
    suspend fun socialConfig(@Query("event_id") event: Long = AppDelegate.instance.event?.id ?: 0L): SocialConfig

    /**
     * Resolved from the host root of apiUrl like the other slash-prefixed paths; part defaults to
     * contentDetails, while youtubePlaylist below uses snippet.
     */
    @GET("/youtube/v3/channels")
    suspend fun youtubeChannel(
      @Query("forUsername") channel: String,
      @Query("key") apiKey: String,
      @Query("part") part: String = "contentDetails"
    ): YoutubeSearch.YoutubeResponse


    @GET("/youtube/v3/playlistItems")
    suspend fun youtubePlaylist(
      @Query("playlistId") channel: String,
      @Query("key") apiKey: String,
      @Query("part") part: String = "snippet"
    ): YoutubeSearch.YoutubeResponse
  }


  /**
   * Endpoints built through buildRetrofit. The client adds auth and the shared event interceptor
   * but not the user interceptor, and its Gson maps camelCase fields to dashed JSON keys and
   * parses leniently. Many calls share the profileappnew path and differ only in which flag
   * parameter, such as add_account_scan or getlc, they send.
   */
  @Keep
  interface ApiService {

    @GET("profileappnew")
    suspend fun storeNewBadge(
      @Query("account_id") accountId:Long?,
      @Query("barcode") barcode:String,
      @Query("time") time:Long,
      @Query("add_account_scan") field:String? = "true"
    ):ScanResponseContainer

    // Scan data is sent both as form fields and as query parameters.
    @FormUrlEncoded
    @POST("profileappnew")
    suspend fun storeNewBadgeTeam(
      @Query("time") time:Long,
      @Field("scan_id") scanId:Long?,
      @Query("scan_id") scanIdQ:Long?,
      @Field("barcode") barcode:String,
      @Query("barcode") barcodeQ:String,
      @Field("team_member_id") teamMember:Long,
      @Query("team_member_id") teamMemberQ:Long,
      @Field("cid") category:Int?,
      @Query("cid") categoryQ:Int?,
      @Field("new") isNew:Boolean,
      @Query("new") isNewQ:Boolean,
      @Field("contacted") contacted:Boolean,
      @Query("contacted") contactedQ:Boolean,
      @Field("rate") rate:Int,
      @Query("rate") rateQ:Int,
      @Field("product") products:String,
      @Query("product") productsQ:String,
      @Field("notes") notes:String,
      @Query("notes") notesQ:String,
      @Query("badge_scan") badgeScan:String? = "true"
    ):ScanResponseContainer

    /**
     * Uses the same dual encoding as storeNewBadgeTeam, plus edit, which carries the badge id
     * being changed. Booleans are sent as the strings true or false, and a null scanId or category
     * omits that key from both the form and the query.
     */
    @FormUrlEncoded
    @POST("profileappnew")
    suspend fun updateBadgeTeam(
      @Query("time") time:Long,
      @Field("scan_id") scanId:Long?,
      @Query("scan_id") scanIdQ:Long?,
      @Field("barcode") barcode:String,
      @Query("barcode") barcodeQ:String,
      @Field("team_member_id") teamMember:Long,
      @Query("team_member_id") teamMemberQ:Long,
      @Field("cid") category:Int?,
      @Query("cid") categoryQ:Int?,
      @Field("new") isNew:Boolean,
      @Query("new") isNewQ:Boolean,
      @Field("contacted") contacted:Boolean,
      @Query("contacted") contactedQ:Boolean,
      @Field("rate") rate:Int,
      @Query("rate") rateQ:Int,
      @Field("product") products:String,
      @Query("product") productsQ:String,
      @Field("notes") notes:String,
      @Query("notes") notesQ:String,
      @Field("edit") badgeId:Long,
      @Query("edit") badgeIdQ:Long,
      @Query("badge_scan") badgeScan:String? = "true"
    ):ScanResponseContainer


    @FormUrlEncoded
    @POST("api/session/basket/add")
    suspend fun addSessionToBasket(@Field("session_id") session:Long):StatusResponse


    @GET("/api/account/bmlist")
    suspend fun bmListEntityForPerson():BMEntityResponse


    /**
     * With no return type the body is ignored; a non-2xx status or an I/O failure surfaces as an
     * exception thrown from the suspend call.
     */
    @GET("profileappnew")
    suspend fun brandConnection(
      @Query("brand_id") brand:Long,
      @Query("favorite_brand") connection:Boolean
    )


    /**
     * The password travels as a raw JSON object body, which Gson writes as given; keys of a
     * JsonObject are not renamed by the field naming policy.
     */
    @POST("api/v1/profile/cancelRegistration")
    suspend fun cancelRegistrationForEvent(@Body password:JsonObject)


    /**
     * Clearing and setting (below) differ only in the flag name, del_from_briefcase versus
     * add_briefcase, and each flag defaults to true.
     */
    @GET("profileappnew")
    suspend fun contentFavoriteClear(
      @Query("file_id") id:Long,
      @Query("file_type") fileType:String,
      @Query("del_from_briefcase") delete_connection:String = "true"
    )


    @GET("profileappnew")
    suspend fun contentFavoriteSet(
      @Query("file_id") id:Long,
      @Query("file_type") fileType:String,
      @Query("add_briefcase") add_connection:String = "true"
    )


    @GET("/api/getAccountObject")
    suspend fun currentUserAccount():AccountEntity


    @FormUrlEncoded
    @POST("api/link")
    suspend fun deeplinkActivation(
      @Field("event_id") eventId:Long,
      @Field("token") token:String,
      @Field("type") type:String
    ):DeepLinkActivationInfo


    @POST("api/v1/profile/deleteAccount")
    suspend fun deleteAccount(@Body password:JsonObject)


    @GET("api/account/messages/remove")
    suspend fun deleteChat(@Query("account_id") account:Long):ChatRemoveResponse


    /**
     * sendexport serves several exports, chosen by type: this default asks for scans and
     * exportScans asks for scanned_i, while exportScannedMe uses the separate sendscans path.
     */
    @GET("sendexport")
    suspend fun exportAllScans(@Query("type") type:String = "scans")


    @POST("api/v1/profile/exportEventsToGoogleCalendar")
    suspend fun exportEventsToGoogleCalendar(
      @Body calendarId:JsonObject?
    ): ExportEventsToGoogleCalendarResponse


    /**
     * The Outlook export reuses the Google response type.
     */
    @POST("api/v1/profile/exportEventsToOutlookCalendar")
    suspend fun exportEventsToOutlookCalendar(
      @Body calendarInfo:JsonObject?
    ): ExportEventsToGoogleCalendarResponse


    @GET("sendscans")
    suspend fun exportScannedMe(@Query("type") type:String = "scanned_me")


    @GET("sendexport")
    suspend fun exportScans(@Query("type") type:String = "scanned_i")


    @GET("api/user/getBenefits")
    suspend fun getBenefits():BenefitsWrap


    /**
     * A null token is left out of the query instead of being sent empty.
     */
    @GET("/getdigitalbadge")
    suspend fun getDigitalBadge(
      @Query("id") userId:Long,
      @Query("event_id") eventId:Long,
      @Query("token") token:String?
    ):List<UserBadgeDescription>


    @GET("profileappnew")
    suspend fun getLeadCapturePermission(
      @Query("exhibitor_id") exhibitorId:Long,
      @Query("getlc") getlc:String? = "true"
    ):Boolean


    /**
     * Two lookups share one endpoint: this one sends only barcode and getPersonById sends only
     * account_id.
     */
    @GET("/api/account/getByBarcode")
    suspend fun getPersonByBarcode(@Query("barcode") barcode:String):AccountEntity


    @GET("/api/account/getByBarcode")
    suspend fun getPersonById(@Query("account_id") account:Long):AccountEntity


    @GET("addBmRelevant")
    suspend fun matchingRelevant(
      @Query("action") action:Int,
      @Query("accountId") account:Long
    )


    /**
     * Clearing sends to_account_id, while personFavoriteSet sends connection_user_id for the same
     * person id.
     */
    @GET("profileappnew")
    suspend fun personFavoriteClear(
      @Query("to_account_id") account:Long,
      @Query("delete_connection") delete_connection:String? = "true"
    )


    @GET("profileappnew")
    suspend fun personFavoriteSet(
      @Query("connection_user_id") account:Long,
      @Query("add_connection") add_connection:String? = "true"
    )


    @GET("profileappnew")
    suspend fun productFavoriteClear(
      @Query("product_id") id:Long,
      @Query("del_from_favorite_product") delete_connection:String? = "true"
    )


    @GET("profileappnew")
    suspend fun productFavoriteSet(
      @Query("product_id") id:Long,
      @Query("add_to_favorite_product") add_connection:String? = "true"
    )


    @GET("api/account/recommendations")
    suspend fun recommendations(): RecommendationsContainer


    /**
     * Sessions are identified by offline_event_id in both clear and set; only the flag differs,
     * delete_account_event or add_account_event.
     */
    @GET("profileappnew")
    suspend fun sessionFavoriteClear(
      @Query("offline_event_id") id:Long,
      @Query("delete_account_event") delete_connection:String? = "true"
    )


    @GET("profileappnew")
    suspend fun sessionFavoriteSet(
      @Query("offline_event_id") id:Long,
      @Query("add_account_event") add_connection:String? = "true"
    )


    @POST("api/v1/profile/setGoogleCalendarAuthToken")
    suspend fun setGoogleCalendarAuthToken(@Body token:JsonObject): SetGoogleCalendarTokenResponse


    /**
     * Unlike the GET variants below, this form POST passes the user id, token and event id
     * explicitly, and it can mark every notification at once with all=true.
     */
    @FormUrlEncoded
    @POST("app/notifications/setread")
    suspend fun setNotificationRead(
      @Field("notification_id") notification:Int,
      @Field("all") all:Boolean,
      @Field("id") user:Long,
      @Field("token") token:String,
      @Field("event_id") event: Long
    ): ApiResponse


    /**
     * Kotlin overloads on the parameter type: this one sends notification_id and the next sends
     * uuid. Retrofit builds each request from its own method, so both coexist on one path.
     */
    @GET("app/notifications/setread")
    suspend fun setNotificationReaded(@Query("notification_id") id: Long): ApiResponse


    @GET("app/notifications/setread")
    suspend fun setNotificationReaded(@Query("uuid") uuid: String): ApiResponse


    @POST("api/v1/profile/setOutlookCalendarAuthToken")
    suspend fun setOutlookCalendarAuthToken(@Body token:JsonObject): SetGoogleCalendarTokenResponse

    @FormUrlEncoded
    @POST("api/session/rating")
    suspend fun storeRating(
      @Field("session_id") sessionId:Long,
      @Field("rate") rate:Int,
      @Field("note") note:String?
    )


    /**
     * Account data is sent as a type label plus a data string; a null token omits the token field.
     */
    @FormUrlEncoded
    @POST("api/account/update")
    suspend fun updateAccountData(
      @Field("id") id:Long,
      @Field("token") token:String?,
      @Field("type") type:String,
      @Field("data") data:String
    )


    @Multipart
    @POST("api/account/update")
    suspend fun uploadImage(
      @Part("id") id:RequestBody,
      @Part("token") token:RequestBody,
      @Part("type") type:RequestBody,
      @Part file:MultipartBody.Part
    ):UpdateImageResponse
  }

  companion object {
    const val PARAMETER_ID = "id"
    private const val TAG = "ApiRequest"
    const val TAG_PROFILE_APP = "profileappnew"
    const val TAG_REQUEST_LOGIN = "login"
    const val METHOD_GET_BADGE = "getbadge"
    /**
     * Both values are in seconds: connect and read timeouts default to 240 s, four minutes, unless
     * buildRetrofit is given a timeOut.
     */
    const val timeoutConnection = 240
    const val timeoutSocket = 240

    /**
     * toMediaTypeOrNull gives null only for an unparsable string; JSON and CONTENT_TYPE_JSON hold
     * the same type.
     */
    val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    val CONTENT_TYPE_JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

    private val MEDIA_TYPE_PNG: MediaType? = "image/png".toMediaTypeOrNull()
    private val MEDIA_TYPE_JPEG: MediaType? = "image/jpeg".toMediaTypeOrNull()

    /**
     * Both interceptors are created once, from the event and user known when the companion
     * initializes. Each is a single instance shared by every client that adds it, so
     * updateEventInterceptor and updateUserInterceptor change later requests on all of those
     * clients.
     */
    private val eventInterceptor = EventIdentifyInterceptor(AppDelegate.instance.event?.id)
    private val userInterceptor = UserIdentifyInterceptor(AppDelegate.instance.user?.accountId, AppDelegate.instance.user?.token)


    private val chuckerInterceptor = ChuckerInterceptor.Builder(EPApplication.epApp)
      .collector(ChuckerCollector(
        EPApplication.epApp,
        true,
        RetentionPeriod.ONE_HOUR))
      .alwaysReadResponseBody(true)
      .build()

    private val clientSimple : OkHttpClient
    val retrofitSimple : Retrofit
    val apiSimple : ApiSimple
    val retrofitAuthorized : Retrofit
    val apiServiceAuthorized : ApiServiceAuthorized
    val apiService : ApiService

    /**
     * Runs on first use of the companion and reads apiUrl and the server credentials from
     * AppDelegate at that moment. Later changes to those settings do not reach these clients,
     * though buildRetrofit can create new ones.
     */
    init {
      // One AuthInterceptor instance is shared by clientSimple, the authorized client and
      // apiService's client.
      val authInterceptor = AuthInterceptor(AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials)

      // Added as a network interceptor so it runs after OkHttp's bridge step has set its default
      // User-Agent; header() replaces that value instead of adding a second one.
      val builder = OkHttpClient.Builder()
        .addNetworkInterceptor (Interceptor {chain ->
          val original = chain.request()
          val requestBuilder = original.newBuilder()
            .header("User-Agent", UserAgent)
          val request = requestBuilder.build()
          chain.proceed(request)
        })
        .addInterceptor(authInterceptor)

      // Called on the builder after the timeouts are set and before build(), so whatever it
      // configures ends up in clientSimple; the two builders below follow the same order.
      Tls12SocketFactory.enableTls12(
        builder
          .connectTimeout(timeoutConnection.toLong(), TimeUnit.SECONDS)
          .readTimeout(timeoutSocket.toLong(), TimeUnit.SECONDS))

      clientSimple = builder.build()

      // Unlike buildRetrofit's default, this Gson keeps exact field names, parses strictly and
      // registers MenuInfoSerializer; the Boolean adapter is bound to primitive boolean only, not
      // boxed Boolean.
      retrofitSimple = Retrofit.Builder()
        .client(clientSimple)
        .baseUrl(AppDelegate.instance.commonSettings.apiUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
          .registerTypeAdapter(MenuItemBasePojo::class.java, MenuInfoSerializer())
          .registerTypeAdapter(Boolean::class.javaPrimitiveType,
            BooleanSerializer())
          .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
          .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
          .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
          .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
          .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
          .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
          .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
          .create()))
        .build()

      apiSimple = retrofitSimple.create(ApiSimple::class.java)

      // Only this client also runs the user interceptor.
      retrofitAuthorized = buildRetrofitAuthorized(authInterceptor, eventInterceptor, userInterceptor)

      apiServiceAuthorized = retrofitAuthorized.create(ApiServiceAuthorized::class.java)

      // apiService takes buildRetrofit's defaults: the dashed, lenient Gson and 240 s timeouts,
      // with the event interceptor but no user interceptor.
      apiService = buildRetrofit(AppDelegate.instance.commonSettings.apiUrl, authInterceptor, eventInterceptor, UserAgent)
        .create(ApiService::class.java)
    }

    /*
     * Build a retrofit authorized
     */
    private fun buildRetrofitAuthorized(
      authInterceptor:AuthInterceptor,
      eventInterceptor:EventIdentifyInterceptor,
      userInterceptor:UserIdentifyInterceptor
    ):Retrofit {
      // Application interceptors run in the order they are added, so auth, then event, then user
      // identification see the request before the User-Agent network interceptor does.
      val builder = OkHttpClient.Builder()
        .addNetworkInterceptor (Interceptor {chain ->
          chain.proceed(chain.request().newBuilder()
            .header("User-Agent", UserAgent)
            .build())
        })
        .addInterceptor(authInterceptor)
        .addInterceptor(eventInterceptor)
        .addInterceptor(userInterceptor)

      Tls12SocketFactory.enableTls12(
        builder
          .connectTimeout(timeoutConnection.toLong()
            , TimeUnit.SECONDS)
          .readTimeout(timeoutSocket.toLong()
            , TimeUnit.SECONDS))

      val client = builder.build()

      // Only this Gson registers BenefitsWrapDeserializer; it keeps default field naming and
      // strict parsing.
      val gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaPrimitiveType,
          BooleanSerializer())
        .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
        .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
        .registerTypeAdapter(BenefitsWrap::class.java, BenefitsWrapDeserializer())
        .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
        .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
        .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
        .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
        .create()

      return Retrofit.Builder()
        .client(client)
        .baseUrl(AppDelegate.instance.commonSettings.apiUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    }

    /*
     * build retrofit
     */
    fun buildRetrofit(
      apiUrl:String,
      authInterceptor:AuthInterceptor,
      eventInterceptor:EventIdentifyInterceptor?,
      userAgent:String,
      gson:Gson? = null,
      timeOut:Long? = null
    ):Retrofit {

      // Each call creates a new OkHttpClient with its own connection pool and dispatcher. A
      // non-null timeOut replaces both defaults, so 30 gives a 30 s connect and a 30 s read
      // timeout, while null keeps 240 s. Passing gson replaces the whole default converter setup,
      // including the custom adapters.
      val builder = OkHttpClient.Builder()
        .addNetworkInterceptor (Interceptor {chain ->
          chain.proceed(chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build())
        })
        .addInterceptor(authInterceptor)
        .apply { eventInterceptor?.let(::addInterceptor) }

      Tls12SocketFactory.enableTls12(
        builder
          .connectTimeout(timeOut ?: timeoutConnection.toLong(), TimeUnit.SECONDS)
          .readTimeout(timeOut ?: timeoutSocket.toLong(), TimeUnit.SECONDS))

      val client = builder.build()

      // The default Gson maps a field named accountId to the JSON key account-id unless the field
      // carries its own serialized name, and setLenient lets it accept relaxed JSON such as
      // single-quoted strings.
      return Retrofit.Builder()
        .client(client)
        .baseUrl(apiUrl)
        .addConverterFactory(GsonConverterFactory.create(gson ?: GsonBuilder()
          .registerTypeAdapter(Boolean::class.javaPrimitiveType,
            BooleanSerializer())
          .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
          .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
          .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
          .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
          .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
          .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
          .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
          .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
          .setLenient()
          .create()))
        .build()
    }

    /*
     * update event interceptor
     */
    fun updateEventInterceptor(event:Event?) {
      // A null event passes null for both ids. Because the instance is shared, the next request
      // from the authorized client and from apiService's client picks up the change.
      eventInterceptor.updateEvent(event?.id, event?.placeId)
    }

    fun updateUserInterceptor(user:User?) {
      // updateUser takes the token first and the account id second, the reverse of the order the
      // constructor receives them in at initialization.
      userInterceptor.updateUser(user?.token, user?.accountId)
    }
  }
}
