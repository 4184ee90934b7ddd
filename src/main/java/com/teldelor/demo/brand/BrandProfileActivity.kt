/*
 * Shows a brand profile screen with the brand's image, title, categories, expandable description
 * and favourite star, a cell for its linked exhibitor, and an embedded products list. The
 * companion entry points build an Intent that carries the brand model and optional origin ids. The
 * by-id variant first loads the brand from the database. onCreate binds the view model's brand
 * flow, category expansion flow and exhibitor LiveData to fillViews and fillExhibitor, wires the
 * click handlers, and adds the products fragment on first creation only. The products fragment
 * reports its count back through updateItemsCount, and updateVisibleActionButtons decides which
 * exhibitor action buttons and bottom star are shown.
 */
package com.teldelor.demo.brand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityBrandProfileBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.extension.setHtml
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
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own handler for layout events (onExpand), info display for child fragments
 * (showInfo) and list callbacks (updateItemsCount).
 */
class BrandProfileActivity: BaseProfileActivity<BrandDbModel>(), DrawerControllerEnableMenuInterface, ShowInfoInterface, BrandProfileHandler, EntityListInteractionListener {
    companion object {
        private val TAG = BrandProfileActivity::class.java.simpleName
        val TAG_BRAND = "$TAG.brand"
        val TAG_FROM_EXHIBITOR = "$TAG.from.exhibitor"
        val TAG_FROM_PRODUCT = "$TAG.from.product"

        private val TAG_FRAGMENT_EXHIBITORS = "$TAG.fragment.exhibitors"
        private val TAG_FRAGMENT_PRODUCTS = "$TAG.fragment.products"

        /**
         * Looks up the brand on the IO dispatcher, then returns to Main to start the screen. The
         * activity is held only weakly because the scope is created per call and is not tied to
         * the activity's lifecycle. If the repository is null or no brand matches the id, nothing
         * is started.
         */
        fun Activity.showBrandProfile(id: Long) {
            val weakActivity by this.weak()
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val brandModel = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.brandById(id)
                }
                brandModel?.let {
                    weakActivity?.showBrandProfile(brandModel)
                }
            }
        }

        /**
         * Sends a View analytics event keyed by the brand id as a string before starting the
         * activity.
         */
        fun Activity.showBrandProfile(brand: BrandDbModel, fromExhibitor: Long? = null, fromProduct: Long? = null) {
            AppDelegate.instance.sendAnalytics(AnalyticSourceData(AnalyticAction.View, AnalyticObjectType.Brand, brand.id.toString()))
            startActivity(startIntent(this, brand, fromExhibitor, fromProduct), null)
        }

        /**
         * is_hierarchy is always true for intents built here, which makes the toolbar Up button
         * act as back in onOptionsItemSelected. The origin ids may be null when the screen was not
         * opened from an exhibitor or product.
         */
        fun startIntent(context: Context, brand: BrandDbModel, fromExhibitor: Long? = null, fromProduct: Long? = null) = Intent(context, BrandProfileActivity::class.java).apply {
            putExtra("is_hierarchy", true)
            putExtra(TAG_BRAND, brand)
            putExtra(TAG_FROM_EXHIBITOR, fromExhibitor)
            putExtra(TAG_FROM_PRODUCT, fromProduct)
        }
    }

    override val timingAnalyticName = "profile_brand"

    override val viewModel: BrandProfileViewModel by profileViewModels { BrandProfileViewModel.ViewModelFactory(this) }
    val binding: ActivityBrandProfileBinding by activityBinding(R.layout.activity_brand_profile)

    override fun hideOptionsMenu(): Boolean = false

    /**
     * A null account hides the whole exhibitor section. Otherwise the cell is filled from the
     * account and the section is shown.
     */
    private fun fillExhibitor(account: Account?, withImages: Boolean) {
        account?.let {
            binding.exhibitorWrap.visible()
            binding.exhibitorCellView.run {
                // The logo starts hidden when images are off, but the load callback reveals it
                // whenever a drawable actually arrives.
                logoContainer.visibility = if (withImages) View.VISIBLE else View.GONE
                image.setImageSource(account, withImages) { drawable ->
                    if (drawable != null) {
                        logoContainer.visibility = View.VISIBLE
                    }
                }
                personCheckedIcon.gone()
                microphoneIcon.gone()
                wrapper.setOnSingleClickListener { onExhibitorDetail(account) }
                name.setHtml(account.title)
                secondField.setHtml(account.location)
                // The stand chips are hidden when the account has no stands. Taps on them open the
                // floor plan only for non-negative event ids and are ignored otherwise.
                standsFlexBoxView.setHidden(account.standTitleMap.isEmpty())
                standsFlexBoxView.inflateStands(layoutInflater, account.standTitleMap) { eventId, eventTitle, stands ->
                    if (eventId >= 0L) {
                        FloorplanHelper.openFloorPlan(this@BrandProfileActivity, AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey, account.exhibitor, eventId, eventTitle, stands)
                    }
                }
                threeButtonsIncluded.starButtonWrap.changeState(account.isFavorite, account.progressUpdate)
            }
        }?: run {
            binding.exhibitorWrap.gone()
        }
    }

    /**
     * Runs on every emission of the brand flow, so each call must fully reset the views it
     * touches.
     */
    fun fillViews(model: BrandDbModel, withImages: Boolean) {
        //brand info
        binding.brandImage.showImageForUrl(model.brand.image, withImages, model.brand.signature)

        //categories
        binding.categoriesWrap.setHidden(model.categories.isNullOrEmpty())
        // Chips use color4 for text and color2 at alpha 51 of 255 (about 20%) for background. The
        // expansion toggle is pushed into the view model, which feeds it back through
        // categoriesExpandedState.
        binding.categoriesContainer.updateCategories(model.categories, ColorManager.color4, ColorUtils.setAlphaComponent(ColorManager.color2, 51), layoutInflater) { expanded ->
            viewModel.updateExpandedState(expanded)
        }

        binding.brandTitle.setHtml(model.brand.name)

        //Expandable TextView
        binding.expandBtn.setHidden(true)

        binding.descriptionText.setHtml(model.brand.info, true)
        // The expand button starts hidden and is then set from the callback's result. This step
        // must come after the description text is set, so that the check measures the new text.
        binding.descriptionText.checkExpandable {
            binding.expandBtn.setHidden(it)
        }
        // Hides the whole description block when the info is null or empty.
        binding.descriptionWrap.setHidden(model.brand.info.isNullOrEmpty())

        //buttons
        binding.bigButtonIncluded.starButtonWrap.changeState(model.isFavorite, model.progressUpdate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout's data binding call back into this activity, for example onExpand.
        binding.handler = this
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.exhibitorCellView.run {
            logoContainer.radius = resources.getDimension(R.dimen.exhibitor_corner_radius)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.favoriteObject.onEach { model ->
                fillViews(model, AppDelegate.instance.config?.showImagePlaceholders ?: true)
            }.launchIn(this)
        }
        // Uses the activity as the lifecycle owner, so updates arrive only while it is started and
        // stop when it is destroyed.
        viewModel.exhibitor.observe(this) {
            fillExhibitor(it, AppDelegate.instance.config?.showImagePlaceholders ?: true)
        }

        binding.bigButtonIncluded.starButton.setOnSingleClickListener {
            viewModel.changeFavorite()
        }

        binding.exhibitorCellView.threeButtonsIncluded.starButton.setOnSingleClickListener {
            binding.exhibitorCellView.threeButtonsIncluded.starButton.isEnabled = true
            viewModel.changeExhibitorFavorite()
        }

        // Does nothing until the exhibitor LiveData holds a value.
        binding.exhibitorCellView.threeButtonsIncluded.messageButton.setOnSingleClickListener {
            viewModel.exhibitor.value?.let {
                MessagesListActivity.startChatAccount(this, it)
            }
        }

        binding.expandText.setOnSingleClickListener {
            viewModel.toggleExpandedState()
        }

        // repeatOnLifecycle cancels these collectors when the activity drops below STARTED and
        // starts them again on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favoriteObject.onEach { model ->
                    fillViews(model, AppDelegate.instance.config?.showImagePlaceholders ?: true)
                }.launchIn(this)

                viewModel.categoriesExpandedState.onEach {
                    binding.categoriesContainer.handleExpandedState(it)
                }.launchIn(this)
            }
        }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it under TAG_FRAGMENT_PRODUCTS. Reading favoriteObject.value here
        // requires the flow to hold a brand synchronously.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()

            transaction.replace(R.id.products_list,
                ProductsListFragment.newInstance(brand = viewModel.favoriteObject.value.id, fromProduct = viewModel.fromProduct, embedded = true),
                TAG_FRAGMENT_PRODUCTS)
            transaction.commit()
        }
    }

    /**
     * Consumes the home item. Intents from startIntent go back. Intents without the flag open the
     * brands menu in MainActivity instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            if (intent.getBooleanExtra("is_hierarchy", false)) {
                onBackPressed()
            } else {
                MainActivity.selectMenu(this, AppDelegate.instance.config?.appMenuBrands)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows a long snackbar on the content root. Error types get a red background, and all other
     * types keep the default style.
     */
    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, message: String) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)

        when (type) {
            ShowInfoInterface.InfoType.Error -> snackbar.view.setBackgroundColor(Color.RED)
            else -> {}
        }

        snackbar.show()
    }

    /**
     * Same as the string overload, but resolves the text from a resource id.
     */
    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, messageId: Int) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), messageId, Snackbar.LENGTH_LONG)

        when (type) {
            ShowInfoInterface.InfoType.Error -> snackbar.view.setBackgroundColor(Color.RED)
            else -> {}
        }
        snackbar.show()
    }

    /**
     * The base colours are applied first, then the current ColorManager palette is applied to this
     * screen's own views. Calling this again after a palette change recolours them.
     */
    override fun updateColors() {
        super.updateColors()

        binding.descriptionTitle.setTextColor(ColorManager.color4)
        binding.productsTitle.setTextColor(ColorManager.color4)
        binding.exhibitorsTitle.setTextColor(ColorManager.color4)

        binding.exhibitorCellView.run {
            name.setTextColor(ColorManager.color4)
            secondField.setTextColor(ColorManager.color4)
            threeButtonsIncluded.messageButton.setTextColor(ColorManager.color1)
            threeButtonsIncluded.meetingButton.setTextColor(ColorManager.color1)
            threeButtonsIncluded.starButtonWrap.setColors(ColorManager.brand1, ColorManager.brand1, Color.WHITE, ColorManager.brand1, Color.LTGRAY)
            standsFlexBoxView.updateStandsColors()
        }

        // Tints the indeterminate spinner with color1. SRC_IN keeps the drawable's shape and
        // replaces its colour.
        binding.productsProgressBar.indeterminateDrawable?.apply {
            colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
        }

        binding.brandTitle.setTextColor(ColorManager.color4)
        binding.descriptionText.setTextColor(ColorManager.color4)

        // Uses the same colours as fillViews so recoloured chips match freshly built ones.
        binding.categories.updateCategoriesColorsV2(ColorManager.color4, ColorUtils.setAlphaComponent(ColorManager.color2, 51))
        binding.bigButtonIncluded.starButtonWrap.setColors(ColorManager.color6, ColorManager.color6, ColorManager.color2, ColorManager.color2, ColorManager.brand1)

    }

    /**
     * Only the products fragment's count is handled, matched by its canonical class name. A null
     * count means loading, so the spinner shows and the section stays visible. A count of 0 hides
     * both the spinner and the section. A count of 5 hides the spinner and keeps the section.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        if (fragment == ProductsListFragment::class.java.canonicalName) {
            binding.productsProgressBar.setHidden(count != null)
            binding.productsWrap.setHidden(count != null && count == 0)
        }
    }

    /**
     * Called through the layout binding handler to expand or collapse the description.
     */
    override fun onExpand(view: View) {
        binding.descriptionText.toggle()
    }

    /**
     * notMyBrand is false when there is no signed-in account, and true when the brand's exhibitor
     * belongs to a different account id. For example, with no account, both the message button and
     * the bottom star stay hidden, while the meeting button may still show.
     */
    override fun updateVisibleActionButtons(account: UserAccount?, config: Config?, excluded: List<Long>, brandDbModel: BrandDbModel?) {
        val notMyBrand = account?.let {
            !(brandDbModel?.exhibitor?.accountId == account.id)
        } ?: false
        val permissions = config?.userPermissions
        // A missing exhibitor maps to -1, which counts as excluded only if the list contains -1.
        val brandId = brandDbModel?.exhibitor?.id ?: -1L
        val contains = excluded.contains(brandId)
        // The message button needs notMyBrand and messaging turned on in the config. It then shows
        // when the exhibitor is in the excluded list or its container permits sending messages.
        val showMessageButton = if (notMyBrand && config?.isEnableMessaging == true) {
            contains || run {
                val exhibitorContainer = brandDbModel?.exhibitorContainer
                if (exhibitorContainer != null) {
                    exhibitorContainer.isEnableSendMessage(permissions)
                } else {
                    false
                }
            }
        } else {
            false
        }
        // Unlike messaging, the meeting button does not check notMyBrand or a config switch. Only
        // the excluded list and the container's meeting permission decide it.
        val showMeetingButton = contains || run {
            val exhibitorContainer = brandDbModel?.exhibitorContainer
            if (exhibitorContainer != null) {
                exhibitorContainer.isEnableMeeting(permissions)
            } else {
                false
            }
        }
        val showConnectionButtons = notMyBrand && config?.isEnableConnection == true

        binding.run {
            exhibitorCellView.threeButtonsIncluded.messageButton.visibility = if (showMessageButton) { View.VISIBLE } else { View.GONE }
            exhibitorCellView.threeButtonsIncluded.meetingButton.visibility = if (showMeetingButton) { View.VISIBLE } else { View.GONE }
            // The icon row stays visible if any one of the three buttons is shown.
            exhibitorCellView.threeButtonsIncluded.iconsContextWrap.visibility = if (showConnectionButtons || showMessageButton || showMeetingButton) { View.VISIBLE } else { View.GONE }
            // The 88dp bottom padding is added only when the bottom star is visible, so the
            // scrolling content can clear it.
            wrapper.setPadding(0, 0, 0, if (showConnectionButtons) 88.dpToPx else 0)
            bigButtonIncluded.starButtonWrap.visibility = if (showConnectionButtons) { View.VISIBLE } else { View.GONE }
        }
    }

    private fun onExhibitorDetail(account: Account) {
        // If this exhibitor is the one the user came from, finishing returns to it instead of
        // stacking a second copy of its profile.
        if (account.exhibitor?.exhibitor?.id == viewModel.fromExhibitor) {
            finish()
            return
        }

        // Passes this brand's id as the origin, so the exhibitor screen can apply the same return
        // rule.
        showExhibitorProfile(account, fromBrand = viewModel.favoriteObject.value.id)
    }
}
