/*
 * Hosts the schedule screen on top of SlidingFragment and connects it to ScheduleSlidingViewModel.
 * A calendar sync menu item appears only when the current event enables Google or Outlook sync,
 * and it opens a bottom sheet whose callback starts SyncToCalendarActivity. In onViewCreated,
 * LiveData from the view model opens a session profile, a meeting rating dialog or a snackbar. A
 * flow collected while resumed switches the big icon's glyph between list and calendar. Item
 * detail requests go to a session dialog or a meeting profile activity, depending on the model's
 * type.
 */
package com.teldelor.demo.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogFragment
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.schedule.calendar.SyncToCalendarActivity
import com.teldelor.demo.schedule.calendar.dialog.SyncToCalendarBottomSheetDialog
import com.teldelor.demo.schedule.calendar.dialog.SyncToCalendarClickListener
import com.teldelor.demo.schedule.data.ScheduleSlidingViewModel
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.dialogs.SessionDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.showSnackMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

class SchedulePagerFragment : SlidingFragment(), OnSessionItemDetailInterface, ScheduleFragmentInterface,
    SyncToCalendarClickListener {
    /**
     * Argument keys are prefixed with the class's simple name, so they stay distinct from keys
     * built the same way elsewhere. Each builder puts one or two of these keys into a Bundle.
     */
    companion object {
        private val TAG = SchedulePagerFragment::class.java.simpleName

        val ARG_MEETING = "$TAG.meeting"
        val ARG_MEETING_DAY = "$TAG.meeting.day"
        val ARG_SESSION = "$TAG.session"
        val ARG_MEETING_NEW = "$TAG.meeting.new"
        val ARG_SCHEDULE = "$TAG.schedule"
        val ARG_MEETING_RATING = "$TAG.meeting.rating"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        val ARG_INVITE_SESSION = "$TAG.invite.session.uid"

        private val TAG_EVENT_DIALOG = "event dialog"
        private val TAG_MEETING_RATING_DIALOG = "$TAG.meeting.rating.dialog.tag"

        /**
         * With no id given, the schedule argument is stored as 0.
         */
        fun bundleForSchedule(id: Long = 0) = bundleOf(bundleTo(ARG_SCHEDULE, id))
        fun bundleForShowMeeting(id: Long) = bundleOf(bundleTo(ARG_MEETING, id))
        /**
         * Puts two entries: the day, and the isNew flag, which defaults to false.
         */
        fun bundleForShowMeetingsForDate(day: ZonedDateTime, isNew: Boolean = false) =
            bundleOf(
                bundleTo(ARG_MEETING_DAY, day),
                bundleTo(ARG_MEETING_NEW, isNew)
            )
        fun bundleForShowSession(session: Long) = bundleOf(bundleTo(ARG_SESSION, session))

        const val TAB_POSITION_SESSIONS = 0
        const val TAB_POSITION_MEETINGS = 1
        const val TAB_POSITION_MY_SCHEDULE = 2
    }

    /**
     * Built by the factory from this fragment and scoped to the fragment, so the same instance
     * survives view recreation and is returned by commonViewModel.
     */
    override val slidingViewModel by viewModels<ScheduleSlidingViewModel> {
        ScheduleSlidingViewModel.ViewModelFactory(
            this@SchedulePagerFragment
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Elvis binds tighter than ||, so this reads as (google ?: false) || (outlook ?: false). A
        // null event counts as both flags being false, and then no item is added.
        val isEnableCalendar = AppDelegate.instance.event?.isEnableGoogleCalendarSync ?: false ||
                AppDelegate.instance.event?.isEnableOutlookCalendarSync ?: false
        if (isEnableCalendar) {
            menu.add(
                Menu.NONE, R.id.threeDotsVertical, 0, R.string.menu)
                ?.apply {
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_three_dots_vertical_white, requireContext().theme)
                        ?.apply {
                            // mutate() gives this drawable its own state, so the tint does not
                            // change other users of the same cached resource.
                            mutate()
                            setTint(ColorManager.color3)
                        }
                        ?.let {
                            icon = it
                        }
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the click as handled. Any other id falls through to the
            // superclass.
            R.id.threeDotsVertical -> {
                openSyncToCalendarDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The menu is hidden while paused so its item does not appear over another page, and shown
        // again in onResume.
        setMenuVisibility(false)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onPause: visibility is restored on both start and resume, so the menu
        // returns however the fragment comes back.
        setMenuVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        setMenuVisibility(true)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onExportDataClick() {
    }

    override fun onSyncToCalendarClick() {
        activity?.let {
            // A negative request code means no result is delivered back to onActivityResult.
            it.startActivityForResult(Intent(it, SyncToCalendarActivity::class.java), -1, null)
        }
    }

    private fun openSyncToCalendarDialog() {
        val syncToCalendarSheetDialog = SyncToCalendarBottomSheetDialog(this)
        // This fragment is the sheet's listener, so its choices arrive at onSyncToCalendarClick
        // and onExportDataClick.
        syncToCalendarSheetDialog.show(parentFragmentManager, "SyncToCalendarBottomSheetDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click only asks the view model to swap the view type. The icon's text follows from
        // the viewType collector below.
        binding.bigIconView.setHidden(false)
        binding.bigIconView.setOnSingleClickListener {
            slidingViewModel.swapViewType()
        }

        slidingViewModel.notificationSession.observe(viewLifecycleOwner) {
            // Only a non-null infoOrNull opens SessionProfileActivity, and the value is cast to
            // SessionDbModel first.
            it?.infoOrNull?.let { session ->
                activity?.run {
                    SessionProfileActivity.sessionProfile(this, session as SessionDbModel)
                }
            }
        }

        // A rating notification's meeting opens its rating dialog.
        slidingViewModel.notificationMeetingRating.observe(viewLifecycleOwner) {
            it?.infoOrNull?.let { meeting ->
                MeetingRatingDialogFragment.newInstance(meeting).show(childFragmentManager, TAG_MEETING_RATING_DIALOG)
            }
        }

        slidingViewModel.toastMessage.observe(viewLifecycleOwner) {
            it?.infoOrNull?.let {
                // The value is a string resource id, resolved here before it is shown.
                showSnackMessage(getString(it))
            }
        }

        lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below it. launchIn(this) ties each collection to that repeating scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                slidingViewModel.viewType
                    .onEach {
                        when (it) {
                            ScheduleViewType.List -> binding.bigIcon.setText(R.string.icon_meeting)
                            ScheduleViewType.Calendar -> binding.bigIcon.setText(R.string.icon_format_list_bulleted)
                            else -> {}
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    override fun commonViewModel(): ScheduleSlidingViewModel {
        return slidingViewModel
    }

    override fun showModelDetail(model: SessionSealed) {
        // Sessions open a dialog inside this fragment, while meetings open a separate activity.
        // Any other SessionSealed subtype matches no branch and does nothing.
        when (model) {
            is SessionDbModel -> {
                showEventDialog(model)
            }
            is MeetingDbModel -> {
                showMeetingDialog(model)
            }
        }
    }

    private fun showEventDialog(event: SessionDbModel) {
        SessionDialogFragment.newInstance(event)
            .show(childFragmentManager, TAG_EVENT_DIALOG)
    }

    private fun showMeetingDialog(meeting: MeetingDbModel) {
        activity?.let {
            // with(MeetingProfileActivity) brings its showMeetingProfile extension into scope for
            // the host activity. Nothing happens while the fragment is detached.
            with(MeetingProfileActivity) { it.showMeetingProfile(meeting) }
        }
    }


    override fun updateColors() {
        super.updateColors()

        // Runs after the superclass recolors, applying the current ColorManager colors to the big
        // icon and its card.
        binding.bigIcon.setTextColor(ColorManager.color6)
        binding.bigIconView.setCardBackgroundColor(ColorManager.color1)
    }
}
