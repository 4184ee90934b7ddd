package com.teldelor.libraries.utils

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an adapter's list: [update] diffs the new list against [current] on a background thread
 * and hands the changes to [adapter]; [onCurrentListChanged] runs once the new list is current.
 */
open class AsyncDiffUtil<T : Any>(
    private val adapter: RecyclerView.Adapter<*>,
    data: List<T>?,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onCurrentListChanged: () -> Unit = {},
) {
    private val differ = AsyncListDiffer(AdapterListUpdateCallback(adapter), AsyncDifferConfig.Builder(diffCallback).build())

    init {
        differ.addListListener { _, _ -> onCurrentListChanged() }
        differ.submitList(data)
    }

    val current: List<T>
        get() = differ.currentList

    fun update(list: List<T>) {
        differ.submitList(list)
    }

    /**
     * Replaces the list at once, without diffing: clearing first makes the new list current
     * straight away.
     */
    fun updateAll(list: List<T>) {
        differ.submitList(null)
        differ.submitList(list)
    }

    /**
     * Tells the adapter that every current item changed, so each row is bound again.
     */
    fun changedPayloads() {
        adapter.notifyItemRangeChanged(0, current.size)
    }
}
