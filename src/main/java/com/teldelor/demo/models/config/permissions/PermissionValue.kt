package com.teldelor.demo.models.config.permissions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 *  Permission object on details
 *
 */

@Parcelize
data class PermissionValue(
    val createMeetingsEnable: Boolean = false,

    val sendMessageEnable: Boolean = false,

    val viewProfileEnable: Boolean = false
) : Parcelable {

    /**
     *
     *  Identify if entity can create meeting request
     *
     */

    /**
     *
     *  Identify if entity can send message
     *
     */

    /**
     *
     *  Identify if entity can view profile
     *
     */
}
