/*
 * Pairs an optional image with a flag for showing a placeholder.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.Imaginable

data class ImageExhibitorInfoHelper(val imageInfo: Imaginable?, val showPlaceholder: Boolean)
