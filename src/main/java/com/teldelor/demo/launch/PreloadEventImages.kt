/*
 * Passes each event's loading, login background and logo image URLs to loadImage; a null config
 * passes null.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.models.Event

internal fun LaunchViewModel.preloadEventImages(list: List<Event>) {
    list.forEach { event ->
        loadImage(event.config?.loadingImage)
        loadImage(event.config?.loginBackgroundUrl)
        loadImage(event.config?.logoUrl)
    }
}
