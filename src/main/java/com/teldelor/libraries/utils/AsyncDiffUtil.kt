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
class AsyncDiffUtil<T : Any>(
    adapter: RecyclerView.Adapter<*>,
    data: List<T>,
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
}
