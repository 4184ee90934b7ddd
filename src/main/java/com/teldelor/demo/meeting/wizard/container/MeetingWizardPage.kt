package com.teldelor.demo.meeting.wizard.container

import com.teldelor.demo.R
import com.teldelor.demo.meeting.wizard.MeetingWizardViewModel
import com.teldelor.demo.meeting.wizard.validatePage

/**
 * A page of the meeting wizard; page is its destination id in the wizard's navigation graph.
 */
enum class MeetingWizardPage(val page: Int) {
    Info(R.id.meetingWizard_Info),
    Schedule(R.id.meetingWizard_Schedule),
    Table(R.id.meetingWizard_Tables);

    /**
     * Validates this page and enables or disables the wizard's next button.
     */
    fun run(model: MeetingWizardViewModel) = validatePage(this, model)
}
