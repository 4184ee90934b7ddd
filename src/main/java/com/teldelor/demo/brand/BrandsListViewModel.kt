/*
 * Backs a list of brands that can be filtered, searched and sorted through the shared
 * FilterableViewModel logic. The factory reads the fragment arguments into an exhibitor id, a
 * product id, query filters and an optional brand to open. The exhibitor and product ids decide
 * which repository flow supplies the items. applyFilterModel narrows the wrapped brands for each
 * selected filter and returns null for filter types it does not handle. When a profile id is
 * given, construction loads that brand off the main thread and publishes it once through
 * showBrandProfile.
 */
package com.teldelor.demo.brand

import com.teldelor.demo.filterable.manager.FilterDataModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen tag is the fragment's canonical name, with a fixed string as the fallback when that
 * name is null; embedded is true when the list is scoped to an exhibitor or product, as the
 * factory derives it.
 */
class BrandsListViewModel(
    embedded: Boolean,
    val exhibitor: Long?,
    val product: Long?,
    val fromBrand: Long?,
    showBrandProfileId: Long?,
    filters: List<QueryFilter>?
) : FilterableViewModel<BrandDbModel>(BrandsListFragment::class.java.canonicalName ?: "BrandsListFragment", embedded, filters) {
    companion object {
        private val TAG = BrandsListViewModel::class.java.simpleName
    }

    /**
     * Only the init block writes this, and only when the requested brand exists.
     */
    private val _showBrandProfile = MutableLiveData<SingleEventInfo<BrandDbModel>>()
    val showBrandProfile: LiveData<SingleEventInfo<BrandDbModel>>
        get() = _showBrandProfile

    /**
     * Brands offer no tag filter group, so the null turns that group off.
     */
    override val filterTypeTag: FilterModel.FilterType? = null

    /**
     * Business area filters are served through product categories.
     */
    override val filterTypeBusinessArea = FilterModel.FilterType.ProductCategory

    init {
        viewModelScope.launch {
            // Without a profile id nothing is loaded and no event is emitted.
            val id = showBrandProfileId ?: return@launch
            // The lookup runs on contextIO, and the value is then set back on viewModelScope's
            // main dispatcher, where setting LiveData.value is allowed.
            val brand = withContext(contextIO) {
                repository?.brandById(id)
            }
            brand?.let {
                _showBrandProfile.value = SingleEventInfo(it)
            }
        }
    }
    override val analyticObjectType = AnalyticObjectType.Brand

    /**
     * Each branch keeps items whose nested id equals filterModel.id; comparing the nullable chain
     * with == true drops any item missing a link, such as a stand without a sector or hall.
     */
    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<BrandDbModel>>
    ): List<FilterItemWrapper<BrandDbModel>>? {
        when (val groupType = filterModel.groupType) {
            FilterModel.FilterType.Hall -> {
                return list.filter { item ->
                    item.item.stands?.any { it.sector?.hall?.id == filterModel.id } == true
                }
            }
            FilterModel.FilterType.ExhibitorCategory -> {
                return list.filter { item ->
                    item.item.exhibitorContainer?.category?.let { it.id == filterModel.id } == true
                }
            }
            FilterModel.FilterType.Country -> {
                return list.filter { item ->
                    item.item.exhibitorContainer?.exhibitor?.countryId?.let { it == filterModel.id } == true
                }
            }
            FilterModel.FilterType.ExhibitorTag -> {
                return list.filter { item ->
                    item.item.exhibitor?.tags?.any { it.id == filterModel.id } == true
                }
            }
            is FilterModel.FilterType.Field -> {
                // A field filter with no field name leaves the list unchanged.
                val fieldName = filterModel.fieldName ?: return list
                // Checkbox fields match only when a custom field has the same name and is checked.
                if (groupType.fieldType == ProfileFieldType.Checkbox) {
                    return list.filter { item ->
                        item.item.exhibitorContainer?.customFields?.any { field ->
                            (fieldName == field.name && field.checkBoxValue) == true
                        } == true
                    }
                } else {
                    // Known account fields compare the account's value with the filter title,
                    // while other names fall back to matching a custom field's value against
                    // filterModel.value.
                    val field = Account.fieldForName(fieldName)
                    if (field != null) {
                        return list.filter { item ->
                            val value = item.item.exhibitorContainer?.account?.getFieldValue(field)
                            value == filterModel.title
                        }
                    } else {
                        return list.filter { item ->
                            item.item.exhibitorContainer?.customFields?.any { field ->
                                (fieldName == field.name && field.value == filterModel.value) == true
                            } == true
                        }
                    }
                }

            }
            // All three category types apply the same test against the brand's own categories.
            FilterModel.FilterType.ProductCategory -> {
                return list.filter { item ->
                    item.item.categories?.any { it.id == filterModel.id } == true
                }
            }
            FilterModel.FilterType.ActivityCategory -> {
                return list.filter { item ->
                    item.item.categories?.any { it.id == filterModel.id } == true
                }
            }
            FilterModel.FilterType.InterestCategory -> {
                return list.filter { item ->
                    item.item.categories?.any { it.id == filterModel.id } == true
                }
            }
            else -> {}
        }
        // Reached for any filter type not matched above, such as ExhibitorTag in a subclass group.
        return null
    }

    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<BrandDbModel>> {
        // Exhibitor wins over product, so with both ids set only the exhibitor's brands are
        // listed.
        val flow = when {
            exhibitor != null -> repository?.brandsByExhibitor(exhibitor, config, excludedList)
            product != null -> repository?.brandsByProduct(product, config, excludedList)
            else -> repository?.brands(config, excludedList)
        }
        // With no repository an empty flow is returned, which completes without emitting a list.
        return flow ?: flow { }

    }

    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
        // The callback is skipped when the repository is missing or returns null filter data.
        AppDelegate.instance.getFilterRepository()?.getBrandFilters { it?.let(callback) }
    }

    override fun searchText(model: FilterItemWrapper<BrandDbModel>, text: String): Boolean {
        return model.item.searchBaseFields(text)
    }

    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<BrandDbModel>> {
        // Names are lowercased with the default locale so sorting ignores case, and compareBy
        // places null names first.
        return compareBy<FilterItemWrapper<BrandDbModel>> { it.item.brand.name?.lowercase(Locale.getDefault()) }
    }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<BrandDbModel>>  {
        // The same key is used in reverse, so null names come last here.
        return compareByDescending { it.item.brand.name?.lowercase(Locale.getDefault()) }
    }

    class ViewModelFactory(fragment: BrandsListFragment) : ListViewModelFactory<BrandDbModel, BrandsListViewModel>(
        fragment
    ) {
        override fun listViewModel(fragment: FilterableListFragment<BrandDbModel>): BrandsListViewModel {
            val arguments = fragment.arguments
            val filters = arguments?.getParcelableArrayList<QueryFilter>("query")
            val exhibitorId = arguments?.getLongOptional(BrandsListFragment.TAG_ARGUMENT_EXHIBITOR)
            val productId = arguments?.getLongOptional(BrandsListFragment.TAG_ARGUMENT_PRODUCT)
            val fromBrand = arguments?.getLongOptional(BrandsListFragment.TAG_ARGUMENT_FROM_BRAND)
            // A scoped list counts as embedded, and the factory then hides the top buttons and
            // search.
            val isEmbedded = exhibitorId != null || productId != null
            val showBrandProfileId = arguments?.getLongOptional(BrandsListFragment.TAG_SHOW_BRAND_PROFILE)

            return BrandsListViewModel(isEmbedded, exhibitorId, productId, fromBrand, showBrandProfileId, filters).apply {
                this.enableTopButtons = !isEmbedded
                this.enableSearch = !isEmbedded
                // Removing the profile id means a later call for the same fragment keeps its ids
                // and filters but never reopens the brand profile.
                arguments?.remove(BrandsListFragment.TAG_SHOW_BRAND_PROFILE)
            }
        }

    }
}
