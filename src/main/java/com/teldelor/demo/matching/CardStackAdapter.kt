/*
 * Shows matching proposals as cards in a RecyclerView and reports a tap with the tapped card's
 * Account. The list lives in an AsyncDiffUtil built with CardStackItemCallback, and item count,
 * binding and clicks all read its current list. Each ViewHolder sets its text colours and click
 * handling once when created. bind then fills the logo, texts, categories, match rank and message
 * for one BMAccount, with some fields depending on the exhibitor role.
 */
package com.teldelor.demo.matching

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.databinding.MatchingProposedItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategoriesV2
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class CardStackAdapter(list: List<BMAccount>,
                       private val showPlaceHolder: Boolean,
                       private val itemClickListener: (Account) -> Unit) :
    RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    /**
     * The listener receives an adapter position, which the adapter maps to an Account.
     * ColorManager colours are read only in init, so a holder keeps the colours that were set when
     * it was created.
     */
    class ViewHolder(private val binding: MatchingProposedItemBinding, private val showPlaceHolder: Boolean, private val listener: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved once per holder and applied to the logo frame only after an image has loaded.
         */
        val strokeColor: Int
        private val exhibitorRadius: Float
        private val imageRadius: Float

        init {
            strokeColor = ContextCompat.getColor(binding.root.context, R.color.logo_stroke)
            binding.root.resources.let {
                exhibitorRadius = it.getDimension(R.dimen.logo_exhibitor_radius)
                imageRadius = it.getDimension(R.dimen.logo_radius)
            }

            binding.proposedPersonTitle.setTextColor(ColorManager.color4)
            binding.proposedPersonLocation.setTextColor(ColorManager.color4)
            binding.proposedPersonPosition.setTextColor(ColorManager.color4)
            binding.proposedPersonCompany.setTextColor(ColorManager.color4)
            binding.proposedProgressText.setTextColor(ColorManager.color6)
            binding.proposedProgressWrap.setBackgroundColor(ColorManager.color1)
            binding.proposedText.setTextColor(ColorManager.color4)
            binding.itemWrapView.setOnSingleClickListener {
                // Taps are ignored while the holder has no adapter position, for example after its
                // item was removed and before the next layout pass.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    listener(it)
                }
            }
        }

        fun bind(profile: BMAccount) {
            binding.microphoneIcon.visibility = if (profile.account.isSpeaker) View.VISIBLE else View.GONE
            // Reset on every bind because holders are recycled; the stroke returns to strokeColor
            // only when the image load hands back a non-null drawable.
            binding.logoContainer.strokeColor = Color.TRANSPARENT
            // Owner accounts get the exhibitor radius, and every other role gets the regular image
            // radius.
            binding.logoContainer.radius = if(profile.account.account.exhibitorRole == ExhibitorRole.Owner) exhibitorRadius else imageRadius
            binding.proposedLogo.setImageSource(profile.account.account, showPlaceHolder, onLoadingFinished = { drawable ->
                if (drawable != null){
                    binding.proposedLogo.visibility = View.VISIBLE
                    binding.logoContainer.strokeColor = strokeColor
                }
            })

            binding.proposedPersonTitle.setHtml(profile.account.title)

            binding.proposedPersonLocation.setHtml(profile.account.location)


            // Admin accounts show neither position nor company. Other roles show both, which also
            // makes them visible again on a holder recycled from an Admin card.
            if (profile.account.account.exhibitorRole == ExhibitorRole.Admin) {
                binding.proposedPersonPosition.gone()
                binding.proposedPersonCompany.gone()
            } else {
                binding.proposedPersonPosition.visible()
                binding.proposedPersonCompany.visible()
                binding.proposedPersonPosition.setHtml(profile.account.position)
                binding.proposedPersonCompany.setHtml(profile.account.company)
            }

            // Owners show their own categories, and everyone else shows the categories they are
            // interested in.
            val categories = when (profile.account.account.exhibitorRole) {
                ExhibitorRole.Owner -> profile.account.categories
                else -> profile.account.categoriesInterest
            }

            if (categories.isNullOrEmpty()) binding.proposedCategoriesWrap.gone() else {
                binding.proposedCategoriesWrap.visible()
                // Alpha 20*255/100 = 51, roughly 20% opacity of color2, used as the background
                // colour for the categories.
                val backColor = ColorUtils.setAlphaComponent(ColorManager.color2, 20*255/100)

                binding.proposedCategoriesFlexbox.inflateCategoriesV2(LayoutInflater.from(binding.root.context), categories, ColorManager.color4, backColor)
            }

            profile.bm.rank?.let {
                // The rank is rounded to whole percent, e.g. 87.6 gives "88%". When rank is null,
                // the text is cleared.
                binding.proposedProgressText.text = String.format("%.0f%%", it.toFloat())
            } ?: run { binding.proposedProgressText.text = "" }

            binding.proposedText.setHtml(profile.account.account.message, true)
            // The empty-information view receives setHidden(false) only when both the message and
            // the categories are null or empty. Any content passes true.
            binding.tvMatchMakingInformationEmpty.setHidden(!(profile.account.account.message.isNullOrEmpty() && categories.isNullOrEmpty()))
        }
    }

    private val itemCallback = CardStackItemCallback()
    /**
     * Holds the list that every position lookup reads. Its update compares the old and new lists
     * with itemCallback.
     */
    private val itemsHolder: AsyncDiffUtil<BMAccount> = AsyncDiffUtil(this, list, itemCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The position indexes the current list at tap time, so the reported Account follows later
        // list updates.
        return ViewHolder(MatchingProposedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), showPlaceHolder) {
            itemClickListener(itemsHolder.current[it].account)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val profile = itemsHolder.current[position]
        holder.itemView.isEnabled = false
        holder.bind(profile)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A full bind runs only for a valid position with no payloads. When payloads are present,
        // the holder is left as it is.
        if (position == RecyclerView.NO_POSITION || payloads.isNotEmpty()) {
            return
        }
        this.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = itemsHolder.current.size

    fun update(list: List<BMAccount>) = itemsHolder.update(list)
}
