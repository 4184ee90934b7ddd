/*
 * Backs a filterable product list. The nested factory turns fragment arguments into this view
 * model, which loads items with one repository query (favorites, a brand, an exhibitor or all
 * products), matches them against filter models, lifts search-marked sponsors to the top and sorts
 * them. On creation it can resolve a requested product profile and then a deep link, and reports
 * each one as a one-shot profile event or a not-found event. The checked-id set is shared: the
 * exhibitor query marks items from it, and check() toggles an item, updates the set and refilters.
 */
package com.teldelor.demo.products

import com.teldelor.demo.filterable.manager.FilterDataModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterType
import com.teldelor.demo.main.ShowProfileInfo
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ProductsListViewModel(embedded: Boolean, var brand: Long?, val exhibitor: Long?, val isFavorite: Boolean, var fromProduct: Long?, val checkedProducts: HashSet<Long>?, showProfileInfo: ShowProfileInfo?, preFiltersList: List<QueryFilter>?, private var deepLinkParameter: DeepLinkTarget?) :
    FilterableViewModel<ProductDbModel>(ProductsListFragment::class.java.canonicalName ?: "ProductsListFragment", embedded, preFiltersList) {
    /**
     * Builds the view model from the fragment's arguments. Any argument that is absent, or missing
     * arguments as a whole, becomes null, or false for the two flags.
     */
    class ViewModelFactory(fragment: ProductsListFragment) : ListViewModelFactory<ProductDbModel, ProductsListViewModel>(fragment) {
        override fun listViewModel(
            fragment: FilterableListFragment<ProductDbModel>
        ): ProductsListViewModel {
            val args = fragment.arguments
            val filters = args?.getParcelableArrayList<QueryFilter>("query")
            val exhibitor = args?.getLongOptional(ProductsListFragment.TAG_ARGUMENT_EXHIBITOR)
            val brand = args?.getLongOptional(ProductsListFragment.TAG_ARGUMENT_BRAND)
            val fromProduct = args?.getLongOptional(ProductsListFragment.TAG_ARGUMENT_FROM_PRODUCT)
            val isFavorite = args?.getBoolean(ProductsListFragment.TAG_ARGUMENT_FAVORITE, false)
            val embedded = args?.getBoolean(ProductsListFragment.TAG_ARGUMENT_EMBEDDED, false) ?: false
            val checkableProductCard = args?.getLongArray(ProductsListFragment.Arg_Selected_Products)?.toList()
            // A profile name takes precedence over a profile id. The id is read only when no name
            // string is present, and with neither the value stays null.
            var showProfileInfo: ShowProfileInfo? = args?.getString(ProductsListFragment.TAG_SHOW_PRODUCT_PROFILE_NAME)?.let {
                ShowProfileInfo.ByName(it)
            } ?: args?.getLongOptional(ProductsListFragment.TAG_SHOW_PRODUCT_PROFILE_ID)?.let {
                ShowProfileInfo.ById(it)
            }
            @Suppress("DEPRECATION")
            val deepLinkParameter = args?.getParcelable<DeepLinkTarget>(ProductsListFragment.TAG_SHOW_CONTENT)
            Log.d(TAG, "exhibitor $exhibitor, brand $brand, fromProduct $fromProduct, isFavorite $isFavorite, embedded $embedded, checkableProductCard $checkableProductCard, shoProfileByName $showProfileInfo")
            // isFavorite is nullable when there are no arguments, so `== true` turns null into
            // false. The checked ids are copied into a mutable HashSet because check() adds and
            // removes ids later. An embedded list hides the top buttons and search.
            return ProductsListViewModel(embedded, brand, exhibitor, isFavorite == true, fromProduct, checkableProductCard?.let { HashSet(checkableProductCard) }, showProfileInfo, filters, deepLinkParameter).also {
                it.enableTopButtons = !embedded
                it.enableSearch = !embedded
                // The profile and deep link arguments are removed once the view model is built, so
                // a later read of this fragment's arguments finds none and the profile or deep link
                // is not opened a second time from them.
                args?.remove(ProductsListFragment.TAG_SHOW_PRODUCT_PROFILE_NAME)
                args?.remove(ProductsListFragment.TAG_SHOW_PRODUCT_PROFILE_ID)
                args?.remove(ProductsListFragment.TAG_SHOW_CONTENT)
            }
        }
    }

    /**
     * One-shot event that is raised when a requested profile or deep-link product cannot be
     * loaded.
     */
    private val _productNotFound: MutableLiveData<SingleEventInfo<Boolean>> = MutableLiveData()
    val productNotFound: LiveData<SingleEventInfo<Boolean>> = _productNotFound

    /**
     * One-shot event that carries the product to open, paired with the deep link target that is
     * still to be followed, or null.
     */
    private val _showProductProfile: MutableLiveData<SingleEventInfo<Pair<ProductDbModel, DeepLinkTarget?>>> = MutableLiveData()
    val showProductProfile: LiveData<SingleEventInfo<Pair<ProductDbModel, DeepLinkTarget?>>> = _showProductProfile

    /**
     * The list has no tag filter type, and product categories serve as its business-area filter.
     */
    override val filterTypeTag: FilterType? = null
    override val filterTypeBusinessArea: FilterType.ProductCategory = FilterType.ProductCategory

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Product

    init {
        // Runs once per view model. The profile request is handled first, then the deep link, and
        // both lookups run on contextIO. If the repository is null, the lookup yields null and
        // not-found is reported.
        viewModelScope.launch {
            showProfileInfo?.also {
                val product = withContext(contextIO) {
                    when(it) {
                        is ShowProfileInfo.ById -> repository?.productById(it.id)
                        is ShowProfileInfo.ByName -> repository?.productBySlug(it.name)
                    }
                }
                if (product != null) {
                    _showProductProfile.value = SingleEventInfo(product to null)
                } else {
                    _productNotFound.value = SingleEventInfo(true)
                }
            }
            // The deep link is handled after the profile request, so one creation can post two
            // profile events.
            val dl = deepLinkParameter ?: return@launch
            val product = withContext(contextIO) {
                repository?.productById(dl.id)
            }
            if (product != null) {
                // When the target has no parentId, the event pairs the product with null, so only
                // the product profile is opened. Otherwise the target goes along with it. In both
                // cases the property is then cleared.
                if(dl.parentId == null) {
                    deepLinkParameter = null
                }
                _showProductProfile.value = SingleEventInfo(product to deepLinkParameter)
                deepLinkParameter = null
                // After a deep-link product is shown, a signed-in user with a person record gets
                // that product added to favorites. This happens only when the product's exhibitor
                // has an account, and the result callback is ignored.
                val registered = AppDelegate.getInstance().user
                if(registered != null && registered.person != null) {
                    // the product of the user's own exhibitor is not added to favorites
                    val own = product.exhibitor?.exhibitor?.let { registered.accountId == it.account } ?: false
                    if(!own && product.exhibitor?.account != null) {
                        product.changeFavorite(true, AppDelegate.getInstance().updateRepository) { _, _ -> }
                    }
                }
            } else {
                _productNotFound.value = SingleEventInfo(true)
            }
        }
    }

    /**
     * Keeps the items that match one filter model. Unhandled group types return null instead of a
     * list. A filter on a missing nested value, such as a product with no stands, excludes the
     * item.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<ProductDbModel>>): List<FilterItemWrapper<ProductDbModel>>? {
        return when (filterModel.groupType) {
            // Keeps a product if at least one of its stands lies in the selected hall.
            FilterType.Hall -> {
                list.filter { model ->
                    model.item.stands?.any {
                        it.sector?.hall?.id == filterModel.id
                    } ?: false
                }
            }
            FilterType.ExhibitorCategory -> {
                list.filter { model ->
                    model.item.exhibitor?.category?.id == filterModel.id
                }
            }
            FilterType.Country -> {
                list.filter { model ->
                    model.item.exhibitor?.exhibitor?.countryId == filterModel.id
                }
            }
            FilterType.ExhibitorTag -> {
                list.filter { model ->
                    model.item.exhibitor?.tags?.any {it.id == filterModel.id} ?: false
                }
            }
            is FilterType.Field -> {
                // A field filter without a field name leaves the list unfiltered.
                val fieldName = filterModel.fieldName ?: return list
                // Checkbox fields match the product's own custom fields that are ticked. Other
                // fields are looked up on the exhibitor instead.
                if(filterModel.groupType.fieldType == ProfileFieldType.Checkbox) {
                    list.filter { model ->
                        model.item.customFields?.any {
                            it.name == fieldName && it.checkBoxValue
                        } ?: false
                    }
                } else {
                    // A name that maps to a system account field is compared with the filter's
                    // title. Any other name is compared with the filter's value among the
                    // exhibitor's custom fields.
                    val systemField = Account.fieldForName(fieldName)
                    if(systemField != null) {
                        list.filter { model ->
                            model.item.exhibitor?.account?.getFieldValue(systemField) == (filterModel.title)
                        }
                    } else {
                        list.filter { model ->
                            model.item.exhibitor?.customFields?.any {
                                it.name == fieldName && it.value == filterModel.value
                            } ?: false
                        }
                    }
                }
            }
            FilterType.ProductCategory,
            FilterType.ActivityCategory,
            FilterType.InterestCategory -> {
                list.filter { model ->
                    model.item.categories?.any {it.id == filterModel.id} ?: false
                }
            }
            else -> return null
        }
    }

    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<ProductDbModel>> {
        // The source is chosen by priority: favorites, then brand, then exhibitor, then all
        // products. With no repository, the result is an empty flow that emits nothing.
        return (if (isFavorite) {
            repository?.productsFavorite(config, excludedList)
        } else {
            brand?.let {
                Log.d(TAG, "repository?.productsByBrand($it)")
                repository?.productsByBrand(it, config, excludedList)
            } ?:exhibitor?.let {
                Log.d(TAG, "repository?.productsByExhibitor($exhibitor)")
                // Only the exhibitor query marks items as checked. It does so on every emission,
                // from the current checked-id set, so toggles made through check() survive a
                // reload.
                repository?.productsByExhibitor(it, config, excludedList)?.map { list ->
                    Log.d(TAG, "productsByExhibitor# count ${list.size}")
                    checkedProducts?.also { checkedIds ->
                        list.forEach { model ->
                            model.isChecked = checkedIds.any { checkedId -> checkedId == model.product.id }
                        }
                    }
                    Log.d(TAG, "products: $list")
                    list
                }
            } ?: repository?.products(config, excludedList)
        }) ?: flow {  }
    }

    /**
     * order always sorts descending, so boosted sponsors lead in either direction. Ties then sort
     * by itemParameter and by lowercased title, both ascending, with null titles first.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<ProductDbModel>> =
        compareByDescending<FilterItemWrapper<ProductDbModel>> { o: FilterItemWrapper<ProductDbModel> ->
            o.order
        }.thenBy { o: FilterItemWrapper<ProductDbModel> ->
            o.itemParameter
        }.thenBy { o: FilterItemWrapper<ProductDbModel> ->
            o.item.product.title?.lowercase(Locale.getDefault())
        }

    /**
     * Same as the ascending comparator, except that itemParameter and title sort descending, which
     * puts null titles last.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<ProductDbModel>> =
        compareByDescending<FilterItemWrapper<ProductDbModel>> { o: FilterItemWrapper<ProductDbModel> ->
            o.order
        }.thenByDescending { o: FilterItemWrapper<ProductDbModel> ->
            o.itemParameter
        }.thenByDescending { o: FilterItemWrapper<ProductDbModel> ->
            o.item.product.title?.lowercase(Locale.getDefault())
        }

    /**
     * Toggles one item's checked state. It finds the wrapper whose item equals model, replaces
     * that wrapper in sourceItems with a copy that has isChecked flipped, and mirrors the change
     * in checkedProducts.
     */
    fun check(model: ProductDbModel) {
        viewModelScope.launch {
            sourceItems.firstOrNull { it.item == model }?.also {
                // The swap of sourceItems and the update of the id set happen under the view
                // model's lock, so concurrent toggles do not overwrite each other's list.
                synchronized(this@ProductsListViewModel) {
                    // The item is copied rather than mutated, so the replaced wrapper is no longer
                    // equal to the old one. The new wrapper is appended at the end of the list.
                    val newModel = it.item.copy()
                    newModel.isChecked = !model.isChecked
                    val newList = sourceItems.toMutableList()
                    newList.remove(it)
                    newList.add(it.copy(item = newModel))
                    sourceItems = newList
                    if(newModel.isChecked) {
                        checkedProducts?.add(newModel.product.id)
                    } else {
                        checkedProducts?.remove(newModel.product.id)
                    }
                }
                // Refilters after the toggle so the changed checked state reaches the displayed
                // list.
                prepareData(filtering = true)
            }
        }
    }

    /**
     * The callback runs only when the filter repository delivers a non-null model. If there is no
     * filter repository, it is never called.
     */
    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
        AppDelegate.getInstance().getFilterRepository()?.getProductFilters { it?.let(callback) }
    }

    override suspend fun getRecommendationsListFlow(config: Config, excludedList: List<Long>): Flow<List<ProductDbModel>>? {
        return repository?.recommendProducts(config, excludedList)
    }

    /**
     * Ranks sponsors ascending by rank, then by product weight. Null values sort first.
     */
    private val sponsorComparator: Comparator<FilterItemWrapper<ProductDbModel>> = compareBy<FilterItemWrapper<ProductDbModel>> {
        it.item.exhibitor?.bm?.rank
    }.thenBy {
        it.item.exhibitor?.sponsor?.weightProduct
    }

    /**
     * Picks up to sponsorsCount search-marked sponsor products in sponsorComparator order and
     * gives them descending order values. For example, with sponsorsCount 3 they get orders 3, 2
     * and 1, and every other item is left unchanged.
     */
    override suspend fun postFiltering(source: List<FilterItemWrapper<ProductDbModel>>): List<FilterItemWrapper<ProductDbModel>> {
        return withContext(contextDefault) {
            val exhibitorSponsorsList = source
                .filter {
                    it.item.exhibitor?.sponsor?.searchMark == true
                }
                .sortedWith(sponsorComparator)
                .take(sponsorsCount)
            Log.d(TAG, "exhibitorSponsorsList: ${exhibitorSponsorsList.size}")
            source.map { item ->
                exhibitorSponsorsList.indexOf(item).let {
                    if(it >= 0) {
                        item.copy(order = sponsorsCount - it)
                    } else item
                }
            }
        }
    }

    /**
     * Text search checks the product's base fields.
     */
    override fun searchText(model: FilterItemWrapper<ProductDbModel>, text: String): Boolean = model.item.searchBaseFields(text)

    companion object {
        private const val TAG = "ProductsListViewModel"
    }
}
