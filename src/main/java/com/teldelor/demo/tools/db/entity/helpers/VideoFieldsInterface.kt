package com.teldelor.demo.tools.db.entity.helpers

import android.util.Size

/**
 * Video fields of an exhibitor or product: the type says whether videoEmbed (HTML) or videoLink
 * (a URL) is shown. embedVideoDimension is the frame size the embed declares, if any.
 */
interface VideoFieldsInterface {
    val videoType: VideoType?
    val videoEmbed: String?
    val videoLink: String?
    val embedVideoDimension: Size?
}
