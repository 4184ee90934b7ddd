/*
 * Subscribes to one exhibitor's content and feeds each emission to collectOwnContents in the
 * caller's scope.
 */
package com.teldelor.demo.meeting.wizard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MeetingWizardViewModel.loadContentByOwnExhibitor(id: Long, scope: CoroutineScope) {
    // flowOn moves only the upstream query to IO, so onEach runs on the scope's dispatcher; a null
    // repository launches nothing.
    repository?.contentEntityByExhibitor(id)
        ?.flowOn(Dispatchers.IO)
        ?.onEach { collectOwnContents(id, it) }
        ?.launchIn(scope)
}
