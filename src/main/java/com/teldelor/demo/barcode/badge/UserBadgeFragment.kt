/*
 * Shows a user's badge: a view model built from the fragment arguments supplies badge categories
 * and the selected badge, and the fragment draws them through a view binding. While the view is at
 * least STARTED, each non-null selected badge reaches fillViews, which sets the title and
 * background, hides the photo, then sends every badge element to the code, image or text renderer.
 * Picking another category opens a role selector dialog in the child fragment manager, whose
 * "request.key" result goes back to the view model. The binding is assigned in onViewCreated, so
 * no renderer may run before it.
 */
package com.teldelor.demo.barcode.badge

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentUserBadgeBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.BadgeCategory
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserBadgeFragment : BaseColorableFragment(R.layout.fragment_user_badge), FragmentResultListener {

    private lateinit var binding: FragmentUserBadgeBinding
    /**
     * The factory gets the same arguments bundle that newInstance fills.
     */
    private val viewModel: UserBadgeViewModel by viewModels { UserBadgeViewModel.Factory(arguments) }
    /**
     * One runner is shared by every selectedBadge emission, so each fillViews call goes through
     * cancelPreviousThenRun on it.
     */
    private val controlled = ControlledRunner<Unit>()

    /**
     * An argument value wins over the current event's apiUrl; newInstance never sets KEY_API_URL,
     * so instances made there use the event value.
     */
    private val apiUrl: String? by lazy {
        arguments?.getString(KEY_API_URL) ?: AppDelegate.getInstance().event?.apiUrl
    }

    /**
     * The bar code image and its text label are shown or hidden together, both by whether bar is
     * present.
     */
    private fun addCodes(codes: BadgeView.Codes) {
        binding.qrCode.setHidden(codes.qr == null, false)
        binding.barCode.setHidden(codes.bar == null)
        binding.code.setHidden(codes.bar == null)
        codes.qr?.let {
            // With no color given, black is added, which leaves the color channels of the code
            // image unchanged.
            binding.qrCode.setColorFilter(it.color ?: Color.BLACK, PorterDuff.Mode.ADD)
            binding.qrCode.setImageBitmap(it.bitmap)
        }
        codes.bar?.let {
            // A missing text color leaves the label's previous text color in place.
            it.text?.let { text ->
                binding.code.text = text.title
                text.color?.also { color ->
                    binding.code.setTextColor(color)
                }
            }
            binding.barCode.setImageBitmap(it.bitmap)
            binding.barCode.setColorFilter(it.color ?: Color.BLACK, PorterDuff.Mode.ADD)
        }
    }

    private fun addImage(image: BadgeView.Image) {
        binding.photo.setRounded(viewModel.imageHolderInitials)
        // The photo becomes visible only when the load callback gets a non-null result, undoing
        // the hiding done in fillViews.
        binding.photo.setImageSource("visitor", image.account, true, signature = image.signature) {
            binding.photo.isVisible = it != null
        }
    }

    private fun fillCategoryBlock(badgeCategories: List<BadgeCategory>) {
        // Zero or one category leaves nothing to pick, so the block is hidden.
        binding.clBadgeTypeBlock.isVisible = badgeCategories.size > 1
        binding.tvRoleTitle.setOnClickListener {
            UserBadgeRoleSelectorDialog
                .create(
                    badgeTypes = badgeCategories,
                    selectedBadgeId = viewModel.selectedBadgeId
                )
                .show(childFragmentManager, TAG_BADGE_TYPE_SELECT_FRAGMENT)
        }
    }

    private fun fillViews(badge: BadgeDescription) {
        // Nothing is drawn if the fragment has no activity.
        activity ?: return
        binding.badgeProgressBar.isVisible = true

        // For example, "guest" becomes "Guest"; the same raw title still fills badgeName below.
        binding.tvRoleTitle.text = badge.title.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // A null flag counts as false.
        binding.badgeName.isVisible = badge.isNeedTitle == true
        binding.badgeName.text = badge.title
        binding.badgeName.setBackgroundColor(badge.titleBg ?: ColorManager.color1)
        binding.badgeName.setTextColor(badge.titleColor ?: ColorManager.color4)

        // A null or empty URL clears the background, since the empty case makes the inner let
        // return null. A relative path such as "/img/a.png" gets apiUrl in front of it, and
        // anything starting with "http" loads as is.
        badge.imageUrl?.let { bgImage ->
            bgImage.takeIf { it.isNotEmpty() }?.let {
                GlideApp.with(this@UserBadgeFragment)
                    .load(if (!it.startsWith("http")) apiUrl + it else it)
                    .into(binding.badgeBackground)
            }
        } ?: binding.badgeBackground.setImageDrawable(null)

        binding.photo.isVisible = false

        // Text and StyledText both write tvBadgeTitle, so the last text element in the list wins.
        badge.views.forEach { view ->
            when (view) {
                is BadgeView.Image -> addImage(view)
                is BadgeView.Codes -> addCodes(view)
                is BadgeView.StyledText -> binding.tvBadgeTitle.text = view.text
                is BadgeView.Text -> binding.tvBadgeTitle.text = view.title
            }
        }
        binding.badgeProgressBar.gone()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "request.key" -> {
                // A result with no int under the data key is ignored.
                result.getIntOptional("request.data.key")?.also {
                    viewModel.changeSelectedBadge(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("user_badge")
    }

    override fun updateColors() {
        super.updateColors()
        // The spinner is tinted with ColorManager.color4 each time the colors update.
        binding.badgeProgressBar.indeterminateDrawable?.colorFilter =
            PorterDuffColorFilter(
                ColorManager.color4, PorterDuff.Mode.SRC_IN
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUserBadgeBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.badgeCategories.observe(viewLifecycleOwner) { badgeCategories ->
            fillCategoryBlock(badgeCategories)
        }
        lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when the view
            // drops below it, so the last badge is drawn again after a restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedBadge
                    .onEach { badge ->
                        Log.w(TAG, "selectedBadge# $badge")
                        badge?.let {
                            controlled.cancelPreviousThenRun { fillViews(it) }
                        }
                    }
                    .launchIn(this)
            }
        }
        // Scoped to the view lifecycle, so the dialog's result arrives only while the view exists.
        childFragmentManager.setFragmentResultListener(
            "request.key",
            viewLifecycleOwner,
            this
        )
    }

    companion object {

        private val TAG = UserBadgeFragment::class.java.simpleName
        private val TAG_BADGE_TYPE_SELECT_FRAGMENT = "$TAG.UserBadgeRoleSelectorDialog"

        // Define all keys in bundle
        const val KEY_EVENT_ID = "key.event.id"
        const val KEY_USER = "key.user.id"
        const val KEY_ACCOUNT = "key.account"
        const val KEY_API_URL = "key.api.url"

        /**
         * The account comes from user.toAccount() and is stored next to the user under its own
         * key.
         */
        fun newInstance(event: Long, user: User) = UserBadgeFragment().apply {
            arguments = bundleOf(
                KEY_EVENT_ID.bundleTo(event),
                KEY_USER.bundleTo(user),
                KEY_ACCOUNT.bundleTo(user.toAccount()),
            )
        }
    }
}
