/*
 * Displays one conference session as a card in a scrolling list and keeps it current through two
 * paths. bind fills the card from a SessionDbModel: a logo loaded with Glide, title, track colour,
 * date and time, location, price marker, tags and type. handlePayload applies partial updates from
 * a SessionPayload: schedule or basket controls, access state, the speaker and moderator grids,
 * and the expanded state. Every nested list is set up once in init, and handlePayload later reads
 * each list's adapter and its first item decoration. logoTarget holds the newest logo request, so
 * a result that arrives after the holder has been rebound is dropped.
 */
package com.teldelor.demo.session.list.viewadapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.session.list.viewadapter.child.SessionChildAccountAdapter
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.ui.helper.GridMarginItemDecoration
import com.teldelor.demo.ui.inflateSubjectTags
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

/**
 * Wraps onDetail so that a null list, or null entries inside it, reach the callback as a clean
 * non-null list of views. onFavorite goes unchanged to FilterableViewHolder.
 */
class SessionsListViewHolder(
    val binding: SessionItemListBinding,
    private val onAddToBasket: (Int) -> Unit,
    onDetail: (Int, List<View>) -> Any,
    onAccountSelect: (Int, Account, isModerator: Boolean) -> Unit,
    onExpandListener: (Int) -> Unit,
    onFavorite: (Int) -> Unit
) : FilterableViewHolder<SessionSealed>(
    binding.root,
    { position, views -> onDetail(position, views.orEmpty().filterNotNull()) },
    onFavorite
) {

    companion object {
        /**
         * Built once in the companion object and shared by every holder. It has no placeholder
         * drawable and does not forbid a network fetch.
         */
        private val placeholderOptions: RequestOptions =
            RequestOptions.placeholderOf(null).dontTransform().onlyRetrieveFromCache(false)
                .dontAnimate().fitCenter()
    }

    // Evaluated once, when the holder is created. If there is no current event or no apiUrl, the
    // prefix is dropped and only the path remains.
    private val externalUrl: String =
        "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
    override val favoriteIconWrapView: StarProgressGroup = binding.starContainer.starButtonGroup
    override val favoriteContainerGroupView: View = binding.sessionStarWrapView
    override val clickableView: View = binding.content
    // Created on the first format call, so the view references it captures come from this holder's
    // binding.
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            dateTitle = binding.dateTitle
            dateWrap = binding.dateWrap
            timeTitle = binding.timeTitle
            timeWrap = binding.timeWrap
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalWrap
            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertContainer
        }
    }
    // Belongs to this holder only. Both nested account lists use it, so item views can be reused
    // between the speaker list and the moderator list.
    private val viewPool = RecyclerView.RecycledViewPool()
    // The FutureTarget of the newest logo request. The request listener compares targets to it by
    // identity, so results from a request that has been replaced are ignored.
    private var logoTarget: FutureTarget<Drawable>? = null
    // Collapsed height of a nested account list, in pixels. expandedHeight is used only when the
    // list is expanded and holds more than two accounts.
    private val closedHeight = 58.dpToPx
    private val expandedHeight = 110.dpToPx

    // Listeners are attached once for the lifetime of the holder. Because the holder is reused,
    // each one reads absoluteAdapterPosition at click time. It skips the callback when the
    // position is NO_POSITION, for example when the item has been removed or the layout has not
    // yet caught up.
    init {
        configRecyclerView(binding.speakersList) { account ->
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onAccountSelect(position, account, false)
            }
        }

        // Same as the speakers list, except the account is reported with isModerator set to true.
        configRecyclerView(binding.moderatorsList) { account ->
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onAccountSelect(position, account, true)
            }
        }

        // Only the position is reported. The new expanded state comes back later through a payload
        // with isExpanded set.
        binding.expandContainer.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onExpandListener(position)
            }
        }

        // Clickable item internal icons
        binding.sessionBasketIcon.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onAddToBasket(position)
            }
        }
    }

    // Sets up a nested account list with a two-column vertical grid and one margin decoration.
    // handlePayload depends on this decoration being at index 0 and on the adapter being a
    // SessionChildAccountAdapter.
    private fun configRecyclerView(
        view: RecyclerView,
        action: (model: Account) -> Unit
    ) {
        view.adapter = SessionChildAccountAdapter(true) {
            action.invoke(it)
        }
        view.layoutManager = GridLayoutManager(view.context, 2, GridLayoutManager.VERTICAL, false)
        view.addItemDecoration(
            GridMarginItemDecoration(
                2,
                8.dpToPxFloat,
                8.dpToPxFloat,
                8.dpToPxFloat
            )
        )
        view.setRecycledViewPool(viewPool)
        view.setHasFixedSize(true)
        // On a move gesture, asks the parent not to intercept, so the nested grid can scroll
        // inside the outer list. It returns false so that taps still reach the account items.
        view.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
    }

    // Each field of a SessionPayload is optional, and a null field leaves that part of the card
    // unchanged. Payloads of any other type are handled only by the superclass.
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)

        (payload as? SessionPayload)?.also {
            with(binding) {

                it.scheduleState?.also { scheduleState: ScheduleActionState ->
                    when (scheduleState) {
                        // Hide removes the whole favourite and basket area. Schedule shows the
                        // star and hides the basket, and Basket does the opposite.
                        ScheduleActionState.Hide -> sessionStarWrapView.gone()
                        ScheduleActionState.Schedule -> {
                            sessionStarWrapView.visible()
                            starContainer.starButtonGroup.visible()
                            sessionBasketIcon.gone()
                        }

                        ScheduleActionState.Basket -> {
                            sessionStarWrapView.visible()
                            starContainer.starButtonGroup.gone()
                            sessionBasketIcon.visible()
                        }
                    }
                }

                // Sets the activated state on both the basket icon and the star group, whether or
                // not either one is visible right now.
                it.accessRestriction?.also { accessRestriction ->
                    sessionBasketIcon.isActivated = accessRestriction
                    starContainer.starButtonGroup.isActivated = accessRestriction
                }

                // showChildList is destructured into speakers and moderators. Each list is sized,
                // filled and titled separately below.
                it.showChildList?.also { (speakers, moderators) ->
                    speakers.apply {
                        val count = count()
                        // Two or more accounts use two columns; zero or one uses a single column.
                        // The decoration's column count is kept in step so that the margins match
                        // the grid.
                        if (count > 1) {
                            (binding.speakersList.layoutManager as GridLayoutManager).spanCount = 2
                            (binding.speakersList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 2
                        } else {
                            (binding.speakersList.layoutManager as? GridLayoutManager)?.spanCount = 1
                            (binding.speakersList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 1
                        }
                        // With no accounts, the section is hidden and the adapter is updated with
                        // null, so no old accounts from a previous item are left behind.
                        if (count == 0) {
                            binding.speakersContainer.gone()
                            speakersAdapter.update(null)
                        } else {
                            binding.speakersContainer.visible()
                            speakersAdapter.update(speakers)
                            binding.speakersTitle.text = binding.root.context.resources.getQuantityString(R.plurals.speakers_count, count, count)
                        }
                    }
                    moderators.apply {
                        val count = count()
                        if (count > 1) {
                            (binding.moderatorsList.layoutManager as GridLayoutManager).spanCount = 2
                            (binding.moderatorsList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 2
                        } else {
                            (binding.moderatorsList.layoutManager as? GridLayoutManager)?.spanCount = 1
                            (binding.moderatorsList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 1
                        }
                        if (count == 0) {
                            binding.moderatorsContainer.gone()
                            moderatorsAdapter.update(null)
                        } else {
                            binding.moderatorsContainer.visible()
                            moderatorsAdapter.update(moderators)
                            binding.moderatorsTitle.text = binding.root.context.resources.getQuantityString(R.plurals.moderators_count, count, count)
                        }
                    }

                    // The expand control is hidden only when both lists have fewer than three
                    // accounts. For example, 2 speakers and 3 moderators keep it visible.
                    binding.expandContainer.setHidden(speakers.count() < 3 && moderators.count() < 3)
                }

                it.isExpanded?.also { isExpanded ->

                    binding.expandButton.setText(
                        if (isExpanded) R.string.icon_chevron_up else R.string.icon_chevron_down
                    )

                    // updateExpand tells the adapter the new state and returns a count, which
                    // sizes the list below.
                    val speakersCount = speakersAdapter.updateExpand(isExpanded)

                    binding.speakersList.apply {
                        // Example: expanded with 3 speakers gives 110dp. Expanded with 2 speakers,
                        // or any collapsed list, gives 58dp.
                        layoutParams.height =
                            if (isExpanded && speakersCount > 2) expandedHeight else closedHeight
                        // When expanded with more than four accounts, a permanent scrollbar and a
                        // fading edge are shown, so the clipped rows can be seen to scroll.
                        // Otherwise both are turned off.
                        if (isExpanded && speakersCount > 4) {
                            isVerticalFadingEdgeEnabled = true
                            isVerticalScrollBarEnabled = true
                            isScrollbarFadingEnabled = false
                        } else {
                            isVerticalFadingEdgeEnabled = false
                            isVerticalScrollBarEnabled = false
                            isScrollbarFadingEnabled = true
                        }
                        // layoutParams.height was changed in place, so a new layout pass must be
                        // requested for the height to take effect.
                        requestLayout()
                    }

                    val moderatorsCount = moderatorsAdapter.updateExpand(isExpanded)

                    binding.moderatorsList.apply {
                        layoutParams.height =
                            if (isExpanded && moderatorsCount > 2) expandedHeight else closedHeight
                        if (isExpanded && moderatorsCount > 4) {
                            isVerticalFadingEdgeEnabled = true
                            isVerticalScrollBarEnabled = true
                            isScrollbarFadingEnabled = false
                        } else {
                            isVerticalFadingEdgeEnabled = false
                            isVerticalScrollBarEnabled = false
                            isScrollbarFadingEnabled = true
                        }
                        requestLayout()
                    }
                }
            }
        }
    }

    // Only a SessionDbModel fills the card. Any other SessionSealed leaves the views exactly as
    // they were.
    override fun bind(item: SessionSealed) {
        with(binding) {
            when (item) {
                is SessionDbModel -> {
                    // load session logo
                    logoImage.gone()
                    val sizeDp = 200.dpToPx
                    // The size is in pixels. For example, on a screen where 1dp equals 2px, 200dp
                    // gives "size=400x0".
                    val logoUrl = "${externalUrl}model=event&id=${item.session.id}&size=${sizeDp}x0&circle=0"
                    // Clearing the image view and the previous target cancels any earlier load.
                    // Without this, a recycled holder could show the logo of the session it
                    // displayed before.
                    val request = GlideApp.with(root.context)
                        .also { it.clear(logoImage); it.clear(logoTarget) }
                    logoTarget = request.load(logoUrl)
                        .apply(placeholderOptions)
                        .signature(ObjectKey(item.session.signature.orEmpty()))
                        .listener(
                            object : RequestListener<Drawable> {
                                // Returns true so Glide treats the result as handled. The drawable
                                // is applied on the view's thread, and only if this target is
                                // still logoTarget.
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean = true.also {
                                    logoImage.post {
                                        if (target != null && target === logoTarget) {
                                            logoImage.setHidden(resource == null)
                                            logoImage.setImageDrawable(resource)
                                        }
                                    }
                                }

                                // Returns false so Glide carries on with its own failure handling.
                                // The logo is hidden only if this failure belongs to the current
                                // request.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean = false.also {
                                    logoImage.post {
                                        if (target != null && target === logoTarget) {
                                            logoImage.gone()
                                        }
                                    }
                                }

                            }
                        )
                        .submit()

                    sessionTitle.setHtml(item.session.title)

                    trackTitle.setHtml(item.category?.title)
                    // If there is no category or no parsed colour, ColorManager.color2 is used.
                    val trackColor: Int = item.category?.colorParsed ?: ColorManager.color2
                    trackWrapView.setCardBackgroundColor(trackColor)
                    // Picks white or black text, depending on whether the track background counts
                    // as dark, so the label stays readable.
                    trackTitle.setTextColor(
                        if (ColorManager.isColorDark(trackColor)) {
                            Color.WHITE
                        } else {
                            Color.BLACK
                        }
                    )

                    // date, time
                    formatter.format(
                        item.session.start,
                        item.session.end,
                        item.session.isOnline
                    )

                    // Example: an online session whose location is "Hall A" shows the online-room
                    // label, a slash, then "Hall A". With no location and not online, the text is
                    // empty and the row is hidden.
                    val locationParts = arrayOfNulls<String>(2).also {
                        it[0] =
                            if (item.session.isOnline) root.context.getString(R.string.session_location_online_room) else null
                        it[1] = item.location
                    }.filterNotNull()
                    val location = locationParts.joinToString("/")

                    locationTitle.text = location
                    listLocationWrap.setHidden(location.isEmpty())

                    // A missing price counts as 0.0, so the paid marker shows only when the price
                    // is above zero.
                    paidSessionWrap.setHidden(item.session.price?.toDouble() ?: 0.0 <= 0.0)

                    // Tags are inflated only when there are some; with no tags, the tags container
                    // is hidden.
                    if (item.tags.isEmpty()) {
                        subjectTagsContainer.gone()
                    } else {
                        subjectTagsFlexbox.inflateSubjectTags(
                            LayoutInflater.from(root.context),
                            item.tags,
                            13f,
                            ContextCompat.getColor(root.context, R.color.c232323)
                        )
                        subjectTagsContainer.visible()
                    }

                    typeText.setHtml(item.typeSession?.title)
                    // The type row is hidden when the type is missing or its title is empty.
                    listTypeWrap.setHidden(item.typeSession?.title.isNullOrEmpty())
                }
                else -> Unit
            }
        }

    }

    // Runs after the superclass colours are applied. It sets colour4 on the title and on every
    // info icon and label.
    override fun updateColors() {
        super.updateColors()
        with(binding) {
            sessionTitle.setTextColor(ColorManager.color4)

            dateIcon.setTextColor(ColorManager.color4)
            dateTitle.setTextColor(ColorManager.color4)
            timeIcon.setTextColor(ColorManager.color4)
            timeTitle.setTextColor(ColorManager.color4)
            timeLocalIcon.setTextColor(ColorManager.color4)
            timeLocalTitle.setTextColor(ColorManager.color4)
            locationIcon.setTextColor(ColorManager.color4)
            locationTitle.setTextColor(ColorManager.color4)
            typeIcon.setTextColor(ColorManager.color4)
            typeText.setTextColor(ColorManager.color4)

            binding.sessionBasketIcon.setTextColor(ColorManager.color232952)

            // Builds a colour state list from light grey and white as the basket icon's background
            // tint.
            binding.sessionBasketIcon.backgroundTintList =
                ColorManager.buttonColorStates(Color.LTGRAY, Color.WHITE)
        }
    }

    override fun onDetailAction(model: Any?) {
    }

    // Casts again on every access. This works because configRecyclerView set a
    // SessionChildAccountAdapter on both lists in init.
    private val speakersAdapter: SessionChildAccountAdapter
        get() = binding.speakersList.adapter as SessionChildAccountAdapter

    private val moderatorsAdapter: SessionChildAccountAdapter
        get() = binding.moderatorsList.adapter as SessionChildAccountAdapter

}
