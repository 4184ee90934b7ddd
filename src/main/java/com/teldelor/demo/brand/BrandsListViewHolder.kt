/*
 * Binds one brand entry of a filterable list to its row. The view binding supplies the clickable
 * wrapper, star group, image and logo card that the FilterableViewHolder base works with, and bind
 * adds the brand name on top of the base binding.
 */
package com.teldelor.demo.brand

import android.view.View
import com.teldelor.demo.databinding.BrandListItemBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.card.MaterialCardView

/**
 * The base class hands over a view list that may be null or hold nulls. The wrapper turns null
 * into an empty list and drops null entries, so onDetail always gets a non-null list of non-null
 * views.
 */
class BrandsListViewHolder(
    private val binding: BrandListItemBinding,
    onDetail: (Int, List<View>) -> Unit,
    onFavorite: (Int) -> Unit,
) : FilterableViewHolder<Favorite>(binding.root, { i, views -> onDetail(i, views.orEmpty().filterNotNull()) }, onFavorite) {

    override val clickableView: View = binding.wrapper
    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.starContainer.starButtonGroup
    override val favoriteContainerGroupView: View?
        get() = binding.starWrap
    override val imageView: CacheableExternalImage
        get() = binding.image
    // The same imageWrap card serves as both the image container and the logo container.
    override val imageViewContainer: View? = binding.imageWrap
    override val logoContainer: MaterialCardView = binding.imageWrap

    override fun updateColors() {
        super.updateColors()
        binding.brandName.setTextColor(ColorManager.color4)
        binding.brandTitle.setTextColor(ColorManager.color4)
    }

    override fun bind(item: Favorite) {
        super.bind(item)
        with(binding) {
            (item as? BrandDbModel)?.brand?.let {
                brandName.setHtml(it.name)

                // A null or empty name hides the whole title container.
                titleContainer.setHidden(it.name.isNullOrEmpty())
            }
        }
    }

    override fun onDetailAction(extra: Any?) {
    }
}
