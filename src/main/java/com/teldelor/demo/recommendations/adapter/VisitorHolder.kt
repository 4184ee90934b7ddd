/*
 * Binds one account row: initials on the rounded image, and name, position and location as HTML
 * text. The detail lambda is wrapped before it reaches the base class, so a null list or null
 * views arrive as an empty or null-free list. The base class also gets the favorite lambda and the
 * overridden view properties. The message and meeting buttons resolve the row's
 * absoluteAdapterPosition and pass it to the adapter's lambdas. updateColors reapplies text and
 * icon tints from ColorManager after the base class sets its own colors.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.View
import androidx.core.content.ContextCompat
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

class VisitorHolder(
    onDetail: (position: Int, itemView: List<View>) -> Unit,
    private val onMessage: (position: Int) -> Unit,
    private val onMeeting: (position: Int) -> Unit,
    onFavorite: (position: Int) -> Unit,
    private val binding: PersonListItemShortBinding
) : AccountFilterableViewHolder<Account>(binding.root, { position, views -> onDetail(position, views.orEmpty().filterNotNull()) }, onFavorite) {
    override val favoriteIconWrapView: StarProgressGroup = binding.starButtonWrap
    override val favoriteContainerGroupView: View = binding.buttonsWrap

    override val clickableView: View = binding.wrapper

    override val imageView: CacheableExternalImage = binding.image

    override val imageViewContainer: View = binding.imageWrap

    override val logoContainer: MaterialCardView = binding.imageLogoContainer

    override val messageButton: View = binding.messageButton

    override val meetingButton: View = binding.meetingButton

    override val microphoneIconView: View = binding.microphoneIcon

    // Read once, on first use, from the item view's context, and passed as the third color to
    // ColorStatesHelper.Pressed.
    private val iconDisabledColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.icon_dark_grey)
    }

    override fun onItemViewReady() {
        super.onItemViewReady()
        binding.imageLogoContainer.setRadius(28.dpToPxFloat)

        binding.messageButton.setOnSingleClickListener {
            // -1 is RecyclerView's no-position value, for example while the row is being removed,
            // so the tap is dropped instead of indexing the list.
            absoluteAdapterPosition.takeIf { it != -1 }?.let {
                onMessage(it)
            }
        }

        binding.meetingButton.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != -1 }?.let {
                onMeeting(it)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()

        val colorPrimary: Int = ColorManager.textPrimary
        val colorSecondary: Int = ColorManager.textSecondary
        val accentColor: Int = ColorManager.color1
        // Both buttons share this one ColorStateList, built from the accent color and the grey
        // held in iconDisabledColor.
        val buttonAccentColors = ColorStatesHelper.Pressed(
            accentColor,
            accentColor,
            iconDisabledColor,
            accentColor,
        ).colorStateList

        binding.name.setTextColor(colorPrimary)

        binding.secondField.setTextColor(colorSecondary)
        binding.thirdField.setTextColor(colorSecondary)

        binding.messageButton.iconTint =
                buttonAccentColors
        binding.meetingButton.iconTint =
                buttonAccentColors
    }

    // super runs first so the base binding happens before these fields are set. The initials come
    // from item.account, and the three texts come from the Account itself and go through setHtml.
    override fun bind(item: Account) {
        super.bind(item)
        val account = item.account
        with(binding) {
            image.setRounded(account.initials)
            name.setHtml(item.title)
            secondField.setHtml(item.position)
            thirdField.setHtml(item.location)
        }
    }

    // This holder does nothing on a detail action; message and meeting taps reach the adapter only
    // through the constructor lambdas.
    override fun onDetailAction(detailAction: Any?) = Unit
}
