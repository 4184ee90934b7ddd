/*
 * Feeds ResponseHandler.handleRequest blocks that throw and checks which ErrorCodes case each
 * failure becomes. The cases are HTTP 401, 400 and 404, a socket timeout, NoConnectivityException
 * and any other exception. The 401 and 400 messages come from different fields of the JSON body,
 * "msg" and "error".
 */
package com.teldelor.libraries.utils.networking

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.teldelor.demo.DeviceTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(DeviceTestRunner::class)
class ResponseHandlerTest {

    @Before
    fun firebase() {
        // every handled failure is reported to Crashlytics, as in the app
        if (FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isEmpty()) {
            // Runs only when no app exists yet, because initializing the default FirebaseApp a
            // second time throws.
            FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        }
    }

    private fun handle(e: Exception): ErrorCodes {
        // The block always throws, so the Resource should be an error; the cast fails the test if
        // it is not.
        val resource = runBlocking { ResponseHandler().handleRequest<String> { throw e } }
        return (resource.status as Resource.Status.Error).error
    }

    /**
     * Builds the HttpException that Retrofit raises for a non-2xx response, carrying body as the
     * JSON error body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<String>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun failuresMapToTheirErrorCodes() {
        val unauthorized = handle(httpError(401, """{"msg":"Wrong password"}"""))
        assertTrue(unauthorized is ErrorCodes.Unauthorized)
        assertEquals("Wrong password", unauthorized.message)

        val badRequest = handle(httpError(400, """{"error":"Slot taken"}"""))
        assertTrue(badRequest is ErrorCodes.BadRequest)
        assertEquals("Slot taken", badRequest.message)

        // An empty body still maps to NotFound, because the status code alone decides the case.
        assertTrue(handle(httpError(404, "")) is ErrorCodes.NotFound)
        assertTrue(handle(SocketTimeoutException()) is ErrorCodes.SocketTimeOut)
        val offline = handle(NoConnectivityException())
        assertTrue(offline is ErrorCodes.NoConnection)
        // NoConnection carries the shared NoConnectionCode constant.
        assertEquals(ErrorCodes.NoConnectionCode, offline.code)
        // An exception with no mapping of its own gets the code Int.MAX_VALUE.
        assertEquals(Int.MAX_VALUE, handle(IllegalStateException("boom")).code)
    }
}
