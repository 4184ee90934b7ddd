/*
 * A fragment that shows a filterable list of exhibitor accounts and opens profiles, meeting
 * wizards, chats or floor plans from its items. After the base setup in onViewCreated, it observes
 * two view model streams: a person delivered by a notification and an exhibitor to show. Both list
 * adapters send item actions through onItemDetail, onMeeting and onMessage, and send floor plan
 * taps to FloorplanHelper. The companion object builds the argument bundles that the fragment and
 * its view model read.
 */
package com.teldelor.demo.exhibitor.list

import android.os.Bundle
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.recommendations.adapter.ExhibitorAdapter
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class ExhibitorsListFragment : FilterableListFragment<Account>() {

    /**
     * The view model is built by a factory that is given this fragment.
     */
    override val viewModel: ExhibitorsListViewModel by viewModels {
        ExhibitorsListViewModel.ViewModelFactory(this)
    }

    /**
     * Lazy, so the view model's embedded flag is read once, on first access: an embedded list
     * yields null, and a standalone list yields the fixed name.
     */
    override val timingAnalyticName by lazy {
        if (viewModel.isEmbeddedView) null
        else "exhibitor_list"
    }

    override val bannerListType: Sponsorship.ListType
        get() = Sponsorship.ListType.Exhibitors

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when it is recreated.
        viewModel.personFromNotification.observe(viewLifecycleOwner) { result ->
            result?.let {
                val person = it.infoOrNull
                if (person != null) {
                    // Passing rotate = false opens the profile without sending search analytics or
                    // rotating the banner, since nothing was searched.
                    onItemDetail(DetailAction.ItemDetail(person), false)
                    arguments?.let { args ->
                        val notificationId = args.getInt(ARG_NOTIFICATION_ID, -1)
                        SynchroManager.confirmNotificationReaded(
                            notificationId,
                            AppDelegate.instance.event?.id,
                            AppDelegate.instance.userId
                        )
                    }
                }
            }
        }

        // The pair's first value is the item to open and its second value is the deep link content
        // passed on to the profile.
        viewModel.showExhibitor.observe(viewLifecycleOwner) { info ->
            info.infoOrNull?.let {
                activity?.let { activity ->
                    with(ExhibitorProfileActivity) { activity.showExhibitorProfile(
                        it.first,
                        deepLinkContent = it.second
                    ) }
                }
                // This runs even when no activity is attached and no profile was opened.
                rotateBannerImage()
            }
        }
    }

    override val recommendationTitle: CharSequence by lazy {
        getString(R.string.recommended_exhibitors)
    }

    /**
     * The first argument is the inverse of the event's hideFilterIsNew flag, and the !! throws if
     * AppDelegate has no event loaded.
     */
    override fun createAdapter(callback: () -> Unit): ExhibitorsListAdapter {
        return ExhibitorsListAdapter(
            AppDelegate.instance.event!!.hideFilterIsNew.not(),
            { action ->
                when (action) {
                    is DetailAction.ItemDetail -> onItemDetail(action)
                    is DetailAction.Meeting -> onMeeting(action.item)
                    is DetailAction.Message -> onMessage(action.item)
                }
            },
            { item, id, map, points ->
                if (id >= 0) {
                    // Only a non-negative id opens the plan, and the API key may be null when any
                    // part of the config chain is absent.
                    FloorplanHelper.openFloorPlan(
                        activity,
                        AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey,
                        item.exhibitor,
                        id,
                        map,
                        points)
                }
            },
            { glideRequest(it) },
            callback
        )
    }

    /**
     * It routes item actions and floor plan taps the same way as createAdapter, but it is built
     * from the given list.
     */
    override fun createRecommendationAdapter(
        list: List<FilterItemWrapper<Account>>,
        callback: () -> Unit
    ): FilterableAdapter<Account> {
        return ExhibitorAdapter(
            list,
            { action ->
                when (action) {
                    is DetailAction.ItemDetail -> onItemDetail(action)
                    is DetailAction.Meeting -> onMeeting(action.item)
                    is DetailAction.Message -> onMessage(action.item)
                }
            },
            { item, id, map, points ->
                if (id >= 0) {
                    FloorplanHelper.openFloorPlan(
                        activity,
                        AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey,
                        item.exhibitor,
                        id,
                        map,
                        points
                    )
                }
            },
            callback = {}
        )
    }

    /**
     * When the tapped exhibitor's id equals the view model's fromExhibitor, the user goes back
     * instead of opening a duplicate profile. For example, a list opened from exhibitor 42 returns
     * to that profile when 42 is tapped.
     */
    fun onItemDetail(action: DetailAction.ItemDetail<Account>, rotate: Boolean = true) {
        val accountId = action.item.exhibitor?.exhibitor?.id
        if (accountId == viewModel.fromExhibitor) {
            activity?.onBackPressed()
        } else {
            activity?.let { activity -> with(ExhibitorProfileActivity) { activity.showExhibitorProfile(action.item, fromBrand = viewModel.brand) } }
            // rotate is true by default, and only the notification path turns it off.
            if (rotate) {
                viewModel.sendSearchAnalytics()
                rotateBannerImage()
            }
        }
    }

    /**
     * The banner rotates even if no activity is attached.
     */
    fun onMeeting(item: Account) {
        activity?.let { activity -> activity.startMeetingWizard(item) }
        rotateBannerImage()
    }

    fun onMessage(item: Account) {
        activity?.let { activity -> MessagesListActivity.startChatAccount(activity, item) }
        rotateBannerImage()
    }

    /**
     * Each key is prefixed with the class's simple name so it stays unique among bundle extras.
     */
    companion object {
        private val TAG = ExhibitorsListFragment::class.java.simpleName

        val TAG_ARGUMENT_BRAND_ID = "$TAG.brand.id"
        val TAG_ARGUMENT_EXHIBITOR_ID = "$TAG.from.exhibitor.id"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        val ARG_NOTIFICATION_PERSON_ACCOUNT = "$TAG.notification.person.account"

        val TAG_SHOW_EXHIBITOR_PROFILE_NAME = "$TAG.show.exhibitor.profile.name"
        val TAG_SHOW_EXHIBITOR_PROFILE_ID = "$TAG.show.exhibitor.profile.id"
        val TAG_SHOW_EXHIBITOR_DEEPLINK = "$TAG.show.exhibitor.content"

        val TAG_FRAGMENT_ERROR_VIEW_PROFILE = "$TAG.fragment.error.permission"

        /**
         * The deep link flag is false by default, so a plain id lookup is not treated as a deep
         * link.
         */
        fun bundleForExhibitorProfile(id: Long, fromDeepLink: Boolean = false) = bundleOf(
            bundleTo(TAG_SHOW_EXHIBITOR_PROFILE_ID, id),
            bundleTo(TAG_FROM_DEEPLINK, fromDeepLink)
        )

        fun bundleForExhibitorProfile(name: String) = bundleOf(
            bundleTo(TAG_SHOW_EXHIBITOR_PROFILE_NAME, name),
        )

        /**
         * This variant always marks the bundle as coming from a deep link.
         */
        fun bundleForExhibitorDeeplink(deepLink: DeepLinkTarget) = bundleOf(
            bundleTo(TAG_SHOW_EXHIBITOR_DEEPLINK, deepLink),
            bundleTo(TAG_FROM_DEEPLINK, true)
        )

        fun newInstance(
            brand: Long? = null,
            fromExhibitor: Long? = null
        ): ExhibitorsListFragment = ExhibitorsListFragment().apply {
            // Only non-null values are stored, so an omitted brand or exhibitor leaves its key
            // absent rather than holding a default value.
            this.arguments = Bundle().apply {
                brand?.let {
                    putLong(TAG_ARGUMENT_BRAND_ID, it)
                }
                fromExhibitor?.let {
                    putLong(TAG_ARGUMENT_EXHIBITOR_ID, it)
                }
            }
        }
    }
}
