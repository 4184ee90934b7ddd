package com.teldelor.demo.meeting.wizard

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for host wrap visibility.
 *
 * Shows the host wrap only when the flag is set. Also toggles the
 * ability to open the host picker (enabled when visible).
 */
internal class HostVisibilityCollector(
    private val fragment: MeetingWizardInfoFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = with(fragment) {
        binding.hostWrapView.isVisible = value
        binding.hostGridPersonsView.isEnabled = value
        val isSelectedTable = viewModel.selectedHostPersons.value.isEmpty()
        // Hidden with the wrap. Otherwise table meetings need no host selected; others need
        // available above selected, e.g. 3 available, 2 selected shows it.
        binding.hostPlusWrapCard.isVisible =
            value && if (isMeetingTypeTable) isSelectedTable else viewModel.availableHostPersons.size > viewModel.selectedHostPersons.value.size
    }
}
