package com.teldelor.demo.schedule

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in of the device's calendar accounts (test side; no real sign-in): the Microsoft account
 * (MSAL's PublicClientApplication, a Robolectric shadow whose app hands out [OUTLOOK_TOKEN] at once),
 * the Google account's sign-in result as Play services returns it, and Google's token exchange,
 * which swaps [GOOGLE_CODE] for [GOOGLE_TOKEN] at the address of the google.token.url setting.
 */
@Implements(PublicClientApplication::class)
class CalendarAccounts {

    companion object {
        const val OUTLOOK_TOKEN = "outlook-access-token"
        const val GOOGLE_CODE = "google-server-auth-code"
        const val GOOGLE_TOKEN = "google-access-token"

        @JvmStatic
        @Implementation
        fun createMultipleAccountPublicClientApplication(
            context: Context, configFileResourceId: Int, listener: IPublicClientApplication.IMultipleAccountApplicationCreatedListener
        ) {
            listener.onCreated(proxy(IMultipleAccountPublicClientApplication::class.java) { name, args ->
                if (name == "acquireToken") (args.last() as AuthenticationCallback).onSuccess(
                    proxy(IAuthenticationResult::class.java) { method, _ -> if (method == "getAccessToken") OUTLOOK_TOKEN else null })
                null
            })
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

        /** The result Play services gives the sign-in activity: the signed-in account with its server auth code. */
        fun googleSignIn(): Intent = Intent()
            .putExtra("googleSignInAccount", GoogleSignInAccount.zab(
                """{"id":"1","email":"anna@example.org","expirationTime":"${Long.MAX_VALUE / 1000}","grantedScopes":[],"obfuscatedIdentifier":"anna","serverAuthCode":"$GOOGLE_CODE"}"""))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)

        /** Google's token endpoint, pointed at by the google.token.url setting; call shutdown() when done. */
        fun googleTokenServer(): MockWebServer = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.body.readUtf8().contains("code=$GOOGLE_CODE")) MockResponse().setBody("""{"access_token":"$GOOGLE_TOKEN","token_type":"Bearer"}""")
                    else MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}""")
            }
            start()
            System.setProperty("google.token.url", url("/token").toString())
        }
    }
}
