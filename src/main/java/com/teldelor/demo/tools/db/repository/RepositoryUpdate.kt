package com.teldelor.demo.tools.db.repository

import android.util.Log
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.request.frontapi.MeetingRateRequestModel
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class RepositoryUpdate: RepositoryGet() {

    private fun CoroutineScope.meetingUpdate(
        callback: (meeting: UserMeetingEntity, error: String?)->Unit,
        meeting: UserMeetingEntity,
        hosts: List<Long>,
        guests: List<Long>,
        products: List<Long>,
        images: List<Long>,
        medias: List<Long>
    ) {
        launch {
            val response = withContext(Dispatchers.IO) {
                ApiMeetingRepository().save(
                    id = meeting.id,
                    date = meeting.start?.toInstant()?.epochSecond ?: 0L,
                    hosts = hosts.joinToString(","),
                    guests = guests.joinToString(","),
                    title = meeting.subject,
                    description = meeting.description,
                    location = meeting.location ?: "",
                    table = meeting.table,
                    duration = meeting.duration,
                    products = products,
                    images = images,
                    medias = medias
                )
            }
            // Stays null on success, on a Success with no data, and on any status other than
            // Error, so the callback sees no error in those cases.
            var message: String? = null
            when (val status = response.status) {
                Resource.Status.Success -> response.data?.let {
                    if (it.status) {
                        val id = it.id
                        // store the saved meeting and its relations under the id returned by the server
                        launch(Dispatchers.IO) {
                            // Relations are keyed by the id the server returned, which can differ
                            // from meeting.id.
                            val hostsRelations = hosts.map { UserMeetingHostRelationEntity(id, it) }
                            val guestsRelations = guests.map { UserMeetingGuestRelationEntity(id, it) }
                            val productsRelations = products.map { UserMeetingProductEntity(id, it) }
                            val imagesRelations = images.map { UserMeetingImageRelationEntity(id, it) }
                            val mediasRelations = medias.map { UserMeetingMediaRelationEntity(id, it) }

                            try {
                                // One transaction keeps the meeting and all its relation rows
                                // consistent; a failure is only logged and never reaches the
                                // callback.
                                db.runInTransaction {
                                    update(
                                        db.userMeetingDAO(),
                                        meeting.copy(id = id),
                                        hostsRelations,
                                        guestsRelations,
                                        productsRelations,
                                        imagesRelations,
                                        mediasRelations
                                    )
                                }
                            } catch (ex: Exception) {
                                Log.e(TAG, "db.userMeetingDAO().update", ex)
                            }
                        }
                    } else {
                        message = it.message
                    }
                }
                is Resource.Status.Error -> message = status.error.message
                else -> {}
            }

            // Runs right after the local write is launched, without waiting for it, and gets the
            // meeting as passed in, not the copy carrying the server id.
            callback(meeting, message)
        }
    }

    private fun saveMeetingRateFields(
        entity: UserMeetingRatingEntity,
        data: MeetingRateRequestModel
    ) {
        // The rating row is written before its field rows; no field rows are written when the map
        // is null or empty.
        db.userMeetingRatingDAO().insert(arrayOf(entity))
        data.fromDataMap?.let {
            if (it.isNotEmpty()) {
                db.userMeetingRatingFieldDAO().insert(
                    it.map { UserMeetingRatingFieldEntity(data.meeting, data.account, it.key, it.value.toString()) }
                )
            }
        }
    }

    private fun storeSessionRating(ratingEntity: UserSessionRatingEntity) {
        db.userSessionRatingDAO().insert(
            arrayOf(ratingEntity)
        )
    }

    private fun markSessionRatingSynced(ratingEntity: UserSessionRatingEntity) {
        // The passed entity is left unchanged; only the copy written here has synced = true.
        db.userSessionRatingDAO().insert(
            arrayOf(ratingEntity.copy(synced = true))
        )
    }

    private suspend fun sendSessionRating(ratingEntity: UserSessionRatingEntity) : Resource<Unit> {
        return ApiServiceRepository.apiAuthorizedRepository.storeRating(ratingEntity)
    }

    companion object {
        private val TAG = "RepositoryUpdate"
    }

}
