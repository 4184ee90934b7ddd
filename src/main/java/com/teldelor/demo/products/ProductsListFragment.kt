/*
 * Shows a filterable list of products, which can be scoped to a company, a brand or a source
 * product, shown as favorites or embedded, or used to pick products. The companion's keys and
 * builders fill the bundles, and the view model made by ProductsListViewModel.ViewModelFactory
 * keeps that state, including the checked products. Both adapters send item taps through
 * onItemDetail, which picks a selection toggle, a back navigation or the product profile. The
 * observers set up in onViewCreated open a profile or show a not-found message when the view model
 * emits.
 */
package com.teldelor.demo.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ProductsListItemNewBinding
import com.teldelor.demo.databinding.ProductsListItemShortBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.recommendations.adapter.ProductViewHolder as RecommendationProductViewHolder
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.google.android.material.snackbar.Snackbar

class ProductsListFragment: FilterableListFragment<ProductDbModel>() {

    companion object {
        private val TAG = ProductsListFragment::class.java.simpleName

        val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"
        val TAG_ARGUMENT_FROM_PRODUCT = "$TAG.from_product"
        val TAG_ARGUMENT_BRAND = "$TAG.brand"
        val TAG_ARGUMENT_FAVORITE = "$TAG.favorite"
        val TAG_ARGUMENT_EMBEDDED = "$TAG.embedded"
        val TAG_SHOW_PRODUCT_PROFILE = "$TAG.show.product.profile"
        /**
         * Arg_Selected_Products and TAG_ARGUMENT_SCAN hold the same string, so they name the same
         * bundle entry.
         */
        val Arg_Selected_Products = "$TAG.scan.checked.products"

        val TAG_SHOW_PRODUCT_PROFILE_NAME = "$TAG.show.product.profile.name"
        val TAG_SHOW_PRODUCT_PROFILE_ID = "$TAG.show.product.profile.id"
        val TAG_SHOW_CONTENT = "$TAG.show.product.content"
        val TAG_ARGUMENT_SCAN = "$TAG.scan.checked.products"

        /**
         * Every parameter goes into the bundle under its own key. selectedProducts becomes a
         * LongArray, or stays null when it isn't given.
         */
        fun newInstance(
            exhibitor: Long? = null,
            brand: Long? = null,
            fromProduct: Long? = null,
            embedded: Boolean = false,
            selectedProducts: List<Long>? = null
        ): ProductsListFragment {
            return ProductsListFragment().apply {
                arguments = bundleOf(
                        TAG_ARGUMENT_EXHIBITOR.bundleTo(exhibitor),
                        TAG_ARGUMENT_BRAND.bundleTo(brand),
                        TAG_ARGUMENT_FROM_PRODUCT.bundleTo(fromProduct),
                        TAG_ARGUMENT_EMBEDDED.bundleTo(embedded),
                    Arg_Selected_Products.bundleTo(selectedProducts?.toLongArray())
                )
            }
        }

        /**
         * Builds profile-opening arguments that find the product by its name.
         */
        fun bundleForProductProfile(name: String) : Bundle {
            return bundleOf(
                TAG_SHOW_PRODUCT_PROFILE.bundleTo(name)
            )
        }

        /**
         * Builds profile-opening arguments that find the product by its id, and records whether
         * the request came from a deep link.
         */
        fun bundleForProductProfile(productId: Long, fromDeepLink: Boolean = false) : Bundle {
            return bundleOf(
                TAG_SHOW_PRODUCT_PROFILE_ID.bundleTo(productId),
                FilterableListFragment.TAG_FROM_DEEPLINK.bundleTo(fromDeepLink)
            )
        }

        /**
         * Carries a whole deep-link target, and the deep-link flag is always true here.
         */
        fun bundleForProductDeeplink(deepLink: DeepLinkTarget) : Bundle{
            return bundleOf(
                TAG_SHOW_CONTENT.bundleTo(deepLink),
                FilterableListFragment.TAG_FROM_DEEPLINK.bundleTo(true)
            )
        }
    }

    override val viewModel: ProductsListViewModel by viewModels {
        ProductsListViewModel.ViewModelFactory(this)
    }

    /**
     * The name is worked out once, on first access, in order of precedence. For example, an
     * embedded list that also has an exhibitor still gets null, because the embedded check comes
     * first.
     */
    override val timingAnalyticName: String? by lazy {
        when {
            viewModel.isEmbeddedView -> null
            viewModel.exhibitor != null -> "company_products"
            viewModel.isFavorite -> "product_favorite_list"
            else -> "product_list"
        }
    }

    /**
     * Copies the view model's selection into a new list, so callers get a snapshot. It is null
     * when no selection exists.
     */
    val checkedProducts get() = viewModel.checkedProducts?.toList()

    override val bannerListType: Sponsorship.ListType = Sponsorship.ListType.Products
    override val recommendationTitle: CharSequence by lazy { getString(R.string.recommended_products) }

    /**
     * Recommendations use the short item layout and are never checkable. A tap is forwarded only
     * when the detail action is an ItemDetail, and other action kinds are dropped.
     */
    override fun createRecommendationAdapter(list: List<FilterItemWrapper<ProductDbModel>>, callback: () -> Unit): FilterableAdapter<ProductDbModel> {
        return ProductsListAdapter(
            list = list,
            checkable = false,
            createHolder = { root, detailAction, onFavorite ->
                RecommendationProductViewHolder(
                    binding = ProductsListItemShortBinding.inflate(
                        LayoutInflater.from(root.context),
                        root, false
                    ),
                    detailAction = { i, views -> (detailAction(i, views) as? DetailAction.ItemDetail<ProductDbModel>)?.run(::onItemDetail) },
                    onFavorite = onFavorite
                )
            },
            glideRequest = { item -> glideRequest(item) },
            callback = callback
        )
    }

    // In scan mode a tap toggles the selection; tapping the product this list was opened from goes back.
    fun onItemDetail(action: DetailAction.ItemDetail<ProductDbModel>) {
        // The selection check comes first, so in selection mode a tap on the source product
        // toggles it and does not navigate back.
        when {
            viewModel.checkedProducts != null -> viewModel.check(action.item)
            action.item.product.id == viewModel.fromProduct -> activity?.onBackPressed()
            else -> {
                // Search analytics are sent before the profile opens, and only on this branch.
                viewModel.sendSearchAnalytics()

                activity?.apply {
                    // Passes the current exhibitor and brand so the profile knows the context it
                    // was opened from.
                    with(ProductProfileActivity) { showProductProfile(
                        product = action.item,
                        fromExhibitor = viewModel.exhibitor,
                        fromBrand = viewModel.brand
                    ) }
                }
                // The banner image rotates after each profile opening.
                rotateBannerImage()
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts only when infoOrNull yields a value. Its first element is the product and its
        // second is the deep-link content.
        viewModel.showProductProfile
        .observe(viewLifecycleOwner) {
            it.infoOrNull?.run {
                activity?.apply {
                    with(ProductProfileActivity) { showProductProfile(product = this@run.first, deepLinkContent = this@run.second) }
                }
                rotateBannerImage()
            }
        }

        viewModel.productNotFound
        .observe(viewLifecycleOwner) {
            // The comparison with true is needed because the event or its info can be null.
            if(it?.infoOrNull == true){
                // The later setDuration call replaces LENGTH_LONG, so the message shows for the
                // short duration. The OK action has an empty body, so tapping it only dismisses
                // the snackbar.
                Snackbar.make(binding.root, getString(R.string.product_not_found), Snackbar.LENGTH_LONG)
                    .setAction(R.string.ok) {

                    }
                    .setDuration(Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The list starts as null. Whether items are checkable is decided once, when the adapter is
     * built, from whether a selection exists at that moment.
     */
    override fun createAdapter(callback: () -> Unit): ProductsListAdapter {
        return ProductsListAdapter(
            list = null,
            createHolder = { root, detailAction, onFavorite ->
                ProductViewHolder(
                    binding = ProductsListItemNewBinding.inflate(
                        LayoutInflater.from(root.context),
                        root, false
                    ),
                    onDetail = { i, views -> (detailAction(i, views) as? DetailAction.ItemDetail<ProductDbModel>)?.run(::onItemDetail) },
                    onFavorite = onFavorite
                )
            },
            glideRequest = { item -> glideRequest(item) },
            checkable = (viewModel.checkedProducts != null),
            callback = callback
        )
    }
}
