/*
 * Builds argument bundles that choose which tab a sliding pager opens on and what item it should
 * reveal, and hosts the pager fragment that reads them. Each companion builder writes an "initial
 * page" tab code plus up to two extras. The fragment passes its arguments to a view-model factory.
 * Once its view exists, it opens a session profile screen whenever the view model emits a session.
 */
package com.teldelor.demo.session

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class SessionPagerFragment : SlidingFragment() {

    companion object {

        private val TAG: String = SessionPagerFragment::class.java.simpleName
        val TAG_SHOW_SPEAKER: String = "$TAG.show.speaker"
        val TAG_SHOW_MODERATOR: String = "$TAG.show.moderator"
        val TAG_SHOW_SESSION: String = "$TAG.show.session"
        val TAG_SHOW_SESSIONS_DAY: String = "$TAG.sessions.day"

        val TAG_HYBRID_DEEPLINK: String = "$TAG.sessions.uid"

        val TAG_OPEN_HYBRID: String = "$TAG.sessions.is.hybrid"

        val ARG_NOTIFICATION_ID: String = "$TAG.notification.id"

        /**
         * Every builder below stores one of these three codes under the "initial page" key.
         */
        const val TAB_SESSIONS = 100
        const val TAB_ONDEMANDS = 200
        const val TAB_SPEAKERS = 300

        fun bundleForHybridSessionByUid(deepLink: DeepLinkHybrid): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SESSIONS,
                TAG_HYBRID_DEEPLINK bundleTo deepLink
            )
        }

        /**
         * The notification id and the session id go into the same bundle. For example, notif 7 and
         * id 42 give initial page 100, session 42 and notification 7.
         */
        fun bundleForNotificationSessionById(
            notif: Int,
            id: Long
        ): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SESSIONS,
                TAG_SHOW_SESSION bundleTo id,
                ARG_NOTIFICATION_ID bundleTo notif
            )
        }

        /**
         * The day is nullable and is passed through unchanged.
         */
        fun bundleForSessionsOnDay(day: String?): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SESSIONS,
                TAG_SHOW_SESSIONS_DAY bundleTo day
            )
        }

        fun bundleForShowModeratorProfile(name: String): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SPEAKERS,
                TAG_SHOW_MODERATOR bundleTo name
            )
        }

        fun bundleForShowSpeakerProfile(name: String): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SPEAKERS,
                TAG_SHOW_SPEAKER bundleTo name
            )
        }

        fun bundleForOndemandsTab(): Bundle {
            return bundleOf("initial page" bundleTo TAB_ONDEMANDS)
        }

        fun bundleForSessionsTab(): Bundle {
            return bundleOf("initial page" bundleTo TAB_SESSIONS)
        }

        fun bundleForSpeakersTab(): Bundle {
            return bundleOf("initial page" bundleTo TAB_SPEAKERS)
        }
    }

    /**
     * The factory receives the fragment's arguments, which may be null. This lets the builders
     * above set the view model's starting state.
     */
    override val slidingViewModel: SessionPagerViewModel by viewModels(
        factoryProducer = { SessionPagerViewModel.ViewModelFactory(arguments) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = slidingViewModel
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // observers do not pile up when the view is recreated.
        vm.sessionToShowProfile.observe(viewLifecycleOwner) { event ->
            event?.infoOrNull?.let {
                // If the fragment is detached and has no activity, no screen is opened.
                activity?.let { activity ->
                    SessionProfileActivity.sessionProfile(
                        activity,
                        it.second,
                        hybridDeeplink = it.first
                    )
                }
            }
        }
    }
}
