package com.teldelor.demo.meeting.wizard

import androidx.core.view.isVisible
import com.teldelor.demo.meeting.wizard.adapter.AccountItemWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for the list of guest items used by the guest grid/list.
 *
 * Passes the list to the guest adapter. Hides the "plus" add button when
 * no more guests can be added.
 */
internal class GuestListCollector(
    private val fragment: MeetingWizardInfoFragment,
) : FlowCollector<List<AccountItemWrapper>> {
    override suspend fun emit(list: List<AccountItemWrapper>) = with(fragment) {
        // Skipped while the adapter is null.
        guestAdapter?.updateItems(list)
        // Uses the emitted list, not the view model selection. For example, 4 available and 4
        // listed hides it. Table meetings need an empty list.
        binding.guestPlusWrapCard.isVisible =
            if (isMeetingTypeTable) list.isEmpty() else viewModel.availableGuestPersons.size > list.size
    }
}
