/*
 * Binds one account row, sending both full binds and change payloads through the same
 * handlePayload path, and reports clicks by adapter position.
 */
package com.teldelor.demo.session.list.viewadapter.child

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonChildListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

internal class SessionChildViewHolder(
    private val binding: PersonChildListItemBinding,
    private val showPlaceholder: Boolean,
    onItemSelect: (Int) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {
    init {
        binding.root.setOnSingleClickListener {
            // Clicks on a holder with no adapter position, such as one being removed, are ignored
            // rather than passed on.
            when (val position = absoluteAdapterPosition) {
                RecyclerView.NO_POSITION -> return@setOnSingleClickListener
                else -> onItemSelect(position)
            }
        }
    }

    /**
     * Payloads of other types are dropped, and several queued payloads are applied in order.
     */
    fun handlePayloads(payloads: List<Any>) {
        payloads
            .mapNotNull { it as? SessionChildPayload }
            .forEach { handlePayload(it) }
    }

    private fun handlePayload(payload: SessionChildPayload) {
        with(binding) {
            payload.updateImage?.let {
                // Without a placeholder the image stays hidden until the load callback returns a
                // non-null result, and is then shown.
                if (!showPlaceholder) image.gone()
                image.setImageSource(it, showPlaceholder) { d ->
                    if (d != null) image.visible()
                }
            }
            payload.updateName?.let {
                name.setHtml(it.title)
            }
            payload.updatePosition?.let {
                secondField.setHtml(it.position)
            }
            payload.updateCompany?.let {
                thirdField.setHtml(it.account.companyname)
            }
            // Only the presence of this field matters; the color value itself is not read, since
            // the colors come from ColorManager.
            payload.updateColor?.let {
                updateColors()
            }
        }
    }

    private fun updateColors() {
        with(binding) {
            name.setTextColor(ColorManager.color1)
            secondField.setTextColor(ColorManager.color1)
            thirdField.setTextColor(ColorManager.color1)
        }
    }

    /**
     * A full bind sends every field, color included, because 0L is non-null.
     */
    fun bind(item: Account) = handlePayload(SessionChildPayload(item))
}
