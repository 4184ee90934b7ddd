/*
 * Glide listener that shows the session logo when a drawable arrives and hides it when loading
 * fails. Each view change is posted to the logo view's queue.
 */
package com.teldelor.demo.session

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.libraries.utils.extension.setHidden

internal class SessionLogoImageListener(
    private val binding: ActivitySessionProfileBinding
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.sessionLogoImage.post {
            binding.sessionLogoImage.setHidden(resource == null)
            binding.sessionLogoImage.setImageDrawable(resource)
        }
        // True tells Glide the result is handled, so Glide skips the target. The posted block sets
        // the drawable instead.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        binding.sessionLogoImage.post {
            binding.sessionLogoImage.setHidden(true)
        }
        // False lets Glide run its usual failure handling on the target.
        return false
    }
}
