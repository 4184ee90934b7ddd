/*
 * Renders a short product row: title and description shown as HTML, an image inside a card, and
 * the favorite star handled by the base AccountFilterableViewHolder. Unlike the exhibitor row, the
 * constructor takes onDetail before onFavorite. The row also has no message or meeting buttons.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.View
import com.teldelor.demo.databinding.ProductsListItemShortBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.google.android.material.card.MaterialCardView

class ProductViewHolder(
    private val binding: ProductsListItemShortBinding,
    onDetail: (position: Int, detail: List<View?>?) -> Unit,
    onFavorite: (Int) -> Unit,
) :  AccountFilterableViewHolder<ProductDbModel>(binding.root, onDetail, onFavorite) {

    override val favoriteIconWrapView: StarProgressGroup = binding.productStarIconWrapView
    override val favoriteContainerGroupView: View = binding.starButton
    override val clickableView: View = binding.wrapper
    override val imageView: CacheableExternalImage = binding.image
    override val imageViewContainer: View = binding.imageWrap
    /**
     * The same card serves as both the image container and the logo container for the base class.
     */
    override val logoContainer: MaterialCardView = binding.imageWrap

    /**
     * Left empty, so this row adds no handling of its own for detail actions.
     */
    override fun onDetailAction(detail: Any?) {}

    override fun updateColors() {
        super.updateColors()

        val primary = ColorManager.textPrimary
        val secondary = ColorManager.textSecondary

        binding.name.setTextColor(primary)
        binding.description.setTextColor(secondary)
    }

    override fun bind(item: ProductDbModel) {
        super.bind(item)

        binding.name.setHtml(item.product.title)
        // Clips the image to the card's outline, and is reapplied on every bind of a recycled row.
        binding.imageWrap.clipToOutline = true
        binding.description.setHtml(item.product.description)
    }

}
