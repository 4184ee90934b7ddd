package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

import com.teldelor.demo.interfaces.ColorTimeInterface

/**
 * Chat card paired with the time stamp it was created at.
 */
@Keep
data class ChatCardContainer(
    val card: ChatCardHelper,
    override val colorTime: Long = System.currentTimeMillis()
) : ColorTimeInterface
