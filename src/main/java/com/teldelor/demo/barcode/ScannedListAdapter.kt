/*
 * Shows scan records in a RecyclerView with two row layouts. Records whose scan resolved to an
 * account get a BadgeViewHolder, and records without an account get an
 * EmptyAccountBadgeViewHolder. getItemViewType and onCreateViewHolder both pick the layout from
 * whether the account is null. onBindViewHolder binds the record and then passes a full payload.
 * During diffing, checkItemsTheSame and checkContentsTheSame decide whether a row changed, and
 * changePayload builds a partial payload for the holder. Row taps come back as an adapter
 * position, which is mapped through itemsHolder.current to the record and reported through
 * onDetail as a DetailAction.ItemDetail.
 */
package com.teldelor.demo.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.BadgeEmptyListItemBinding
import com.teldelor.demo.databinding.BadgeListItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.scanstore.ScanError
import com.teldelor.demo.tools.utils.DetailAction
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

class ScannedListAdapter(
    list: List<FilterItemWrapper<ScanAccountDbModel>>,
    private val isLeadCapture: Boolean,
    private val showPlaceholder: Boolean,
    private val showLogoInScanList: Boolean,
    private val showCategoryInScanList: Boolean,
    private val onDetail: (DetailAction<ScanAccountDbModel>) -> Unit,
    callback: () -> Unit = {},
) : FilterableAdapter<ScanAccountDbModel>() {

    // Every position lookup in this adapter reads itemsHolder.current, so positions from holders
    // always refer to the list this holder currently presents.
    override val itemsHolder: FilterableAdapter.ItemsHolder<ScanAccountDbModel> =
        FilterableAdapter.ItemsHolder(this, list, callback)

    // Formatters are cached in the app-wide formatterMap under TAG-prefixed keys, so getOrPut
    // builds each one once and later adapters reuse it. A cached formatter keeps the eventZoneId
    // it was built with.
    private val formatterWithYear: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut(TAG + ".time.year") {
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd MMM, yyyy"))
            .toFormatter()
            .withZone(AppDelegate.instance.eventZoneId)
    }
    private val formatter: DateTimeFormatter = AppDelegate.instance.formatterMap.getOrPut(TAG + ".time") {
        // h counts clock hours from 1 to 12, so 12:15 in the afternoon renders as 12:15 PM.
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd MMM, h:mm a"))
            .toFormatter()
            .withZone(AppDelegate.instance.eventZoneId)
    }

    // Identity requires the same id and an equal account. A scan whose account goes from null to
    // resolved therefore counts as a new item and is reinserted, which also moves it to the other
    // view type.
    override fun checkItemsTheSame(
        oldItem: FilterItemWrapper<out ScanAccountDbModel>,
        newItem: FilterItemWrapper<out ScanAccountDbModel>,
    ): Boolean = oldItem.item.id == newItem.item.id
            && oldItem.item.account == newItem.item.account

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out ScanAccountDbModel>,
        newItem: FilterItemWrapper<out ScanAccountDbModel>,
    ): Boolean {
        // Elvis binds tighter than &&, so the image-signature check counts as equal unless both
        // accounts are Imaginable. For example, if the old account is Imaginable and the new one
        // is not, the inner let yields null, ?: gives true, and only the remaining fields decide.
        val result = oldItem.colorLastTime == newItem.colorLastTime
                && (oldItem.item.account == null) == (newItem.item.account == null)
                && (oldItem.item.account as? Imaginable)?.let {
            (newItem.item.account as? Imaginable)?.let { other -> it.signature == other.signature }
        } ?: true
                && oldItem.item.account?.title == newItem.item.account?.title
                && oldItem.item.account?.position == newItem.item.account?.position
                && oldItem.item.account?.account?.companyname == newItem.item.account?.account?.companyname
                && oldItem.item.scan.hot == newItem.item.scan.hot
                && oldItem.item.scan.sendProgress == newItem.item.scan.sendProgress
        return result
    }

    override fun changePayload(
        oldItem: FilterItemWrapper<out ScanAccountDbModel>,
        newItem: FilterItemWrapper<out ScanAccountDbModel>,
    ): FilterableViewHolder.Payload = if (newItem.item.account == null) {
        // Each field is null when unchanged, so the holder redraws only what moved. For example,
        // if only sendProgress changed, the payload is active=false, time=null and errorText set
        // to the new sendProgress.
        ScannedEmptyAccountPayload(
            active = oldItem.colorLastTime != newItem.colorLastTime,
            time = if (newItem.item.scan.time == oldItem.item.scan.time) null else newItem.item.scan.time,
            errorText = if (newItem.item.scan.sendProgress == oldItem.item.scan.sendProgress) null else newItem.item.scan.sendProgress,
        )
    } else {
        // Rows with an account leave the field-by-field comparison to ScannedPayload, which gets
        // both wrappers.
        ScannedPayload(oldItem, newItem, showPlaceholder)
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in ScanAccountDbModel>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val item = itemsHolder.current[position] as FilterItemWrapper<ScanAccountDbModel>
        holder.bind(item.item)

        holder.handlePayload(
            if (item.item.account == null) {
                // The scan's own sendProgress is shown only when scan.account is negative.
                // Otherwise the row shows ScanError.NotFound. For example, scan.account = 42 with
                // no loaded account gives NotFound.
                val errorText =  item.item.scan.sendProgress.takeIf { item.item.scan.account < 0 } ?: ScanError.NotFound
                ScannedEmptyAccountPayload(active = true, time = item.item.scan.time, errorText = errorText)
            } else ScannedPayload(item, showPlaceholder)
        )
    }

    // This must agree with the null check in onBindViewHolder, or the holder created would not
    // match the payload type.
    override fun getItemViewType(position: Int): Int {
        val item = itemsHolder.current[position] as FilterItemWrapper<ScanAccountDbModel>
        return if (item.item.account != null) HasAccountViewType else EmptyAccountViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterableViewHolder<ScanAccountDbModel> =
        when (viewType) {
            // showStars follows lead capture. The holder's position is resolved against the
            // current list at tap time, not at creation time.
            HasAccountViewType -> BadgeViewHolder(
                binding = BadgeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                showStars = isLeadCapture,
                showPlaceholder = showPlaceholder,
                formatter = formatter,
                formatterWithYear = formatterWithYear,
                onDetail = { position, item -> onDetail(DetailAction.ItemDetail(item = itemsHolder.current[position].item, views = item)) },
                onFavorite = onFavorite,
                showLogoInScanList = showLogoInScanList,
                showCategoryInScanList = showCategoryInScanList
            )

            EmptyAccountViewType -> EmptyAccountBadgeViewHolder(
                binding = BadgeEmptyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                formatter = formatter,
                formatterWithYear = formatterWithYear,
                onDetail = { pos, views -> onDetail(DetailAction.ItemDetail(item = itemsHolder.current[pos].item, views = views)) },
            )

            else -> error("Wrong ViewType")
        }

    // These view-type values are used only between getItemViewType and onCreateViewHolder, and any
    // other value ends in error().
    companion object {
        private val TAG = ScannedListAdapter::class.java.simpleName

        private const val HasAccountViewType = 0
        private const val EmptyAccountViewType = 1
    }
}
