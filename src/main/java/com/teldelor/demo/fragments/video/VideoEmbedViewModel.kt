/*
 * Builds the state for an embedded video view by wrapping an embed snippet in a full-bleed HTML
 * page with rounded corners. The nested factory reads the snippet, size and radius from a Bundle
 * and passes them to the constructor.
 */
package com.teldelor.demo.fragments.video

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.libraries.utils.extension.getIntOptional

class VideoEmbedViewModel(val embed: String, val width: Int, val height: Int, radius: Int) : ViewModel() {
    /**
     * The snippet is inserted as is, and the iframe is stretched to fill the container; a radius
     * of 8 becomes border-radius:8px.
     */
    val embedHTML = """
        <html><head><style>html, body{padding:0;margin:0;}body {}.video-container{position:relative;padding:0;;margin-bottom:15px;height:100%;overflow:hidden;border-radius:${radius}px;}.video-container iframe{position:absolute;top:0;left:0;width:100%;height:100%;}</style></head><body><div class="video-container">$embed</div></body></html>
    """.trimIndent()

    var lastCookies: String? = null

    class Factory(private var arguments: Bundle?) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val embed = arguments?.getString(VideoEmbedFragment.EMBED_STRING) ?: ""
            // A missing Bundle or key falls back to 1280 by 720 with radius 0 and an empty
            // snippet.
            val width = arguments?.getIntOptional(VideoEmbedFragment.EMBED_WIDTH) ?: 1280
            val height = arguments?.getIntOptional(VideoEmbedFragment.EMBED_HEIGHT) ?: 720
            val radius = arguments?.getIntOptional(VideoEmbedFragment.EMBED_RADIUS) ?: 0
            // Clearing the Bundle means any later create call on this factory gets only the
            // defaults.
            arguments = null
            // Requests for any class that cannot accept this ViewModel fall through to the
            // exception below.
            if (modelClass.isAssignableFrom(VideoEmbedViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return VideoEmbedViewModel(embed, width, height, radius) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
