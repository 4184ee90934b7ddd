/*
 * Describes one badge: id, title, role, optional title colors and image, and its views.
 */
package com.teldelor.demo.barcode.badge

import androidx.annotation.Keep

@Keep
data class BadgeDescription(
        val id: Int,
        val title: String,
        val role: String,
        val titleColor: Int?,
        val titleBg: Int?,
        val isNeedTitle: Boolean? = true,
        val imageUrl: String?,
        val views: List<BadgeView>
)
