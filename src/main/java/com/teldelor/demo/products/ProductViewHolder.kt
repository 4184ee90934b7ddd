/*
 * Binds one product row. bind writes the title and description as HTML, handlePayload applies the
 * product fields of a ProductPayload to the check icon, the star and the card stroke, and
 * updateColors repaints from ColorManager. The view overrides give the base holder the views it
 * uses for clicks, images and the favourite star.
 */
package com.teldelor.demo.products

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ProductsListItemNewBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.card.MaterialCardView

/**
 * The base holder may pass a null list or null views, so nulls are dropped before onDetail
 * receives the shared views.
 */
class ProductViewHolder(
    private val binding: ProductsListItemNewBinding,
    onDetail: (Int, List<View>) -> Unit,
    onFavorite: (Int) -> Unit
) : AccountFilterableViewHolder<Favorite>(binding.root, { i, views -> onDetail(i, views.orEmpty().filterNotNull()) }, onFavorite) {

    override val clickableView: View = binding.wrapper

    override val imageView: CacheableExternalImage
        get() = binding.image
    // The same imageWrap card serves as both the image container and the logo container.
    override val imageViewContainer: View = binding.imageWrap
    override val logoContainer: MaterialCardView = binding.imageWrap
    override val favoriteContainerGroupView: View
        get() = binding.starWrap
    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.starContainer.starButtonGroup

    // Read lazily from the item view's resources, then truncated to whole pixels; it is reused for
    // every weighted card.
    private val strokeWidth by lazy { itemView.context.resources.getDimension(R.dimen.stroke_width).toInt() }

    override fun updateColors() {
        super.updateColors()
        binding.name.setTextColor(ColorManager.color4)
        binding.description.setTextColor(ColorManager.color4)
        val colors = intArrayOf(
            ContextCompat.getColor(binding.root.context, R.color.product_notchecked_background),
            ColorManager.color2
        )
        // An enabled view that is not activated takes the first row (not-checked background); an
        // activated view skips that row and matches the second, so a checked item shows color2.
        binding.productCheckIconWrap.setCardBackgroundColor(ColorStateList(states, colors))
        binding.wrapper.strokeColor = ColorManager.sponsorStrokeColor
    }

    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        (payload as? ProductPayload)?.let { props ->
            val enableChecking = props.enableChecking
            // Null leaves visibility as it is; in checking mode the check icon is shown and the
            // favourite star is hidden, and the reverse otherwise.
            if (enableChecking != null) {
                binding.productCheckIconWrapView.isVisible = enableChecking
                binding.starWrap.isVisible = !enableChecking
            }
            val checked = props.isChecked
            // Null keeps the current check state; when it is set, activation switches the
            // background colour through the state list above, and the icon is hidden unless
            // checked.
            if (checked != null) {
                binding.productCheckIconWrap.isActivated = checked
                binding.productCheckIcon.setHidden(!checked, false)
            }
            props.weight?.let {
                // A weight of 0 or more draws the standard stroke and a negative weight removes
                // it; for example, 2 gives strokeWidth and -1 gives 0.
                binding.wrapper.strokeWidth = if (it >= 0) strokeWidth else 0
            }
        }
    }

    override fun bind(item: Favorite) {
        super.bind(item)
        (item as? ProductDbModel)?.let { product ->
            binding.name.setHtml(product.product.title)
            binding.description.setHtmlExtended(product.product.description)
        }
    }

    // Detail actions are ignored for product rows.
    override fun onDetailAction(action: Any?) = Unit

    companion object {
        // Unchecked (enabled, not activated) and checked (activated) states of the check icon background
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )
    }
}
