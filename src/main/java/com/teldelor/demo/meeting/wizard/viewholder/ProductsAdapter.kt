/*
 * Feeds product cards to a RecyclerView from a list held by AsyncDiffUtil, which is given
 * ProductsAdapterItemCallback; every lookup goes through items.current.
 */
package com.teldelor.demo.meeting.wizard.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.container.ProductsContainer
import com.teldelor.libraries.utils.AsyncDiffUtil

class ProductsAdapter(list: MutableList<ProductsContainer>, private val listener: (ProductsContainer) -> Unit): RecyclerView.Adapter<ProductViewHolder>() {
    private val itemCallback = ProductsAdapterItemCallback()
    private val items = AsyncDiffUtil(this, list, itemCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Placeholders default to on when no config is loaded; the click lambda turns the holder's
        // position back into the current item.
        return ProductViewHolder(parent, AppDelegate.instance.config?.showImagePlaceholders ?: true) {
            listener(items.current[it])
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(items.current[position])
        }
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind; otherwise only the Payload changes are applied, and
        // the bound logo and title stay as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updatePayloads(payloads)
        }
    }

    override fun getItemCount(): Int {
        return items.current.size
    }

    fun updateItems(list: MutableList<ProductsContainer>) {
        items.update(list)
    }
}
