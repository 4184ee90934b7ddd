/*
 * Bundles a sponsor id with its optional link, list type, image type and required image link.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.pojo.Sponsorship

data class SponsorInfo(
    val sponsor: Long,
    val sponsorLink: String?,
    val listType: Sponsorship.ListType,
    val imageType: Sponsorship.ImageType,
    val imageLink: String
)
