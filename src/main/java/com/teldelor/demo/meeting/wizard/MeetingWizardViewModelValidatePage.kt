/*
 * Enables the next-action button only when the given page's validation returns no errors.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage

internal fun validatePage(page: MeetingWizardPage, model: MeetingWizardViewModel) {
    // With no else branch, adding a page requires a new branch here.
    val valid = when (page) {
        MeetingWizardPage.Info -> model.validateInfoPage().isEmpty()
        MeetingWizardPage.Schedule -> model.validateSchedulePage().isEmpty()
        MeetingWizardPage.Table -> model.validateTablePage().isEmpty()
    }
    model._nextActionButtonEnable.value = valid
}
