/*
 * Shows the user's favorited schedule items through the shared list base class, labelled "my
 * sessions" and optionally "my meetings". While the view is started, the view model's track count
 * replaces the track list. Meeting selections are passed on to the parent fragment for display. A
 * notification check runs on every resume.
 */
package com.teldelor.demo.schedule.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.schedule.OnSessionItemDetailInterface
import com.teldelor.demo.schedule.ScheduleListFragment
import com.teldelor.demo.schedule.data.ScheduleFavoritesViewModel
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduleFavoritesFragment : ScheduleListFragment() {
    /**
     * Created by the view model's own factory with this fragment as its argument.
     */
    override val viewModel by viewModels<ScheduleFavoritesViewModel> {
        ScheduleFavoritesViewModel.ViewModelFactory(this)
    }

    override val timingAnalyticName: String
        get() = "schedule_user"

    /**
     * The label is read from the application's resources, not the fragment's, so it works before
     * the fragment is attached.
     */
    private val sessionsTrack = SessionCategoryEntity(
        0,
        EPApplication.epApp.resources.getString(R.string.my_sessions).uppercase(Locale.getDefault()),
        color = "#ffffff",
        type = 0
    )

    private val meetingsTrack = SessionCategoryEntity(
        0,
        EPApplication.epApp.resources.getString(R.string.my_meetings).uppercase(Locale.getDefault()),
        color = "#ffffff",
        type = 1
    )

    /**
     * Only sessions are shown until tracksCount first emits.
     */
    override var tracks = listOf<SessionCategoryEntity>(
        sessionsTrack
    )

    override val isFavorited: Boolean
        get() = true

    private fun showMeetingDetail(info: SingleEventInfo<*>?) {
        // Null info or a null payload shows nothing; any other payload type makes the cast throw.
        val meeting = info?.infoOrNull as MeetingDbModel?
        if (meeting != null) {
            // If the parent does not implement the interface, the selection is silently ignored.
            val osidi = parentFragment as? OnSessionItemDetailInterface
            osidi?.showModelDetail(meeting)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single track means only sessions; otherwise meetings are shown as well
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.tracksCount.onEach {
                // For example, a count of 1 shows sessions only, while 0 or 2 shows both tracks.
                tracks = if (it == 1) listOf(sessionsTrack) else
                    listOf(sessionsTrack, meetingsTrack)
            }.launchIn(this)
        }

        viewModel.meetingToShow.observe(viewLifecycleOwner) {
            showMeetingDetail(it)
        }
    }
}
