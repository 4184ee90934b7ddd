/*
 * Shows hall plans in a RecyclerView, one WebView holder per hall, with list changes diffed
 * through AsyncDiffUtil. A change only in a hall's selected sectors arrives as a Payload and is
 * applied in place instead of by a full rebind. Holders and the WebViews they report are tracked
 * so they can be cleared when the adapter detaches, and stand taps come back as a position plus id
 * that is resolved against the current list.
 */
package com.teldelor.demo.floorplan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.ItemHallPlanBinding
import com.teldelor.libraries.utils.AsyncDiffUtil

class HallPlanAdapter(
    list: List<HallPlanItemContainer>?,
    private val onStandSelect: (HallPlanItemContainer, Long) -> Unit,
    callback: () -> Unit = {},
) : RecyclerView.Adapter<HallPlanViewHolder>() {

    // Filled through each holder's callback; on detach a WebView is cleared only through the
    // tracked holder that owns it.
    private val webViews = arrayListOf<WebView>()
    private val holders = arrayListOf<HallPlanViewHolder>()
    // Items match by hall id, and contents compare only selectedSectors, so a change to data alone
    // is not treated as a change.
    private val diffCallback = object : DiffUtil.ItemCallback<HallPlanItemContainer>() {
        override fun areContentsTheSame(oldItem: HallPlanItemContainer, newItem: HallPlanItemContainer): Boolean =
            oldItem.selectedSectors == newItem.selectedSectors

        override fun areItemsTheSame(oldItem: HallPlanItemContainer, newItem: HallPlanItemContainer): Boolean =
            oldItem.hall.hall.id == newItem.hall.hall.id

        // For example, hall 7 going from sectors [1] to [1, 2] yields Payload(7, [1, 2]).
        override fun getChangePayload(oldItem: HallPlanItemContainer, newItem: HallPlanItemContainer): Any? =
            Payload(newItem.hall.hall.id, newItem.selectedSectors)
    }

    private val itemsHolder = AsyncDiffUtil(this, list.orEmpty(), diffCallback, callback)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clears every holder owning a reported WebView, then drops both lists so no views stay
        // referenced after detach.
        webViews.forEach { webView ->
            holders.firstOrNull { it.webView === webView }?.clear()
        }
        webViews.clear()
        holders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HallPlanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHallPlanBinding.inflate(inflater, parent, false)
        val baseUrl : String = EPApplication.floorPlanInfoHelper.baseUrl
        // Both handlers share the same base path, serving app assets and resources under it.
        val webViewAssertLoader: WebViewAssetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(baseUrl, WebViewAssetLoader.AssetsPathHandler(parent.context))
            .addPathHandler(baseUrl, WebViewAssetLoader.ResourcesPathHandler(parent.context)).build()

        val viewHolder = HallPlanViewHolder(
            binding,
            webViewAssertLoader,
            { pos, id -> onStandSelect(itemsHolder.current[pos], id) },
            { webViews.add(it) })
        holders.add(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: HallPlanViewHolder, position: Int) {
        holder.bind(itemsHolder.current[position])
    }

    override fun onBindViewHolder(
        holder: HallPlanViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (position == RecyclerView.NO_POSITION) return
        // Empty payloads mean a full bind; otherwise only the sector selection is updated.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updatePayloads(payloads)
        }
    }

    override fun getItemCount(): Int = itemsHolder.current.size

    fun update(list: List<HallPlanItemContainer>?) {
        // A null list is treated as empty, which removes all halls.
        itemsHolder.update(list.orEmpty())
    }

    companion object {
        private val TAG = HallPlanAdapter::class.java.simpleName
    }

    @Keep
    data class Payload(val hallId: Long, val selectedSectors: List<Long>)
}
