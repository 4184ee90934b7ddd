/*
 * Fetches the event list for the app's id and the given language, then decides how much local data
 * must be reset for the current event. It compares the matching remote event's server flag and
 * version timestamp with the local config, and stores the fetched list.
 */
package com.teldelor.demo.app

import android.util.Log
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun AppDelegate.checkEventInfo(language: String): UpdateEventInfoStatus {
        // These values are read before the network call, so the comparison uses the state held
        // before the list is stored.
        val localEventId = event?.id
        val localServer = config?.isLocalServer
        val lastServerVersionTS = config?.lastServerVersionTS
        var result = UpdateEventInfoStatus.NoAction

        val response = ApiSimpleRepository().eventsList(commonSettings.appId, language)

        when (val status = response.status) {
            Resource.Status.Success -> {
                response.data?.exhibitions?.let { events ->
                    events.firstOrNull { localEventId != null && it.id == localEventId }
                        ?.let { remoteEvent ->
                            if (localServer != null && localServer != remoteEvent.config?.isLocalServer) {
                                result = UpdateEventInfoStatus.FullResetDb
                            } else if (lastServerVersionTS != null && lastServerVersionTS != remoteEvent.config?.lastServerVersionTS) {
                                result = UpdateEventInfoStatus.ClearDb
                            }
                        }

                    // Runs on every successful response with a non-null list, even when no event
                    // matched.
                    updateEvents(events)
                }
            }
            Resource.Status.Loading -> {}
            is Resource.Status.Error -> {
                Log.e("Synchronization", "AppDelegate. updateEventInfo-> error", status.error.exception)
            }
        }

        // Loading and Error responses return NoAction.
        return result
    }
