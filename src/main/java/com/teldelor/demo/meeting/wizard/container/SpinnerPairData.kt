/*
 * Holds one spinner choice and builds its label, preferring ready-made text over a formatted
 * string resource.
 */
package com.teldelor.demo.meeting.wizard.container

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class SpinnerPairData(@StringRes val titleStringRes: Int, val value: Int? = null, val text: String? = null) {
    /**
     * A value with its ready-made label, e.g. 90 with "1:30".
     */
    constructor(value: Int, text: String) : this(0, value, text)

    fun getTitle(context: Context): String {
        // A non-null text wins and the string resource is never read.
        text?.let { return it }
        val titleString = context.getString(titleStringRes)
        // The resource's format slot receives the value rendered as text.
        return String.format(titleString, value?.toString() ?: "")
    }
}
