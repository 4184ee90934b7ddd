/*
 * Binds one scanned-contact row of a list. bind resets the reused row, chooses which account
 * fields to show, and passes them as a ScannedMePayload to handlePayload, which writes only the
 * non-null fields into the views. The overridden view properties expose this row's container,
 * image, logo and microphone views to FilterableViewHolder. isCategoryDisable is set in bind
 * before handlePayload runs, because the role visibility check reads it. updateColors applies
 * ColorManager text colours after the base colours.
 */
package com.teldelor.demo.barcode.list

import android.view.View
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ScannedMeListItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageExhibitorInfoHelper
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.card.MaterialCardView
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The detail callback given to the base class turns a null view list into an empty one and drops
 * null entries before calling onDetail.
 */
class ScannedMeViewHolder(
    private val binding: ScannedMeListItemBinding,
    private val showPlaceholder: Boolean,
    private val formatter: DateTimeFormatter,
    private val formatterWithYear: DateTimeFormatter,
    onDetail: (Int, List<View>) -> Unit,
    onFavorite: (Int) -> Unit,
    private val showLogoInScanList: Boolean,
    private val showCategoryInScanList: Boolean,
) : FilterableViewHolder<UserScannedMeDbModel>(binding.root, { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }, onFavorite) {
    // Recomputed for each item in bind; when true, the role line stays hidden even if it has text.
    var isCategoryDisable = false

    override val clickableView: View
        get() = binding.container
    // Resolved once, the first time a loaded exhibitor logo needs its stroke.
    private val strokeColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.logo_stroke)
    }
    override val imageView: CacheableExternalImage
        get() = binding.image
    override val imageViewContainer: View
        get() = binding.imageWrap
    override val logoContainer: MaterialCardView
        get() = binding.logoContainer
    override val microphoneIconView: View
        get() = binding.microphoneIcon
    override val personRadius: Float
        get() = itemView.resources.getDimension(R.dimen.logo_list_radius)

    override fun onDetailAction(item: Any?) {}

    override fun handlePayload(payload: Payload) {
        super.handlePayload(payload)
        (payload as? ScannedMePayload)?.apply {
            title?.let { binding.title.setHtml(it) }
            position?.let { binding.position.setHtml(it) }
            company?.let { binding.company.setHtml(it) }
            role?.also {
                // The literal text in first wins; only when it is null is the resource id in
                // second looked up, and if both are null the role is hidden.
                val text: CharSequence? = it.first
                    ?: it.second?.let { resId -> binding.root.context.resources.getText(resId) }
                binding.role.apply {
                    visibility = if (text == null || !showCategoryInScanList || isCategoryDisable) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                binding.role.text = text
            }
            time?.also {
                // A scan from the current year uses the short formatter; one from any other year
                // uses formatterWithYear.
                binding.badgeTime.text =
                    if (ZonedDateTime.now().year == it.year) formatter.format(it) else formatterWithYear.format(
                        it
                    )
            }
            imageExhibitorInfo?.also {
                if (it.imageInfo != null && showLogoInScanList) {
                    binding.exhibitorImgContainer.visible()
                    // The stroke stays cleared until the image callback reports a drawable, which
                    // then sets strokeColor.
                    binding.exhibitorImgContainer.setStrokeColor(0)
                    // While exhibitorImg has no tag, container visibility follows
                    // it.showPlaceholder, which can undo the visible() call above.
                    if (binding.exhibitorImg.tag == null) {
                        binding.exhibitorImgContainer.visibility =
                            if (it.showPlaceholder) View.VISIBLE else View.GONE
                    }
                    binding.exhibitorImg.setImageSource(
                        it.imageInfo,
                        showPlaceholder = it.showPlaceholder
                    ) { drawable ->
                        if (drawable != null) {
                            binding.exhibitorImgContainer.visible()
                            binding.exhibitorImgContainer.setStrokeColor(
                                strokeColor
                            )
                        }
                    }
                } else {
                    // With no image info or with logos turned off for the scan list, the logo
                    // container is hidden.
                    binding.exhibitorImgContainer.gone()
                }
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.apply {
            title.setTextColor(ColorManager.color4)
            position.setTextColor(ColorManager.color5)
            company.setTextColor(ColorManager.color4)
            role.setTextColor(ColorManager.color4)
            badgeTime.setTextColor(ColorManager.color4)
        }
    }

    override fun bind(item: UserScannedMeDbModel) {
        super.bind(item)
        with(binding.divider) {
            // Hides the divider on the last row: with 5 items, only position 4 hides it. Without
            // an adapter the comparison is against 0, so the row at position 0 hides it.
            visibility = if (bindingAdapterPosition == (bindingAdapter?.let { it.itemCount - 1 }
                    ?: 0)
            ) View.GONE else
                View.VISIBLE
        }

        isCategoryDisable =
            item.account.visitorCategory?.disableFrontList ?: false

        // Fields left null in the payload are not touched there, so the recycled row is cleared first.
        binding.title.text = null
        binding.role.text = null
        binding.role.gone()
        binding.badgeTime.text = null

        // Both a null analyticElementObjectTypes and an exhibitor flag of true take this branch.
        // It shows location in the position slot and passes an empty company, which clears the
        // company text because the value is non-null. No exhibitor logo source is given.
        if (item.account.analyticElementObjectTypes?.exhibitor != false) {
            handlePayload(
                ScannedMePayload(
                    true,
                    item.account.title,
                    item.account.location,
                    "",
                    item.account.rolePair,
                    item.scan.time,
                    ImageInfoHelper(item, showPlaceholder),
                    ImageExhibitorInfoHelper(null, false)
                )
            )
        } else {
            // In this branch, position and company come from the account, and the exhibitor logo
            // comes from account.exhibitor?.exhibitor.
            handlePayload(
                ScannedMePayload(
                    true,
                    item.account.title,
                    item.account.position,
                    item.account.company,
                    item.account.rolePair,
                    item.scan.time,
                    ImageInfoHelper(item, showPlaceholder),
                    ImageExhibitorInfoHelper(
                        item.account.exhibitor?.exhibitor,
                        showPlaceholder = showPlaceholder
                    ),
                )
            )
        }
    }

    companion object {
        private val TAG = ScannedMeViewHolder::class.java.simpleName
    }
}
