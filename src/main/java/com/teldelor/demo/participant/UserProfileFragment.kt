/*
 * Shows the signed-in user's profile screen and sends its actions on to other parts of the app.
 * onViewCreated binds the layout to UserProfileViewModel. While the view is at least STARTED, it
 * collects the account state from AppDelegate for the header and photo, and view-model flows for
 * matchmaking fields and category expand states. LiveData observers fill the detail sections and
 * open the forced password, photo or message dialogs. Dialog callbacks go back to the view model,
 * and the UserProfileSwipeHandler methods open a web profile editor or other menus through
 * MainActivity. updateColors reads the lateinit binding, so it must not run before onViewCreated
 * has assigned it.
 */
package com.teldelor.demo.participant

import android.content.res.ColorStateList
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMyProfileBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.participant.dialog.ChangePhotoDialog
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.updateCategoriesColorsV2
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserProfileFragment : BaseColorableFragment(R.layout.fragment_my_profile),
    ChangePasswordDialog.OnChangePasswordListener,
    ChangePhotoDialog.OnChangePhotoListener,
    ChangeBMMessageDialog.OnChangeMessageListener,
    UserProfileSwipeHandler {

    /**
     * The tags name each dialog in childFragmentManager, so every dialog type gets its own
     * distinct tag.
     */
    companion object {
        private val TAG = UserProfileFragment::class.java.simpleName
        private val TAG_CHANGE_PASSWORD_FRAGMENT = "$TAG.ChangePasswordDialog"
        private val TAG_CHANGE_PHOTO_FRAGMENT = "$TAG.ChangePhotoDialog"
        private val TAG_CHANGE_MESSAGE_FRAGMENT = "$TAG.ChangeBMMessageDialog"
    }

    val viewModel by viewModels<UserProfileViewModel>()
    private val expandChar by lazy { getString(R.string.icon_chevron_down) }
    private val closeChar by lazy { getString(R.string.icon_chevron_up) }
    lateinit var binding: FragmentMyProfileBinding
    /**
     * This is a safe cast, so it is null until the first non-empty field list installs a
     * CustomBlockAdapter. The collector below uses that null to decide between creating the
     * adapter and updating it.
     */
    val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.matchmaking.customFieldsList.adapter as? CustomBlockAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so this assignment must come before anything else in the fragment
        // reads it.
        binding = FragmentMyProfileBinding.bind(view)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        // With one span and vertical orientation, the GridLayoutManager lays the fields out as a
        // single column. A fixed size is turned off because the list height changes as the block
        // expands and collapses.
        binding.matchmaking.customFieldsList.setHasFixedSize(false)
        binding.matchmaking.customFieldsList.apply {
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        }
        // Both controls call the same toggle. The visible one is chosen by the
        // isMatchmakingExpanded collector below.
        binding.matchmaking.expandText.setOnSingleClickListener { viewModel.updateMatchmakingInfoExpand() }
        binding.matchmaking.closeText.setOnSingleClickListener { viewModel.updateMatchmakingInfoExpand() }
        binding.company.container.titleView?.setText(R.string.company)
        binding.position.container.titleView?.setText(R.string.position)
        binding.message.container.titleView?.setText(R.string.message)
        binding.interestCategories.apply {
            expandText.setOnSingleClickListener { viewModel.toggleExpandedStateInterest() }
            container.titleView?.setText(R.string.categories_interest)
        }
        binding.ownCategories.apply {
            expandText.setOnSingleClickListener { viewModel.toggleExpandedStateOwn() }
            container.titleView?.setText(R.string.categories_own)
        }
        // repeatOnLifecycle cancels every collector launched in its block when the view drops
        // below STARTED and starts them again on return. Each flow uses its own launchIn(this) so
        // the flows run side by side; a plain collect would suspend and block the flows after it.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.getInstance().userAccountState
                    .onEach { account ->
                        if (account != null) {
                            val showImagePlaceholders = AppDelegate.getInstance().config?.showImagePlaceholders ?: true
                            binding.personTitle.setHtml(account.title)
                            binding.personLocation.setHtml(account.location)
                            // When placeholders are off, the image area starts hidden. The
                            // callback below shows it again only once a drawable arrives.
                            binding.imageWrap.visibility = if (showImagePlaceholders) View.VISIBLE else View.GONE
                            // Hide the image area when placeholders are off and no image was loaded
                            binding.profileImage.setImageSource(account, showImagePlaceholders) { drawable ->
                                binding.imageWrap.visibility =
                                    if (!showImagePlaceholders && drawable == null) View.GONE else View.VISIBLE
                            }
                        }
                    }
                    .launchIn(this)
                viewModel.customBlockManager.isMatchmakingExpanded
                    .onEach { state ->
                        with(binding.matchmaking) {
                            // Expanded shows only the close control. invisible() keeps the
                            // gradient's space in the layout. None hides both controls and leaves
                            // the gradient as it was.
                            when (state) {
                                TagsExpandState.Expanded -> {
                                    expandContainer.gone()
                                    closeText.visible()
                                    gradient.invisible()
                                }
                                TagsExpandState.Collapsed -> {
                                    expandContainer.visible()
                                    closeText.gone()
                                    gradient.visible()
                                }
                                TagsExpandState.None -> {
                                    expandContainer.gone()
                                    closeText.gone()
                                }
                            }
                        }
                    }
                    .launchIn(this)
                viewModel.customBlockManager.customFields
                    .onEach { fields ->
                        val hasItems = !fields.isNullOrEmpty()
                        // hasItems is true only for a non-null, non-empty list, so the fields!!
                        // below cannot throw. An empty or null list hides the block and leaves any
                        // existing adapter unchanged.
                        binding.matchmaking.container.visibility = if (hasItems) View.VISIBLE else View.GONE
                        if (hasItems) {
                            binding.matchmaking.container.visible()
                            if (customFieldsAdapter == null) {
                                binding.matchmaking.customFieldsList.adapter = CustomBlockAdapter(fields!!, ::openLink)
                            } else {
                                customFieldsAdapter?.update(fields!!)
                            }
                        }
                    }
                    .launchIn(this)
                viewModel.interestCategoriesExpandedState
                    .onEach { categoriesExpandedState ->
                        binding.interestCategories.categoriesContainer.handleExpandedState(categoriesExpandedState)
                    }
                    .launchIn(this)
                viewModel.ownCategoriesExpandedState
                    .onEach { categoriesExpandedState ->
                        binding.ownCategories.categoriesContainer.handleExpandedState(categoriesExpandedState)
                    }
                    .launchIn(this)
            }
        }
        // A null person is ignored, so the sections keep whatever values they last showed.
        viewModel.person.observe(viewLifecycleOwner) { person ->
            if (person != null) {
                fillPersonViews(person)
            }
        }
        viewModel.action.observe(viewLifecycleOwner) { event ->
            val action = event?.infoOrNull
            when (action) {
                // When no event is loaded, the password dialog receives 0 as the event id.
                UserProfileViewModel.Action.ForcePassword -> {
                    ChangePasswordDialog.instantiate(
                        AppDelegate.getInstance().userId,
                        AppDelegate.getInstance().userToken,
                        AppDelegate.getInstance().event?.id ?: 0
                    ).show(childFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
                }
                // isCancelable = false stops back presses and outside touches from closing the
                // dialog. The user can only leave it through its own actions, which report back
                // through didChangedPhoto or didChangedMessage.
                UserProfileViewModel.Action.ForcePhoto -> {
                    ChangePhotoDialog().apply {
                        isCancelable = false
                    }.show(childFragmentManager, TAG_CHANGE_PHOTO_FRAGMENT)
                }
                UserProfileViewModel.Action.ForceMessage -> {
                    ChangeBMMessageDialog().apply {
                        isCancelable = false
                    }.show(childFragmentManager, TAG_CHANGE_MESSAGE_FRAGMENT)
                }
                else -> Unit
            }
        }
    }

    /**
     * Each text section is hidden when its value is null or empty, but its text is still set. The
     * own and interest category containers are refreshed only for non-empty lists, so a list that
     * becomes empty hides the section without clearing its old chips.
     */
    private fun fillPersonViews(account: UserAccount) {
        binding.company.root.visibility = if (account.company.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.company.text.setHtml(account.company)
        binding.position.apply {
            root.visibility = if (account.position.isNullOrEmpty()) View.GONE else View.VISIBLE
            text.setHtml(account.position)
        }
        binding.message.apply {
            root.visibility = if (account.account.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            text.setHtml(account.account.message)
        }
        val categoriesOwn = account.categoriesOwn
        binding.ownCategories.root.visibility = if (categoriesOwn.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!categoriesOwn.isNullOrEmpty()) {
            binding.ownCategories.categoriesContainer.updateCategories(
                categoriesOwn,
                ColorManager.color4,
                ColorUtils.setAlphaComponent(ColorManager.color2, 51),
                layoutInflater,
            ) { category ->
                viewModel.updateExpandedStateOwn(category)
            }
        }
        val categoriesInterest = account.categoriesInterest
        binding.interestCategories.root.visibility = if (categoriesInterest.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!categoriesInterest.isNullOrEmpty()) {
            binding.interestCategories.categoriesContainer.updateCategories(
                categoriesInterest,
                ColorManager.color4,
                ColorUtils.setAlphaComponent(ColorManager.color2, 51),
                layoutInflater,
            ) { category ->
                viewModel.updateExpandedStateInterest(category)
            }
        }
    }

    /**
     * A null url does nothing. If startActivity throws, for example because no app can handle the
     * link, a short toast is shown instead of crashing. The adapter receives this method as its
     * link callback.
     */
    fun openLink(url: String?) {
        url?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            } catch (ex: Exception) {
                Toast.makeText(context, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a timing analytic labeled "user_profile" every time the screen resumes, including
        // returns from the dialogs or the web editor.
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("user_profile")
    }

    /**
     * Intentionally a no-op. A completed password change is handled separately through
     * didChangedPassword.
     */
    override fun onChangePasswordDismiss() {}

    override fun editProfile() {
        context?.let {
            // event!! throws when no event is loaded, so event_id below is never the text "null".
            // The result has the form
            // <apiUrl>/oauth/loginSSO?accountid=42&hash=<token>&timestamp=1700000000&event_id=7&app=true&deviceID=<uid>.
            // The timestamp is epoch seconds, which does not depend on the time zone.
            val url = Uri.parse(AppDelegate.getInstance().event!!.apiUrl).buildUpon()
                .appendPath("oauth").appendPath("loginSSO")
                .appendQueryParameter("accountid", AppDelegate.getInstance().userId.toString())
                .appendQueryParameter("hash", AppDelegate.getInstance().userToken)
                .appendQueryParameter("timestamp", ZonedDateTime.now().toInstant().epochSecond.toString())
                .appendQueryParameter("event_id", AppDelegate.getInstance().event?.id.toString())
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.getInstance().deviceUID).build()
                .toString()
            // The SSO URL opens in EditUserProfileWebActivity. The whole block is skipped when the
            // fragment has no context.
            startActivity(EditUserProfileWebActivity.startIntent(it, url))
        }
    }

    override fun openFavorites() {
        val config = AppDelegate.getInstance().config
        // A null config passes a null menu to MainActivity.openMenu along with the Connections
        // type.
        MainActivity.openMenu(activity, config?.appMenuConnections, ApplicationMenuType.Connections, null)
    }

    override fun openSchedule() {
        val config = AppDelegate.getInstance().config
        // The personal schedule menu is preferred, and the team schedule is used only when it is
        // absent. If both are missing, null is passed.
        val newActivity = config?.appMenuSchedule ?: config?.appMenuTeamSchedule
        MainActivity.openMenu(activity, newActivity, ApplicationMenuType.Schedule, null)
    }

    /**
     * Runs super first, then applies ColorManager colors: color4 to titles and controls, color5 to
     * section body text.
     */
    override fun updateColors() {
        super.updateColors()
        binding.personTitle.setTextColor(ColorManager.color4)
        binding.personLocation.setTextColor(ColorManager.color4)
        binding.company.container.apply {
            titleView?.setTextColor(ColorManager.color4)
            textView?.setTextColor(ColorManager.color5)
        }
        binding.position.container.apply {
            titleView?.setTextColor(ColorManager.color4)
            textView?.setTextColor(ColorManager.color5)
        }
        binding.message.container.apply {
            titleView?.setTextColor(ColorManager.color4)
            textView?.setTextColor(ColorManager.color5)
        }
        binding.ownCategories.categories.updateCategoriesColorsV2(
            ColorManager.color4,
            ColorUtils.setAlphaComponent(ColorManager.color2, 51),
        )
        binding.interestCategories.categories.updateCategoriesColorsV2(
            ColorManager.color4,
            ColorUtils.setAlphaComponent(ColorManager.color2, 51),
        )
        binding.matchmaking.expandText.setTextColor(ColorManager.color4)
        binding.matchmaking.closeText.setTextColor(ColorManager.color4)
        // The colors pair by index with the state specs below. color1 goes with enabled and not
        // activated, and R.color.f5 goes with activated.
        val colors = intArrayOf(
            ColorManager.color1,
            ContextCompat.getColor(binding.editButton.context, R.color.f5),
        )
        // A ColorStateList is matched in order and the first matching spec wins. The leading minus
        // means "not activated".
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated),
        )
        val myList = ColorStateList(states, colors)
        binding.editButton.backgroundTintList = myList
    }

    /**
     * The three dialog callbacks only forward to the view model, which decides what happens after
     * each forced change.
     */
    override fun didChangedMessage() {
        viewModel.didChangedMessage()
    }

    override fun didChangedPhoto() {
        viewModel.didChangedPhoto()
    }

    override fun didChangedPassword() {
        viewModel.didChangedPassword()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
