/*
 * Shows one person row: it hands the row's views to the base holder, fills the name, position and
 * company text in bind, and routes the message and meeting buttons to position-based callbacks.
 * Button visibility comes from two flags that bind updates and onItemViewReady applies, and
 * favOnly forces both flags off. Detail clicks pass on their view list with null entries dropped,
 * and an empty list when none is given.
 */
package com.teldelor.demo.participant.list

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.card.MaterialCardView

/**
 * Keeps the class from being removed or renamed when the app is shrunk.
 */
@Keep
class PersonViewHolder(
    private val binding: PersonListItemBinding,
    onDetail: (pos: Int, views: List<View>) -> Unit,
    private val onMessage: (pos: Int) -> Unit,
    private val onMeeting: (pos: Int) -> Unit,
    onFavorite: (Int) -> Unit,
    private val favOnly: Boolean = false
) : AccountFilterableViewHolder<Favorite>(binding.root, { i, views -> onDetail(i, views?.filterNotNull() ?: emptyList()) }, onFavorite) {


    override val clickableView: View = binding.wrapper
    override val imageViewContainer: View = binding.imageWrap
    override val logoContainer: MaterialCardView = binding.logoContainer
    override val messageButton: View = binding.threeButtonsIncluded.messageButton
    override val meetingButton: View = binding.threeButtonsIncluded.meetingButton
    override val microphoneIconView: View = binding.microphoneIcon
    // Both flags start false when favOnly is true, and bind cannot turn them back on, because it
    // also ANDs with !favOnly.
    private var isMessageBtnEnable = !favOnly
    private var isMeetingBtnEnable = !favOnly


    override val imageView: CacheableExternalImage get() = binding.image

    override val favoriteIconWrapView: StarProgressGroup get() = binding.threeButtonsIncluded.starButtonWrap

    override val favoriteContainerGroupView: View get() = binding.buttonsWrapView

    @CallSuper
    override fun onItemViewReady() {
        super.onItemViewReady()
        binding.standsFlexBoxView.setHidden(true)
        // Applies the flags as they stand when this runs; bind changes the flags but not the
        // buttons' visibility, so a later bind shows only after this runs again.
        binding.threeButtonsIncluded.messageButton.setVisibility(if(isMessageBtnEnable) View.VISIBLE else View.GONE)
        binding.threeButtonsIncluded.meetingButton.setVisibility(if(isMeetingBtnEnable) View.VISIBLE else View.GONE)
        binding.threeButtonsIncluded.messageButton.setOnSingleClickListener {
            // The position is NO_POSITION while the holder is not tied to an adapter item, and the
            // guard keeps -1 from reaching itemsHolder.current.
            val pn = absoluteAdapterPosition
            if (pn != RecyclerView.NO_POSITION) {
                onMessage.invoke(pn)
            }
        }
        binding.threeButtonsIncluded.meetingButton.setOnSingleClickListener {
            val pn = absoluteAdapterPosition
            if (pn != RecyclerView.NO_POSITION) {
                onMeeting.invoke(pn)
            }
        }
    }

    @CallSuper
    override fun updateColors() {
        super.updateColors()

        binding.name.setTextColor(ColorManager.color4)
        binding.secondField.setTextColor(ColorManager.color4)
        binding.thirdField.setTextColor(ColorManager.color4)

        binding.threeButtonsIncluded.meetingButton.setTextColor(ColorManager.color1)
        binding.threeButtonsIncluded.messageButton.setTextColor(ColorManager.color1)
    }


    @CallSuper
    override fun handlePayload(payload : FilterableViewHolder.Payload) {
        super.handlePayload(payload)

    }

    // Passing true hides the check icon; the adapter calls this after bind, which has just hidden
    // it.
    fun hideCheck(hide : Boolean) {
        binding.personCheckedIcon.setHidden(hide)
    }

    override fun bind(item: Favorite) {
        super.bind(item)
        (item as? Account)?.let {
            binding.image.placeholderInitials = it.account.initials
            // Cleared on each bind so a reused holder does not carry the previous row's mark; the
            // adapter shows it again when needed.
            binding.personCheckedIcon.setHidden(true)
            val title = it.title
            binding.name.setHtml(title)
            binding.secondField.setHtml(it.position)
            binding.thirdField.setHtml(it.company)
            // For example, favOnly false with messageEnable true gives true, while favOnly true
            // gives false whatever the account allows.
            this.isMessageBtnEnable = !favOnly && it.account.messageEnable
            this.isMeetingBtnEnable = !favOnly && it.account.meetingEnable
        }
    }

    // Left empty, so detail actions passed to this holder have no effect.
    override fun onDetailAction(action: Any?) {}
}
