/*
 * Uploads a zipped database file for one event as a multipart POST and reports the server's status
 * to a caller. exportDB builds a new Retrofit client through apiExport and launches a coroutine in
 * this class's own Main-dispatched scope. It runs the request on the IO dispatcher and hands the
 * decoded response to the callback.
 */
package com.teldelor.libraries.utils.download

import com.teldelor.libraries.utils.extension.createMultipart
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.Tls12SocketFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The scope uses a SupervisorJob, so one failed upload does not cancel other uploads launched from
 * the same instance.
 */
class DatabaseExporter(
    private val eventId: Long,
    private val apiUrl: String,
    private val base64: String?,
    private val dbZipFile: File
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    /**
     * Gson decodes the response body into this class, and only the status flag is read.
     */
    data class StatusResponse(val status: Boolean)
    private interface ExportApi {

        /**
         * The event id is sent twice, once as a query parameter and once as a multipart field.
         */
        @Multipart
        @POST("app/database")
        suspend  fun exportDB(
            @Query("event_id") event: Long,
            @Part("event_id") eventId: RequestBody,
            @Part("version") version: RequestBody,
            @Part("timestamp") timestamp: RequestBody,
            @Part("statkey") statkey: RequestBody,
            @Part("type") type: RequestBody,
            @Part db: MultipartBody.Part,
        ): StatusResponse
    }

    companion object {
        private val TAG = DatabaseExporter::class.java.simpleName
        /**
         * Both timeouts are in seconds, 60 each, and apiExport applies them to the client.
         */
        private const val timeoutConnection: Long = 60
        private const val timeoutSocket: Long = 60
    }

    /**
     * The builder is passed through Tls12SocketFactory before it is built. ExportApi is then bound
     * to apiUrl with a Gson converter, and Retrofit rejects a base URL that does not end in a
     * slash.
     */
    private fun apiExport(apiUrl: String, b64Cred: String?): ExportApi {
        val builder = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(b64Cred))
            .apply {
                connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                readTimeout(timeoutSocket, TimeUnit.SECONDS)
            }

        return Retrofit.Builder()
            .client(Tls12SocketFactory.enableTls12(builder).build())
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ExportApi::class.java)
    }

    fun exportDB(newVersion: String, timeStamp: String, statKey: String, callback: (response: StatusResponse) -> Unit) {
        // A new HTTP client is built on every export call.
        val api = apiExport(apiUrl, base64)
        // The empty handler swallows any exception from the request, so on failure the callback is
        // never called.
        launch(CoroutineExceptionHandler { _, _ -> }) {
            // The network call runs on IO, and after it returns, execution resumes on the Main
            // dispatcher.
            val response = withContext(Dispatchers.IO) {
                api.exportDB(
                    eventId,
                    eventId.toRequestBody(),
                    newVersion.toRequestBody(),
                    timeStamp.toRequestBody(),
                    statKey.toRequestBody(),
                    "android".toRequestBody(),
                    dbZipFile.createMultipart("db")
                )
            }
            // This runs on the Main dispatcher, and only after a successful response.
            callback(response)
        }
    }

    // Sends any value as a plain-text multipart field
    private fun Any.toRequestBody(): RequestBody =
        toString().toRequestBody("text/plain".toMediaTypeOrNull())
}
