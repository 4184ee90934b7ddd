/*
 * Callback that passes a content item to the view model's onSelectContent with false as the
 * selection flag.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ContentContainer

internal class DeselectContentAction(
    private val fragment: MeetingWizardInfoFragment
) : (ContentContainer) -> Unit {

    override fun invoke(content: ContentContainer) {
        fragment.viewModel.onSelectContent(content, false)
    }
}
