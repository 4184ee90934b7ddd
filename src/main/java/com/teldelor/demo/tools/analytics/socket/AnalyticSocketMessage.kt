/*
 * Wraps a single SocketData payload in the outer JSON envelope, with message always set to
 * sendmessage and the payload under data. The secondary constructor builds that payload from a
 * stored timing entity, and toString returns the envelope as JSON.
 */
package com.teldelor.demo.tools.analytics.socket

import com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity
import com.teldelor.demo.tools.analytics.db.TimingEntityType
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.math.max

data class AnalyticSocketMessage(
    @SerializedName("data") @Expose private val data: SocketData
) {
    /**
     * The entity type picks the payload subtype, and appId comes from the caller because the
     * entity does not hold it.
     */
    constructor(entity: AnalyticTimingEntity, appId: Int) : this(
        data = when (entity.type) {
            TimingEntityType.Ordinal ->
                AnalyticSocketData(
                    uuid = entity.uuid,
                    applicationId = appId,
                    event = entity.event ?: 0,
                    user = entity.user ?: 0,
                    startTime = entity.start,
                    endTime = entity.finish,
                    total = max(entity.finish - entity.start, 0),
                    current = entity.destination,
                    from = entity.original
                )
            TimingEntityType.Notification ->
                AnalyticNotificationSocketData(
                    uuid = entity.uuid,
                    notificationId = entity.notificationId ?: 0,
                    event = entity.event ?: 0,
                    user = entity.user ?: 0,
                    applicationId = appId
                )
        }
    )

    @SerializedName("message")
    @Expose
    val message = MESSAGE

    /**
     * Each call builds a new Gson, so interpolating or logging the message yields its JSON text.
     */
    override fun toString(): String = Gson().toJson(this)

    companion object {
        // Constants
        private const val MESSAGE = "sendmessage"
    }
}
