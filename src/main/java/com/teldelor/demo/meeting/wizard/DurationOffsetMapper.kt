package com.teldelor.demo.meeting.wizard

private class DurationOffsetMapper(
    private val viewModel: MeetingWizardViewModel,
): (Int) -> Int {
    /**
     * Index 0 gives one step, e.g. step 15 and index 2 give 45.
     */
    override fun invoke(index: Int): Int = viewModel.meetingStepInMinutes * (index + 1)
}
