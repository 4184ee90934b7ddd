/*
 * Backs the connections list screen: it streams the user's favorited items from the repository,
 * narrows them by a country or kind filter, matches search text and orders the results. The items
 * are a mix of account, participant, product, brand, sponsor, scanned-me and paged account models,
 * and the filter and sort logic branches on that concrete type. Searching records on each wrapper
 * whether it matched base or custom fields, and both comparators sort on that value first. Country
 * filter options are gathered by getFiltersList, which merges exhibitor and account countries off
 * the main thread.
 */
package com.teldelor.demo.connections

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.entity.helpers.AccountParticipant
import com.teldelor.demo.tools.db.entity.helpers.AccountSponsor
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

/**
 * Passes the fragment's canonical class name to the base class, falling back to a literal when
 * canonicalName is null, as it is for anonymous or local classes.
 */
class ConnectionsViewModel : FilterableViewModel<Favorite>(
    ConnectionsListFragment::class.java.canonicalName ?: "ConnectionsListFragment"
) {

    /**
     * Lets the list fragment obtain this view model; listViewModel ignores its argument and builds
     * a fresh instance on each call.
     */
    class ViewModelFactory(fragment: ConnectionsListFragment)
        : ListViewModelFactory<Favorite, FilterableViewModel<Favorite>>(fragment) {

        override fun listViewModel(fragment: FilterableListFragment<Favorite>): FilterableViewModel<Favorite> {
            return ConnectionsViewModel()
        }
    }

    /**
     * All three hooks return null, so this screen reports no analytic object type and offers no
     * tag or business-area filter types.
     */
    override val analyticObjectType: AnalyticObjectType?
        get() = null
    override val filterTypeTag: FilterModel.FilterType?
        get() = null
    override val filterTypeBusinessArea: FilterModel.FilterType?
        get() = null

    companion object {
        private val TAG = ConnectionsViewModel::class.java.simpleName
    }

    /**
     * Keeps only the items that match a single filter selection; only Country and Kind groups are
     * handled, and any other group type returns an empty list.
     */
    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<Favorite>>
    ): List<FilterItemWrapper<Favorite>> {
        val groupType = filterModel.groupType
        return when(groupType) {
            FilterModel.FilterType.Country -> {
                // For people, the country comes from the account unless it is an exhibitor owner,
                // in which case the linked exhibitor's country is used. A missing exhibitor yields
                // null, so that item is dropped for any non-null filter id.
                list.filter { item ->
                    val countryId = when(val self = item.item) {
                        is Account -> {
                            if(self.account.exhibitorRole != ExhibitorRole.Owner)
                                self.account.countryId
                            else
                                self.exhibitor?.exhibitor?.countryId
                        }
                        is AccountParticipant -> {
                            if(self.account.exhibitorRole != ExhibitorRole.Owner)
                                self.account.countryId
                            else
                                self.exhibitor?.exhibitor?.countryId
                        }
                        is ProductDbModel -> {
                            self.exhibitor?.exhibitor?.countryId
                        }
                        is BrandDbModel -> {
                            self.exhibitor?.exhibitor?.countryId
                        }
                        is AccountSponsor -> {
                            self.account?.account?.countryId
                        }
                        is UserScannedMeDbModel -> {
                            if(self.account.account.exhibitorRole != ExhibitorRole.Owner)
                                self.account.account.countryId
                            else
                                self.exhibitor?.exhibitor?.countryId
                        }
                        is AccountPagedModel -> {
                            if(self.account.exhibitorRole != ExhibitorRole.Owner)
                                self.account.countryId
                            else
                                self.exhibitorEntity?.countryId
                        }
                    }
                    countryId == filterModel.id
                }
            }
            FilterModel.FilterType.Kind -> {
                list.filter {
                    // filterModel.id is compared with ByFilterModel codes. Speaker, Moderator and
                    // Exhibitor can only match the Account subtype, Visitor keeps every Account,
                    // and an unknown code keeps every item. For example, with the Product code an
                    // Account is dropped and a ProductDbModel is kept.
                    when(filterModel.id) {
                        ByFilterModel.Speaker.code -> {
                            (it.item as? Account)?.account?.isSpeaker == true
                        }
                        ByFilterModel.Moderator.code -> {
                            (it.item as? Account)?.account?.isModerator == true
                        }
                        ByFilterModel.Exhibitor.code -> {
                            (it.item as? Account)?.account?.exhibitorRole == ExhibitorRole.Owner
                        }
                        ByFilterModel.Visitor.code -> {
                            it.item is Account
                        }
                        ByFilterModel.Product.code -> {
                            it.item is ProductDbModel
                        }
                        ByFilterModel.Brand.code -> {
                            it.item is BrandDbModel
                        }
                        else -> true
                    }
                }
            }
            else -> listOf()
        }
    }

    override fun searchText(model: FilterItemWrapper<Favorite>, text: String): Boolean {
        // Items that are not Searchable never match. Base fields are checked first, so an item
        // that matches in both base and custom fields gets 0.
        val result = model.item as? Searchable ?: return false
        // itemParameter: 0 for a base-field match, 1 for a custom-field match
        if(result.searchBaseFields(text)) {
            model.itemParameter = 0
            return true
        } else {
            val isCustom = result.searchCustomFields(text)
            model.itemParameter = if(isCustom) 1 else 0
            return isCustom
        }
    }

    /**
     * Sorts by itemParameter first, so base-field matches (0) come before custom-field-only
     * matches (1). Ties are broken by lowercased surname or title, then by lowercased first name.
     * Under compareBy a null key sorts before any string. Types without a first name use "" for
     * the last key.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Favorite>> =
        compareBy<FilterItemWrapper<Favorite>> {
            it.itemParameter
        }.thenBy {
            when(val self = it.item) {
                is Account -> self.account.lastName
                is AccountParticipant -> self.account.lastName
                is ProductDbModel -> self.title
                is BrandDbModel -> self.brand.name
                is AccountSponsor -> self.account?.title
                is UserScannedMeDbModel -> self.account.lastName
                is AccountPagedModel -> self.account.lastName
            }?.lowercase(Locale.getDefault())
        }.thenBy {
            when(val self = it.item) {
                is Account -> self.account.firstName
                is UserScannedMeDbModel -> self.account.firstName
                else -> ""
            }?.lowercase(Locale.getDefault())
        }

    /**
     * Reverses each key of the ascending order, so custom-field-only matches come first and null
     * names come last. Here the first-name key is read only for Account.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Favorite>> =
        compareByDescending<FilterItemWrapper<Favorite>> {
            it.itemParameter
        }.thenByDescending {
            when(val self = it.item) {
                is Account -> self.lastName
                is AccountParticipant -> self.account.lastName
                is ProductDbModel -> self.title
                is BrandDbModel -> self.brand.name
                is AccountSponsor -> self.account?.title
                is UserScannedMeDbModel -> self.account.lastName
                is AccountPagedModel -> self.account.lastName
            }?.lowercase(Locale.getDefault())
        }.thenByDescending {
            when(val self = it.item) {
                is Account -> self.account.firstName
                else -> ""
            }?.lowercase(Locale.getDefault())
        }

    /**
     * Both repository queries run on the IO context. A missing repository counts as no countries,
     * and the callback receives null rather than an empty list when neither query returns a
     * country.
     */
    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
        viewModelScope.launch {
            val countries = withContext(contextIO) {
                val repo = getRepository()
                (repo?.exhibitorCountries() ?: listOf()) +
                        (getRepository()?.accountCountries() ?: listOf())
            }
            callback.invoke(FilterDataModel.Connection(countries.toList().takeIf { it.isNotEmpty() }))
        }
    }

    /**
     * Streams connections while skipping the excluded ids. Without a repository it returns a flow
     * that completes without emitting anything.
     */
    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>) =
        getRepository()?.connections(config, excludedList) ?: flow {  }
}
