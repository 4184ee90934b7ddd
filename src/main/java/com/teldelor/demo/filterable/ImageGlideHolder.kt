package com.teldelor.demo.filterable

import android.widget.ImageView

/**
 * A list holder with an image that Glide loads into; the list clears that request when the holder
 * is recycled.
 */
interface ImageGlideHolder {
    val imageView: ImageView?
}
