/*
 * Meeting states, each with its wire code, an optional title string resource and a color resource.
 * Gson maps JSON strings through `@SerializedName`, and the `Cancelled` constant uses the code
 * "canceled". `fromCode` falls back to `Unknown` for null or unmatched codes such as "done".
 * `Unknown` has an empty code and a null title.
 */
package com.teldelor.demo.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.teldelor.demo.R

import com.google.gson.annotations.SerializedName

enum class MeetingStatus(val code: String, @StringRes val titleId: Int?, @ColorRes val color: Int) {
    @SerializedName("confirmed") Confirmed("confirmed", R.string.confirmed, R.color.meeting_confirmed),
    @SerializedName("pending") Pending("pending", R.string.pending, R.color.meeting_pending),
    @SerializedName("incoming") Incoming("incoming", R.string.incoming, R.color.meeting_incoming),
    @SerializedName("canceled") Cancelled("canceled", R.string.canceled, R.color.meeting_cancelled),
    Unknown("", null, R.color.meeting_unknown);

    companion object {
        fun fromCode(code: String?): MeetingStatus {
            return MeetingStatus.values().firstOrNull { code == it.code } ?: Unknown
        }
    }
}
