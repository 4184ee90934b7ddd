package com.teldelor.demo.tools.db.entity.helpers

/**
 * An item with an image: the image is loaded by source type and id, and the signature tells the
 * image cache when to reload. Without an image the initials are shown.
 */
interface Imaginable {
    val imageSourceType: String
    val idForImage: Long
    val signature: String?
    val imageUrl: String?
    val initials: String?
    val isSpeaker: Boolean
    val isPerson: Boolean
}
