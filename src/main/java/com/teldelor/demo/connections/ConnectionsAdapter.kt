/*
 * Displays a mixed list of Favorite items in one adapter by mapping each item's runtime type to
 * one of four row layouts. getItemViewType classifies the item at a position and returns an enum
 * ordinal, and onCreateViewHolder turns that ordinal back into the enum to inflate the matching
 * view holder. Holders report clicks by position; the adapter then reads the item from
 * itemsHolder.current and wraps it in a DetailAction for onDetail, or forwards stand selection to
 * onStandSelect. Positions only resolve correctly while itemsHolder.current matches the rows on
 * screen.
 */
package com.teldelor.demo.connections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.brand.BrandsListViewHolder
import com.teldelor.demo.databinding.BrandListItemBinding
import com.teldelor.demo.databinding.ListItemExhibitorBinding
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.databinding.ProductsListItemNewBinding
import com.teldelor.demo.exhibitor.list.ExhibitorsListViewHolder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.participant.list.PersonViewHolder
import com.teldelor.demo.products.ProductViewHolder
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.entity.helpers.AccountParticipant
import com.teldelor.demo.tools.db.entity.helpers.AccountSponsor
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import com.teldelor.demo.tools.utils.DetailAction

/**
 * The list may be null and is handed with callback to the ItemsHolder; glideRequest defaults to a
 * lambda returning null, and showNewRibbon reaches only exhibitor rows.
 */
class ConnectionsAdapter(
    list: MutableList<FilterItemWrapper<Favorite>>?,
    private val showNewRibbon: Boolean,
    private val onDetail: (DetailAction<Favorite>) -> Unit,
    private val onStandSelect: (item: Account?, externalId: Long, slotDate: String?, slotHours: List<String>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit,
) : AccountListAdapter<Favorite>(glideRequest) {

    companion object {
        private const val TAG = "ConnectionsAdapter"
    }

    // The ordinal of each constant is the integer view type, so getItemViewType and
    // onCreateViewHolder stay consistent as long as both go through ordinal and values().
    enum class ViewType {
        Exhibitor,
        Person,
        Product,
        Brand,
    }

    // Every click lambda below indexes this holder's current list at click time rather than
    // capturing the item at bind time, so a row reports whatever item now sits at its position.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Favorite> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun getItemViewType(position: Int): Int {
        val model = itemsHolder.current[position].item
        // This when is an expression with no else branch, so Favorite must be a sealed type and
        // adding a subtype will not compile until it gets a view type here.
        return when (model) {
            is Account -> {
                // An Account whose exhibitorRole is Owner gets the exhibitor row; any other role
                // value, including null if the field allows it, falls to the person row.
                if(model.account.exhibitorRole == ExhibitorRole.Owner) ViewType.Exhibitor else ViewType.Person
            }
            is AccountParticipant -> ViewType.Person
            is ProductDbModel -> ViewType.Product
            is BrandDbModel -> ViewType.Brand
            is AccountSponsor -> ViewType.Exhibitor
            is UserScannedMeDbModel -> ViewType.Person
            is AccountPagedModel -> ViewType.Person
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterableViewHolder<Favorite> {
        // values()[viewType] throws for an integer that is not an ordinal, so only values produced
        // by getItemViewType may reach this method.
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.Exhibitor -> {
                // Exhibitor attributes are passed through filterNotNull before building
                // ItemDetail, while the person row forwards them unchanged. The stand-select cast
                // uses as?, so an AccountSponsor row reaches onStandSelect with a null item but
                // its externalId and slots intact.
                ExhibitorsListViewHolder(
                    binding = ListItemExhibitorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onDetail = { position, attributes ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.ItemDetail(item, attributes.filterNotNull()))
                    },
                    showNew = showNewRibbon,
                    onMessage = { position ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.Message(item))
                    },
                    onMeeting = { position ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.Meeting(item))
                    },
                    onStandSelect = { position, externalId, slotDate, slotHours ->
                        onStandSelect(itemsHolder.current[position].item as? Account, externalId, slotDate, slotHours)
                    },
                    onFavorite,
                )
            }
            // Person rows offer detail, message and meeting actions but no stand selection.
            ViewType.Person -> {
                PersonViewHolder(
                    binding = PersonListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onDetail = { position, attributes ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.ItemDetail(item, attributes))
                    },
                    onMessage = { position ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.Message(item))
                    },
                    onMeeting = { position ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.Meeting(item))
                    },
                    onFavorite,
                )
            }
            // Product rows support only detail and favorite; the image views passed to ItemDetail
            // come straight from the holder.
            ViewType.Product -> {
                ProductViewHolder(
                    ProductsListItemNewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onDetail = { position, attributeImageViewList ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.ItemDetail(item, attributeImageViewList))
                    },
                    onFavorite,
                )
            }
            // Brand rows mirror product rows, reporting only detail and favorite actions.
            ViewType.Brand -> {
                BrandsListViewHolder(
                    BrandListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onDetail = { position, attributeImageViewList ->
                        val item = itemsHolder.current[position].item
                        onDetail(DetailAction.ItemDetail(item, attributeImageViewList))
                    },
                    onFavorite
                )
            }
        }
    }
}
