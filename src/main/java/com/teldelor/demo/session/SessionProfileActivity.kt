/*
 * Shows the detail screen for one conference session and keeps it in step with a
 * SessionProfileViewModel. The companion builds the launch intents. onCreate binds view-model
 * flows and LiveData to views, and re-renders everything through fillViews each time
 * favoriteObject emits. It also attaches speaker and moderator list fragments, which report their
 * sizes back through updateItemsCount. Click handlers forward to the view model, and its event
 * streams come back as navigation to web rooms, login, dialogs or snackbars. The price panel is
 * recomputed by updatePriceStatus after every fill, basket success and error, and updateColors
 * repaints views from ColorManager.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.launch
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.launch.login.LoginActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.dialogs.SessionBasketDialogFragment
import com.teldelor.demo.session.dialogs.SessionRateDialogFragment
import com.teldelor.demo.session.interfaces.SessionProfileClickHandler
import com.teldelor.demo.session.list.ModeratorListFragment
import com.teldelor.demo.session.list.SpeakersListFragment
import com.teldelor.demo.session.viewmodel.SessionProfileViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.ui.inflateSubjectTags
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.format
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SessionProfileActivity :
    BaseProfileActivity<SessionDbModel>(),
    DrawerControllerEnableMenuInterface,
    SessionProfileClickHandler,
    EntityListInteractionListener {

    companion object {
        private val TAG = SessionProfileActivity::class.java.simpleName

        /**
         * Extra keys are prefixed with the class simple name so they do not clash with extras used
         * by other screens; all three are read back through the view model, not in this class.
         */
        val KEY_SESSION = "$TAG.session"
        val KEY_SPEAKER = "$TAG.speaker"
        val KEY_SHOW_HYBRID = "$TAG.hybrid"

        private val TAG_FRAGMENT_SPEAKERS = "$TAG.speakers.fragment"
        private val TAG_FRAGMENT_MODERATORS = "$TAG.moderators.fragment"
        private val TAG_SESSION_RATE_DIALOG = "$TAG.dialog.rate"
        private val TAG_FRAGMENT_BASKET_CONFIRM = "$TAG.dialog.confirm_basket"

        /**
         * Two-state table for ColorStateList: the first row matches any non-activated view and the
         * second matches activated ones. Order matters because ColorStateList takes the first
         * matching row.
         */
        private val activatedStates = arrayOf(
            intArrayOf(-android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )

        @Keep
        fun sessionProfile(activity: Activity, session: SessionDbModel, fromSpeaker: Long? = null, hybridDeeplink: DeepLinkHybrid? = null, sharedViews: List<View>? = null) {
            // The view analytics event is sent before the intent is built, so it is recorded even
            // if the launch later fails.
            AppDelegate.instance.sendAnalytics(AnalyticSourceData(AnalyticAction.View, AnalyticObjectType.Session, session.id.toString()))
            val init: Intent.() -> Unit = {
                putExtra(KEY_SESSION, session)
                putExtra(KEY_SPEAKER, fromSpeaker)
                putExtra(KEY_SHOW_HYBRID, hybridDeeplink)
            }
            val intent = Intent(activity, SessionProfileActivity::class.java)
            intent.init()
            // A negative request code makes this behave like startActivity, so no result is
            // delivered back to the caller.
            activity.startActivityForResult(intent, -1, null)
        }

        @Keep
        fun startIntent(context: Context, session: SessionDbModel, fromSpeaker: Long? = null): Intent {
            return Intent(context, SessionProfileActivity::class.java).apply {
                // The "is_hierarchy" flag makes the toolbar Up button behave as Back instead of
                // jumping to the main sessions menu; sessionProfile never sets it.
                putExtra("is_hierarchy", true)
                putExtra(KEY_SESSION, session)
                putExtra(KEY_SPEAKER, fromSpeaker)
                // FLAG_ACTIVITY_NEW_TASK lets the returned intent be started from a non-activity
                // context such as the application.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    override val timingAnalyticName: String = "profile_session"

    override val viewModel: SessionProfileViewModel by profileViewModels {
        SessionProfileViewModel.ViewModelFactory(this)
    }

    /**
     * Query parameters are appended to this string directly in fillViews, with no separator added
     * in between.
     */
    private val externalUrl: String by lazy { SessionProfileExternalUrl() }
    internal val binding: ActivitySessionProfileBinding by activityBinding(R.layout.activity_session_profile)

    /**
     * The view model is told whether the result was exactly true, so a false or null result both
     * count as not logged in.
     */
    private val loginRequestActivityAction = registerForActivityResult(LoginActivity.LoginContract()) {
        if (it == true) {
            viewModel.userLogged(true)
        } else {
            viewModel.userLogged(false)
        }
    }

    /**
     * Called by the child list fragments, keyed by their canonical class name. A null count means
     * still loading, so the progress bar shows and the section stays visible. With 3 items the
     * spinner hides and the section shows; with 0 both hide.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        when (fragment) {
            SpeakersListFragment::class.java.canonicalName -> {
                binding.speakersProgressBar.setHidden(count != null)
                binding.sessionSpeakersWrap.setHidden(count == 0)
            }
            ModeratorListFragment::class.java.canonicalName -> {
                binding.moderatorsProgress.setHidden(count != null)
                binding.moderatorsContainer.setHidden(count == 0)
            }
        }
    }

    override fun updateVisibleActionButtons(account: UserAccount?, config: Config?, excluded: List<Long>, model: SessionDbModel?) {}

    /**
     * The final options show no placeholder, allow network loads, skip the fade animation, and
     * scale the image with fitCenter because it is applied last.
     */
    private val glideRequestOptions: RequestOptions = RequestOptions.placeholderOf(null)
        .dontTransform()
        .onlyRetrieveFromCache(false)
        .dontAnimate()
        .run {
            fitCenter()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.handler = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Everything in this block runs only while the activity is at least started. Each
        // launchIn(this) collector is a child of this coroutine, so all of them stop together.
        lifecycleScope.launchWhenStarted {
            viewModel.addToBasketProgress.onEach { binding.basketButton.isEnabled = !it }.launchIn(this)
            viewModel.showJoinRoom.onEach { binding.joinRoomButton.setHidden(!it) }.launchIn(this)
            viewModel.showJoinRoomDemo.onEach { binding.joinRoomDemoButton.setHidden(!it) }.launchIn(this)
            viewModel.showJoinRoomCountdown.onEach { binding.joinRoomCountdownContainer.setHidden(!it) }.launchIn(this)
            viewModel.enableJoinRoom.onEach { binding.joinRoomButton.isEnabled = it }.launchIn(this)
            viewModel.countDownWeek.onEach { showJoinRoomWeek(it) }.launchIn(this)
            viewModel.countDownDay.onEach { showJoinRoomDay(it) }.launchIn(this)
            viewModel.countDownHour.onEach { showJoinRoomHour(it) }.launchIn(this)
            viewModel.countDownMinute.onEach { showJoinRoomMinute(it) }.launchIn(this)
            // A new ScheduleActionStateHandler is built for every emission and applied to the
            // emitted state at once.
            viewModel.showScheduleAction.onEach { ScheduleActionStateHandler(this@SessionProfileActivity)(it) }.launchIn(this)
            // the permission reaches the star through its group, and the basket button, which sits outside it
            viewModel.enableAddToScheduleAction.onEach { binding.starButtonGroup.isActivated = it; binding.basketButton.isActivated = it }.launchIn(this)

            viewModel.showHybridInfo.observe(this@SessionProfileActivity) { info ->
                info?.infoOrNull?.apply {
                    WebActivity.startOnlineHybridSession(this@SessionProfileActivity, uid, title)
                }
            }
            // Both room buttons end here, since onOpenRoom and onOpenDemoRoom both call
            // viewModel.openRoom; the emitted id and name open the online session page.
            viewModel.openRoom.observe(this@SessionProfileActivity) { event ->
                event?.infoOrNull?.let { (id, name) ->
                    WebActivity.startOnlineSession(this@SessionProfileActivity, id, name)
                }
            }
            viewModel.login.observe(this@SessionProfileActivity) { event ->
                event?.infoOrNull?.apply {
                    loginRequestActivityAction.launch()
                }
            }

            viewModel.progress.onEach { binding.sessionProgressBar.setHidden(!it) }.launchIn(this)
            // Each new SessionDbModel redraws the whole screen, including logo, texts, tags and
            // price.
            viewModel.favoriteObject.onEach { fillViews(it) }.launchIn(this)

            // bind speaker list
            if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_SPEAKERS) == null) {
                supportFragmentManager.commit {
                    replace(
                        R.id.sessionSpeakersContent,
                        SpeakersListFragment.newInstance(viewModel.favoriteObject.value.id, false, false, viewModel.speaker),
                        TAG_FRAGMENT_SPEAKERS
                    )
                }
            }
            if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MODERATORS) == null) {
                supportFragmentManager.commit {
                    replace(
                        R.id.moderators_content,
                        ModeratorListFragment.newInstance(viewModel.favoriteObject.value.id, false, false),
                        TAG_FRAGMENT_MODERATORS
                    )
                }
            }
        }

        // These three observers sit outside the launchWhenStarted block, so they are registered
        // once in onCreate under the activity's own lifecycle.
        viewModel.changeTimeZone.observe(this) { zoneId ->
            if (zoneId != null) {
                onChangeTimeZone()
            }
        }
        // Only a payload of exactly true shows the confirmation dialog; the price panel is
        // refreshed afterwards so its status label reflects the basket.
        viewModel.successBasket.observe(this) { info ->
            if (info?.infoOrNull == true) {
                SessionBasketDialogFragment().show(supportFragmentManager, TAG_FRAGMENT_BASKET_CONFIRM)
                updatePriceStatus(viewModel.favoriteObject.value)
            }
        }
        viewModel.errorMessage.observe(this) { info ->
            info?.infoOrNull?.let { message ->
                showError(message)
                updatePriceStatus(viewModel.favoriteObject.value)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Screens opened through startIntent go back in the stack; screens opened another way
            // navigate to the sessions menu item of MainActivity, using whatever the config holds
            // for it.
            if (intent.getBooleanExtra("is_hierarchy", false)) {
                onBackPressed()
            } else {
                MainActivity.selectMenu(this, AppDelegate.instance.config?.appMenuSessions)
            }
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun hideOptionsMenu(): Boolean = false

    override fun onRate(view: View) {
        // If the user has not rated yet, a fresh rating entity for this session id is handed to
        // the dialog.
        val rating = viewModel.favoriteObject.value.rating ?: UserSessionRatingEntity(
            viewModel.favoriteObject.value.session.id
        )
        SessionRateDialogFragment.newInstance(rating).show(supportFragmentManager, TAG_SESSION_RATE_DIALOG)
    }

    override fun onStar(view: View) {
        // isActivated is driven by enableAddToScheduleAction in onCreate. A non-activated button
        // still receives clicks and only explains the access restriction.
        if (view.isActivated) {
            viewModel.changeFavorite()
        } else {
            Snackbar.make(binding.scheduleActionContainer, R.string.has_restriction_access, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onBasket(view: View) {
        if (view.isActivated) {
            viewModel.addSessionToBasket()
        } else {
            Snackbar.make(binding.scheduleActionContainer, R.string.has_restriction_access, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onOpenDemoRoom(view: View) {
        viewModel.openRoom()
    }

    override fun onOpenRoom(view: View) {
        viewModel.openRoom()
    }

    internal fun fillViews(model: SessionDbModel) {
        // The pixel size of 200 dp becomes the width in the logo URL; a height of 0 is sent as the
        // second dimension.
        val square = 200.dpToPx
        val logoUrl = "${externalUrl}model=event&id=${viewModel.favoriteObject.value.id}&size=${square}x0&circle=0"
        // Clearing first cancels any earlier load for this view before a new request is started
        // for the redrawn model.
        GlideApp.with(this@SessionProfileActivity).clear(binding.sessionLogoImage)
        GlideApp.with(this).load(logoUrl)
            .apply(glideRequestOptions)
            .signature(ObjectKey(model.session.signature.orEmpty()))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    binding.sessionLogoImage.setHidden(true)
                    binding.sessionLogoCard.setHidden(true)
                    // Returning false from either callback lets Glide go on with its normal
                    // handling of the target; the listener only toggles the visibility of the
                    // image and its card.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.sessionLogoImage.setHidden(false)
                    binding.sessionLogoCard.setHidden(false)
                    return false
                }
            }).into(binding.sessionLogoImage)

        binding.sessionTitle.setHtml(model.session.title)
        model.category?.color?.let {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. The
            // track label is white on dark category colors and black otherwise.
            val color = Color.parseColor(it)
            binding.sessionTrackWrap.setBackgroundColor(color)
            binding.sessionTrackTitle.setTextColor(if (ColorManager.isColorDark(color)) Color.WHITE else Color.BLACK)
        }
        binding.sessionTrackWrap.setHidden(model.category?.title.isNullOrEmpty())
        binding.sessionTrackTitle.setHtml(model.category?.title)

        updateDateTime(model.session)

        binding.locationOnlineContainer.setHidden(!model.session.isOnline)
        // For example, an online session with location "Hall A" shows the online label, then
        // "/Hall A"; an offline session with no location shows an empty string.
        binding.locationOnlineText.text = listOfNotNull(
            if (model.session.isOnline) getString(R.string.place_online) else null, model.location
        ).joinToString("/")

        binding.typeText.text = model.typeSession?.title
        binding.typeContainer.setHidden(model.typeSession?.title.isNullOrEmpty())

        // check hide
        val hide = AppDelegate.instance.commonSettings.hide
        // Language is hidden only when the shared settings exist and their sessions language flag
        // is exactly true; a null sessions entry keeps it visible.
        val isHide = hide != null && hide.sessions?.run { this.language } == true
        if (isHide) {
            binding.languageContainer.gone()
        } else {
            binding.languageText.text = model.session.language
            binding.languageContainer.setHidden(model.session.language.isNullOrEmpty())
        }

        binding.descriptionContainer.setHidden(model.session.description.isNullOrEmpty())
        binding.infoExpand.setOnSingleClickListener {
            binding.infoText.toggle()
        }
        binding.infoText.setHtmlExtended(model.session.description)
        // The expand button is hidden whenever the callback reports true, after the description
        // text has been set.
        binding.infoText.checkExpandable {
            binding.infoExpand.setHidden(it)
        }

        // Rating is offered only to a logged-in user and only once the session end time has
        // passed, compared in epoch milliseconds.
        binding.sessionRateWrap.setHidden(
            AppDelegate.instance.user == null ||
                model.session.end.toInstant().toEpochMilli() > ZonedDateTime.now().toInstant().toEpochMilli()
        )
        binding.sessionLocationWrap.setHidden(model.location.isNullOrEmpty())
        binding.sessionLocationTitle.text = model.location
        // The hall click opens the floor plan only when the model has a hall id.
        model.hall?.id?.also { id ->
            binding.sessionLocationWrap.setOnSingleClickListener {
                didSelectHall(id, model.sector?.title)
            }
        }

        // The favourite state and its in-progress flag are pushed into the star group on every
        // redraw; updatePriceStatus repeats this for free sessions.
        binding.starButtonGroup.changeState(model.isFavorite, model.progressUpdate)

        binding.subjectTagsContainer.setHidden(model.tags.isEmpty())
        binding.subjectTagsFlexbox.inflateSubjectTags(
            LayoutInflater.from(binding.root.context), model.tags, 13f,
            ContextCompat.getColor(binding.root.context, R.color.c232323)
        )

        updatePriceStatus(model)
    }

    private fun didSelectHall(hallId: Long, sectorTitle: String?) {
        // The floor plan gets the API key from config, which may be null, the hall id, and the
        // sector title wrapped as a one-item list, or null when there is no sector.
        FloorplanHelper.openFloorPlan(this, AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey, null, hallId, null, sectorTitle?.let { listOf(it) })
    }

    private fun showError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, null).show()
    }
    private fun onChangeTimeZone() {
        // Only the date and time views are redrawn, from the session currently held by the view
        // model.
        updateDateTime(viewModel.favoriteObject.value.session)
    }

    private fun updateDateTime(model: SessionEntity) {
        with(binding) {
            val eventTimeFormatter = { date: String?, eventTime: String?, localTime: String? ->
                dateText.text = date
                timeEventText.text = eventTime
                timeLocalText.text = localTime
                timeLocalIcon.setHidden(localTime.isNullOrEmpty())
                timeLocalText.setHidden(localTime.isNullOrEmpty())
            }
            // The formatter is built from the package-level eventTimeFormatter bound to this
            // binding. It receives start, end and the online flag so it can fill the date, event
            // time and local time views.
            SessionDateTimeFormatter(com.teldelor.demo.session.eventTimeFormatter(binding)).format(model.start, model.end, model.isOnline)
        }
    }

    private fun updatePriceStatus(favoriteObject: SessionDbModel) {
        // A null price counts as 0.0, so only a strictly positive price shows the paid panel.
        val isPrice = (favoriteObject.session.price ?: 0.0) > 0.0
        if (isPrice) {
            binding.sessionPaidWrap.setHidden(false)
            // The panel is activated while the session is not yet a favourite, meaning it has not
            // been bought.
            binding.sessionPaidWrap.isActivated = !favoriteObject.isFavorite
            val user = AppDelegate.instance.user
            // Tax is zero only for a logged-in user with VAT disabled; guests and VAT users pay
            // price times the configured session tax percent. For example, a price of 50.0 with
            // tax 20 gives a tax of 10.0 and a total of 60.0.
            val tax = if (user != null && !user.enableVAT)
                0.0 else favoriteObject.session.price!! * (AppDelegate.instance.config?.tax?.session ?: 0.0) / 100.0

            binding.sessionPriceCurrency.setHtml(AppDelegate.instance.config?.currency)
            binding.sessionPriceValue.text = favoriteObject.session.price!!.format(2)
            binding.sessionTaxCurrency.setHtml(AppDelegate.instance.config?.currency)
            binding.sessionTaxValue.text = tax.format(2)
            binding.sessionTotalCurrency.setHtml(AppDelegate.instance.config?.currency)
            binding.sessionTotalValue.text = (favoriteObject.session.price!! + tax).format(2)
            binding.sessionAlreadyPaid.setHidden(false)
            // Being in the basket takes precedence over being a favourite when choosing the status
            // label; with neither, the label is hidden.
            if (favoriteObject.isInBasket) {
                binding.sessionAlreadyPaid.setText(R.string.session_already_basket)
            } else if (favoriteObject.isFavorite) {
                binding.sessionAlreadyPaid.setText(R.string.session_already_paid)
            } else {
                binding.sessionAlreadyPaid.setHidden(true)
            }
        } else {
            binding.sessionPaidWrap.setHidden(true)
            binding.starButtonGroup.changeState(favoriteObject.isFavorite, favoriteObject.progressUpdate)
        }
    }

    override fun updateColors() {
        super.updateColors()

        binding.run {
            // info
            sessionTitle.setTextColor(ColorManager.color4)
            infoTitle.setTextColor(ColorManager.color4)
            // time
            dateIcon.setTextColor(ColorManager.color4)
            dateText.setTextColor(ColorManager.color4)
            timeEventIcon.setTextColor(ColorManager.color4)
            timeEventText.setTextColor(ColorManager.color4)
            timeLocalIcon.setTextColor(ColorManager.color4)
            timeLocalText.setTextColor(ColorManager.color4)
            locationOnlineIcon.setTextColor(ColorManager.color4)
            locationOnlineText.setTextColor(ColorManager.color4)
            typeText.setTextColor(ColorManager.color4)
            typeIcon.setTextColor(ColorManager.color4)
            languageText.setTextColor(ColorManager.color4)
            languageIcon.setTextColor(ColorManager.color4)
            // info
            infoText.setTextColor(ColorManager.color4)

            // buttons
            starButtonGroup.setColors(
                ColorManager.color2, ColorManager.color6, ColorManager.color1, ColorManager.color6, Color.LTGRAY
            )
            // The basket button is grey when not activated and color1 when activated, which
            // matches the restriction snackbar in onBasket.
            basketButton.backgroundTintList = ColorStateList(activatedStates, intArrayOf(
                Color.LTGRAY, ColorManager.color1
            ))
            basketButton.setTextColor(ColorManager.color6)

            // speakers/moderators
            tagsTitle.setTextColor(ColorManager.color4)
            sessionSpeakersTitle.setTextColor(ColorManager.color4)
            // The spinner colors are set through a color filter on the indeterminate drawable. The
            // safe call skips bars whose drawable is null.
            speakersProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
            moderatorsTitle.setTextColor(ColorManager.color4)
            moderatorsProgress.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)

            // additional info
            sessionTrackWrap.setCardBackgroundColor(ColorManager.color2)
            sessionTrackTitle.setTextColor(ColorManager.color6)
            sessionRateWrap.setCardBackgroundColor(ColorManager.color2)
            sessionRateTitle.setTextColor(ColorManager.color6)

            sessionProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
