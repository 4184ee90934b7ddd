/*
 * Wraps each duration value in SpinnerPairData with the duration format string resource.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.R
import com.teldelor.demo.meeting.wizard.container.SpinnerPairData

private object DurationLabelMapper : (Int) -> SpinnerPairData {
    override fun invoke(value: Int): SpinnerPairData =
        SpinnerPairData(R.string.duration_format, value)
}
