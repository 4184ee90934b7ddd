/*
 * Builds own contents on Dispatchers.Default, turning a null result into an empty list.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ContentContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeetingWizardViewModel.loadOwnContents(): List<ContentContainer> =
    withContext(Dispatchers.Default) {
        buildOwnContents()
    } ?: listOf()
