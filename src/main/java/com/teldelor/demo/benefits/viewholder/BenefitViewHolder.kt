package com.teldelor.demo.benefits.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.benefits.BenefitAdapter
import com.teldelor.demo.benefits.third.BenefitContainer

/**
 * Base and abstract [RecyclerView.ViewHolder] for [BenefitAdapter]
 */
abstract class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Main function to bind data into ViewHolder
     */
    abstract fun bind(benefitContainer: BenefitContainer)

    /**
     * Helper function to handle all payloads. It will handle custom payloads automatically.
     */
    fun handlePayloads(payloads: List<Any>) {
        // Handle all payloads
        payloads.forEach { payload ->
            (payload as? BenefitAdapter.Payload)?.let {
                // Payloads that are not BenefitAdapter.Payload are skipped without error; matching
                // ones are passed on one at a time, in list order.
                handlePayload(it)
            }
        }
    }

    /**
     * Abstract function which should be implemented on childViewRecord.
     */
    protected abstract fun handlePayload(payload: BenefitAdapter.Payload)
}
