package com.teldelor.demo.meeting.wizard

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for guest wrap visibility.
 *
 * Shows the guest wrap only when the flag is set. Also toggles the
 * ability to open the guest picker (enabled when visible).
 */
internal class GuestVisibilityCollector(
    private val fragment: MeetingWizardInfoFragment,
) : FlowCollector<Boolean> {

    /**
     * Emissions also re-evaluate the plus card, so the card follows the wrap flag as well as the
     * selection.
     */
    override suspend fun emit(value: Boolean) = with(fragment) {
        binding.guestWrapView.isVisible = value
        binding.guestGridPersonsView.isEnabled = value
        // True when no guest is selected yet.
        val isSelectedTable = viewModel.selectedGuestPersons.value.isEmpty()
        // Hidden whenever the wrap is hidden. Otherwise table meetings show it only with nothing
        // selected; others while more guests are available than selected.
        binding.guestPlusWrapCard.isVisible =
            value && if (isMeetingTypeTable) isSelectedTable else viewModel.availableGuestPersons.size > viewModel.selectedGuestPersons.value.size
    }
}
