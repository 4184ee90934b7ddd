/*
 * Wraps a Retrofit API service so that each remote call runs inside ResponseHandler.handleRequest
 * and comes back as a Resource. A repository can use the shared default service, the authorized
 * one kept in the companion, or a per-event service that apiForEvent builds with its own OkHttp
 * client, interceptors and base URL. Most members are one-line suspend wrappers. They pass their
 * arguments to the matching ApiService method, sometimes reordered or converted first.
 * PersonRequest lets a caller choose a person lookup by barcode or by account id and run it
 * against any repository.
 */
package com.teldelor.demo.tools.request.networking

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager.Period

import androidx.annotation.Keep

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.benefits.BenefitsWrap
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.matching.model.BMEntityResponse
import com.teldelor.demo.messages.ChatRemoveResponse
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.models.calendar.ExportEventsToGoogleCalendarResponse
import com.teldelor.demo.models.calendar.SetGoogleCalendarTokenResponse
import com.teldelor.demo.recommendations.RecommendationsContainer
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.db.scan.ScanResponseContainer
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.response.UpdateImageResponse
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.AuthInterceptorNewFront
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.NetworkConnectionInterceptor
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.StatusResponse
import com.teldelor.libraries.utils.networking.Tls12SocketFactory
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ApiService is fixed at construction, so base URL, auth and event id are set by whichever
 * constructor or factory made the instance. The default uses ApiRequest.apiService, and
 * responseHandler turns each call into a Resource.
 */
class ApiServiceRepository(
    private val api: ApiRequest.ApiService = ApiRequest.apiService,
    private val responseHandler: ResponseHandler = ResponseHandler(),
) {
    companion object {
        /**
         * Built once, when the companion object is first initialized, from
         * ApiRequest.retrofitAuthorized rather than the default service. All callers of this
         * property share the same instance.
         */
        val apiAuthorizedRepository =
            ApiServiceRepository(ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java))

        /**
         * Creates an API service with EventId interceptor.
         * @param eventId - Event Id.
         */
        fun apiForEvent(eventId: Long, isNewFront: Boolean = false): ApiRequest.ApiService {
            // Tags requests with the given event id. The second argument is passed as null.
            val interceptor = EventIdentifyInterceptor()
            interceptor.updateEvent(eventId, null)

            // Built but not attached to the client.
            ChuckerInterceptor.Builder(EPApplication.epApp)
                .collector(ChuckerCollector(EPApplication.epApp, true, Period.ONE_HOUR))
                .alwaysReadResponseBody(true)
                .build()

            // The flag decides both the auth scheme and the base URL below, so the two always
            // match. Both the user token and the server credentials are read once, here, when the
            // service is built.
            val authInterceptor: Interceptor = if (isNewFront) {
                AuthInterceptorNewFront(AppDelegate.instance.userToken)
            } else {
                // If serverCredentials is null, the safe call passes null into AuthInterceptor.
                AuthInterceptor(AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials)
            }

            // enableTls12 takes the builder and returns one, which is why .build() is called later
            // in the Retrofit setup.
            val client = Tls12SocketFactory.enableTls12(
                OkHttpClient.Builder()
                    .addNetworkInterceptor(object : Interceptor {
                        // This network interceptor forwards the request unchanged.
                        override fun intercept(chain: Interceptor.Chain): Response =
                            chain.proceed(chain.request())
                    })
                    .addInterceptor(authInterceptor)
                    .addInterceptor(interceptor)
                    .addInterceptor(NetworkConnectionInterceptor(EPApplication.epApp))
                    .connectTimeout(240L, TimeUnit.SECONDS)
                    .readTimeout(240L, TimeUnit.SECONDS)
            )

            // With isNewFront true, the base URL is the current event's webUrl. If no event is
            // set, this is null and the check below throws.
            val apiUrl = if (isNewFront) {
                AppDelegate.instance.event?.webUrl
            } else {
                AppDelegate.instance.commonSettings.apiUrl
            }
            // Fails before any Retrofit setup. For example, isNewFront = false with an empty
            // commonSettings.apiUrl throws "Bad front url" instead of creating a service with no
            // base URL.
            if (apiUrl.isNullOrEmpty()) throw IllegalArgumentException("Bad front url")

            // The first converter factory carries a Gson that uses BooleanSerializer for Boolean
            // fields.
            val retrofit = Retrofit.Builder()
                .client(client.build())
                .baseUrl(apiUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                            .create()
                    )
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            // Each call to apiForEvent creates a new OkHttpClient and Retrofit instance. Nothing
            // is cached.
            return retrofit.create(ApiRequest.ApiService::class.java)
        }
    }

    /**
     * Same as the two-argument form with isNewFront = false, so it uses AuthInterceptor and
     * commonSettings.apiUrl. It throws IllegalArgumentException when that URL is null or empty.
     */
    constructor(eventId: Long) : this(apiForEvent(eventId))
    /**
     * Builds a dedicated client for the event on each construction, so keep the repository rather
     * than re-creating it per call.
     */
    constructor(eventId: Long, isNewFront: Boolean) : this(apiForEvent(eventId, isNewFront))

    suspend fun currentUserAccount(): Resource<AccountEntity> = responseHandler.handleRequest {
        api.currentUserAccount()
    }

    suspend fun sessionFavoriteSet(id: Long): Resource<Unit> = responseHandler.handleRequest {
        api.sessionFavoriteSet(id)
    }

    suspend fun sessionFavoriteClear(id: Long): Resource<Unit> = responseHandler.handleRequest {
        api.sessionFavoriteClear(id)
    }

    suspend fun addSessionToBasket(id: Long): Resource<StatusResponse> = responseHandler.handleRequest {
        api.addSessionToBasket(id)
    }

    suspend fun personFavoriteSet(account: Long): Resource<Unit> = responseHandler.handleRequest {
        api.personFavoriteSet(account)
    }

    suspend fun personFavoriteClear(account: Long): Resource<Unit> = responseHandler.handleRequest {
        api.personFavoriteClear(account)
    }

    suspend fun productFavoriteSet(account: Long): Resource<Unit> = responseHandler.handleRequest {
        api.productFavoriteSet(account)
    }

    suspend fun productFavoriteClear(account: Long): Resource<Unit> = responseHandler.handleRequest {
        api.productFavoriteClear(account)
    }

    suspend fun brandConnection(brand: Long, connection: Boolean): Resource<Unit> = responseHandler.handleRequest {
        api.brandConnection(brand, connection)
    }

    suspend fun contentFavoriteSet(id: Long, fileType: String): Resource<Unit> = responseHandler.handleRequest {
        api.contentFavoriteSet(id, fileType)
    }

    suspend fun contentFavoriteClear(id: Long, fileType: String): Resource<Unit> = responseHandler.handleRequest {
        api.contentFavoriteClear(id, fileType)
    }

    /**
     * Asks the server for lead-capture permission for the given id and returns it as a Boolean
     * Resource.
     */
    suspend fun leadCapture(id: Long): Resource<Boolean> = responseHandler.handleRequest {
        api.getLeadCapturePermission(id)
    }

    suspend fun uploadImage(
        id: RequestBody,
        token: RequestBody,
        type: RequestBody,
        file: MultipartBody.Part
    ): Resource<UpdateImageResponse> =
        responseHandler.handleRequest { api.uploadImage(id, token, type, file) }

    /**
     * Overload that marks a notification read by its numeric id. The next overload does the same
     * by uuid string.
     */
    suspend fun notificationReaded(id: Long): Resource<ApiResponse> = responseHandler.handleRequest {
        api.setNotificationReaded(id)
    }

    suspend fun notificationReaded(uuid: String): Resource<ApiResponse> = responseHandler.handleRequest {
        api.setNotificationReaded(uuid)
    }

    /**
     * all defaults to true. The values go to setNotificationRead in a different order: lastId,
     * all, user, token, event.
     */
    suspend fun notificationAsRead(
        lastId: Int,
        user: Long,
        token: String,
        event: Long,
        all: Boolean = true
    ): Resource<ApiResponse> = responseHandler.handleRequest {
        api.setNotificationRead(lastId, all, user, token, event)
    }

    suspend fun matchingRelevant(account: Long, confirmed: Boolean): Resource<Unit> = responseHandler.handleRequest {
        // The API takes the flag as an integer and before the account. For example, confirmed =
        // true with account 7 sends (1, 7).
        api.matchingRelevant(if (confirmed) 1 else 0, account)
    }

    suspend fun bmListEntity(): Resource<BMEntityResponse> = responseHandler.handleRequest {
        api.bmListEntityForPerson()
    }

    suspend fun deeplinkActivation(event: Long, token: String, type: String): Resource<DeepLinkActivationInfo> =
        responseHandler.handleRequest {
            api.deeplinkActivation(event, token, type)
        }

    /**
     * accountId may be null and is passed through unchanged.
     */
    suspend fun storeNewBadge(accountId: Long?, barcode: String, time: Long): Resource<ScanResponseContainer> =
        responseHandler.handleRequest {
            api.storeNewBadge(accountId, barcode, time)
        }

    suspend fun storeRating(rating: UserSessionRatingEntity): Resource<Unit> = responseHandler.handleRequest {
        // Sends only the session, rating and notes fields of the entity.
        api.storeRating(rating.session, rating.rating, rating.notes)
    }

    suspend fun updateAccountData(
        id: Long,
        token: String,
        type: String,
        data: String
    ): Resource<Unit> = responseHandler.handleRequest {
        api.updateAccountData(id, token, type, data)
    }

    suspend fun personById(id: Long): Resource<AccountEntity> = responseHandler.handleRequest {
        api.getPersonById(id)
    }

    suspend fun personByBarcode(code: String): Resource<AccountEntity> = responseHandler.handleRequest {
        api.getPersonByBarcode(code)
    }

    suspend fun recommendations(): Resource<RecommendationsContainer> = responseHandler.handleRequest {
        api.recommendations()
    }

    @Keep
    sealed class PersonRequest {
        abstract val data: String
        abstract suspend fun action(repository: ApiServiceRepository): Resource<AccountEntity>

        class ByCode(val code: String) : PersonRequest() {
            // data is the barcode itself.
            override val data = code
            override suspend fun action(repository: ApiServiceRepository): Resource<AccountEntity> = repository.personByBarcode(code)
        }

        class ByAccountId(val id: Long) : PersonRequest() {
            /**
             * data is the id in decimal. For example, ByAccountId(42).data is "42", while action
             * calls personById(42).
             */
            override val data = id.toString()
            override suspend fun action(repository: ApiServiceRepository): Resource<AccountEntity> = repository.personById(id)
        }
    }

    suspend fun setGoogleCalendarAuthToken(token: JsonObject): Resource<SetGoogleCalendarTokenResponse> =
        responseHandler.handleRequest { api.setGoogleCalendarAuthToken(token) }

    /**
     * The Outlook variant returns the same response type as the Google one.
     */
    suspend fun setOutlookCalendarAuthToken(token: JsonObject): Resource<SetGoogleCalendarTokenResponse> =
        responseHandler.handleRequest { api.setOutlookCalendarAuthToken(token) }

    suspend fun exportEventsToGoogleCalendar(calendarId: JsonObject): Resource<ExportEventsToGoogleCalendarResponse> =
        responseHandler.handleRequest { api.exportEventsToGoogleCalendar(calendarId) }

    /**
     * Like the Google export, the Outlook export returns ExportEventsToGoogleCalendarResponse.
     */
    suspend fun exportEventsToOutlookCalendar(calendarInfo: JsonObject): Resource<ExportEventsToGoogleCalendarResponse> =
        responseHandler.handleRequest { api.exportEventsToOutlookCalendar(calendarInfo) }

    suspend fun exportScannedMe(): Resource<Unit> = responseHandler.handleRequest {
        api.exportScannedMe()
    }

    suspend fun exportScans(): Resource<Unit> = responseHandler.handleRequest {
        api.exportScans()
    }

    suspend fun exportAllScans(): Resource<Unit> = responseHandler.handleRequest {
        api.exportAllScans()
    }

    suspend fun deleteChat(account: Long): Resource<ChatRemoveResponse> = responseHandler.handleRequest {
        api.deleteChat(account)
    }

    suspend fun getBenefits(): Resource<BenefitsWrap> = responseHandler.handleRequest {
        api.getBenefits()
    }

    /**
     * Returns the list of badge descriptions for the user in the given event.
     */
    suspend fun getDigitalBadge(userId: Long, eventId: Long, token: String): Resource<List<UserBadgeDescription>> =
        responseHandler.handleRequest {
            api.getDigitalBadge(userId, eventId, token)
        }

    /**
     * The password is sent as a JSON object body. deleteAccount below sends its password the same
     * way.
     */
    suspend fun cancelRegistrationForEvent(password: JsonObject): Resource<Unit> = responseHandler.handleRequest {
        api.cancelRegistrationForEvent(password)
    }

    suspend fun deleteAccount(password: JsonObject): Resource<Unit> = responseHandler.handleRequest {
        api.deleteAccount(password)
    }
}
