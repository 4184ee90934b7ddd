/*
 * Renders a scan row that has no account attached, showing only when it was scanned and its
 * status. bind wraps the scan's time and sendProgress in a ScannedEmptyAccountPayload and hands it
 * to handlePayload, where null fields leave their views unchanged. Favorite changes are dropped by
 * passing an empty callback to the base class.
 */
package com.teldelor.demo.barcode

import android.view.View
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.databinding.BadgeEmptyListItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.scanstore.ScanError
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class EmptyAccountBadgeViewHolder(
    private val binding: BadgeEmptyListItemBinding,
    private val formatter: DateTimeFormatter,
    private val formatterWithYear: DateTimeFormatter,
    onDetail: (Int, List<View>) -> Unit,
) : FilterableViewHolder<ScanAccountDbModel>(
    binding.root, onDetail = { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }, onFavoriteChange = { }
) {
    override val clickableView: View = binding.container

    companion object {
        private val TAG = BadgeViewHolder::class.java.simpleName
    }

    override fun updateColors() {
        super.updateColors()
        binding.run {
            title.setTextColor(ColorManager.color4)
            position.setTextColor(ColorManager.color5)
            badgeTime.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: ScanAccountDbModel) {
        super.bind(item)
        handlePayload(
            ScannedEmptyAccountPayload(
                active = true,
                time = item.scan.time,
                errorText = item.scan.sendProgress
            )
        )
    }

    override fun handlePayload(payload: Payload) {
        super.handlePayload(payload)
        (payload as? ScannedEmptyAccountPayload)?.run {
            // Same rule as the badge row: a scan from the current year uses formatter, any other
            // year uses formatterWithYear.
            time?.let {
                binding.badgeTime.text = if (ZonedDateTime.now().year == it.year) {
                    formatter.format(it)
                } else {
                    formatterWithYear.format(it)
                }
            }
            errorText?.let {
                // The when is an expression with no else, so adding a ScanError value requires
                // extending this mapping. InternetConnection gets the no-internet text; every
                // other status, InProgress included, gets the wrong-code text.
                val descriptionErr = when (it) {
                    ScanError.InternetConnection -> R.string.scan_error_no_internet
                    ScanError.InProgress, ScanError.Success, ScanError.NotFound -> R.string.wrong_qr_code
                }

                binding.run {
                    position.isVisible = true
                    position.setText(descriptionErr)
                    // The spinner shows only while the status is InProgress; Success, for example,
                    // hides it.
                    progress.isVisible = it == ScanError.InProgress
                }
            }
        }
    }

    override fun onDetailAction(detailAction: Any?) {
        // no-op
    }
}
