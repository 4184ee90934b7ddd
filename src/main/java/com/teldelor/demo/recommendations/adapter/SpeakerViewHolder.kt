/*
 * Row holder for a speaker account that shows name, position and company as HTML. It also sends
 * message and meeting button clicks to position-based callbacks. The image, logo, favorite star,
 * button group and microphone views are handed to the `AccountFilterableViewHolder` base through
 * overridden properties. `onItemViewReady` sets the logo radius, shows the microphone icon and
 * installs the button listeners. `updateColors` tints the texts and both buttons from
 * `ColorManager`.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.PersonListItemShortBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.google.android.material.card.MaterialCardView

class SpeakerViewHolder(
    private val binding: PersonListItemShortBinding,
    onDetail: (
        position: Int,
        sharedElements: List<View?>,
    ) -> Unit,
    private val onMessage: (position: Int) -> Unit,
    private val onMeeting: (position: Int) -> Unit,
    onFavorite: (position: Int) -> Unit,
) : AccountFilterableViewHolder<Account>(
    binding.root,
    { position, views -> onDetail(position, views.orEmpty()) },
    onFavorite,
) {

    override val favoriteIconWrapView: StarProgressGroup? = binding.starButtonWrap
    override val favoriteContainerGroupView: View? = binding.buttonsWrap
    override val clickableView: View = binding.wrapper

    override val imageView: CacheableExternalImage = binding.image
    override val imageViewContainer: View? = binding.imageWrap
    override val logoContainer: MaterialCardView? = binding.imageLogoContainer
    override val messageButton: View? = binding.messageButton
    override val meetingButton: View? = binding.meetingButton
    override val microphoneIconView: View? = binding.microphoneIcon

    // Lazy because it needs `itemView`'s context. The color is resolved once per holder.
    private val iconDisabledColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.icon_dark_grey)
    }

    override fun onItemViewReady() {
        super.onItemViewReady()

        // 28 dp is converted to pixels for the card corner radius.
        binding.imageLogoContainer.setRadius(28.dpToPxFloat)
        binding.microphoneIcon.visibility = View.VISIBLE
        binding.messageButton.setOnSingleClickListener {
            // A holder without an adapter position, such as one already removed, reports
            // `NO_POSITION`. The click is then dropped instead of passing an invalid index.
            onMessage(absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnSingleClickListener)
        }
        binding.meetingButton.setOnSingleClickListener {
            onMeeting(absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnSingleClickListener)
        }
    }

    override fun updateColors() {
        super.updateColors()
        ColorManager.let {
            val textPrimary = it.textPrimary
            val textSecondary = it.textSecondary
            val actionActiveState = it.color1
            // Three of the four state colors are `color1`, and the remaining one is the grey from
            // `iconDisabledColor`.
            val iconTint = ColorStatesHelper.Pressed(
                actionActiveState,
                actionActiveState,
                iconDisabledColor,
                actionActiveState,
            ).colorStateList

            binding.name.setTextColor(textPrimary)
            binding.secondField.setTextColor(textSecondary)
            binding.thirdField.setTextColor(textSecondary)
            binding.messageButton.setIconTint(iconTint)
            binding.meetingButton.setIconTint(iconTint)
        }
    }

    override fun bind(item: Account) {
        // The base binding runs first, then the three text fields are filled from the account.
        super.bind(item)

        binding.name.setHtml(item.title)
        binding.secondField.setHtml(item.position)
        binding.thirdField.setHtml(item.company)
    }

    // Does nothing for speaker rows.
    override fun onDetailAction(item: Any?) {  }

}
