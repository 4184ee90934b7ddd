/*
 * Shows one product's profile screen. The screen holds the product image, title, expandable HTML
 * description, categories, video, custom fields, a linked exhibitor card, and embedded brand and
 * content list fragments. The companion extensions start it, either by first resolving a slug on
 * the IO dispatcher or by putting the product and origin ids into intent extras. onCreate wires
 * the click listeners, collects the view model's flows while the activity is STARTED, and observes
 * LiveData for the exhibitor and for download info, redrawing the matching views on each emission.
 * The exhibitor card's visibility depends on both the loaded exhibitor and the permissions, so
 * fillExhibitor and updateExhibitorPermissions each check both values.
 */
package com.teldelor.demo.products

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.brand.BrandsListFragment
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.databinding.ActivityProductPrBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.dialogs.DownloadConfirmDialog
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.CustomFieldsAdapter
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.video.VideoFabric
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateCategoriesColorsV2
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Overrides updateItemsCount, onDismiss and onConfirm from the two listener interfaces, and
 * updateVisibleActionButtons from the base profile activity.
 */
class ProductProfileActivity : BaseProfileActivity<ProductDbModel>(), EntityListInteractionListener, InteractionListener {

    companion object {

        private val TAG = ProductProfileActivity::class.java.simpleName
        /**
         * Extra keys are built from TAG plus a suffix, for example
         * "ProductProfileActivity.product", so they are namespaced by the class.
         */
        val TAG_PRODUCT = "$TAG.product"
        val TAG_FROM_EXHIBITOR = "$TAG.from.exhibitor"
        val TAG_FROM_BRAND = "$TAG.from.brand"
        val TAG_DEEPLINK_CONTENT = "$TAG.deeplink.content"

        /**
         * These tags let onCreate find fragments that were restored after recreation instead of
         * adding a second copy.
         */
        private val TAG_FRAGMENT_BRANDS = "$TAG.fragment.brands"
        private val TAG_FRAGMENT_CONTENTS = "$TAG.fragment.contents"
        private val TAG_FRAGMENT_DOWNLOAD = "$TAG.fragment.download"
        private const val REQUEST_PERMISSIONS = 0x103

        /**
         * Looks up the product by slug on the IO dispatcher and opens it on Main. Nothing happens
         * if dbRepository is null or no product matches. The activity is held weakly, so if it has
         * been collected by then the launch is skipped. The scope is not tied to any lifecycle.
         */
        fun Activity.showProductProfile(slug: String) {
            val weakActivity by this.weak()
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val product = withContext(Dispatchers.IO) { AppDelegate.instance.dbRepository?.productBySlug(slug) }
                product?.let {
                    weakActivity?.showProductProfile(product)
                }
            }
        }

        /**
         * Sends the view analytics event before building the intent. Null origin ids and deep-link
         * content are still put as extras. With request code -1 no result is delivered back, so
         * this behaves like a plain start.
         */
        fun Activity.showProductProfile(product: ProductDbModel,
                fromExhibitor: Long? = null,
                fromBrand: Long? = null,
                hierarchy: Boolean = true,
                deepLinkContent: DeepLinkTarget? = null) {
            AppDelegate.instance.sendAnalyticsView(product)
            val intent = Intent(this, ProductProfileActivity::class.java)
            if (hierarchy) {
                // Read back in onOptionsItemSelected to decide whether Up acts as back.
                intent.putExtra("is_hierarchy", true)
            }
            intent.putExtra(TAG_PRODUCT, product)
            intent.putExtra(TAG_FROM_EXHIBITOR, fromExhibitor)
            intent.putExtra(TAG_FROM_BRAND, fromBrand)
            intent.putExtra(TAG_DEEPLINK_CONTENT, deepLinkContent)
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * The view model is created through a factory that receives this activity.
     */
    override val viewModel: ProductProfileViewModel by profileViewModels { ProductProfileViewModel.ViewModelFactory(
        this@ProductProfileActivity
    ) }
    private val binding by activityBinding<ActivityProductPrBinding>(R.layout.activity_product_pr)
    override val timingAnalyticName = "profile_product"

    /**
     * Rebuilds the product section from one model emission. It is synchronized on the activity
     * instance, so overlapping callers run one after the other.
     */
    @Synchronized
    private fun fillViews(model: ProductDbModel, showImagePlaceholders: Boolean) {
        binding.apply {
            // The image is hidden first and only shown when the load callback delivers a non-null
            // result, so a missing image leaves no empty slot.
            productImage.gone()
            productImage.setImageSource(model, false) {
                if (it != null) {
                    productImage.visible()
                }
            }
            bigButtonIncluded.apply {
                starButtonWrap.changeState(model.isFavorite, model.progressUpdate)
            }
            productTitle.setHtml(model.product.title)
            // The description block is hidden for both null and empty descriptions.
            descriptionWrap.setHidden(model.product.description.isNullOrEmpty())

            binding.productDescription.setHtmlExtended(model.product.description, null, true, false)
            // The expand button is hidden whenever checkExpandable reports true to its callback.
            binding.productDescription.checkExpandable {
                expandBtn.setHidden(it)
            }
            expandBtn.setOnSingleClickListener { productDescription.toggle() }
            categoriesContainer.setHidden(model.categories.isNullOrEmpty())
            // Alpha 51 of 255 gives color2 about 20% opacity as the chip background. Expansion
            // taps go to the view model, which pushes the state back through
            // categoriesExpandedState.
            categoriesContainer.updateCategories(model.categories, ColorManager.color4,
                ColorUtils.setAlphaComponent(ColorManager.color2, 51),
                layoutInflater) { viewModel.updateExpandedState(it) }

            // showVideo returns whether a video was placed in the container. The container is
            // hidden when it returns false.
            val isVideoPresent = VideoFabric.showVideo(
                supportFragmentManager, lifecycleScope, model.product, R.id.video_fragment_container
            )
            videoContainer.setHidden(!isVideoPresent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A single-column grid with nested scrolling off, so the list scrolls with the outer
        // content rather than on its own.
        binding.customInfoListView.run {
            layoutManager = GridLayoutManager(this@ProductProfileActivity, 1, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }

        // A one-shot listener that removes itself on the first layout. It caps the video
        // container's max height at the scroll wrapper's height minus 16dp. For example, a 1200px
        // wrapper at density 2 gives 1168px. Later size changes are not measured again.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = binding.contentScrollWrap.height - 16.dpToPx
                binding.videoFragmentContainer.apply {
                    val props = layoutParams as ConstraintLayout.LayoutParams
                    props.matchConstraintMaxHeight = height
                    layoutParams = props
                }
            }
        })

        binding.expandText.setOnSingleClickListener { viewModel.toggleExpandedState() }

        // Collectors run only while STARTED. They are cancelled on stop and started again on the
        // next start, so views change only while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favoriteObject.onEach {
                    // Placeholders default to true when no config is loaded.
                    val show = AppDelegate.instance.config?.showImagePlaceholders ?: true
                    fillViews(it, show)
                }.launchIn(this)

                viewModel.customFields.onEach {
                    // An empty or null list hides the section. The first non-empty list creates
                    // the adapter, and later lists update that adapter in place.
                    if (it.isNullOrEmpty()) {
                        binding.customInfoWrapView.gone()
                    }
                    else {
                        binding.customInfoWrapView.visible()
                        customFieldsAdapter.let { adapter ->
                            if (adapter == null) {
                                val recyclerAdapter = CustomFieldsAdapter(it)
                                binding.customInfoListView.adapter = recyclerAdapter
                            }
                            else {
                                adapter.update(it)
                            }
                        }
                    }
                }.launchIn(this)

                viewModel.enableExhibitorActions.onEach {
                    updateExhibitorPermissions(it)
                }.launchIn(this)

                viewModel.categoriesExpandedState.onEach {
                    binding.categoriesContainer.handleExpandedState(it)
                }.launchIn(this)
            }
        }

        // Shows the download confirmation only when the emitted info holds a value. It is tagged
        // with the current product's id and the product analytics type.
        viewModel.downloadContentInfo.observe(this) { info ->
            info?.infoOrNull?.let { content ->
                val favoriteId = viewModel.favoriteObject.value.id
                DownloadConfirmDialog
                    .create(content, favoriteId, AnalyticObjectType.Product.typeName)
                    .show(supportFragmentManager, TAG_FRAGMENT_DOWNLOAD)
            }
        }

        // A null exhibitor is passed through as well, and fillExhibitor then hides the card.
        viewModel.exhibitor.observe(this) {
            val showImagePlaceholders = AppDelegate.instance.config?.showImagePlaceholders ?: true
            fillExhibitor(it, showImagePlaceholders)
        }

        binding.apply {
            bigButtonIncluded.starButton.setOnSingleClickListener { viewModel.changeFavorite() }

            // The star button is explicitly kept enabled before the exhibitor favorite toggle is
            // requested.
            exhibitorCellView.threeButtonsIncluded.starButton.setOnSingleClickListener {
                binding.exhibitorCellView.threeButtonsIncluded.starButton.isEnabled = true
                viewModel.changeExhibitorFavorite()
            }

            // Message and meeting taps do nothing until the exhibitor LiveData holds a value.
            exhibitorCellView.threeButtonsIncluded.messageButton.setOnSingleClickListener {
                val exhibitor = viewModel.exhibitor.value
                if (exhibitor != null)
                    MessagesListActivity.startChatAccount(this@ProductProfileActivity, exhibitor)
            }

            exhibitorCellView.threeButtonsIncluded.meetingButton.setOnSingleClickListener {
                val exhibitor = viewModel.exhibitor.value
                if (exhibitor != null)
                    startMeetingWizard(exhibitor)
            }
        }

        // Adds each list fragment only when none with its tag exists. Both fragments receive the
        // current product id, and the brands list also receives the brand the screen was opened
        // from.
        supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_BRANDS)
            ?: supportFragmentManager.beginTransaction().run {
                replace(R.id.brandsListFragment, BrandsListFragment.newInstance(null, viewModel.favoriteObject.value.id, viewModel.fromBrand),
                    TAG_FRAGMENT_BRANDS)
                commit()
            }

        supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTENTS)
            ?: supportFragmentManager.beginTransaction().run {
                replace(R.id.contents_list, ContentsListFragment.newInstance(null, viewModel.favoriteObject.value.id, false),
                    TAG_FRAGMENT_CONTENTS)
                commit()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // A missing extra counts as false, so Up then opens the products menu in the main
                // activity instead of going back.
                val startedFromHierarchy = intent.getBooleanExtra("is_hierarchy", false)
                if (startedFromHierarchy) {
                    onBackPressed()
                }
                else {
                    MainActivity.selectMenu(this, AppDelegate.instance.config?.appMenuProducts)
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Recolors after the base class. The category background uses the same 51-alpha color2 as in
     * fillViews.
     */
    override fun updateColors() {
        super.updateColors()

        binding.apply {
            productTitle.setTextColor(ColorManager.color4)
            categories.updateCategoriesColorsV2(ColorManager.color4,
                ColorUtils.setAlphaComponent(ColorManager.color2, 51))
            productDescription.setTextColor(ColorManager.color4)

            exhibitorHeaderTitle.setTextColor(ColorManager.color4)

            exhibitorCellView.apply {
                name.setTextColor(ColorManager.color4)
                secondField.setTextColor(ColorManager.color4)
                standsFlexBoxView.updateStandsColors()

                threeButtonsIncluded.apply {
                    messageButton.setTextColor(ColorManager.color1)
                    meetingButton.setTextColor(ColorManager.color1)
                    starButtonWrap.setColors(ColorManager.color1, ColorManager.color2, Color.WHITE, ColorManager.color4,
                        Color.LTGRAY)
                }
            }

            brandsTitle.setTextColor(ColorManager.color4)
            brandsProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(
                ColorManager.color1, PorterDuff.Mode.SRC_IN)

            contentTitle.setTextColor(ColorManager.color4)
            contentProgressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                ColorManager.color1, PorterDuff.Mode.SRC_IN)

            bigButtonIncluded.apply {
                starButtonWrap.setColors(ColorManager.color6, ColorManager.color6, ColorManager.color2,
                    ColorManager.color2, ColorManager.color1)
            }

            videoTitle.setTextColor(ColorManager.color4)

            customInfoTitle.setTextColor(ColorManager.color4)
        }
    }

    /**
     * A null count means the list is still loading: the spinner stays visible and the section is
     * kept. A count of 0 hides both the spinner and the section, while a count of 5 hides only the
     * spinner. The sender is matched by the fragment's canonical class name.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        val isEmpty = count == 0
        val isLoaded = count != null
        when (fragment) {
            BrandsListFragment::class.java.canonicalName -> {
                binding.brandsProgressBar.setHidden(isLoaded)
                binding.brandsWrap.setHidden(isEmpty)
            }
            ContentsListFragment::class.java.canonicalName -> {
                binding.contentProgressBar.setHidden(isLoaded)
                binding.contentWrap.setHidden(isEmpty)
            }
        }
    }

    /**
     * A computed getter with no stored state. It is null until the first non-empty custom field
     * list installs an adapter.
     */
    private val customFieldsAdapter: CustomFieldsAdapter? get() = (binding.customInfoListView.adapter as? CustomFieldsAdapter)

    /**
     * Fills the exhibitor card. Card visibility needs both a non-null exhibitor and
     * viewProfileEnable, which mirrors updateExhibitorPermissions, so whichever of the two arrives
     * later still applies both conditions.
     */
    private fun fillExhibitor(exhibitor: Account?, showImagePlaceholders: Boolean) {
        binding.apply {
            exhibitorWrap.isVisible = exhibitor != null && viewModel.enableExhibitorActions.value.viewProfileEnable
            if (exhibitor != null) {
                exhibitorCellView.apply {
                    logoContainer.setRadius(resources.getDimension(R.dimen.exhibitor_corner_radius).toFloat())

                    // Placeholder visibility is set only while the image has no tag yet. A
                    // successful load shows the wrapper regardless.
                    if (image.tag == null) {
                        imageWrap.isVisible = showImagePlaceholders
                    }
                    image.setImageSource(exhibitor, showImagePlaceholders) {
                        if (it != null) {
                            imageWrap.visible()
                        }
                    }
                    personCheckedIcon.gone()
                    microphoneIcon.gone()
                    wrapper.setOnSingleClickListener {
                        onExhibitorDetail(exhibitor)
                    }
                    name.setHtml(exhibitor.title)
                    secondField.setHtml(exhibitor.location)
                    standsFlexBoxView.setHidden(exhibitor.standTitleMap.isNullOrEmpty())
                    standsFlexBoxView.inflateStands(layoutInflater, exhibitor.standTitleMap) { standId, standTitle, standTitles ->
                        if (standId >= 0) {
                            run {
                                FloorplanHelper.openFloorPlan(
                                    this@ProductProfileActivity,
                                    AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey,
                                    exhibitor.exhibitor,
                                    standId,
                                    standTitle,
                                    standTitles
                                )
                            }
                        }
                    }
                    threeButtonsIncluded.starButtonWrap.changeState(exhibitor.isFavorite, exhibitor.progressUpdate)
                }
            }
        }
    }

    /**
     * Applies the permission flow's values. Meeting and message button visibility follow their
     * flags directly, while the card itself also needs a loaded exhibitor.
     */
    fun updateExhibitorPermissions(permissions: PermissionValue) {
        binding.apply {
            exhibitorWrap.isVisible = permissions.viewProfileEnable && viewModel.exhibitor.value != null
            exhibitorCellView.threeButtonsIncluded.meetingButton.isVisible = permissions.createMeetingsEnable
            exhibitorCellView.threeButtonsIncluded.messageButton.isVisible = permissions.sendMessageEnable
        }
    }

    /**
     * If the tapped exhibitor is the one this product was opened from, the screen finishes and
     * returns there instead of stacking another profile. Two null ids also compare equal here.
     */
    private fun onExhibitorDetail(item: Account) {
        val exhibitorId = item.exhibitor?.exhibitor?.id
        if (exhibitorId == viewModel.fromExhibitor) {
            finish()
        }
        else {
            with(ExhibitorProfileActivity) { showExhibitorProfile(item, viewModel.favoriteObject.value.id) }
        }
    }

    override fun onDismiss(dialog: DialogFragment) {
    }

    /**
     * Only a confirmed download dialog sends analytics, and only when the deep-link content
     * carries download analytic data.
     */
    override fun onConfirm(dialog: DialogFragment) {
        if (dialog is DownloadConfirmDialog) {
            viewModel.deepLinkContent?.analyticDataDownload?.let {
                AppDelegate.instance.analyticManager.sendAnalytics(it)
            }
        }
    }

    /**
     * Decides which action buttons appear for the signed-in user. isAuthenticated needs an account
     * and an exhibitor account on the product, and the user must not own that exhibitor. For
     * example, account id 7 against exhibitor account 7 gives false, which hides the star and
     * removes the padding. isExhibitor compares the account id with the exhibitor's own id, not
     * its account.
     */
    override fun updateVisibleActionButtons(account: UserAccount?,
            config: Config?,
            excluded: List<Long>,
            contentObject: ProductDbModel?) {
        val isAuthenticated = account != null
                && !(contentObject?.exhibitor != null && account.id == contentObject.exhibitor?.exhibitor?.account)
                && contentObject?.exhibitor?.account != null

        val isExhibitor =
            account != null && !(contentObject != null && contentObject.exhibitor != null && account.id == contentObject.exhibitor?.id)

        binding.apply {
            exhibitorCellView.threeButtonsIncluded.iconsContextWrap.isVisible = isAuthenticated
            bigButtonIncluded.starButtonWrap.isVisible = isAuthenticated

            // The 88dp bottom padding is applied only while the star button is shown.
            contentWrapView.setPadding(0, 0, 0, if (isAuthenticated) 88.dpToPx else 0)

            if (isExhibitor) {
                // Here the connection setting replaces the isAuthenticated visibility set above.
                // Being on the excluded list enables both buttons without permission checks.
                // Messaging additionally requires isEnableMessaging in the config.
                exhibitorCellView.threeButtonsIncluded.iconsContextWrap.isVisible = config?.isEnableConnection == true
                val permissions = config?.userPermissions
                val messagingEnable = config?.isEnableMessaging ?: false
                val exhibitorContains = excluded.contains(contentObject?.exhibitor?.id)
                val messageEnable = messagingEnable && (exhibitorContains || contentObject?.exhibitor?.isEnableSendMessage(permissions) == true)
                val meetingEnable = exhibitorContains || contentObject?.exhibitor?.isEnableMeeting(permissions) == true
                exhibitorCellView.threeButtonsIncluded.messageButton.isVisible = messageEnable
                exhibitorCellView.threeButtonsIncluded.meetingButton.isVisible = meetingEnable
            }
            else {
                exhibitorCellView.threeButtonsIncluded.iconsContextWrap.gone()
            }
        }
    }
}
