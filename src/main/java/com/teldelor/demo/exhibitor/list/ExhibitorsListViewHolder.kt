/*
 * Shows one exhibitor account as a list row and keeps it current, either fully through bind or
 * partly through ExhibitorPayload in handlePayload. In a payload a null field means "leave
 * unchanged", and handlePayload skips that part of the row. onItemViewReady wires the message and
 * meeting buttons, and updateColors re-applies ColorManager colours to the same views. Each
 * callback reports the holder's absolute adapter position so the owner can look the item up.
 */
package com.teldelor.demo.exhibitor.list

import android.view.LayoutInflater
import android.view.View
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ListItemExhibitorBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateExhibitorTags
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.card.MaterialCardView

/**
 * The detail callback from the base class may pass a null view list, so it is wrapped to hand
 * onDetail an empty list instead.
 */
class ExhibitorsListViewHolder(
    private val binding: ListItemExhibitorBinding,
    onDetail: (viewPosition: Int, sharedViews: List<View?>) -> Unit,
    private val showNew: Boolean,
    private val onMessage: (viewPosition: Int) -> Unit,
    private val onMeeting: (viewPosition: Int) -> Unit,
    private val onStandSelect: (viewPosition: Int, standId: Long, standTitle: String?, exhibitorIds: List<String>) -> Unit,
    favoriteChange: (viewPosition: Int) -> Unit
) : AccountFilterableViewHolder<Favorite>(binding.root, { i, views -> onDetail(i, views.orEmpty()) }, favoriteChange) {

    private val layoutInflater = LayoutInflater.from(itemView.context)
    override val clickableView: View = binding.wrapper
    // imageViewContainer and logoContainer are the same card view, so changes made through either
    // one affect the other.
    override val imageViewContainer: View = binding.imageWrap
    override val logoContainer: MaterialCardView = binding.imageWrap
    // Tag icon size, 24 dp converted to pixels once per holder and passed to inflateExhibitorTags.
    private val imageSize = 24.dpToPx
    override val messageButton: View = binding.buttonsWrap.messageButton
    override val meetingButton: View = binding.buttonsWrap.meetingButton
    // Border width used when the row's weight is zero or more; it is computed only on first use.
    private val strokeWidth by lazy { 1.dpToPx }

    override val favoriteContainerGroupView: View get() = binding.buttonsWrapView
    override val favoriteIconWrapView: StarProgressGroup get() = binding.buttonsWrap.starButtonWrap
    override val imageView: CacheableExternalImage get() = binding.image

    // Partial-update payload; handlePayload applies only the non-null fields, so a field left null
    // keeps what the row already shows.
    class ExhibitorPayload : AccountFilterableViewHolder.AccountPayload {
        val title: String?
        val location: String?
        val stands: Map<Pair<Long, String?>, Set<String>>?
        val tags: List<TagEntity>?
        val weight: Int?
        val isNew: Boolean?

        constructor(
            favorite: Boolean?,
            favoriteProgress: Boolean?,
            updateColors: Boolean,
            userActionVisible: Boolean?,
            title: String?,
            location: String?,
            stands: Map<Pair<Long, String?>, Set<String>>?,
            tags: List<TagEntity>?,
            weight: Int?,
            isNew: Boolean?,
            enableMessaging: Boolean?,
            enableMeeting: Boolean?,
            imageInfo: ImageInfoHelper?
        ): super(favorite, favoriteProgress, updateColors, userActionVisible, enableMessaging, enableMeeting, imageInfo) {
            this.title = title
            this.location = location
            this.stands = stands
            this.tags = tags
            this.weight = weight
            this.isNew = isNew
        }

        /**
         * Builds a payload from a filter wrapper with every field filled in; weight comes from the
         * wrapper's order.
         */
        constructor(container: FilterItemWrapper<out Account>): this(
            container.item.isFavorite,
            container.item.progressUpdate,
            true,
            container.userAccount?.let {
                // Actions are visible only to a signed-in user who is neither the item's own
                // account nor in the same exhibitor. For example, user exhibitor 5 and item
                // exhibitor 5 gives false, while a null user exhibitor counts as 0 and never
                // matches. With no user account the result is false.
                it.id != container.item.account.id
                        && !(it.exhibitor.let { i -> i ?: 0L } > 0L && it.exhibitor == container.item.account.exhibitor)
            } ?: false,
            container.item.exhibitor?.title,
            container.item.exhibitor?.location,
            container.item.standTitleMap,
            container.item.exhibitor?.tags,
            container.order,
            container.item.exhibitor?.exhibitor?.isNew,
            container.enableMessage && container.item.account.messageEnable,
            container.enableMeeting && container.item.account.meetingEnable,
            (container.item as? Imaginable)?.let { ImageInfoHelper(it, container.showPlaceholder) }
        )
    }

    // The base payload handling runs first, then the exhibitor-specific fields are applied if the
    // payload has that type.
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        (payload as? ExhibitorPayload)?.run {
            title?.let {
                binding.name.setHtml(it)
            }
            location?.let {
                // A hide setting wins over the payload, so the location field is removed even when
                // a location is supplied.
                if (AppDelegate.instance.commonSettings.hide?.exhibitorList?.location == true)
                    binding.secondField.gone()
                else
                    binding.secondField.setHtml(it)
            }
            stands?.let {
                // Stand chips report the position at click time, not at inflate time, so the
                // reported position matches the current adapter position.
                binding.standsFlexBoxView.inflateStands(layoutInflater, it, -1, ColorManager.brand1) { standId, standTitle, standExhibitors ->
                    onStandSelect(absoluteAdapterPosition, standId, standTitle, standExhibitors)
                }
            }
            tags?.let {
                binding.tagsFlexbox.run {
                    inflateExhibitorTags(layoutInflater, it, ColorManager.color4, 13f, imageSize)
                    // An empty tag list hides the flexbox but still goes through
                    // inflateExhibitorTags first.
                    setHidden(it.isEmpty())
                }
            }
            weight?.let {
                // A negative weight removes the border, e.g. weight -1 gives width 0 and weight 3
                // gives the 1 dp stroke.
                binding.wrapper.strokeWidth = if(it < 0) 0 else strokeWidth
            }
            isNew?.let {
                // The ribbon needs both the holder-wide showNew flag and the item flag, so showNew
                // false hides it for every row.
                binding.ribbonNew.visibility = if(showNew && it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onItemViewReady() {
        super.onItemViewReady()
        binding.run {
            // The third text field is never used in this row and is hidden once when the view is
            // ready.
            thirdField.setHidden(true)

            messageButton.setOnSingleClickListener {
                // absoluteAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is not
                // bound to an item, so clicks in that state are dropped instead of passing -1 on.
                absoluteAdapterPosition.takeIf { it != -1 }?.let {
                    onMessage(it)
                }
            }
            meetingButton.setOnSingleClickListener {
                absoluteAdapterPosition.takeIf { it != -1 }?.let {
                    onMeeting(it)
                }
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.run {
            with(ColorManager) {
                name.setTextColor(textPrimary)
                secondField.setTextColor(textPrimary)

                buttonsWrap.messageButton.setTextColor(brand1)
                buttonsWrap.meetingButton.setTextColor(brand1)
                // Stand chips were already inflated with a colour, so they must be recoloured here
                // as well as the text views.
                standsFlexBoxView.updateStandsColors(-1, brand1)

                ribbonNew.setBackgroundColor(color2)
                ribbonNew.setTextColor(brand1)

                wrapper.strokeColor = sponsorStrokeColor
            }
        }
    }

    override fun onDetailAction(item: Any?) {

    }

    // A full bind fills the exhibitor views only when the item is an Account; other Favorite items
    // get only the base binding.
    override fun bind(item: Favorite) {
        super.bind(item)
        binding.run {
            (item as? Account)?.let {
                name.setHtml(it.exhibitor?.title)
                if (AppDelegate.instance.commonSettings.hide?.exhibitorList?.location == true)
                    secondField.gone()
                else
                    secondField.setHtml(it.exhibitor?.location)
                standsFlexBoxView.inflateStands(
                    layoutInflater,
                    it.standTitleMap,
                    -1,
                    ColorManager.brand1
                ) { standId, standTitle, standExhibitors ->
                    onStandSelect(absoluteAdapterPosition, standId, standTitle, standExhibitors)
                }
                // Recycled rows may still hold chips from an earlier item, so an empty or missing
                // tag list clears the children before hiding the flexbox.
                if (it.exhibitor?.tags.isNullOrEmpty()) {
                    tagsFlexbox.run {
                        removeAllViews()
                        gone()
                    }
                } else {
                    tagsFlexbox.run {
                        it.exhibitor?.tags?.let {
                            inflateExhibitorTags(layoutInflater, it, ColorManager.color4, 13f, imageSize)
                        }
                        visible()
                    }

                }

                // Matches the payload rule: the ribbon shows only when showNew is set and the
                // nested exhibitor flag is exactly true.
                ribbonNew.visibility = if(showNew && it.exhibitor?.exhibitor?.isNew == true) View.VISIBLE else View.GONE
            }
        }
    }
}
