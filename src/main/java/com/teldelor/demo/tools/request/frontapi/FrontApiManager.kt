/*
 * Builds one Retrofit client for the front API and wraps its endpoints in suspend functions that
 * return Resource values. The constructor runs once: it sets up an OkHttp builder with TLS 1.2 and
 * long timeouts, adds a Chucker inspector only when a Context is given, then pairs Retrofit with a
 * scalars converter and a Gson instance that has custom type adapters. Each wrapper switches to
 * Dispatchers.IO, calls the matching Api method and passes the result through the shared
 * ResponseHandler. getFilter maps a FilterType onto one of several typed methods that all post to
 * the same search endpoint.
 */
package com.teldelor.demo.tools.request.frontapi

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager.Period
import android.content.Context
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.filterable.manager.FilterRequestDataModel
import com.teldelor.demo.filterable.manager.FilterType
import com.teldelor.demo.meeting.ratings.edit.model.RatingFormsResponse
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.json.BooleanInt
import com.teldelor.libraries.utils.json.BooleanIntSerializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.ProgressRequestBody
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.Tls12SocketFactory
import com.google.gson.GsonBuilder
import java.io.File
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * apiUrl becomes the Retrofit base URL, and every endpoint path below is relative to it, so
 * Retrofit needs it to end with a slash. Passing a null context leaves out the Chucker
 * interceptor.
 */
class FrontApiManager(
    apiUrl: String,
    context: Context? = null,
) {

    companion object {
        private const val AuthToken = "x-auth-token"
        private const val UserAgent = "User-Agent"
        /**
         * toMediaTypeOrNull returns null for a string it cannot parse, which is why these
         * constants have nullable types.
         */
        private val MEDIA_TYPE_PNG: MediaType? = "image/png".toMediaTypeOrNull()
        private val MEDIA_TYPE_JPEG: MediaType? = "image/jpeg".toMediaTypeOrNull()
        private val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        private const val timeoutConnection = 240 // 240 seconds
        private const val timeoutSocket = 240 // 240 seconds
    }

    /**
     * One handler is shared by every wrapper method, so all of them turn results and errors into
     * Resource values the same way.
     */
    private val responseHandler = ResponseHandler()
    /**
     * Set once in init and public, so callers can also reach the raw endpoints directly, without
     * the IO switch or the Resource wrapping.
     */
    val api: Api

    init {

        // enableTls12 takes the builder and returns one that is still open to changes, since an
        // interceptor is added and build is called on it later. Both constants are 240, so connect
        // and read each time out after four minutes.
        val client = Tls12SocketFactory.enableTls12(
            OkHttpClient.Builder()
                .connectTimeout(timeoutSocket.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutConnection.toLong(), TimeUnit.SECONDS)
        )

        // Chucker records traffic only when a Context is supplied. Its collector shows a
        // notification and keeps records for one hour, and alwaysReadResponseBody makes it capture
        // bodies even when the app does not read them.
        if (context != null) {
            client.addInterceptor(
                ChuckerInterceptor.Builder(context).collector(ChuckerCollector(context, true, Period.ONE_HOUR)).alwaysReadResponseBody(true).build()
            )
        }

        // The client is built only after the optional interceptor is added, because later changes
        // to the builder would not reach this instance.
        val builtClient = client.build()

        // These adapters replace Gson's default handling of booleans, BooleanInt and the java.time
        // zone and date types, for both request bodies and responses.
        val gson = GsonBuilder()
            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
            .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
            .registerTypeAdapter(BooleanInt::class.java, BooleanIntSerializer())
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
            .create()

        // Retrofit tries converter factories in the order added. Scalars handles only plain String
        // and primitive bodies, so every FrontApiResponse type falls through to the Gson
        // converter.
        api = Retrofit.Builder()
            .client(builtClient)
            .baseUrl(apiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(Api::class.java)
    }

    /**
     * Every method is a suspend function. Retrofit throws on transport errors and on non-2xx
     * responses, and the wrappers rely on handleRequest to turn those into failures.
     */
    interface Api {

        /**
         * The multipart body is sent as a single part built by the uploadFile wrapper below.
         */
        @Multipart
        @POST("api/v1/upload/file")
        suspend fun uploadFile(
            @Header(AuthToken) token: String,
            @Header(UserAgent) userAgent: String,
            @Part file: MultipartBody.Part,
        ): FrontApiResponse<SendFileDescriptionList>

        /**
         * This is the only endpoint sent without an auth token.
         */
        @POST("api/v1/dict/countries")
        suspend fun getCountries(
            @Header(UserAgent) userAgent: String,
        ): FrontApiResponse<CountriesResponse>

        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun <T : FilterDataModel> filters(
            @Header(AuthToken) token: String,
            @Header(UserAgent) userAgent: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<T>

        /**
         * This and the following filter methods share one URL and one body type. They differ only
         * in the declared response type, which tells Gson which FilterDataModel subtype to build.
         * When the token is null, Retrofit leaves that header out, so these calls also work
         * without a login.
         */
        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun buyerFilters(
            @Header(AuthToken) token: String?,
            @Header(UserAgent) userAgent: String,
            @Header("x-lang") lang: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<FilterDataModel.Buyer>

        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun exhibitorFilters(
            @Header(AuthToken) token: String?,
            @Header(UserAgent) userAgent: String,
            @Header("x-lang") lang: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<FilterDataModel.Exhibitor>

        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun brandFilters(
            @Header(AuthToken) token: String?,
            @Header(UserAgent) userAgent: String,
            @Header("x-lang") lang: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<FilterDataModel.Brand>

        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun speakerFilters(
            @Header(AuthToken) token: String?,
            @Header(UserAgent) userAgent: String,
            @Header("x-lang") lang: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<FilterDataModel.Speaker>

        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun productFilters(
            @Header(AuthToken) token: String?,
            @Header(UserAgent) userAgent: String,
            @Header("x-lang") lang: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<FilterDataModel.Product>

        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun delegateFilters(
            @Header(AuthToken) token: String?,
            @Header(UserAgent) userAgent: String,
            @Header("x-lang") lang: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<FilterDataModel.Delegate>

        @Headers("Content-Type: application/json")
        @POST("api/v1/search/filters")
        suspend fun sessionFilters(
            @Header(AuthToken) token: String?,
            @Header(UserAgent) userAgent: String,
            @Header("x-lang") lang: String,
            @Body data: FilterRequestDataModel,
        ): FrontApiResponse<FilterDataModel.Session>

        /**
         * This is the only GET here; every other endpoint uses POST.
         */
        @GET("api/v1/profile/getMeetingRatingForm")
        suspend fun getMeetingRatingForm(
            @Header(AuthToken) token: String,
            @Header(UserAgent) userAgent: String,
        ): FrontApiResponse<RatingFormsResponse>

        /**
         * The response payload is typed as String, but the whole FrontApiResponse is still parsed
         * by Gson.
         */
        @Headers("Content-Type: application/json")
        @POST("api/v1/profile/rateAppointment")
        suspend fun rateAppointment(
            @Header(AuthToken) token: String,
            @Header(UserAgent) userAgent: String,
            @Body data: MeetingRateRequestModel,
        ): FrontApiResponse<String>
    }

    /**
     * callback receives byte counts through ProgressRequestBody while OkHttp writes the body,
     * which happens on the IO thread doing the request, not on the caller's thread.
     */
    suspend fun uploadFile(
        token: String,
        userAgent: String,
        file: File,
        mediaType: MediaType,
        callback: (bytesUploaded: Long, totalBytes: Long) -> Unit,
    ): Resource<FrontApiResponse<SendFileDescriptionList>> {
        // asRequestBody does not read the file here; OkHttp streams it when the request is
        // written, so the file must still exist at that point.
        val fileBody = file.asRequestBody(mediaType)
        val progressRequestBody = ProgressRequestBody(
            delegate = fileBody,
            callback = callback,
        )
        // The form field name "file" and the file's own name are what the server receives for this
        // part.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            progressRequestBody,
        )

        // The request bodies above are built on the caller's dispatcher. Only the network call
        // runs on IO.
        return withContext(Dispatchers.IO) {
            responseHandler.handleRequest {
                api.uploadFile(
                    token = token,
                    userAgent = userAgent,
                    file = filePart,
                )
            }
        }
    }

    suspend fun getCountries(
        userAgent: String,
    ): Resource<FrontApiResponse<CountriesResponse>> =
        withContext(Dispatchers.IO) {
            responseHandler.handleRequest {
                api.getCountries(
                    userAgent = userAgent,
                )
            }
        }

    /**
     * Returns null, with no request sent, when the type has no branch below. For example,
     * FilterType.Speakers calls speakerFilters with a body of FilterRequestDataModel(Speakers),
     * and Gson parses the reply as FilterDataModel.Speaker.
     */
    suspend fun getFilter(
        token: String?,
        userAgent: String,
        type: FilterType,
        lang: String,
    ): Resource<FrontApiResponse<out FilterDataModel>>? =
        withContext(Dispatchers.IO) {
            // The call sits outside handleRequest because each branch has a different static type.
            // The try block catches those failures by hand instead.
            val request: FrontApiResponse<out FilterDataModel>? = try {
                when (type) {
                FilterType.Brands ->
                    api.brandFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                FilterType.Buyers ->
                    api.buyerFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                FilterType.Delegates ->
                    api.delegateFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                FilterType.Exhibitors ->
                    api.exhibitorFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                FilterType.Products ->
                    api.productFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                FilterType.Speakers ->
                    api.speakerFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                FilterType.Sessions ->
                    api.sessionFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                // On-demand content reuses the session endpoint and response type. Only the
                // FilterType in the body differs.
                FilterType.Ondemand ->
                    api.sessionFilters(
                        token = token,
                        userAgent = userAgent,
                        lang = lang,
                        data = FilterRequestDataModel(type),
                    )

                else -> null
                }
            } catch (e: Exception) {
                // Rethrowing inside handleRequest sends the error through the same mapping as
                // every other call, so failures from filters look like failures from the other
                // wrappers.
                val failure: Resource<FrontApiResponse<out FilterDataModel>> =
                    responseHandler.handleRequest { throw e }
                return@withContext failure
            }

            // Only the else branch gives null, so null here means an unsupported FilterType, not a
            // network error.
            if (request == null) {
                return@withContext null
            }

            // The response has already arrived, so this block just returns it and handleRequest
            // only wraps it as a success.
            responseHandler.handleRequest {
                request
            }
        }

    /**
     * Fetches the rating form with the required token and wraps the result like the other calls.
     */
    suspend fun getMeetingsForm(
        token: String,
        userAgent: String,
    ): Resource<FrontApiResponse<RatingFormsResponse>> =
        withContext(Dispatchers.IO) {
            responseHandler.handleRequest {
                api.getMeetingRatingForm(
                    token = token,
                    userAgent = userAgent,
                )
            }
        }

    /**
     * data is serialized by Gson as the JSON body, and the reply is wrapped in a Resource like the
     * other calls.
     */
    suspend fun rateAppointment(
        token: String,
        userAgent: String,
        data: MeetingRateRequestModel,
    ): Resource<FrontApiResponse<String>> =
        withContext(Dispatchers.IO) {
            responseHandler.handleRequest {
                api.rateAppointment(
                    token = token,
                    userAgent = userAgent,
                    data = data,
                )
            }
        }

}
