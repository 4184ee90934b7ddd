/*
 * Binds a Favorite into the short product row by handing the AccountFilterableViewHolder base the
 * row's views, then filling the name and description itself. The detail callback given to the base
 * turns a null view list into an empty one and drops null views before calling detailAction. So
 * detailAction always gets a non-null list of non-null views.
 */
package com.teldelor.demo.products

import android.view.View
import com.teldelor.demo.databinding.ProductsListItemShortBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.google.android.material.card.MaterialCardView

/**
 * A product row of the recommendations strip: image, title, description and favourite star, with
 * no check box.
 */
class RecommendationProductViewHolder(
    private val binding: ProductsListItemShortBinding,
    detailAction: (Int, List<View>) -> Unit,
    onFavorite: (Int) -> Unit
) : AccountFilterableViewHolder<Favorite>(binding.root, { i, views -> detailAction(i, views.orEmpty().filterNotNull()) }, onFavorite) {

    override val clickableView: View = binding.wrapper

    override val imageView: CacheableExternalImage
        get() = binding.image
    // The same imageWrap card serves as both the image container and the logo container below.
    override val imageViewContainer: View = binding.imageWrap
    override val logoContainer: MaterialCardView = binding.imageWrap
    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.productStarIconWrapView

    // super.updateColors runs first, and then both text views take color4.
    override fun updateColors() {
        super.updateColors()
        binding.name.setTextColor(ColorManager.color4)
        binding.description.setTextColor(ColorManager.color4)
    }

    // The base binds first. Only a ProductDbModel gets its title and description set here. Any
    // other Favorite leaves both text views as they were.
    override fun bind(item: Favorite) {
        super.bind(item)
        (item as? ProductDbModel)?.let { product ->
            binding.name.setHtml(product.product.title)
            // The title goes through setHtml and the description through setHtmlExtended.
            binding.description.setHtmlExtended(product.product.description)
        }
    }

    /**
     * Detail actions are ignored by this holder.
     */
    override fun onDetailAction(action: Any?) = Unit
}
