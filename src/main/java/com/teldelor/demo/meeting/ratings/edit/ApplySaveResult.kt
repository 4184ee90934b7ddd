/*
 * Ends a rating save by clearing the progress flag, then sets the action state to Finish or to an
 * error message.
 */
package com.teldelor.demo.meeting.ratings.edit

import android.util.Log
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer

internal fun applySaveResult(model: MeetingRatingViewModel, success: String?, error: String?) {
    model._progress.value = false
    // Only success decides the branch; error is logged and shown only when success is null.
    if (success != null) {
        model._actionState.value = MeetingActionContainer.Finish
    } else {
        Log.e(MeetingRatingViewModel.TAG, "rating save error: $error")
        model._actionState.value = MeetingActionContainer.ErrorMessage(null, error)
    }
}
