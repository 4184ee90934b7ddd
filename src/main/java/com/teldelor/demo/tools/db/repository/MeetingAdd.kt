/*
 * Creates a meeting on the server and then mirrors it locally. The request runs on the IO
 * dispatcher. A response is counted as success only when the body is present and its own status
 * flag is true. In that case the code sends a Create analytics event, copies the entity with the
 * server id, starts the local database write and passes the copy to the callback. Every other
 * outcome returns the unchanged entity, with a message only when the server or the error gives
 * one.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.request.response.MeetingCreateResponse
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.meetingAddRequest(
    dbBefore: UserMeetingEntity,
    callback: (UserMeetingEntity, String?) -> Unit,
    hosts: List<Long>,
    guests: List<Long>,
    products: List<Long>,
    images: List<Long>,
    medias: List<Long>,
    update: RepositoryUpdate,
) {
    val response: Resource<MeetingCreateResponse> = withContext(Dispatchers.IO) {
        meetingAddResult(dbBefore, hosts, guests, products, images, medias)
    }
    when (val status = response.status) {
        Resource.Status.Success -> {
            val result = response.data
            if (result != null) {
                if (result.status) {
                    val id: Long = result.id
                    // The event carries the new id and the first guest id, or null when there are
                    // no guests.
                    AppDelegate.instance.sendAnalytics(
                        AnalyticSourceData(
                            AnalyticAction.Create,
                            AnalyticObjectType.Meeting,
                            id.toString(),
                            null,
                            guests.firstOrNull()?.toString()
                        )
                    )
                    val dbAfter = dbBefore.copy(id = id)
                    // This runs as a child of the receiver scope, so the callback below does not
                    // wait for the relation rows to be written.
                    launch(Dispatchers.IO) {
                        meetingAddUpdate(update, hosts, guests, products, images, medias, id, dbBefore = dbAfter)
                    }
                    callback(dbAfter, null)
                } else {
                    callback(dbBefore, result.message)
                }
            } else {
                // A success without a body gives the original entity and a null message, which
                // differs from real success only in the unchanged id.
                callback(dbBefore, null)
            }
        }
        is Resource.Status.Error -> {
            callback(dbBefore, status.error.message)
        }
        else -> {
            // Covers Loading, which gives the same reply as a missing body.
            callback(dbBefore, null)
        }
    }
}
