package com.teldelor.demo.fragments.video

import android.content.res.Resources
import android.util.Size
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.teldelor.demo.tools.db.entity.helpers.VideoFieldsInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoType

/**
 * Puts the video of a profile (exhibitor or product) into its container as a VideoEmbedFragment.
 * An embed is shown as it is, a link inside an iframe. The result tells whether there is a video
 * to show, so the caller can hide the container.
 */
object VideoFabric {
    private const val CORNER_RADIUS_DP = 8
    private val widthRegex = Regex("""width\s*=\s*["']?(\d+)""", RegexOption.IGNORE_CASE)
    private val heightRegex = Regex("""height\s*=\s*["']?(\d+)""", RegexOption.IGNORE_CASE)

    fun showVideo(
        fragmentManager: FragmentManager,
        scope: LifecycleCoroutineScope,
        exhibitor: VideoFieldsInterface,
        @IdRes containerId: Int
    ): Boolean {
        val embed = embedOf(exhibitor)
        val current = fragmentManager.findFragmentById(containerId) as? VideoEmbedFragment
        if (embed == null) {
            // No video any more: a fragment left from an earlier item is taken away.
            current?.let { fragment ->
                scope.launchWhenStarted {
                    fragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
            return false
        }
        // The same video is already shown: the player keeps running.
        if (current != null && current.getEmbed() == embed) return true
        val radius = (CORNER_RADIUS_DP * Resources.getSystem().displayMetrics.density).toInt()
        scope.launchWhenStarted {
            fragmentManager.beginTransaction()
                .replace(containerId, VideoEmbedFragment.instantiate(embed, sizeOf(embed), radius))
                .commit()
        }
        return true
    }

    private fun embedOf(item: VideoFieldsInterface): String? = when (item.videoType) {
        VideoType.Embed -> item.videoEmbed?.takeIf { it.isNotBlank() }
        VideoType.Link -> item.videoLink?.takeIf { it.isNotBlank() }?.let {
            "<iframe src=\"$it\" width=\"1280\" height=\"720\" frameborder=\"0\" allowfullscreen></iframe>"
        }
        null -> null
    }

    /**
     * The frame size the embed declares (its width and height attributes), if it declares both.
     */
    private fun sizeOf(embed: String): Size? {
        val width = widthRegex.find(embed)?.groupValues?.get(1)?.toIntOrNull()
        val height = heightRegex.find(embed)?.groupValues?.get(1)?.toIntOrNull()
        return if (width != null && height != null && width > 0 && height > 0) Size(width, height) else null
    }
}
