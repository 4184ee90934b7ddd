/*
 * Binds UserScannedMeDbModel items into ScannedMeViewHolder rows on top of FilterableAdapter's
 * filtering and diffing. Two date-time formatters are built once per key in
 * AppDelegate.instance.formatterMap and shared by every adapter instance and its holders.
 * checkContentsTheSame extends the base content check with account and scan fields, and
 * changePayload wraps both versions of a changed item for a partial rebind. Taps on a row become
 * DetailAction.ItemDetail values passed to onDetail.
 */
package com.teldelor.demo.barcode.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScannedMeListItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import com.teldelor.demo.tools.utils.DetailAction
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

class ScannedMeListAdapter(
    private val showPlaceholder: Boolean,
    private val showLogoInScanList: Boolean,
    private val showCategoryInScanList: Boolean,
    private val onDetail: (DetailAction<UserScannedMeDbModel>) -> Unit,
    callback: () -> Unit = {},
) : FilterableAdapter<UserScannedMeDbModel>() {
    companion object {
        private val TAG = ScannedMeListAdapter::class.java.simpleName

        private const val HasAccountViewType = 0
        private const val EmptyAccountViewType = 1
    }

    // The null second argument and callback go straight to ItemsHolder; callback defaults to doing
    // nothing.
    override val itemsHolder = ItemsHolder(this, null, callback)

    // getOrPut builds the formatter only when the key is absent, so the first adapter created
    // fixes it and later adapters reuse it; the zone from eventZoneId is captured then and never
    // refreshed for this key.
    private val formatterWithYear = AppDelegate.instance.formatterMap.getOrPut(
        "${TAG}.time.year"
    ) {
        // The pattern dd MMM, yyyy gives a two-digit day, a short month name and a four-digit
        // year, with the instant shifted into the event zone before formatting.
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd MMM, yyyy"))
            .toFormatter().withZone(
                AppDelegate.instance.eventZoneId
            )
    }

    // The .time suffix keeps this key apart from the year variant, so both can sit in the shared
    // map.
    private val formatter = AppDelegate.instance.formatterMap.getOrPut(
        "${TAG}.time"
    ) {
        // h is the 1–12 hour, so noon formats as 12:00 PM.
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd MMM, h:mm a"))
            .toFormatter().withZone(
                AppDelegate.instance.eventZoneId
            )
    }

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out UserScannedMeDbModel>,
        newItem: FilterItemWrapper<out UserScannedMeDbModel>,
    ): Boolean {
        // The && chain stops at the first difference, so a change in position, company name, role
        // pair, scan time, exhibitor field or exhibitor signature marks the row changed. Two null
        // signatures count as equal; a null against a value does not.
        return super.checkContentsTheSame(oldItem, newItem) &&
                oldItem.item.account.position == newItem.item.account.position &&
                oldItem.item.account.account.companyname == newItem.item.account.account.companyname &&
                oldItem.item.account.rolePair == newItem.item.account.rolePair &&
                oldItem.item.scan.time == newItem.item.scan.time &&
                oldItem.item.account.account.exhibitor == newItem.item.account.account.exhibitor &&
                oldItem.item.account.exhibitor?.exhibitor?.signature ==
                newItem.item.account.exhibitor?.exhibitor?.signature
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FilterableViewHolder<UserScannedMeDbModel> =
        ScannedMeViewHolder(
            binding = ScannedMeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            showPlaceholder = showPlaceholder,
            formatter = formatter,
            formatterWithYear = formatterWithYear,
            onDetail = { position, view ->
                onDetail(
                    DetailAction.ItemDetail(
                        itemsHolder.current[position].item,
                        view
                    )
                )
            },
            onFavorite = onFavorite,
            showLogoInScanList = showLogoInScanList,
            showCategoryInScanList = showCategoryInScanList
        )

    // showPlaceholder is carried into the payload, matching the value given to each
    // ScannedMeViewHolder.
    override fun changePayload(
        oldItem: FilterItemWrapper<out UserScannedMeDbModel>,
        newItem: FilterItemWrapper<out UserScannedMeDbModel>,
    ): FilterableViewHolder.Payload =
        ScannedMePayload(
            oldItem = oldItem,
            newItem = newItem,
            showPlaceholder = showPlaceholder
        )
}
