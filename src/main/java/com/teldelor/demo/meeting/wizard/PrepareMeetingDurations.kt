/*
 * Builds the duration spinner entries: minute values from one meeting step up to the configured
 * maximum, each paired with a label.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.container.SpinnerPairData
import kotlin.math.max

internal fun prepareMeetingDurations(model: MeetingWizardViewModel): ArrayList<SpinnerPairData> {
    val meetingDurationTexts = ArrayList<SpinnerPairData>()

    // The configured maximum is divided by 60 below, so it is read as seconds; 3600 is used when
    // any link in the config chain is null.
    val meetingDurationMax = AppDelegate.getInstance().config?.meetingConfig?.durationMax ?: 3600

    // Kept at one step or more, so a maximum of 600 with a 15-minute step still gives one entry.
    val maxItems = max(meetingDurationMax / 60, model.meetingStepInMinutes)

    // Durations in minutes, stepping by the meeting step up to the configured maximum
    meetingDurationTexts.addAll(
        generateSequence(model.meetingStepInMinutes) { it + model.meetingStepInMinutes }
            .takeWhile { it <= maxItems }
            .map { i ->
                if (i < 60) {
                    SpinnerPairData(i, "$i mins")
                } else if (i == 60) {
                    SpinnerPairData(i, "1 hour")
                } else if (i % 60 != 0) {
                    // Partial hours read as h:mm, e.g. 75 gives "1:15" and 125 gives "2:05".
                    SpinnerPairData(i, "${i / 60}:${(i % 60).toString().padStart(2, '0')}")
                } else {
                    SpinnerPairData(i, "${i / 60} hours")
                }
            }
    )

    return meetingDurationTexts
}
