/*
 * Displays chat contacts in a RecyclerView and passes the tapped contact to the supplied listener.
 * The list lives in an AsyncDiffUtil, and every read (binding, item count, click lookup) goes
 * through its current list. New lists arrive through update and are diffed with the callback
 * below. A changed row gets a colour-only payload, so it is recoloured rather than fully rebound.
 * The holder works only with positions and leaves the lookup of the actual contact to the adapter.
 */
package com.teldelor.demo.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ChatContactItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class ChatContactsAdapter(
    list: List<ContactsChatViewModel.PersonContainer>,
    private val showPlaceholder: Boolean,
    private val listener: (ContactsChatViewModel.PersonContainer) -> Unit,
) : RecyclerView.Adapter<ChatContactsAdapter.ViewHolder>() {

    /**
     * Rows match by person, but only colorTime counts as content, so other field changes on the
     * same person never trigger a rebind.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ContactsChatViewModel.PersonContainer>() {
        override fun areItemsTheSame(
            oldItem: ContactsChatViewModel.PersonContainer,
            newItem: ContactsChatViewModel.PersonContainer
        ): Boolean =
            oldItem.person == newItem.person

        override fun areContentsTheSame(
            oldItem: ContactsChatViewModel.PersonContainer,
            newItem: ContactsChatViewModel.PersonContainer
        ): Boolean =
            oldItem.colorTime == newItem.colorTime

        // Every content change is reported as a colour payload, which sends the row through
        // ViewHolder.update instead of bind.
        override fun getChangePayload(
            oldItem: ContactsChatViewModel.PersonContainer,
            newItem: ContactsChatViewModel.PersonContainer
        ): Any =
            Payload(true)
    }

    private val items = AsyncDiffUtil(this, list, diffCallback)

    data class Payload(val updateColor: Boolean)

    class ViewHolder(
        private val binding: ChatContactItemBinding,
        private val showPlaceholder: Boolean,
        private var listener: (Int) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        // Resolved once per holder and applied only after a logo image has actually loaded.
        val strokeColor: Int = ContextCompat.getColor(binding.root.context, R.color.logo_stroke)

        init {
            itemView.setOnSingleClickListener {
                // During removals or pending layout the position can be NO_POSITION, and taps in
                // that state are dropped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) listener(absoluteAdapterPosition)
            }
        }

        private fun updatePayload(payload: Payload) {
            if (payload.updateColor) {
                binding.apply {
                    contactTitle.setTextColor(ColorManager.color4)
                    contactPosition.setTextColor(ColorManager.color4)
                    contactCompany.setTextColor(ColorManager.color4)
                }
            }
        }

        fun bind(item: ContactsChatViewModel.PersonContainer) {
            binding.apply {
                contactTitle.text = item.person.title
                // Holders are recycled, so the stroke is cleared first and is only restored by the
                // logo callback below.
                imageContainer.setStrokeColor(0)
                imageContainer.setRadius(
                    if (item.person.account.exhibitorRole == ExhibitorRole.Owner) {
                        contactPosition.setHidden(true)
                        contactCompany.setHidden(true)
                        root.resources.getDimension(R.dimen.logo_exhibitor_radius_small)
                    } else {
                        contactPosition.setHtml(item.person.position)
                        contactCompany.setHtml(item.person.company)
                        root.resources.getDimension(R.dimen.logo_list_small_radius)
                    }
                )
                microphoneIcon.visibility = if (item.person.account.isSpeaker) View.VISIBLE else View.GONE
                // The container's visibility is reset to the placeholder setting only when the
                // logo view carries no tag.
                if (contactLogo.tag == null) logoContainer.isVisible = showPlaceholder
                // Once the logo has loaded, outline it and reveal its container
                contactLogo.setImageSource(item.person, showPlaceholder) {
                    if (it != null) {
                        imageContainer.setStrokeColor(strokeColor)
                        logoContainer.visible()
                    }
                }
            }
            // A full bind finishes with the same recolouring that a payload update applies.
            updatePayload(Payload(true))
        }

        fun update(payloads: List<Any>) {
            for (item in payloads) {
                // Payloads of any other type are skipped.
                val payload = if (item is Payload) item else null
                if (payload != null) {
                    updatePayload(payload)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(
            binding = ChatContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            showPlaceholder = showPlaceholder
        ) {
            // Turns the holder's position into the contact from the current list.
            listener(items.current[it])
        }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Position is checked before any binding is attempted.
        if (position != RecyclerView.NO_POSITION) {
            if (payloads.isEmpty()) {
                // With no payloads, the row is fully rebound through the two-argument overload.
                onBindViewHolder(holder, position)
            } else {
                holder.update(payloads)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(items.current[position])
    }

    override fun getItemCount(): Int =
        items.current.size

    /**
     * Replaces the whole list, and the diff callback decides which rows rebind or only recolour.
     */
    fun update(list: List<ContactsChatViewModel.PersonContainer>) =
        items.update(list)

}
