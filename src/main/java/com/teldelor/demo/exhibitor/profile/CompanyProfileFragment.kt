/*
 * Shows the signed-in exhibitor's own company profile. It embeds product, team, content and brand
 * list fragments keyed to the user's exhibitor id. While the view is started, it fills the title,
 * location, stands, description, photo and categories from the app-wide user account flow. The
 * embedded lists report item counts back through updateItemsCount, which sets each section's
 * progress bar and wrapper, while the view model's action LiveData opens forced message, password
 * or photo dialogs whose callbacks return to the view model. Most methods read binding, which is
 * assigned only in onViewCreated.
 */
package com.teldelor.demo.exhibitor.profile

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.brand.BrandsListFragment
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.databinding.FragmentProfileCompanyBinding
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.participant.EditUserProfileWebActivity
import com.teldelor.demo.participant.UserProfileViewModel
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.participant.dialog.ChangePhotoDialog
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateCategoriesColorsV2
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Serves as the callback target for the three change dialogs and for the embedded entity lists;
 * each callback below either forwards to the view model or adjusts section visibility.
 */
class CompanyProfileFragment : BaseColorableFragment(R.layout.fragment_profile_company),
        ChangePasswordDialog.OnChangePasswordListener, ChangePhotoDialog.OnChangePhotoListener,
        ChangeBMMessageDialog.OnChangeMessageListener, EntityListInteractionListener {
    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileCompanyBinding

    /**
     * Tags are built from the class simple name, for example "CompanyProfileFragment.products", so
     * findFragmentByTag can find children and dialogs the fragment manager has already restored.
     */
    companion object {
        private val TAG = CompanyProfileFragment::class.java.simpleName
        private val TAG_FRAGMENT_PRODUCTS = "$TAG.products"
        private val TAG_FRAGMENT_CONTENTS = "$TAG.contents"
        private val TAG_FRAGMENT_TEAMLIST = "$TAG.ExhibitorTeamListFragment"
        private val TAG_FRAGMENT_BRANDS = "$TAG.BrandsListFragment"
        private val TAG_CHANGE_PASSWORD_FRAGMENT = "$TAG.ChangePasswordDialog"
        private val TAG_CHANGE_PHOTO_FRAGMENT = "$TAG.ChangePhotoDialog"
        private val TAG_CHANGE_MESSAGE_FRAGMENT = "$TAG.ChangeBMMessageDialog"
    }

    /**
     * Scoped to this fragment through viewModels, so the same instance outlives configuration
     * changes.
     */
    private val viewModel by viewModels<UserProfileViewModel>()

    /**
     * Opens the profile editor at apiUrl/oauth/loginSSO, with query parameters for the account id,
     * hash, Unix timestamp, event id, app=true and device id. It does nothing when there is no
     * event or the event has no apiUrl.
     */
    private fun editProfile(context: Context) {
        val uri: String? = AppDelegate.instance.event?.apiUrl
        if (uri != null) {
            val builder: Uri.Builder = Uri.parse(uri).buildUpon()
                    .appendPath("oauth")
                    .appendPath("loginSSO")
                    .appendQueryParameter("accountid", AppDelegate.instance.userId.toString())
                    .appendQueryParameter("hash", AppDelegate.instance.userToken)
                    .appendQueryParameter("timestamp", (System.currentTimeMillis() / 1000).toInt().toString())

            val url: String = builder
                .appendQueryParameter("event_id", AppDelegate.instance.event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.instance.deviceUID)
                .build().toString()
            startActivity(EditUserProfileWebActivity.startIntent(context, url))
        }
    }

    /**
     * Reopens MainActivity with the exhibitor connections menu item; it does nothing if the config
     * lacks that item or the fragment has no context.
     */
    private fun openFavorites() {
        val menu: ApplicationMenuItemBase? = AppDelegate.instance.config?.appMenuExhibitorConnections

        if(menu != null) context?.let { context ->
            val intent = Intent(context, MainActivity::class.java)
            intent.action = "action.menu.select"
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused and
            // receives the intent in onNewIntent, and the activities above it are cleared instead
            // of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(MainActivity.ARG_MENU, menu)
            startActivity(intent, null)
        }
    }

    /**
     * Same launch path as openFavorites, but it selects the team schedule menu item.
     */
    private fun openSchedule() {
        val menu: ApplicationMenuItemBase? = AppDelegate.instance.config?.appMenuTeamSchedule

        if(menu != null) context?.let { context ->
            val intent = Intent(context, MainActivity::class.java)
            intent.action = "action.menu.select"
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(MainActivity.ARG_MENU, menu)
            startActivity(intent, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends the timing event again.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("my_company_profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfileCompanyBinding.bind(view)
        // Lets data-binding expressions in the layout observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        activity?.setTitle(R.string.company_profile)

        // May be null; it is passed unchanged to every embedded list.
        val exhibitor: Long? = AppDelegate.instance.user?.account?.account?.exhibitor

        // This check, repeated for each child, skips the replace after recreation, when the child
        // fragment manager has already restored the list; replacing again would discard the
        // restored fragment's state.
        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_PRODUCTS) == null) {
            childFragmentManager.beginTransaction().replace(
                    R.id.products_list, ProductsListFragment.newInstance(
                        exhibitor = exhibitor,
                        embedded = true,
                    ), TAG_FRAGMENT_PRODUCTS).commit()
        }

        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_TEAMLIST) == null) {
            childFragmentManager.beginTransaction().replace(
                    R.id.teamListFragment, PersonsListFragment.newInstance(
                        exhibitor = exhibitor,
                    ), TAG_FRAGMENT_TEAMLIST).commit()
        }

        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTENTS) == null) {
            childFragmentManager.beginTransaction().replace(
                    R.id.contents_list, ContentsListFragment.newInstance(exhibitor, null, false), TAG_FRAGMENT_CONTENTS).commit()
        }

        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_BRANDS) == null) {
            childFragmentManager.beginTransaction().replace(
                    R.id.brandsListFragment, BrandsListFragment.newInstance(
                        exhibitor = exhibitor,
                    ), TAG_FRAGMENT_BRANDS).commit()
        }

        binding.favoritesWrap.setOnSingleClickListener { openFavorites() }
        binding.scheduleWrap.setOnSingleClickListener { openSchedule() }
        binding.editIconView.setOnSingleClickListener { editProfile(view.context) }
        binding.expandBtn.setOnSingleClickListener { binding.descriptionText.toggle() }
        // The expand button is set to GONE when the callback receives true and to VISIBLE when it
        // receives false.
        binding.descriptionText.checkExpandable { binding.expandBtn.visibility = if (it) View.GONE else View.VISIBLE }
        // Toggles the categories expanded state in the view model; the new value comes back
        // through categoriesExpandedState collected below.
        binding.expandText.setOnSingleClickListener { viewModel.toggleExpandedState() }

        // repeatOnLifecycle on the view lifecycle cancels both launchIn collectors when the view
        // drops below STARTED and restarts them on return, so binding is touched only while the
        // view exists.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.instance.userAccountState.onEach { model ->
                    if (model != null) {
                        // Title, location
                        binding.exhibitorTitle.setHtml(model.exhibitor?.title)
                        binding.locations.setHtml(model.exhibitor?.location)

                        // Stands
                        binding.standsFlexBoxView.removeAllViews()
                        binding.standsFlexBoxView.inflateStands(layoutInflater, model.standTitleMap) { id, booth, standNr ->
                            if (id >= 0) {
                                val apiKey: String? = AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey
                                FloorplanHelper.openFloorPlan(activity, apiKey, model.exhibitor, id, booth, standNr)
                            }
                        }

                        binding.descriptionText.setHtmlExtended(model.exhibitor?.exhibitor?.description)

                        // Placeholders are shown when the config is missing.
                        binding.profileImage.setImageSource(model, AppDelegate.instance.config?.showImagePlaceholders ?: true)

                        val categories: List<CategoryEntity>? = model.categories
                        // The categories section is hidden when the list is null or empty.
                        binding.categoriesWrap.setHidden(categories == null || categories.isEmpty())
                        // Alpha 51 of 255 gives the tag background about 20% opacity; a category
                        // click hands its value to updateExpandedState.
                        binding.categoriesContainer.updateCategories(categories, ColorManager.color4, ColorUtils.setAlphaComponent(ColorManager.color2, 51), layoutInflater) {
                            viewModel.updateExpandedState(it)
                        }
                    }

                    // Runs after every emission, including a null model, so freshly inflated
                    // stands and categories take the current colors.
                    updateColors()
                }.launchIn(this)

                viewModel.categoriesExpandedState.onEach {
                    binding.categoriesContainer.handleExpandedState(it)
                }.launchIn(this)
            }
        }

        // Each recognised action opens one dialog; a null action or any other value does nothing.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action?.infoOrNull) {
                UserProfileViewModel.Action.ForceMessage -> {
                    // The message and photo dialogs are not cancelable, so the user must complete
                    // them; the password dialog keeps its default cancelability.
                    ChangeBMMessageDialog().apply {
                        isCancelable = false
                    }.show(childFragmentManager, TAG_CHANGE_MESSAGE_FRAGMENT)
                }
                UserProfileViewModel.Action.ForcePassword -> {
                    // The event id falls back to 0 when no event is loaded.
                    ChangePasswordDialog.instantiate(AppDelegate.instance.userId, AppDelegate.instance.userToken, AppDelegate.instance.event?.id ?: 0L).show(childFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
                }
                UserProfileViewModel.Action.ForcePhoto -> {
                    ChangePhotoDialog().apply {
                        isCancelable = false
                    }.show(childFragmentManager, TAG_CHANGE_PHOTO_FRAGMENT)
                }
                else -> {}
            }
        }
    }

    /**
     * Applies color4 to titles and text, tints the spinners with color1, and styles the edit
     * button with color1 and color6.
     */
    override fun updateColors() {
        super.updateColors()

        val primaryColor = ColorManager.color4
        binding.run {
            descriptionTitle.setTextColor(primaryColor)
            productsTitle.setTextColor(primaryColor)
            brandsTitle.setTextColor(primaryColor)
            contentTitle.setTextColor(primaryColor)

            // SRC_IN keeps each spinner's shape and alpha but replaces its color with color1.
            val porterDuffColor = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
            // indeterminateDrawable can be null, hence the safe call on each bar.
            productsProgressBar.indeterminateDrawable?.colorFilter = porterDuffColor
            contentProgressBar.indeterminateDrawable?.colorFilter = porterDuffColor
            teamProgressBar.indeterminateDrawable?.colorFilter = porterDuffColor
            brandsProgressBar.indeterminateDrawable?.colorFilter = porterDuffColor

            locations.setTextColor(primaryColor)

            exhibitorTitle.setTextColor(primaryColor)
            descriptionText.setTextColor(primaryColor)
            standsFlexBoxView.updateStandsColors()

            editIconView.setCardBackgroundColor(ColorManager.color1)
            editIcon.setTextColor(ColorManager.color6)

            // Uses the same alpha of 51 as the category setup in onViewCreated, so recoloring
            // matches the initial look.
            val colorWithAlpha = ColorUtils.setAlphaComponent(ColorManager.color2, 51)
            categories.updateCategoriesColorsV2(ColorManager.color4, colorWithAlpha)
        }
    }

    /* ************** EntityListInteractionListener ************** */
    override fun updateItemsCount(fragment: String, count: Int?) {
        // For a null count, isLoading and isEmpty are both false; for 0, both are true; for 5,
        // isLoading is true and isEmpty is false. Each pair is passed to setHidden for the
        // matching section's progress bar and wrapper.
        val isLoading = count != null
        val isEmpty = count == 0
        // Matches the reporting list by the canonical name of its class; any other name changes
        // nothing.
        if (fragment == (PersonsListFragment::class.java.canonicalName)) {
            binding.teamProgressBar.setHidden(isLoading)
            binding.teamWrap.setHidden(isEmpty)
        } else if (fragment == (ProductsListFragment::class.java.canonicalName)) {
            binding.productsProgressBar.setHidden(isLoading)
            binding.productsWrap.setHidden(isEmpty)
        } else if (fragment == (ContentsListFragment::class.java.canonicalName)) {
            binding.contentProgressBar.setHidden(isLoading)
            binding.contentWrap.setHidden(isEmpty)
        } else if (fragment == (BrandsListFragment::class.java.canonicalName)) {
            binding.brandsProgressBar.setHidden(isLoading)
            binding.brandsWrap.setHidden(isEmpty)
        }
    }

    /* ************** ChangePasswordDialog Interface ************** */
    override fun onChangePasswordDismiss() {
    }

    /* ************** ChangePhotoDialog.OnChangePhotoListener ************* */
    override fun didChangedPhoto() {
        // Forwards the completed photo change to the view model.
        viewModel.didChangedPhoto()
    }

    /* ************** ChangeBMMessageDialog.OnChangeMessageListener ************* */
    override fun didChangedMessage() {
        // Forwards the completed message change to the view model.
        viewModel.didChangedMessage()
    }

    /* ************** ChangePasswordDialog.OnChangePasswordListener ************* */
    override fun didChangedPassword() {
        // Forwards the completed password change to the view model.
        viewModel.didChangedPassword()
    }
}
