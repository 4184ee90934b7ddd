/*
 * Shows one exhibitor's profile: a header image, logo, categories, stands, description, tags,
 * video, website and social links, plus embedded lists of products, team, brands and contents. The
 * view model exposes the account as favoriteObject, and the base class's observeProfile runs while
 * the screen is started. fillExhibitorViews fills the layout from an account, and
 * updateVisibleActionButtons decides which message, meeting and star buttons appear. The child
 * list fragments report their loading state back through updateItemsCount, which toggles each
 * section's progress bar and wrap. Companion extensions check view permission and then start the
 * screen, or load it by slug or account id on a background coroutine.
 */
package com.teldelor.demo.exhibitor.profile

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.brand.BrandsListFragment
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.dialogs.DownloadConfirmDialog
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.video.VideoFabric
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.tools.extension.showViewProfilePermissionError
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.ui.inflateExhibitorTags
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateCategoriesColorsV2
import com.teldelor.demo.ui.updateExhibitorTagsColors
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.demo.ui.views.DefiniteTextView
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ExhibitorProfileActivity : BaseProfileActivity<Account>(),
    DrawerControllerEnableMenuInterface,
	ShowInfoInterface,
	ExhibitorProfileHandler,
	EntityListInteractionListener,
	InteractionListener{

	override val timingAnalyticName: String = "profile_exhibitor"
	/**
	 * The factory gets the activity itself, so the view model is built from this screen's intent
	 * and state.
	 */
	public override val viewModel: ExhibitorProfileViewModel by profileViewModels {
		ExhibitorProfileViewModel.ViewModelFactory(this@ExhibitorProfileActivity)
	}
	val binding: ActivityExhibitorProfileBinding by activityBinding(R.layout.activity_exhibitor_profile)

	/**
	 * Lazy because getString needs the activity's resources, which are only ready after the
	 * activity is attached.
	 */
	val expandChar: String by lazy { getString(R.string.icon_chevron_down) }
	val closeChar: String by lazy { getString(R.string.icon_chevron_up) }

	/**
	 * Null when the list has no adapter yet or its adapter is not a CustomBlockAdapter.
	 */
	val customFieldsAdapter: CustomBlockAdapter?
		get() = (binding.customFieldsList.adapter as? CustomBlockAdapter)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Title-cases the label, so "EXHIBITOR" becomes "Exhibitor"; the string resource must be
		// non-empty, since substring(0, 1) needs at least one character.
		title = getString(R.string.exhibitor).run {
			val start = substring(0,1).uppercase()
			val end = substring(1).lowercase()
			"$start$end"
		}
		// True only when every link in the settings chain exists and members is true; a null
		// anywhere keeps the team list shown.
		val hideTeamList = AppDelegate.getInstance().commonSettings.hide?.exhibitorList?.members == true

		with(binding) {
			lifecycleOwner = this@ExhibitorProfileActivity
			handler = this@ExhibitorProfileActivity
			model = viewModel

			setSupportActionBar(toolbar)
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
			// CHANGING also animates size changes of children, such as the description expanding,
			// and not only views being added or removed.
			wrapper.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
			teamWrap.setHidden(hideTeamList)

			customFieldsList.setHasFixedSize(false)
			// A span count of 1 makes this a plain single-column vertical list.
			customFieldsList.layoutManager = GridLayoutManager(customFieldsList.context, 1, GridLayoutManager.VERTICAL, false)
			// Heights are 0 before the first layout pass, so the video cap is computed once the
			// tree has been measured.
			root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					// Removed first so the listener runs only once and later layouts do not resize
					// the container again.
					binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
					// Caps the video at the visible scroll height less a 16dp margin; a 900px
					// scroll view at density 2 gives 900 - 32 = 868px.
					val containerHeight = binding.scrollView.height - 16.dpToPx
					videoFragmentContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
						matchConstraintMaxHeight = containerHeight
					}
				}

			})
		}
		// Starts with tag expansion off; fillExhibitorViews turns it on only after layout shows
		// more than five tags.
		viewModel.hasExpandTags(false)

		// A dialog is shown only when the emitted info carries content; a null value or empty info
		// does nothing.
		viewModel.downloadContentInfo.observe(this) { info ->
			info?.infoOrNull?.let { content ->
				DownloadConfirmDialog.create(
					content,
					viewModel.favoriteObject.value.id,
					AnalyticObjectType.Exhibitor.typeName
				).show(supportFragmentManager, TAG_FRAGMENT_DOWNLOAD)
			}
		}
		binding.expandText.setOnSingleClickListener { viewModel.toggleExpandedState() }

		// repeatOnLifecycle cancels the block on stop and restarts it on each start, so profile
		// collection only runs while the screen is visible.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				observeProfile(this)
			}
		}

		// region add fragments
		run {
			// After recreation the FragmentManager restores tagged fragments itself, so this tag
			// check stops a second copy being added on top.
			if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_PRODUCTS) == null) {
				supportFragmentManager.beginTransaction().apply {
					val argumentsFragment = ProductsListFragment.newInstance(
						exhibitor = viewModel.favoriteObject.value.account.exhibitor,
						fromProduct = viewModel.fromProduct,
						embedded = true
					)
					add(R.id.products_list, argumentsFragment, TAG_FRAGMENT_PRODUCTS)
					commit()
				}
			}
		}

		run {
			// The team list fragment is never created when the settings hide it, matching the
			// hidden teamWrap above.
			if (!hideTeamList && supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_TEAMLIST) == null) {
				supportFragmentManager.beginTransaction().apply {
					val argumentsFragment = PersonsListFragment.newInstance(
						exhibitor = viewModel.favoriteObject.value.account.exhibitor
					)
					add(R.id.teamListFragment, argumentsFragment, TAG_FRAGMENT_TEAMLIST)
					commit()
				}
			}
		}

		run {
			if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_BRANDS) == null) {
				supportFragmentManager.beginTransaction().apply {
					val argumentsFragment = BrandsListFragment.newInstance(
						exhibitor = viewModel.favoriteObject.value.account.exhibitor,
						fromBrand = viewModel.fromBrand
					)
					add(R.id.brandsListFragment, argumentsFragment, TAG_FRAGMENT_BRANDS)
					commit()
				}
			}
		}

		run {
			if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTENTS) == null) {
				supportFragmentManager.beginTransaction().apply {
					val contentsListByExParam = ContentsListFragment.newInstance(
						viewModel.favoriteObject.value.account.exhibitor,
						null,
						false
					)
					add(R.id.contents_list, contentsListByExParam, TAG_FRAGMENT_CONTENTS)
					commit()
				}
			}
		}

		// endregion
	}

	override fun updateColors() {
	    super.updateColors()
		binding.run {
			productsTitle.setTextColor(ColorManager.color4)
			brandsTitle.setTextColor(ColorManager.color4)
			contentTitle.setTextColor(ColorManager.color4)
			teamTitle.setTextColor(ColorManager.color4)
			exhibitorTitle.setTextColor(ColorManager.color4)
			descriptionTitle.setTextColor(ColorManager.color4)
			locations.setTextColor(ColorManager.color4)
			tagsTitle.setTextColor(ColorManager.color4)
			starButtonGroup.setColors(
				ColorManager.color6,
				ColorManager.color3,
				ColorManager.color2,
				ColorManager.color2,
				ColorManager.color1
			)
			meetingIcon.setTextColor(ColorManager.color1)
			messageIcon.setTextColor(ColorManager.color1)
			matchmakingTitle.setTextColor(ColorManager.color4)
			productsProgressBar.indeterminateDrawable.colorFilter =
				PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
			brandsProgressBar.indeterminateDrawable.colorFilter =
				PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
			contentProgressBar.indeterminateDrawable.colorFilter =
				PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
			teamProgressBar.indeterminateDrawable.colorFilter =
				PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
			categoriesTitle.setTextColor(ColorManager.color4)
			// An alpha of 51 out of 255 gives the category background about 20% opacity of color2.
			val categoryBackground = ColorUtils.setAlphaComponent(ColorManager.color2, 51)
			categories.updateCategoriesColorsV2(
				ColorManager.color4,
				categoryBackground
			)
			standsFlexBoxView.updateStandsColors()
			tagsFlexbox.updateExhibitorTagsColors()
			videoTitle.setTextColor(ColorManager.color1)
			webLink.setTextColor(ColorManager.color4)
			webIcon.imageTintList = ColorStateList.valueOf(ColorManager.color4)

			ColorStateList.valueOf(ColorManager.color1).let { socialColor ->
				socialButtonsContainer.tvFb.imageTintList = socialColor
				socialButtonsContainer.tvLinkedIn.imageTintList = socialColor
				socialButtonsContainer.tvTwitter.imageTintList = socialColor
				socialButtonsContainer.tvInstagram.imageTintList = socialColor
				socialButtonsContainer.tvYoutube.imageTintList = socialColor
			}
		}

	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_exhibitor, menu)
		return true
	}

	override fun hideOptionsMenu(): Boolean = false

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				// The extra defaults to false, so unless the caller set it, Up goes to the main
				// screen's exhibitors menu instead of the previous screen.
				if (intent.getBooleanExtra("is_hierarchy", false)) {
					onBackPressed()
				} else {
					MainActivity.selectMenu(this, AppDelegate.getInstance().config?.appMenuExhibitors)
				}
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, message: String) {
		// Only Error snackbars get a red background; every other type keeps the default style.
		Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).apply {
			when (type) {
				ShowInfoInterface.InfoType.Error -> {
					view.setBackgroundColor(Color.RED)
				}
				else -> {
				}
			}
		}.show()
	}

    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, resId: Int) {
		Snackbar.make(findViewById(android.R.id.content), resId, Snackbar.LENGTH_LONG).apply {
			when (type) {
				ShowInfoInterface.InfoType.Error -> {
					view.setBackgroundColor(Color.RED)
				}
				else -> {}
			}
		}.show()
	}

	override fun onStar(view: View) {
		viewModel.changeFavorite()
	}

	override fun onTagsExpand(view: View) {
		viewModel.updateTagsExpand()
	}

	override fun onMatchmakingExpand(view: View) {
		viewModel.updateMatchmakingInfoExpand()
	}

	override fun onDescriptionExpand(view: View) {
		binding.descriptionText.toggle()
	}

    override fun onDismiss(dialog: DialogFragment) { }

    override fun onConfirm(dialog: DialogFragment) {
        // Only confirmations from the download dialog send an analytics event, and only when the
        // deep link content carries download data.
        if (dialog is DownloadConfirmDialog) {
            viewModel.deepLinkContent?.analyticDataDownload?.also {
                AppDelegate.getInstance().analyticManager.sendAnalytics(it)
            }
        }
    }

	override fun onMessage(view: View) {
		// When opened from a chat, going back returns to that chat instead of stacking a new one
		// on top.
		if (viewModel.fromChat) {
			onBackPressed()
			return
		}

		viewModel.favoriteObject.value.run {
			MessagesListActivity.startChatAccount(this@ExhibitorProfileActivity, this)
		}
	}

	override fun onMeeting(view: View) {
		viewModel.favoriteObject.value.also {
			startMeetingWizard(it)
		}
	}

	/**
	 * Any failure to start the view intent, such as no app handling the URI, is caught and shown
	 * as a short toast.
	 */
	fun openLink(link: String) {
		try {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
			startActivity(intent)
		} catch (e: Exception) {
			Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Locks on the activity instance, so calls from different threads fill the views one at a
	 * time.
	 */
	@Synchronized
	fun fillExhibitorViews(item: Account, withImages: Boolean) {
		binding.run {
			// Without the nested exhibitor record there is no header data, so the whole header
			// container is hidden.
			if (item.exhibitor?.exhibitor ==  null) {
				header.headerContainer.gone()
			} else {
				initHeader(
					item.exhibitor.exhibitor.headerMobile,
					item.exhibitor.exhibitor.headerTablet,
					item.exhibitor.exhibitor.id
				)
			}
			if (!withImages) {
				imageWrap.gone()
			}
			// The callback realigns the logo against the header once the image has loaded, since
			// the header height may change.
			exhibitorImage.setImageSource(item, withImages) {
				fillExhibitorViewsImageLoaded(binding)
			}
			starButtonGroup.changeState(item.isFavorite, item.progressUpdate)
			ColorManager.run {
				categoriesWrap.setHidden(item.categories.isNullOrEmpty())
				categoriesContainer.updateCategories(
					categories = item.categories,
					accentColor = ColorManager.color4,
					dividerColor = ColorUtils.setAlphaComponent(ColorManager.color2, 51),
					layoutInflater = layoutInflater,
					onStateChange = {
						viewModel.updateExpandedState(expanded = it)
					}
				)
				standsFlexBoxView.inflateStands(
					layoutInflater = layoutInflater,
					standTitle = item.standTitleMap,
					onClickAction = { exhibitorId, mapId, standName ->
						if (exhibitorId >= 0) {
							FloorplanHelper.openFloorPlan(
								this@ExhibitorProfileActivity,
								AppDelegate.getInstance().config?.floorPlanConfig?.mapsPeople?.apiKey,
								item.exhibitor,
								exhibitorId,
								mapId,
								standName
							)
						}
					}
				)

				exhibitorTitle.setHtml(item.company)
				locations.setHtml(item.location)
				locations.setHidden(AppDelegate.getInstance().commonSettings.hide?.exhibitorProfile?.location == true)
				
				descriptionWrap.setHidden(item.exhibitor?.exhibitor?.description.isNullOrEmpty())
				descriptionText.setHtmlExtended(
					item.exhibitor?.exhibitor?.description,
					linkify = false
				)
				// Expandability is measured only for non-empty descriptions; the callback
				// recomputes the spacer and logo position after that check.
				if (!item.exhibitor?.exhibitor?.description.isNullOrEmpty()) {
					descriptionText.checkExpandable {
						fillExhibitorViewsImageLoaded(binding)
					}
				}

				if (item.exhibitor?.tags.isNullOrEmpty()) {
					tagsWrap.gone()
				} else {
					tagsWrap.visible()
					tagsFlexbox.inflateExhibitorTags(
						layoutInflater = layoutInflater,
						list = item.exhibitor?.tags,
						textColor = ColorManager.color4,
						textSize = 14F,
						imageSize = 36.dpToPx
					)
					// Visible child count is only correct after layout, so the check waits for the
					// next global layout and then removes itself.
					tagsFlexbox.viewTreeObserver?.addOnGlobalLayoutListener(
						object : ViewTreeObserver.OnGlobalLayoutListener {
							override fun onGlobalLayout() {
								tagsFlexbox.viewTreeObserver.removeOnGlobalLayoutListener(this)
								// With six or more visible tags the view model is told to offer
								// the expand control; five or fewer are shown in full.
								if (tagsFlexbox.getVisibleChildCount() > 5) {
									viewModel.hasExpandTags(true)
								}
							}
						}
					)
				}

				// showVideo reports whether a video was placed; a missing exhibitor record counts
				// as false and hides the container.
				val videoVisible = item.exhibitor?.exhibitor?.let {
					VideoFabric.showVideo(
						fragmentManager = supportFragmentManager,
						scope = lifecycleScope,
						exhibitor = it,
						containerId = R.id.video_fragment_container
					)
				} ?: false
				videoContainer.setHidden(!videoVisible)
				initWebsite(item.exhibitor?.exhibitor?.website)
				initSocialContainer(item.account.socialLinks)
				// The container is hidden only when there is no website and the first custom info
				// entry has no social links; either one keeps it visible.
				socialContainer.visibility = if (
					item.exhibitor?.exhibitor?.website.isNullOrEmpty()
					&&
					item.account.customInfo?.data?.firstOrNull()?.socialLinks == null
				) {
					View.GONE
				} else {
					View.VISIBLE
				}
			}
		}
	}

	/**
	 * Each button shows only when its link is non-empty; the click handlers capture this
	 * socialLinks value, so a later call replaces both.
	 */
	private fun initSocialContainer(socialLinks: SocialLinks?) {
		binding.socialButtonsContainer.run {
			tvFb.visibility = if (socialLinks?.facebook.isNullOrEmpty()) View.GONE else View.VISIBLE
			tvLinkedIn.visibility = if (socialLinks?.linkedin.isNullOrEmpty()) View.GONE else View.VISIBLE
			tvTwitter.visibility = if (socialLinks?.twitter.isNullOrEmpty()) View.GONE else View.VISIBLE
			tvInstagram.visibility = if (socialLinks?.instagram.isNullOrEmpty()) View.GONE else View.VISIBLE
			tvYoutube.visibility = if (socialLinks?.youtube.isNullOrEmpty()) View.GONE else View.VISIBLE

			tvFb.setOnSingleClickListener { onSocialFacebook(this@ExhibitorProfileActivity, socialLinks) }
			tvLinkedIn.setOnSingleClickListener { onSocialLinkedin(this@ExhibitorProfileActivity, socialLinks) }
			tvTwitter.setOnSingleClickListener { onSocialTwitter(this@ExhibitorProfileActivity, socialLinks) }
			tvInstagram.setOnSingleClickListener { onSocialInstagram(this@ExhibitorProfileActivity, socialLinks) }
			tvYoutube.setOnSingleClickListener { onSocialYoutube(this@ExhibitorProfileActivity, socialLinks) }
		}
	}

	private fun initWebsite(websiteLink: String?) {
		binding.webLink.run {
			visibility = if (websiteLink.isNullOrEmpty()) View.GONE else View.VISIBLE
		}
		binding.webIcon.run {
			visibility = if (websiteLink.isNullOrEmpty()) View.GONE else View.VISIBLE
		}
		binding.webLink.text = websiteLink
	}

	private fun initHeader(headerMobile: Boolean?, headerTablet: Boolean?, entityId: Long) {
		// A layout counts as phone portrait only when the isTablet flag is false and the portrait
		// flag is true.
		val isPhonePortrait = !resources.getBoolean(R.bool.isTablet)
			&& resources.getBoolean(R.bool.portrait)
		// Tablets and landscape phones use the tablet header, but only if one is flagged for this
		// exhibitor.
		val needTabletHeader = !isPhonePortrait && headerTablet == true

		// the mobile header is set, and the tablet header isn't used in this layout
		val needCommonHeader = headerMobile == true && !needTabletHeader

		// When neither header applies the image is hidden and no load is started, so any earlier
		// image stays in the hidden view.
		binding.header.acivHeader.visibility = if (needTabletHeader || needCommonHeader) View.VISIBLE else View.GONE
		when {
			needTabletHeader -> {
				// The URL comes from a format string with the API url, exhibitor id, header type
				// and event id, or an empty string when there is no event; loading with the
				// application context ties the request to the app's lifecycle instead of this
				// activity.
				GlideApp
					.with(applicationContext)
					.load(getString(
						R.string.appExhibitorHeader,
						AppDelegate.getInstance().commonSettings.apiUrl,
						entityId,
						HEADER_TYPE_TABLET,
						AppDelegate.getInstance().event?.id?.toString() ?: ""
					))
					.centerCrop()
					.into(binding.header.acivHeader)
			}
			needCommonHeader -> {
				// Even on the mobile-flag path, a layout that sets isNeedHeaderTablet asks the
				// server for the tablet image.
				val headerType = if (resources.getBoolean(R.bool.isNeedHeaderTablet)) HEADER_TYPE_TABLET
				else HEADER_TYPE_MOBILE

				GlideApp
					.with(applicationContext)
					.load(getString(
						R.string.appExhibitorHeader,
						AppDelegate.getInstance().commonSettings.apiUrl,
						entityId,
						headerType,
						AppDelegate.getInstance().event?.id?.toString() ?: ""
					))
					.centerCrop()
					.into(binding.header.acivHeader)
			}
		}
	}

	private fun onWebLink(link: String) {
		Uri.parse(link).openInBrowser(this)
	}

	override fun updateVisibleActionButtons(
		user: UserAccount?,
		config: Config?,
		excluded: List<Long>,
		entity: Account?
	) {
		// False when no user is signed in, so in that case the button wrap and star group stay
		// hidden.
		val isNotCurrentUser = user != null && entity?.account?.id != user.id

		val userPermissions = config?.userPermissions
		// An account in the excluded list passes the permission checks, but still needs its own
		// messageEnable or meetingEnable flag.
		val isScanned = excluded.contains(entity?.id)
		// Messaging also needs the global config switch; meetings only need permission or scan
		// plus the account's flag.
		val isEnableMessage = config?.isEnableMessaging == true
			&& (isScanned
				|| entity != null && entity.isEnableSendMessage(userPermissions))
			&& entity?.account?.messageEnable == true
		val isEnableMeeting = (isScanned
			|| entity != null && entity.isEnableMeeting(userPermissions))
			&& entity?.account?.meetingEnable == true
		val isEnableMatchmaking = isNotCurrentUser && config?.isEnableConnection == true

		binding.run {
			buttonsWrap.visibility = if (isNotCurrentUser && (isEnableMeeting || isEnableMessage)) View.VISIBLE else View.GONE
			messageBtnContainer.visibility = if (isEnableMessage) View.VISIBLE else View.GONE
			meetingBtnContainer.visibility = if (isEnableMeeting) View.VISIBLE else View.GONE
			starButtonGroup.visibility = if (isEnableMatchmaking) View.VISIBLE else View.GONE
			// The 88dp bottom padding keeps content scrollable above the star group while that
			// group is shown.
			wrapper.setPadding(0, 0, 0, if (isEnableMatchmaking) 88.dpToPx else 0)
		}
	}

	/**
	 * Fragments report by canonical class name; a null count means still loading, so the bar shows
	 * and the wrap stays visible. A count of 0 hides both, and a count of 3 hides the bar and
	 * shows the wrap.
	 */
	override fun updateItemsCount(fragment: String, count: Int?) {
		val isCompleted = count != null
		val isEmpty = count == 0
		when (fragment) {
			PersonsListFragment::class.java.canonicalName -> {
				binding.teamProgressBar.setHidden(isCompleted)
				binding.teamWrap.setHidden(isEmpty)
			}
			ProductsListFragment::class.java.canonicalName -> {
				binding.productsProgressBar.setHidden(isCompleted)
				binding.productsWrap.setHidden(isEmpty)
			}
			ContentsListFragment::class.java.canonicalName -> {
				binding.contentProgressBar.setHidden(isCompleted)
				binding.contentWrap.setHidden(isEmpty)
			}
			BrandsListFragment::class.java.canonicalName -> {
				binding.brandsProgressBar.setHidden(isCompleted)
				binding.brandsWrap.setHidden(isEmpty)
			}
		}
	}

	companion object {
		const val REQUEST_PERMISSIONS = 0x102
		const val ResultCode = 75

		/**
		 * Every extra key and fragment tag below is prefixed with the class's simple name, which
		 * keeps them apart from other screens' keys.
		 */
		private val TAG = ExhibitorProfileActivity::class.java.simpleName
		val TAG_EXHIBITOR = "$TAG.exhibitor"
		val TAG_FROM_PRODUCT = "$TAG.fromProduct"
		val TAG_FROM_BRAND = "$TAG.fromBrand"
		val TAG_FROM_FLOORPLAN = "$TAG.from.floorplan"
		val TAG_FROM_CHAT = "$TAG.from.chat"
		val TAG_DEEPLINK_CONTENT = "$TAG.deeplink.content"
		private val TAG_IMAGE_TRANSITION_NAME = "$TAG.transition.name"
		private val TAG_FRAGMENT_PRODUCTS = "$TAG.fragment.products"
		private val TAG_FRAGMENT_CONTENTS = "$TAG.fragment.contents"
		private val TAG_FRAGMENT_TEAMLIST = "$TAG.fragment.teamlist"
		private val TAG_FRAGMENT_BRANDS = "$TAG.fragment.brands"
		private val TAG_FRAGMENT_DOWNLOAD = "$TAG.fragment.download"
		private val HEADER_TYPE_TABLET = "tablet"
		val HEADER_TYPE_MOBILE = "mobile"

		/**
		 * Opens the profile only if the exhibitor was scanned or the user may view it; passing
		 * checkPermissions = false skips the check.
		 */
		fun Activity.showExhibitorProfile(
			exhibitor: Account,
			fromProduct: Long? = null,
			fromBrand: Long? = null,
			fromChat: Boolean = false,
			deepLinkContent: DeepLinkTarget? = null,
			checkPermissions: Boolean = true
		) {
			val userPermissions = AppDelegate.getInstance().config?.userPermissions
			val scannedSet = AppDelegate.getInstance().scannedListManager?.scannedAccountIdListStateFlow?.value
				?: emptyList()
			val isEnablePermission = scannedSet.contains(exhibitor.id) || exhibitor.isEnableViewProfile(userPermissions)
			if (checkPermissions && !isEnablePermission) {
				// The permission error needs a fragment manager, so callers that are not an
				// AppCompatActivity just return without feedback.
				if (this is AppCompatActivity) {
					showViewProfilePermissionError(exhibitor.title ?: "", supportFragmentManager)
				}
				return
			}

			// The view is counted in analytics before the screen starts, after the permission
			// check has passed.
			AppDelegate.getInstance().sendAnalyticsView(exhibitor)
			val intent = Intent(this, ExhibitorProfileActivity::class.java)
			intent.apply {
				putExtra(TAG_EXHIBITOR, exhibitor)
				putExtra(TAG_FROM_PRODUCT, fromProduct)
				putExtra(TAG_FROM_BRAND, fromBrand)
				putExtra(TAG_FROM_CHAT, fromChat)
				putExtra(TAG_DEEPLINK_CONTENT, deepLinkContent)
			}
			// A negative request code means no result is delivered, so this starts the screen like
			// startActivity with no options bundle.
			startActivityForResult(intent, -1, null)
		}

		fun Activity.showExhibitorProfileBySlug(slug: String) {
			// A weak reference lets the activity be garbage collected while the lookup runs on the
			// IO dispatcher in a scope not tied to its lifecycle.
			val weakActivity = weak<Activity>(this)
			CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
				showExhibitorProfileBySlug(slug, weakActivity)
			}
		}

		fun Activity.showExhibitorProfileByAccountId(accountId: Long) {
			val weakActivity = weak<Activity>(this)
			// Same pattern as the slug lookup: a standalone IO scope plus a weak activity
			// reference, with the work done in the account-id overload.
			CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
				showExhibitorProfileByAccountId(accountId, weakActivity)
			}
		}
	}

}

private fun Activity.fillExhibitorViewsImageLoaded(binding: ActivityExhibitorProfileBinding) {
	// A top spacer is shown only while the description is expanded, is not centred horizontally, and
	// its max height is still capped below Integer.MAX_VALUE.
	val needCollapse = binding.descriptionText.collapseMode == DefiniteTextView.EXPANDED
		&& !binding.descriptionText.isCenteredHorizontally
		&& binding.descriptionText.currentMaxHeight != Integer.MAX_VALUE
	// When needCollapse is false the spacer is hidden.
	binding.descriptionTopSpace.setHidden(!needCollapse)
	binding.imageWrap.run {
		// Posting with a 10 ms delay lets pending layout finish, so the header height read inside
		// is measured rather than stale.
		postDelayed(
			{
				val heightFromTop = binding.header.headerContainer.height
				val lp = layoutParams as ConstraintLayout.LayoutParams
				// Places the logo so it overlaps the header's bottom by twice the wrap's radius; a
				// 400px header and a radius of 60 give a top margin of 280px.
				lp.topMargin = heightFromTop - (radius * 2).toInt()
				// Moves the logo above its siblings so the overlapping header does not draw over
				// it.
				binding.exhibitorImage.bringToFront()
			},
			10L
		)
	}

}

/**
 * Counts only children whose visibility is VISIBLE; GONE and INVISIBLE children are skipped.
 */
private fun ViewGroup.getVisibleChildCount(): Int {
	var count = 0
	for (i in 0 until this.childCount) {
		if (this.getChildAt(i).isVisible) count++
	}
	return count
}

/**
 * Does nothing when either the links object or the Facebook field is null; the button is hidden
 * anyway when the link is empty.
 */
private fun onSocialFacebook(activity: ExhibitorProfileActivity, socialLinks: SocialLinks?) {
	 socialLinks?.facebook?.run {
		activity.openLink(this)
	}
}

/**
 * Same as the Facebook handler, using the LinkedIn link.
 */
private fun onSocialLinkedin(activity: ExhibitorProfileActivity, socialLinks: SocialLinks?) {
	socialLinks?.linkedin?.run {
		activity.openLink(this)
	}
}

/**
 * Same as the Facebook handler, using the Twitter link.
 */
private fun onSocialTwitter(activity: ExhibitorProfileActivity, socialLinks: SocialLinks?) {
	socialLinks?.twitter?.run {
		activity.openLink(this)
	}
}

/**
 * Same as the Facebook handler, using the Instagram link.
 */
private fun onSocialInstagram(activity: ExhibitorProfileActivity, socialLinks: SocialLinks?) {
	socialLinks?.instagram?.run {
		activity.openLink(this)
	}
}

/**
 * Same as the Facebook handler, using the YouTube link; openLink handles any failure to open it.
 */
private fun onSocialYoutube(activity: ExhibitorProfileActivity, socialLinks: SocialLinks?) {
	socialLinks?.youtube?.run {
		activity.openLink(this)
	}
}
