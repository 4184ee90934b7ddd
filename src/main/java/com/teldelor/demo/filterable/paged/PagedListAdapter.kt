/*
 * Adapts a paging stream of wrapped favorite-capable items into RecyclerView rows and supplies
 * models for image preloading. Each page entry is a FilterItemWrapper. A full bind gives the
 * holder the inner item and then the whole wrapper as a payload. A rebind that carries non-empty
 * payloads goes to the holder's update instead. Preloading offers at most one model per position,
 * and only when the item is Imaginable.
 */
package com.teldelor.demo.filterable.paged

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

abstract class PagedListAdapter<T : FavoriteInterface>(
	private val updateRepository: RepositoryUpdate?,
	private val glideRequest: (Imaginable) -> RequestBuilder<*>? = {null},
	diffCallback: DiffUtil.ItemCallback<FilterItemWrapper<out T>>
) : PagingDataAdapter<FilterItemWrapper<out T>, FilterableViewHolder<in T>>(diffCallback), ListPreloader.PreloadModelProvider<Imaginable>{

	// Toggles the favorite state of the item at the given position
	protected val onFavorite: (Int) -> Unit = { i ->
		getItem(i)?.item?.let { item ->
			item.changeFavorite(!item.isFavorite, updateRepository, { _, _ ->  })
		}
	}

	override fun getPreloadItems(position: Int): List<Imaginable> {
		val item = getItem(position)?.item as? Imaginable
		// Positions whose item is unloaded or not Imaginable give an empty list, so nothing is
		// preloaded for them.
		return item?.run { listOf(this) } ?: mutableListOf()
	}

	override fun getPreloadRequestBuilder(item: Imaginable): RequestBuilder<*>? {
		// The default lambda returns null, so no preload request is built unless one is supplied.
		return glideRequest(item)
	}


	override fun onBindViewHolder(holder: FilterableViewHolder<in T>, position: Int) {
		getItem(position)?.let { wrapped ->
			holder.bind(wrapped.item)
			// This runs after bind, so the holder receives the wrapper itself as well as its inner
			// item.
			holder.handlePayload(FilterableViewHolder.Payload(wrapped))
		}
	}

	override fun onBindViewHolder(holder: FilterableViewHolder<in T>, position: Int, payloads: MutableList<Any>) {
		// A NO_POSITION (-1) bind returns early and never reaches getItem.
		if ((position == RecyclerView.NO_POSITION)) return

		if (payloads.isEmpty()){
			// Empty payloads mean a full rebind through the two-argument overload.
			onBindViewHolder(holder, position)
		}else {
			holder.update(payloads)
		}
	}

	companion object {
		private val TAG = PagedListAdapter::class.java.simpleName
	}
}
