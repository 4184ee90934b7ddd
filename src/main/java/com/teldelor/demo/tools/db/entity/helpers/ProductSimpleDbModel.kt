/*
 * A minimal product record for image display, marked as a non-person product source keyed by its
 * own id.
 */
package com.teldelor.demo.tools.db.entity.helpers

data class ProductSimpleDbModel(
    val id: Long,
    val title: String,
    override val signature: String
): Imaginable {
    override val imageUrl: String? = null
    override val initials: String? = null
    override val isPerson: Boolean = false
    override val isSpeaker: Boolean = false
    override val imageSourceType: String = "product"
    override val idForImage: Long = id
}
