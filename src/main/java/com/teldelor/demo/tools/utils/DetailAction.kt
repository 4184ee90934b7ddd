package com.teldelor.demo.tools.utils

import android.view.View

/**
 * What a list row asks its screen to do with its item: open its detail (with the row's views for
 * the shared-element transition), write it a message, or book a meeting with it.
 */
sealed class DetailAction<T> {
    class ItemDetail<T>(val item: T, val views: List<View> = emptyList()) : DetailAction<T>()
    class Message<T>(val item: T) : DetailAction<T>()
    class Meeting<T>(val item: T) : DetailAction<T>()
}
