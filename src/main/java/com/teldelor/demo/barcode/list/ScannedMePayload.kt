/*
 * Builds a list-item change payload that carries only what differs between an old and a new
 * scanned-me item, so a bound row can update just those parts. orderChange goes to the base
 * Payload together with the image helper, while the text, role and time fields are exposed on this
 * class, each null when unchanged.
 */
package com.teldelor.demo.barcode.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageExhibitorInfoHelper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import java.time.ZonedDateTime

/**
 * In the comparing constructor, title, position and company turn a null new value into an empty
 * string before comparing it with the raw old value, so an old null and a new null give an empty
 * string, not null. Position and company stay null unless the exhibitor type flag is exactly
 * false.
 */
class ScannedMePayload(orderChange: Boolean,
                       val title: String?,
                       val position: String?,
                       val company: String?,
                       val role: Pair<String?, Int?>?,
                       val time: ZonedDateTime?,
                       imageinfo: ImageInfoHelper?,
                       val imageExhibitorInfo: ImageExhibitorInfoHelper?
) : FilterableViewHolder.Payload(
    null,
    null,
    orderChange,
    null,
    imageInfo = imageinfo
)
{
    // Holds only the values that differ between the old and the new item
    constructor(
        oldItem: FilterItemWrapper<out UserScannedMeDbModel>,
        newItem: FilterItemWrapper<out UserScannedMeDbModel>,
        showPlaceholder: Boolean
    ) : this(
        oldItem.colorLastTime != newItem.colorLastTime,
        (newItem.item.account.title ?: "").let { title -> if (title != oldItem.item.account.title) title else null },
        (newItem.item.account.position ?: "").let { position -> if (newItem.item.account.analyticElementObjectTypes.exhibitor == false && position != oldItem.item.account.position) position else null },
        (newItem.item.account.account.companyname ?: "").let { company -> if (newItem.item.account.analyticElementObjectTypes.exhibitor == false && company != oldItem.item.account.account.companyname) company else null },
        newItem.item.account.rolePair.let { rolePair -> if (rolePair != oldItem.item.account.rolePair) rolePair else null },
        newItem.item.scan.time.let { time -> if (time != oldItem.item.scan.time) time else null },
        (if (newItem.item.signature != oldItem.item.signature) newItem else null)?.let {
            // Built only when the item signature changed; otherwise the image field is null.
            ImageInfoHelper(it.item, showPlaceholder)
        },
        (if (newItem.item.account.account.exhibitor != oldItem.item.account.account.exhibitor ||
            newItem.item.exhibitor?.exhibitor?.signature != oldItem.item.exhibitor?.exhibitor?.signature
        ) newItem else null)?.let {
            // Built when either the exhibitor reference or its signature changed; a null exhibitor
            // is passed through to the helper as is.
            ImageExhibitorInfoHelper(it.item.exhibitor?.exhibitor, showPlaceholder)
        }
    )
}
