/*
 * Runs ownProductContainers on Dispatchers.Default, returning an empty list for a null source
 * while still updating countSelected.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ProductsContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeetingWizardViewModel.ownProductsList(
    countSelected: Ref.IntRef,
): List<ProductsContainer> = withContext(Dispatchers.Default) {
    ownProductContainers(countSelected)
} ?: listOf()
