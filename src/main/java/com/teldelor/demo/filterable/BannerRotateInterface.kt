package com.teldelor.demo.filterable

/**
 * A banner that can be told to show its next image.
 */
interface BannerRotateInterface {
    fun rotateBannerImage()
}
