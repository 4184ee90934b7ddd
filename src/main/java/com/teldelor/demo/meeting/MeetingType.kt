package com.teldelor.demo.meeting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kind of meeting the wizard builds: a regular meeting, or one at a table of a meeting zone.
 */
@Parcelize
enum class MeetingType : Parcelable {
    Regular,
    Table
}
