package com.teldelor.demo.meeting.wizard.container

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class SpinnerPairData(@StringRes val titleStringRes: Int, val value: Int? = null) {
    fun getTitle(context: Context): String {
        val titleString = context.getString(titleStringRes)
        // A null value formats as empty text; "%s min" with 15 gives "15 min".
        return String.format(titleString, value?.toString() ?: "")
    }
}
