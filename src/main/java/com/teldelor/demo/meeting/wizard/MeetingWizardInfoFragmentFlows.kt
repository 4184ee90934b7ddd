/*
 * Connects the fragment's view model flows to its views: each flow is collected in the given
 * scope, and each value goes to a collector built around this fragment. The action-state flow is
 * handled inline and marks fields as required. Collection lasts as long as the scope, and each
 * call launches a new set of collections, so repeated calls in one live scope duplicate every
 * update.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MeetingWizardInfoFragment.observeWizardFlows(scope: CoroutineScope) {

    viewModel.guestPersonsListVisible
        .onEach(GuestVisibilityCollector(this)::emit)
        .launchIn(scope)

    viewModel.hostPersonsListVisible
        .onEach(HostVisibilityCollector(this)::emit)
        .launchIn(scope)

    viewModel.showOtherLocationField
        .onEach(LocationOtherCollector(this)::emit)
        .launchIn(scope)

    viewModel.showOwnSelectGroup
        .onEach(OwnGroupCollector(this)::emit)
        .launchIn(scope)

    viewModel.showOtherSelectGroup
        .onEach(OtherSideGroupCollector(this)::emit)
        .launchIn(scope)

    viewModel.selectedGuestPersons
        .onEach(GuestListCollector(this)::emit)
        .launchIn(scope)

    viewModel.selectedHostPersons
        .onEach(HostListCollector(this)::emit)
        .launchIn(scope)

    // Marks every required field the view model reports as missing
    viewModel.actionState
        .onEach {
            // Other action states are ignored, so only FieldsRequired marks fields.
            if (it is MeetingActionContainer.FieldsRequired) {
                // Each listed field marks its own view, so several errors can show at once; fields
                // with no branch below change nothing.
                it.list.forEach { field ->
                    when (field) {
                        MeetingActionContainer.Fields.Subject ->
                            showRequiredError(binding.subjectEditContainer)

                        MeetingActionContainer.Fields.Message ->
                            showRequiredError(binding.messageEditContainer)

                        MeetingActionContainer.Fields.EmptyGuestsList ->
                            showRequiredError(binding.guestWrapView)

                        MeetingActionContainer.Fields.EmptyHostsList ->
                            showRequiredError(binding.hostWrapView)

                        else -> {}
                    }
                }
            }
        }.launchIn(scope)
}
