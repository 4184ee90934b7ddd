/*
 * Maps a ScheduleActionState to the schedule action bar's visibility and to the bottom padding of
 * sessionContentWrap. Hide hides the bar and sets the padding to 0. Schedule shows the star button
 * group, and Basket shows the basket button. Each of these two sets the padding to 88.dpToPx.
 */
package com.teldelor.demo.session

import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden

internal class ScheduleActionStateHandler(private val activity: SessionProfileActivity) {

    operator fun invoke(state: ScheduleActionState) {
        // The when is an expression that yields the bottom padding, so every state branch must end
        // with a value.
        val value = when (state) {
            ScheduleActionState.Hide -> {
                activity.binding.scheduleActionContainer.setHidden(true)
                0
            }
            ScheduleActionState.Schedule -> {
                activity.binding.scheduleActionContainer.setHidden(false)
                activity.binding.starButtonGroup.setHidden(false)
                activity.binding.basketButton.setHidden(true)

                88.dpToPx
            }
            ScheduleActionState.Basket -> {
                activity.binding.scheduleActionContainer.setHidden(false)
                activity.binding.starButtonGroup.setHidden(true)
                activity.binding.basketButton.setHidden(false)

                88.dpToPx
            }
        }

        // setPadding also resets left, top and right padding to 0.
        activity.binding.sessionContentWrap.setPadding(0, 0, 0, value)
    }

}
