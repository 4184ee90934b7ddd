/*
 * Shows a person's profile details taken from the activity-scoped EditContactViewModel: social
 * links, web, about, company, email, phone, position, own and interest categories, and matchmaking
 * custom fields. onCreateView inflates the binding. onViewCreated wires click listeners that call
 * back into the view model, then collects each view-model flow inside repeatOnLifecycle(STARTED)
 * and shows, hides or fills the matching section. Collection stops when the view falls below
 * STARTED and restarts when it returns. updateColors applies ColorManager colors to icons, titles,
 * texts, categories and matchmaking toggles, and it reads the binding, so it needs onCreateView to
 * have run first.
 */
package com.teldelor.demo.participant.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.barcode.editcontact.EditContactViewModel
import com.teldelor.demo.databinding.PersonProfileInfoLayoutBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.updateCategoriesColorsV2
import com.teldelor.demo.ui.views.InfoConstraintLayout
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Overrides updateColors from BaseColorableFragment to recolor the views inflated here.
 */
class PersonProfileInfoFragment : BaseColorableFragment() {

    companion object {
        private val TAG = PersonProfileInfoFragment::class.java.simpleName

        /**
         * Divisor of 255 for the category background alpha in updateColors: 255 / 5 = 51, about a
         * fifth of full opacity, the same value the category flows compute with a literal 5.
         */
        private const val LimitCategoriesCount = 5
        /**
         * State sets for the icon ColorStateList, which uses the first set that matches. The
         * enabled set comes first and the empty set matches every other state, so swapping them
         * would make the empty set always win.
         */
        private val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf())
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonProfileInfoLayoutBinding

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity and survives
     * its own view being recreated.
     */
    private val viewModel: EditContactViewModel by activityViewModels()

    /**
     * Built from the root's context on first access, which happens inside the category flows, and
     * reused on every later access.
     */
    private val inflater by lazy {
        LayoutInflater.from(binding.root.context)
    }

    /**
     * Reads the list's current adapter on each access; it is null until the matchmaking flow
     * installs a CustomBlockAdapter, and that null is how the flow decides between creating and
     * updating.
     */
    private val customFieldsAdapter: CustomBlockAdapter? get() = binding.matchmaking.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * A null link does nothing. Otherwise the link is parsed into an ACTION_VIEW intent, and any
     * exception from starting it, such as no app handling the URI, shows a short toast instead of
     * crashing.
     */
    private fun openLink(link: String?) {
        link?.let { safeLink ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(safeLink)))
            } catch (ex: Exception) {
                Toast.makeText(context, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = PersonProfileInfoLayoutBinding.inflate(inflater, container, false)
        // Data-binding observers follow the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.socialLinks.apply {
            // Each click reads the flow's current value at click time, so a link emitted after
            // setup opens the latest address.
            tvInstagram.setOnSingleClickListener { openLink(viewModel.getSocialLinksPersonInfo().value?.instagram) }
            tvFb.setOnSingleClickListener { openLink(viewModel.getSocialLinksPersonInfo().value?.facebook) }
            tvTwitter.setOnSingleClickListener { openLink(viewModel.getSocialLinksPersonInfo().value?.twitter) }
            tvYoutube.setOnSingleClickListener { openLink(viewModel.getSocialLinksPersonInfo().value?.youtube) }
            tvLinkedIn.setOnSingleClickListener { openLink(viewModel.getSocialLinksPersonInfo().value?.linkedin) }
        }

        binding.matchmaking.apply {
            // A one-column vertical grid lays out like a plain vertical list; fixed size is off so
            // the list can grow or shrink with its items.
            customFieldsList.setHasFixedSize(false)
            customFieldsList.layoutManager =
                GridLayoutManager(
                    customFieldsList.context,
                    1,
                    GridLayoutManager.VERTICAL,
                    false
                )
            // Both toggles call the same view-model method; the isMatchmakingExpanded collector
            // below decides which toggle is visible.
            expandText.setOnSingleClickListener {
                viewModel.updateMatchmakingInfoExpand()
            }
            closeText.setOnSingleClickListener {
                viewModel.updateMatchmakingInfoExpand()
            }
        }

        binding.interestCategories.apply {
            expandText.setOnSingleClickListener { viewModel.toggleExpandedStateInterest() }
            // The safe call leaves the title untouched when the container has no title view.
            container.titleView?.setText(R.string.categories_interest)
        }
        binding.ownCategories.apply {
            expandText.setOnSingleClickListener { viewModel.toggleExpandedStateOwn() }
            container.titleView?.setText(R.string.categories_own)
        }

        binding.interestCategories.apply {
            expandText.setOnSingleClickListener { viewModel.toggleExpandedStateInterest() }
            container.titleView?.setText(R.string.categories_interest)
        }

        // repeatOnLifecycle cancels this block when the view drops below STARTED and reruns it on
        // return, so every collector below is relaunched from scratch.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each onEach…launchIn(this) starts its own child coroutine, so the flows collect
                // side by side and a flow that never completes does not block the ones after it.
                viewModel.getSocialLinksPersonInfo().onEach { socialLinks ->
                    binding.socialLinks.container.isVisible = socialLinks != null
                    socialLinks?.let {
                        val safeLinks = it
                        binding.socialLinks.apply {
                            // A link that is null or empty hides its button, so only filled links
                            // are clickable.
                            tvInstagram.setHidden(safeLinks.instagram.isNullOrEmpty())
                            tvFb.setHidden(safeLinks.facebook.isNullOrEmpty())
                            tvTwitter.setHidden(safeLinks.twitter.isNullOrEmpty())
                            tvYoutube.setHidden(safeLinks.youtube.isNullOrEmpty())
                            tvLinkedIn.setHidden(safeLinks.linkedin.isNullOrEmpty())
                        }
                    }
                }.launchIn(this)

                viewModel.getWebPersonInfo().onEach { webInfo ->
                    binding.web.apply {
                        // Only a null value hides the section; setHtml still receives the null
                        // value.
                        container.isVisible = webInfo != null
                        text.setHtml(webInfo)
                    }
                }.launchIn(this)

                viewModel.getMessagePersonInfo().onEach { message ->
                    binding.about.apply {
                        container.isVisible = message != null
                        container.titleView?.setText(R.string.about_me)
                        text.setHtml(message)
                    }
                }.launchIn(this)

                viewModel.getOwnCategoriesPersonInfo().onEach { ownCategories ->
                    val isVisible = ownCategories.isNullOrEmpty().not()
                    binding.ownCategories.root.isVisible = isVisible
                    if (isVisible) {
                        val safeCategories = ownCategories
                        binding.ownCategories.apply {
                            // The trailing lambda passes whatever the container reports to
                            // updateExpandedStateOwn, and the result comes back through
                            // getOwnCategoriesExpandedState below.
                            categoriesContainer.updateCategories(
                                safeCategories,
                                ColorManager.color4,
                                ColorUtils.setAlphaComponent(
                                    ColorManager.color2,
                                    255 / 5
                                ),
                                inflater
                            ) { viewModel.updateExpandedStateOwn(it) }
                        }
                    }

                }.launchIn(this)
                viewModel.getInterestCategoriesPersonInfo().onEach { interestCategories ->
                    val isVisible = (interestCategories.isNullOrEmpty().not())
                    binding.interestCategories.root.isVisible = isVisible
                    if (isVisible) {
                        val safeCategories = interestCategories
                        binding.interestCategories.apply {

                            // Same steps as the own-categories block, but the reported value goes
                            // to updateExpandedStateInterest.
                            categoriesContainer.updateCategories(
                                safeCategories,
                                ColorManager.color4,
                                ColorUtils.setAlphaComponent(
                                    ColorManager.color2,
                                    255 / 5
                                ),
                                inflater
                            ) { viewModel.updateExpandedStateInterest(it) }
                        }
                    }
                }.launchIn(this)
                // Expanded state arrives on its own flow, separate from the category content, so
                // it can change without the categories being rebuilt.
                viewModel.getInterestCategoriesExpandedState().onEach { expandedState ->
                    binding.interestCategories.categoriesContainer.handleExpandedState(
                        expandedState
                    )
                }.launchIn(this)
                viewModel.getOwnCategoriesExpandedState().onEach { expandedState ->
                    binding.ownCategories.categoriesContainer.handleExpandedState(expandedState)
                }.launchIn(this)
                // Company, email, phone and position all follow one pattern: show the container
                // for any non-null value, set its title, and render the value as HTML.
                viewModel.getCompanyPersonInfo().onEach { company ->
                    binding.company.apply {
                        container.isVisible = company != null
                        container.titleView?.setText(R.string.company)
                        text.setHtml(company)
                    }
                }.launchIn(this)
                viewModel.getEmailPersonInfo().onEach { email ->
                    binding.email.apply {
                        container.isVisible = email != null
                        container.titleView?.setText(R.string.email)
                        text.setHtml(email)
                    }
                }.launchIn(this)
                viewModel.getPhonePersonInfo().onEach { phone ->
                    binding.phone.apply {
                        container.isVisible = phone != null
                        container.titleView?.setText(R.string.phone)
                        text.setHtml(phone)
                    }
                }.launchIn(this)
                viewModel.getPositionPersonInfo().onEach { position ->
                    binding.position.apply {
                        container.isVisible = position != null
                        container.titleView?.setText(R.string.position)
                        text.setHtml(position)
                    }
                }.launchIn(this)

                // The adapter is created on the first non-empty emission and updated in place
                // afterwards. When a later emission is empty, the container is hidden but the
                // adapter is kept. A true isVisible means matchmaking is non-null, which is what
                // the !! relies on.
                viewModel.getMatchMakingPersonInfo().onEach { matchmaking ->
                    val isVisible = (matchmaking.isNullOrEmpty().not())
                    binding.matchmaking.container.isVisible = isVisible
                    if (isVisible) {
                        binding.matchmaking.container.visible()
                        if (customFieldsAdapter == null) {
                            binding.matchmaking.customFieldsList.adapter =
                                CustomBlockAdapter(matchmaking!!) {
                                    openLink(it)
                                }
                        } else {
                            customFieldsAdapter?.update(matchmaking!!)
                        }
                    }
                }.launchIn(this)

                // Expanded shows only the close toggle and makes the gradient invisible while
                // keeping its space. Collapsed shows the expand row and the gradient. None hides
                // both toggles and leaves the gradient as it was.
                viewModel.customBlockManager.isMatchmakingExpanded.onEach {
                    binding.matchmaking.apply {
                        when (it) {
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
                }.launchIn(this)
            }
        }
    }


    override fun updateColors() {
        super.updateColors()
        // Enabled buttons get color4 and any other state gets light gray, following the order of
        // the states array.
        val csl = ColorStateList(
            states,
            intArrayOf(ColorManager.color4, Color.LTGRAY)
        )
        // Only direct MaterialButton children are tinted; any other child keeps its tint.
        binding.socialLinks.socialIcons.children.forEach { button ->
            if (button is MaterialButton) {
                button.iconTint = csl
            }
        }
        // Only direct children that are InfoConstraintLayout get title and text colors; either
        // view may be null, and a null one is skipped.
        binding.infoContentContainer.children.forEach { child ->
            if (child is InfoConstraintLayout) {
                child.titleView?.setTextColor(ColorManager.color4)
                child.textView?.setTextColor(ColorManager.color5)
            }
        }
        // 255 / LimitCategoriesCount = 51, matching the background alpha the category flows use,
        // so recoloring does not change the category transparency.
        val categoryLayoutColorBackground = ColorUtils.setAlphaComponent(ColorManager.color2, 255 / LimitCategoriesCount)
        binding.ownCategories.categories.updateCategoriesColorsV2(ColorManager.color4, categoryLayoutColorBackground)
        binding.interestCategories.categories.updateCategoriesColorsV2(ColorManager.color4, categoryLayoutColorBackground)
        binding.matchmaking.apply {
            expandText.setTextColor(ColorManager.color4)
            closeText.setTextColor(ColorManager.color4)
        }
    }
}
