package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the signed-in user on every request: the account_id and token query parameters, added
 * where the request does not name them itself (a lookup of another person keeps its account_id).
 */
class UserIdentifyInterceptor(
    private var accountId: Long? = null,
    private var token: String? = null
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val (id, tok) = synchronized(this) { accountId to token }
        // token is added only together with account_id; a token alone is ignored.
        if (id != null) {
            val url = request.url.newBuilder().apply {
                if (request.url.queryParameter("account_id") == null) {
                    addQueryParameter("account_id", id.toString())
                }
                if (request.url.queryParameter("token") == null) {
                    tok?.let { addQueryParameter("token", it) }
                }
            }.build()
            request = request.newBuilder()
                .url(url)
                .build()
        }
        return chain.proceed(request)
    }

    /**
     * Applies to requests intercepted after this call; a null id stops adding both parameters.
     */
    fun updateUser(token: String?, accountId: Long?) {
        synchronized(this) {
            this.token = token
            this.accountId = accountId
        }
    }
}
