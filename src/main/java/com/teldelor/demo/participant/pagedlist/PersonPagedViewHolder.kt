/*
 * Binds one person row of a paged, filterable list to its item layout and reports taps on the row
 * back to the list owner. The base holder gets the row's views through the overridden properties
 * and also gets the wrapped detail callback. This class adds the message and meeting buttons, the
 * text colors and the account texts. Button handlers read the row's adapter position when tapped,
 * so callers receive an index rather than the bound item. The check icon is hidden on every
 * account bind and can be shown again only through hideCheck.
 */
package com.teldelor.demo.participant.pagedlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.card.MaterialCardView

/**
 * The base reports shared views as a nullable list that may hold nulls. This lambda narrows it, so
 * onDetail always gets a non-null list with no null entries, and an empty list when the base
 * passes null.
 */
class PersonPagedViewHolder(private val binding: PersonListItemBinding,
                            onDetail: (Index: Int, shared: List<View>) -> Unit,
                            private val onMessage: (index: Int) -> Unit,
                            private val onMeeting: (index: Int) -> Unit,
                            onFavorite: (index: Int) -> Unit,
                            private val favOnly: Boolean = false
) :AccountFilterableViewHolder<Favorite>(binding.root, { i, views -> onDetail(i, views?.filterNotNull() ?: emptyList()) }, onFavorite){
    // The first three properties read the binding on every access. The views below are captured
    // once, when the holder is built. Both come from the same binding, which the holder keeps for
    // its whole lifetime.
    override val favoriteContainerGroupView: View
        get() = binding.buttonsWrapView
    override val favoriteIconWrapView: StarProgressGroup
        get() = binding.threeButtonsIncluded.starButtonWrap
    override val imageView: CacheableExternalImage get() = binding.image
    override val logoContainer: MaterialCardView = binding.logoContainer
    override val clickableView: View = binding.wrapper
    override val imageViewContainer: View = binding.imageWrap
    override val messageButton: View = binding.threeButtonsIncluded.messageButton
    override val meetingButton: View = binding.threeButtonsIncluded.meetingButton
    override val microphoneIconView: View = binding.microphoneIcon

    override fun onDetailAction(item: Any?) {
    }

    override fun onItemViewReady() {
        super.onItemViewReady()
        // Nothing in this holder shows the stands section again after hiding it here.
        binding.standsFlexBoxView.setHidden(true)

        // The position is read at tap time, not at bind time. If two rows were inserted above
        // after binding, a row bound at 5 reports 7. NO_POSITION means the row is not currently
        // placed, and such taps are dropped.
        binding.threeButtonsIncluded.messageButton.setOnSingleClickListener {
            val index= absoluteAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onMessage(index)
            }
        }
        // Uses the same position guard as the message button.
        binding.threeButtonsIncluded.meetingButton.setOnSingleClickListener {
            val index= absoluteAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onMeeting(index)
            }
        }
    }

    // The base colors are applied first. The name and both fields then take color4, and both
    // action buttons take color1.
    override fun updateColors() {
        super.updateColors()
        binding.run {
            name.setTextColor(ColorManager.color4)
            secondField.setTextColor(ColorManager.color4)
            thirdField.setTextColor(ColorManager.color4)
            threeButtonsIncluded.meetingButton.setTextColor(ColorManager.color1)
            threeButtonsIncluded.messageButton.setTextColor(ColorManager.color1)
        }
    }

    override fun bind(item: Favorite) {
        super.bind(item)
        binding.run {
            // Other Favorite types get only the base bind, and these views are left as they were.
            if (item is AccountPagedModel) {
                image.placeholderInitials = item.account.initials
                // Every account bind resets the check icon to hidden. A recycled row therefore
                // never carries a check over from another item.
                personCheckedIcon.setHidden(true)

                name.setHtml(item.account.title)
                secondField.setHtml(item.account.position)
                thirdField.setHtml(item.account.companyname)
            }
        }
    }
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        // CURRENTLY NO custom elements
    }

    // Because bind hides the icon again, this must be called after bind for a shown check to last.
    fun hideCheck(hide:Boolean) {
        binding.personCheckedIcon.setHidden(hide)
    }
}
