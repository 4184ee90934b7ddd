/*
 * Shows the sessions schedule list and opens a session's profile when the view model emits an
 * invite session. Observation is tied to the view lifecycle, so events are handled only while the
 * view exists.
 */
package com.teldelor.demo.schedule.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkInvite
import com.teldelor.demo.schedule.ScheduleListFragment
import com.teldelor.demo.schedule.data.ScheduleSessionsViewModel
import com.teldelor.demo.session.SessionProfileActivity

class ScheduleSessionsFragment : ScheduleListFragment() {

    override val timingAnalyticName = "schedule_sessions"

    override val viewModel: ScheduleSessionsViewModel by viewModels {
        ScheduleSessionsViewModel.ViewModelFactory(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.inviteSession.observe(viewLifecycleOwner) {
            // Null or info-less events return early, leaving any stored deep link untouched.
            val session = it?.infoOrNull ?: return@observe
            // The profile opens only while an activity is attached, but the deep link below is
            // cleared either way.
            this.activity?.let { context -> SessionProfileActivity.sessionProfile(context, session) }
            // the pending invite deep link has been handled, so clear it
            (AppDelegate.instance.getDeepLink() as? DeepLinkInvite)?.let {
                AppDelegate.instance.setDeepLink(null)
            }
        }
    }
}
