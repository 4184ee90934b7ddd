/*
 * Holds an image id and a media id, either of which may be null.
 */
package com.teldelor.demo.meeting.wizard.container

import androidx.annotation.Keep

@Keep
data class ContentSelected(
    val imageId: Long?,
    val mediaId: Long?,
)
