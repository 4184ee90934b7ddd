/*
 * Shows the filterable brand list and routes a tapped brand either to its profile or back to where
 * the list was opened from. The view model comes from its own factory, and the adapter hands
 * detail actions to onItemDetail. newInstance packs the optional exhibitor, product and
 * source-brand ids into arguments, and the view model's showBrandProfile events open a profile
 * directly.
 */
package com.teldelor.demo.brand

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.utils.DetailAction

class BrandsListFragment: FilterableListFragment<BrandDbModel>() {

    override val viewModel by viewModels<BrandsListViewModel> { BrandsListViewModel.ViewModelFactory(this) }

    /**
     * Lazy, so embedding is checked once at first use; embedded lists report null and so have no
     * timing name.
     */
    override val timingAnalyticName by lazy { viewModel.takeIf { !it.isEmbeddedView }?.let { "brands_list" } }

    fun onItemDetail(action: DetailAction.ItemDetail<BrandDbModel>) {
        val brandId = action.item.brand.id
        val fromBrand = viewModel.fromBrand
        // E.g. opened from brand 42 and tapping brand 42 goes back instead of stacking a second
        // profile of the same brand.
        if (fromBrand != null && brandId == fromBrand) {
            activity?.onBackPressed()
        } else {
            // Search analytics are sent only when moving forward to a profile.
            viewModel.sendSearchAnalytics()
            activity?.let {
                with(BrandProfileActivity) { it.showBrandProfile(
                    brand = action.item,
                    fromExhibitor = viewModel.exhibitor,
                    fromProduct = viewModel.product
                ) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle; events whose infoOrNull is null open nothing.
        viewModel.showBrandProfile.observe(viewLifecycleOwner) { event: SingleEventInfo<BrandDbModel> ->
            event.infoOrNull?.let { brand: BrandDbModel ->
                with(BrandProfileActivity) { requireActivity().showBrandProfile(brand) }
            }
        }
    }

    override fun createAdapter(callback: () -> Unit) = BrandsListAdapter(
        list = null,
        onDetail = { action -> (action as? DetailAction.ItemDetail<BrandDbModel>)?.let { onItemDetail(it) } },
        glideRequest = { glideRequest(it) },
        callback = callback
    )

    companion object {

        private val TAG = BrandsListFragment::class.java.simpleName
        val TAG_ARGUMENT_PRODUCT = "$TAG.product"
        val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"
        val TAG_ARGUMENT_FROM_BRAND = "$TAG.from.brand"

        val TAG_SHOW_BRAND_PROFILE = "$TAG.show.brand"

        fun bundleForShowBrand(id: Long) = bundleOf(TAG_SHOW_BRAND_PROFILE to id)

        fun newInstance(exhibitor: Long? = null, product: Long? = null, fromBrand: Long? = null): BrandsListFragment {
            val fragment = BrandsListFragment()
            fragment.arguments = Bundle().apply {
                // A null id leaves its key out of the bundle entirely rather than storing a value.
                exhibitor?.let { putLong(TAG_ARGUMENT_EXHIBITOR, it) }
                product?.let { putLong(TAG_ARGUMENT_PRODUCT, it) }
                fromBrand?.let { putLong(TAG_ARGUMENT_FROM_BRAND, it) }
            }
            return fragment
        }

    }
}
