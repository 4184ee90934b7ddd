/*
 * Chooses which entry of a duration spinner list starts selected for a meeting.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.container.MeetingContainer
import com.teldelor.demo.meeting.wizard.container.SpinnerPairData

internal suspend fun MeetingWizardViewModel.prepareDurationIndex(
    model: MeetingContainer,
    durations: ArrayList<SpinnerPairData>,
): Int {
    // Fallback order: the stored duration, then the configured default divided by 60 (1800 gives
    // 30), then one meeting step.
    val duration = model.duration ?: (AppDelegate.instance.config?.meetingConfig?.let { meetingConfig ->
        meetingConfig.durationDefault / 60
    } ?: meetingStepInMinutes)

    return durations.indexOfFirst { it.value == duration }.let { index ->
        if (index < 0) {
            // When nothing matches, tries the configured default instead; a -1 miss or a missing
            // config becomes index 0.
            maxOf(
                AppDelegate.instance.config?.meetingConfig?.let { meetingConfig ->
                    durations.indexOfFirst { it.value == meetingConfig.durationDefault / 60 }
                } ?: 0,
                0
            )
        } else {
            index
        }
    }
}
