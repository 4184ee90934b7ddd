package com.teldelor.demo.schedule

import com.teldelor.demo.schedule.data.ScheduleSlidingViewModel

/**
 * Implemented by the schedule pager to share its view model with the schedule lists it holds.
 */
interface ScheduleFragmentInterface {
    fun commonViewModel(): ScheduleSlidingViewModel
}
