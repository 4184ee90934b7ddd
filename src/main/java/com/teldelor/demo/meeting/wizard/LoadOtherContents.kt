/*
 * Builds other-content containers on the Default dispatcher, turning a null result into an empty
 * list.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ContentContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeetingWizardViewModel.loadOtherContents(): List<ContentContainer> {
    return withContext(Dispatchers.Default) {
        buildOtherContents()
    } ?: listOf()
}
