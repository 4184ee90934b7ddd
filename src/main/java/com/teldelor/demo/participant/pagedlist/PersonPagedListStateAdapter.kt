/*
 * Supplies the load-state row shown beside the paged person list. A row is bound per LoadState,
 * and its progress indicator is visible only while loading, so an error still shows the row with
 * the indicator hidden.
 */
package com.teldelor.demo.participant.pagedlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.LoadStateViewBinding

class PersonPagedListStateAdapter :
    LoadStateAdapter<PersonPagedListStateAdapter.LoadingStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadingStateViewHolder {
        // A new holder is inflated for each request, so no attached view is handed out twice.
        val binding = LoadStateViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadingStateViewHolder(binding)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Loading and Error both show the row. A NotLoading state shows it only while more pages
        // remain, so the row disappears once the end of pagination is reached.
        return loadState is LoadState.Loading
                || loadState is LoadState.Error
                || !loadState.endOfPaginationReached
    }

    class LoadingStateViewHolder(val binding: LoadStateViewBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(state: LoadState) {
            binding.progress.isVisible = state is LoadState.Loading
        }

    }
}
