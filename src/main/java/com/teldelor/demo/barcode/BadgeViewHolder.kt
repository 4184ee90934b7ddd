/*
 * Renders one scanned badge row of a filterable list from a ScanAccountDbModel. bind builds a
 * ScannedPayload from the item and passes it to handlePayload. handlePayload also takes later
 * partial payloads and updates only the views whose fields are non-null. Constructor flags decide
 * whether stars, the exhibitor logo and the role line may show at all, and isCategoryDisable,
 * refreshed by bind, further gates the role line.
 */
package com.teldelor.demo.barcode

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.databinding.BadgeListItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageExhibitorInfoHelper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.card.MaterialCardView
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The onDetail wrapper turns the base class's nullable view list into a list without nulls, e.g.
 * [a, null, b] becomes [a, b] and null becomes an empty list.
 */
class BadgeViewHolder(
    private val binding: BadgeListItemBinding,
    private val showStars: Boolean,
    private val showPlaceholder: Boolean,
    private val formatter: DateTimeFormatter,
    private val formatterWithYear: DateTimeFormatter,
    onDetail: (Int, List<View>) -> Unit,
    onFavorite: (Int) -> Unit,
    private val showLogoInScanList: Boolean,
    private val showCategoryInScanList: Boolean
) : FilterableViewHolder<ScanAccountDbModel>(
    binding.root, onDetail = { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }, onFavoriteChange = onFavorite
    ) {
    override val clickableView: View = binding.container
    override val imageViewContainer: View? = binding.imageWrap
    override val imageView: CacheableExternalImage = binding.personLogo
    override val logoContainer: MaterialCardView? = binding.logoContainer
    override val microphoneIconView: View? = binding.microphoneIcon

    // Resolved once, on the first logo load in this holder that reports a non-null result.
    private val strokeColor by lazy { ContextCompat.getColor(binding.root.context, R.color.logo_stroke) }

    // Set in bind before handlePayload runs, so the role check sees the current item. A missing
    // account or category gives false, and later payloads reuse the last bound value.
    var isCategoryDisable: Boolean = false

    init {
        // This only sets the starting state. A payload with a non-null hot may hide the row, but
        // never shows it when stars are disabled.
        binding.starContainer.isVisible = showStars
    }

    companion object {
        private val TAG = BadgeViewHolder::class.java.simpleName
    }

    // Applies ColorManager colors after the base class's own update; position uses color5 and the
    // other texts use color4.
    override fun updateColors() {
        super.updateColors()
        binding.run {
            title.setTextColor(ColorManager.color4)
            position.setTextColor(ColorManager.color5)
            company.setTextColor(ColorManager.color4)
            badgeTime.setTextColor(ColorManager.color4)
            role.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: ScanAccountDbModel) {
        super.bind(item)

        isCategoryDisable = item.account?.visitorCategory?.disableFrontList ?: false

        binding.personLogo.setRounded(item.account?.initials)

        // A null account or null flag takes the else branch like true, which puts location in the
        // position slot and clears company. Both titles fall back from title to the barcode
        // number, then extBarcode, then an empty string.
        when (item.account?.analyticElementObjectTypes?.exhibitor) {
            false -> handlePayload(
                ScannedPayload(
                    colorChanged = true,
                    title = item.account.title
                        ?: item.account.account.barCode?.toString()
                        ?: item.account.account.extBarcode ?: "",
                    position = item.account.position ?: "",
                    company = item.account.company ?: "",
                    progress = false,
                    hot = item.scan.hot,
                    time = item.scan.time,
                    helper = ImageInfoHelper(item, showPlaceholder),
                    imageExhibitorInfo = ImageExhibitorInfoHelper(
                        item.account.exhibitor?.exhibitor,
                        showPlaceholder
                    ),
                    role = item.account.rolePair
                )
            )

            else -> handlePayload(
                ScannedPayload(
                    colorChanged = true,
                    title = item.account?.title
                        ?: item.account?.account?.barCode?.toString() ?: item.account?.account?.extBarcode ?: "",
                    position = item.account?.location ?: "",
                    company = "",
                    progress = false,
                    hot = item.scan.hot,
                    time = item.scan.time,
                    helper = ImageInfoHelper(item, showPlaceholder),
                    imageExhibitorInfo = ImageExhibitorInfoHelper(
                        item.account?.exhibitor?.exhibitor,
                        showPlaceholder
                    ),
                    role = item.account?.rolePair
                )
            )
        }
    }

    // Payloads of any other type only reach the base class.
    override fun handlePayload(payload: Payload) {
        super.handlePayload(payload)
        (payload as? ScannedPayload)?.run {
            title?.let { binding.title.setHtml(it) }
            position?.let { binding.position.setHtml(it) }
            company?.let { binding.company.setHtml(it) }
            // Example: hot = 3 activates star01 to star03 and leaves star04 and star05 off; hot =
            // 0 hides the row and clears all five stars.
            hot?.let {
                binding.run {
                    starContainer.isVisible = showStars && it > 0
                    star01.isActivated = it > 0
                    star02.isActivated = it > 1
                    star03.isActivated = it > 2
                    star04.isActivated = it > 3
                    star05.isActivated = it > 4
                }
            }
            progress?.let {
                binding.progress.isVisible = it
            }
            // A scan from the current year uses formatter and any other year uses
            // formatterWithYear, e.g. a 2023 scan viewed in 2024. now() uses the system zone while
            // it.year uses the scan time's own zone.
            time?.let {
                binding.badgeTime.text = if (ZonedDateTime.now().year == it.year) {
                    formatter.format(it)
                } else {
                    formatterWithYear.format(it)
                }
            }

            imageExhibitorInfo?.let {
                // The container starts visible without a stroke, or follows showPlaceholder while
                // exhibitorImg has no tag. The stroke and visibility are set again only when the
                // load callback delivers a non-null result.
                if (it.imageInfo != null && showLogoInScanList) {
                    binding.exhibitorImgContainer.visible()
                    binding.exhibitorImgContainer.strokeColor = 0

                    if (binding.exhibitorImg.tag == null) {
                        binding.exhibitorImgContainer.isVisible = it.showPlaceholder
                    }
                    binding.exhibitorImg.setImageSource(it.imageInfo, it.showPlaceholder) { d ->
                        if (d != null) {
                            binding.exhibitorImgContainer.visible()
                            binding.exhibitorImgContainer.strokeColor = strokeColor
                        }
                    }
                } else {
                    binding.exhibitorImgContainer.gone()
                }
            }

            // Ready text in first wins; otherwise second is read as a string resource id. The line
            // shows only with some text, showCategoryInScanList on, and the bound category not
            // disabled.
            role?.let { r ->
                val text: CharSequence? = r.first ?: r.second?.let {
                    binding.root.context.resources.getText(it)
                }
                binding.role.run {
                    isVisible = text != null && showCategoryInScanList && !isCategoryDisable
                    setText(text)
                }
            }

        }
    }

    override fun onDetailAction(detailAction: Any?) {
        // no-op
    }
}
