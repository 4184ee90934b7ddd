/*
 * Inserts content entities for DbRepositoryRoom, sending image and media subtypes to their DAOs,
 * either one at a time or as a split batch.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.ContentEntity

suspend fun DbRepositoryRoom.saveContent(content: ContentEntity) {
    // Any other subtype is ignored, with no insert.
    when (content) {
        is ContentEntity.ContentImageEntity -> {
            db.contentImageDAO().insert(content)
        }
        is ContentEntity.ContentMediaEntity -> {
            db.contentMediaDAO().insert(content)
        }
        else -> {}
    }
}

suspend fun DbRepositoryRoom.saveContents(elements: List<ContentEntity>) {
    // Both filters keep the input order.
    val images: MutableList<ContentEntity.ContentImageEntity> = elements
        .asSequence()
        .filterIsInstance<ContentEntity.ContentImageEntity>()
        .toMutableList()
    val media: MutableList<ContentEntity.ContentMediaEntity> = elements
        .asSequence()
        .filterIsInstance<ContentEntity.ContentMediaEntity>()
        .toMutableList()
    // Images and media both go in one insert call on the image DAO.
    db.contentImageDAO()
        .insert(images, media)
}
