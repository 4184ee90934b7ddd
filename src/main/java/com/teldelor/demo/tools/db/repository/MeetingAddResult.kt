/*
 * Builds the create-meeting request from the local entity and the related id lists, and sends it
 * through a new ApiMeetingRepository.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.demo.tools.request.response.MeetingCreateResponse
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun meetingAddResult(
    dbBefore: UserMeetingEntity,
    hosts: List<Long>,
    guests: List<Long>,
    products: List<Long>,
    images: List<Long>,
    medias: List<Long>,
): Resource<MeetingCreateResponse> {
    val meetingRepository = ApiMeetingRepository()
    // A missing start is sent as 0; otherwise it is whole seconds since the epoch, so a start one
    // minute after the epoch gives 60.
    val start = dbBefore.start?.toInstant()?.epochSecond ?: 0L
    // Hosts and guests are sent as comma-separated text, so [3, 7] becomes "3,7" and an empty list
    // becomes an empty string.
    val hostIds = hosts.joinToString(",")
    val guestIds = guests.joinToString(",")
    val subject = dbBefore.subject
    val description = dbBefore.description
    // A null location is sent as an empty string.
    val location = dbBefore.location ?: ""
    val table = dbBefore.table
    val duration = dbBefore.duration

    return meetingRepository.create(
        start,
        hostIds,
        guestIds,
        subject,
        description,
        location,
        table,
        duration,
        products,
        images,
        medias
    )
}
