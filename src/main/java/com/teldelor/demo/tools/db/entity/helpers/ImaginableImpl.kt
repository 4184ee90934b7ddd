/*
 * Immutable value holder that implements Imaginable by storing each image-related property as a
 * constructor value.
 */
package com.teldelor.demo.tools.db.entity.helpers

data class ImaginableImpl(
    override val imageSourceType: String,
    override val idForImage: Long,
    override val signature: String,
    override val imageUrl: String?,
    override val initials: String?,
    override val isSpeaker: Boolean,
    override val isPerson: Boolean,
) : Imaginable
