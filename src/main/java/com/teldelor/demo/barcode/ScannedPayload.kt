/*
 * Carries the data needed to rebind one row of a scanned-account list. There are two ways to build
 * it. The diff constructor compares an old and a new wrapped item and fills most fields only when
 * they changed, so null means "leave as is". The full constructor fills every field for a first
 * bind. Only colorChanged and the image helper go to the base Payload, and its other slots stay
 * null.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageExhibitorInfoHelper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.time.ZonedDateTime

class ScannedPayload(
    colorChanged: Boolean,
    val title: String?,
    val position: String?,
    val company: String?,
    val progress: Boolean?,
    val hot: Int?,
    val time: ZonedDateTime?,
    helper: ImageInfoHelper?,
    val imageExhibitorInfo: ImageExhibitorInfoHelper?,
    val role: Pair<String?, Int?>?,
) : FilterableViewHolder.Payload(
    null,
    null,
    colorChanged,
    null,
    imageInfo = helper,
) {

    /**
     * Each field takes the new value when it differs from the old one and is otherwise null. The
     * image helpers are built only when their signatures or exhibitor change.
     */
    constructor(
        oldItem: FilterItemWrapper<out ScanAccountDbModel>,
        newItem: FilterItemWrapper<out ScanAccountDbModel>,
        showPlaceholder: Boolean,
    ) : this(
        colorChanged = oldItem.colorLastTime != newItem.colorLastTime,
        // An account without a title is shown by its barcode
        title = (newItem.item.account?.title
            ?: newItem.item.account?.account?.barCode?.toString()
            ?: newItem.item.account?.account?.extBarcode)
            .takeIf {
                // The old title goes through the same fallback chain, so the two sides match. For
                // example, old barcode 12345 and new title "Anna" give "Anna", while two equal
                // titles give null.
                it != (oldItem.item.account?.title
                    ?: oldItem.item.account?.account?.barCode?.toString()
                    ?: oldItem.item.account?.account?.extBarcode)
            },
        position = newItem.item.account?.position.orEmpty().takeIf { it != oldItem.item.account?.position },
        company = newItem.item.account?.account?.companyname.orEmpty()
            .takeIf { it != oldItem.item.account?.account?.companyname },
        progress = if (oldItem.item.scan.scanId != newItem.item.scan.scanId) newItem.item.scan.scanId == null else null,
        hot = newItem.item.scan.hot.takeUnless { it == oldItem.item.scan.hot },
        time = newItem.item.scan.time.takeUnless { it == oldItem.item.scan.time },
        helper = newItem.takeIf { it.item.signature != oldItem.item.signature }?.let {
            // A new helper is built only when the item signature changed. Otherwise the image is
            // left as is.
            ImageInfoHelper(it.item, showPlaceholder)
        },
        imageExhibitorInfo = newItem.takeIf {
            // A change in either the exhibitor reference or the exhibitor's signature triggers a
            // new exhibitor image.
            newItem.item.account?.account?.exhibitor != oldItem.item.account?.account?.exhibitor ||
                newItem.item.account?.exhibitor?.exhibitor?.signature != oldItem.item.account?.exhibitor?.exhibitor?.signature
        }?.let {
            // The helper gets the exhibitor from the new item and may get null when there is none.
            ImageExhibitorInfoHelper(it.item.account?.exhibitor?.exhibitor, showPlaceholder)
        },
        role = newItem.item.account?.rolePair.takeUnless { it == oldItem.item.account?.rolePair },
    )

    /**
     * Used for a first bind. colorChanged is forced true, progress is false, and missing texts
     * become empty strings, so the row is fully drawn.
     */
    constructor(container: FilterItemWrapper<out ScanAccountDbModel>, showPlaceholder: Boolean) : this(
        colorChanged = true,
        title = (container.item.account?.title
            ?: container.item.account?.account?.barCode?.toString()
            ?: container.item.account?.account?.extBarcode).orEmpty(),
        position = container.item.account?.position.orEmpty(),
        company = container.item.account?.company.orEmpty(),
        progress = false,
        hot = container.item.scan.hot,
        time = container.item.scan.time,
        helper = ImageInfoHelper(container.item, showPlaceholder),
        imageExhibitorInfo = ImageExhibitorInfoHelper(container.item.account?.exhibitor?.exhibitor, showPlaceholder),
        role = container.item.account?.rolePair,
    )
}
