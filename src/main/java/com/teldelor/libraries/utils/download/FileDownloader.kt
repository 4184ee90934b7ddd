/*
 * Downloads one URL into a file, resuming a partial file with an HTTP Range request when the
 * destination directory exists and the partial file is non-empty. downloadOrResume records the
 * directory, sets the headers, and awaits the Retrofit call. It then passes the response to
 * handleDownloadResponse, whose flow writes the body and emits Progress values. The Retrofit
 * service is built lazily, on first use, from the url's scheme and host. Its client adds
 * keep-alive and User-Agent headers, plus Basic authorization when credentials are given.
 */
package com.teldelor.libraries.utils.download

import android.net.Uri
import android.util.Log
import com.teldelor.libraries.utils.extension.outputStreamAppend
import com.teldelor.libraries.utils.networking.LoggingInterceptor
import com.teldelor.libraries.utils.networking.Tls12SocketFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

class FileDownloader(
    private val url: String,
    private val base64Credentials: String? = null
) {

    private var destinationDirectory: File? = null

    companion object {
        private val TAG = FileDownloader::class.java.simpleName
    }

    private val uri: Uri by lazy {
        Uri.parse(url)
    }
    private val baseUrl: String by lazy {
        "${uri.scheme}://${uri.host}/"
    }
    private val uriPath: String by lazy {
        uri.path ?: ""
    }

    private val service: DownloadApi by lazy {
        serviceBuilder().create(DownloadApi::class.java)
    }

    interface DownloadApi {
        @Streaming
        @GET
        fun downloadFile(
            @Url url: String,
            @HeaderMap headers: Map<String, String>
        ): Call<ResponseBody>
    }

    sealed class Progress {
        object None : Progress()
        data class Error(val exception: Throwable) : Progress()
        data class ProgressDownload(val percent: Int) : Progress()
        data class DownloadFinished(val file: File) : Progress()
    }

    /**
     * The request runs when this is called, not when the flow is collected. The caller's headers
     * map gets the Range entry, e.g. a 1000-byte partial file adds "bytes=1000-".
     */
    suspend fun downloadOrResume(
        destination: File,
        zipFile: File,
        headers: HashMap<String, String> = HashMap()
    ): Flow<Progress> {
        this.destinationDirectory = destination
        if (destination.exists()) {
            if (zipFile.exists() && zipFile.length() > 0) {
                // resume from the bytes already written to the partial file
                headers["Range"] = "bytes=${zipFile.length()}-"
            }
        }

        val call = service.downloadFile(url, headers)
        return handleDownloadResponse(call.awaitResponse(), zipFile)
    }

    /**
     * The write loop runs on Dispatchers.IO because of flowOn, and buffer lets emissions run ahead
     * of a slower collector.
     */
    private fun handleDownloadResponse(
        response: Response<ResponseBody>,
        zipFileDestination: File
    ): Flow<Progress> = flow {
        // A non-2xx response emits one Error and ends the flow without touching the file.
        if (!response.isSuccessful) {
            emit(Progress.Error(HttpException(response)))
            return@flow
        }
        var totalCounter = 0L
        var fileSizeRange = 0L
        var fileSizeFull = response.body()!!.contentLength()
        var out: FileOutputStream? = null

        val contentRange = response.headers()["Content-Range"]
        // Only a 206 with Content-Range is treated as a resume; a 200 answer to a Range request
        // restarts the download by deleting the old file. For "bytes 1000-4999/5000", the counter
        // starts at 1000 and the total is 5000.
        if (contentRange != null && response.code() == 206) {
            // Content-Range: bytes <start>-<end>/<total>
            val p =
                Pattern.compile("bytes ([0-9]*)-([0-9]*)/([0-9]*)")
            val m = p.matcher(contentRange)
            if (m.find()) {
                totalCounter = m.group(1)?.toLong() ?: 0L
                fileSizeRange = m.group(2)?.toLong() ?: 0L
                fileSizeFull = m.group(3)?.toLong() ?: 0L
            } else {
                // A total of zero turns off the percent updates and the byte-count checks below.
                fileSizeFull = 0L
            }

        } else {
            println("- new download")
            zipFileDestination.run {
                if (exists()) {
                    delete()
                }
            }
        }

        // A parsed start above zero appends to the existing bytes; otherwise the file is opened
        // fresh and truncated.
        out = if (totalCounter > 0) {
            zipFileDestination.outputStreamAppend()
        } else {
            out = FileOutputStream(zipFileDestination)
            out
        }
        try {
            response.body()?.source()?.use { source ->
                out.use { os ->
                    val BUFFER_SIZE = 8 * 1024
                    val buffer = ByteArray(BUFFER_SIZE)

                    var bytesRead: Int
                    while (source.read(buffer).also { bytesRead = it } != -1) {
                        os.write(buffer, 0, bytesRead)
                        totalCounter += bytesRead
                        if (fileSizeFull > 0) {
                            // The percent covers bytes already on disk, e.g. 3000 of 5000 gives
                            // 60. It is emitted once per chunk, so the same value can repeat.
                            val progress = (totalCounter * 100 / fileSizeFull).toInt()
                            emit(Progress.ProgressDownload(progress))
                        }
                    }
                    // These checks only emit an Error; DownloadFinished is still emitted after
                    // them.
                    if (fileSizeFull > 0 && totalCounter < fileSizeFull) {
                        emit(Progress.Error(IllegalStateException("missing bytes")))
                    }
                    if (fileSizeFull > 0 && totalCounter > fileSizeFull) {
                        emit(Progress.Error(IllegalStateException("too many bytes")))
                    }
                }
            }
            emit(Progress.DownloadFinished(zipFileDestination))
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "", e)
            emit(Progress.Error(e))
        } catch (e: IOException) {
            Log.e(TAG, "", e)
            emit(Progress.Error(e))
        }
    }.flowOn(Dispatchers.IO).buffer()

    private fun serviceBuilder(): Retrofit {
        val httpClient = Tls12SocketFactory.enableTls12(
            OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(LoggingInterceptor())
        )

        httpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                // addHeader appends the Connection header, while header replaces any existing
                // User-Agent.
                val request = chain.request().newBuilder()
                    .addHeader("Connection", "keep-alive")
                    .header("User-Agent", "downloader")
                // Authorization is set only when credentials were passed to the constructor.
                base64Credentials?.let {
                    request.header("Authorization", "Basic $it")
                }
                return chain.proceed(request.build())
            }
        })

        return Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(baseUrl)
            .build()
    }
}
