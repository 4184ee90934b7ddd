/*
 * Adds an event_id query parameter to each outgoing request while an event id is set, plus
 * place_id when a place is also set. updateEvent and intercept use the same lock, so a request
 * never pairs the id from one update with the place from another.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

class EventIdentifyInterceptor(
    private var eventId: Long? = null,
    private var placeId: Long? = null
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val (id, place) = synchronized(this) { eventId to placeId }
        // With no event id, nothing is added, even if a place id is set. setQueryParameter
        // replaces any existing value under the same name.
        if (id != null) {
            val url = request.url.newBuilder().apply {
                setQueryParameter("event_id", id.toString())
                place?.let { setQueryParameter("place_id", it.toString()) }
            }.build()

            request = request.newBuilder()
                .url(url)
                .build()
        }
        return chain.proceed(request)
    }

    fun updateEvent(id: Long?, place: Long?) {
        synchronized(this) {
            eventId = id
            placeId = place
        }
    }

}
