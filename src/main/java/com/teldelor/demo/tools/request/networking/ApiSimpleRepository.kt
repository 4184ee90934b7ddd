/*
 * Turns calls on the ApiRequest.ApiSimple interface into suspend functions that return Resource
 * values, each built by passing the call to responseHandler.handleRequest. The companion object
 * builds a repository for any base URL on its own OkHttp client. Most methods just forward their
 * arguments and rename them to the API's parameter names. requestEventsList is the only
 * callback-style method: it fetches events on the IO dispatcher and reports either a list or an
 * ErrorCodes value to the caller.
 */
package com.teldelor.demo.tools.request.networking

import android.accounts.NetworkErrorException
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.social.model.YoutubeSearch
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.response.ResetPasswordResponse
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.ApiV2Response
import com.teldelor.libraries.utils.networking.CheckTokenResponseData
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.NetworkConnectionInterceptor
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * With no arguments, the repository uses the shared ApiRequest.apiSimple and a new
 * ResponseHandler; apiRepository swaps in an API bound to another base URL.
 */
class ApiSimpleRepository
    constructor(
        private val api: ApiRequest.ApiSimple = ApiRequest.apiSimple,
        private val responseHandler: ResponseHandler = ResponseHandler()
    ) {

    companion object {

        fun apiRepository(baseUrl: String): ApiSimpleRepository {
            // Retrofit asks converter factories in the order they were added, so the scalars
            // converter handles String bodies such as getString before Gson sees them. Connect and
            // read timeouts are 30 seconds each.
            val retrofit : Retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder()
                    .addNetworkInterceptor(Interceptor { chain -> chain.proceed(chain.request()) })
                    .addInterceptor(
                        NetworkConnectionInterceptor(
                            EPApplication.epApp
                        )
                    )
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .enableTls12().build()
                )
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            val api : ApiRequest.ApiSimple= retrofit.create(ApiRequest.ApiSimple::class.java)

            // Only the API is passed, so this repository also gets a fresh default
            // ResponseHandler.
            return ApiSimpleRepository(api)
        }
    }

    // A null language is sent as "en".
    suspend fun eventsList(app: Int, language: String?): Resource<Event.EventWrap> = responseHandler.handleRequest {
        api.getEventsList(
            appId = app,
            language = language ?: "en"
        )
    }

    suspend fun requestEventsList(
        app: Int, language: String?,
        callback: (List<Event>?, ErrorCodes?) -> Unit
    ) {
        // eventsList runs on Dispatchers.IO, and the callback then runs back in the caller's
        // coroutine context.
        val response = withContext(Dispatchers.IO) { eventsList(app, language) }
        // Statuses other than Success and Error hit the empty else branch, so the callback is
        // never invoked for them.
        when (val status = response.status) {
            Resource.Status.Success -> {
                // A Success status can still carry an error text in the body. In that case the
                // callback gets a null list and an ErrorCodes built from Int.MAX_VALUE and that
                // text, with the text also wrapped in a NetworkErrorException.
                if (response.data?.error == null) {
                    callback(response.data?.exhibitions, null)
                } else {
                    callback(
                        null,
                        ErrorCodes.fromCode(
                            Int.MAX_VALUE,
                            response.data?.error,
                            NetworkErrorException(response.data?.error)
                        )
                    )
                }
            }

            is Resource.Status.Error -> {
                // The ErrorCodes carried by the Resource error status is passed through unchanged.
                callback(null, status.error)
            }

            else -> {}
        }
    }

    // Both the Resource payload and its ApiV2Response data may be null, so callers must check each
    // level.
    suspend fun checkUserCredentials(eventId: Long, id: Long, token: String): Resource<ApiV2Response<CheckTokenResponseData?>?>
            = responseHandler.handleRequest(
        requestFunc = {
            api.checkUserCredentialsV2(eventId, id, token)
        }
    )

    suspend fun login(name: String, password: String, eventId: Long): Resource<User.UserJson> = responseHandler.handleRequest {
        api.login(
            username = name,
            password =  password,
            event = eventId
        )
    }

    suspend fun resetPassword(email: String, event: Long): Resource<ResetPasswordResponse> = responseHandler.handleRequest {
        api.resetPassword(
            email = email,
            event = event
        )
    }

    suspend fun checkUser(userId: Long, eventId: Long): Resource<ApiResponse> = responseHandler.handleRequest {
        api.checkUser(userId, eventId)
    }

    suspend fun getString(): Resource<String> = responseHandler.handleRequest { api.getString() }

    suspend fun socialConfig(): Resource<SocialConfig> = responseHandler.handleRequest { api.socialConfig() }

    // The entity's notes and account fields go out as the API's note and member parameters.
    suspend fun rateMeeting(rating: UserMeetingRatingEntity): Resource<Unit> = responseHandler.handleRequest {
        api.rateMeetingCo(
            meeting = rating.meeting,
            rate = rating.rate,
            like = rating.like,
            note = rating.notes,
            member = rating.account,
        )
    }

    //YOUTUBE
    suspend fun youtubeChannel(channel: String, apiKey: String): Resource<YoutubeSearch.YoutubeResponse> = responseHandler.handleRequest {
        api.youtubeChannel(channel, apiKey)
    }

    // Works like youtubeChannel, but calls the playlist endpoint with the same channel and key
    // arguments, forwarded as given.
    suspend fun youtubePlaylist(channel: String, apiKey: String): Resource<YoutubeSearch.YoutubeResponse> = responseHandler.handleRequest {
        api.youtubePlaylist(channel, apiKey)
    }
}
