/*
 * Pairs a sponsor id with a list type, an image type and a link; Table holds the table name.
 */
package com.teldelor.demo.tools.db.entity.common

import com.teldelor.demo.tools.db.pojo.Sponsorship

data class SponsorshipEntity(
    val sponsorId: Long,
    val listType: Sponsorship.ListType,
    val linkType: Sponsorship.ImageType,
    val link: String
){
    companion object{
        const val Table = "sponsorship"
    }
}
