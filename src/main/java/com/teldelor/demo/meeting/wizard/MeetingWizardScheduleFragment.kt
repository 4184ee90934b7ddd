/*
 * Runs the schedule page of the meeting wizard and shares an activity-scoped
 * MeetingWizardViewModel with the other pages. onViewCreated binds the layout and sets up two
 * grids: a horizontal day row that scrolls the focused day into view, and a vertical time list
 * whose taps go back through updateTime. Day and time lists arrive as LiveData and switch
 * container visibility. Action-state and in-progress flows are collected only while the view is
 * started. Every onResume sets the next-button titles again and asks the view model to validate
 * the Schedule page.
 */
package com.teldelor.demo.meeting.wizard

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentMeetingWizardScheduleBinding
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.wizard.adapter.DaysRecyclerViewAdapter
import com.teldelor.demo.meeting.wizard.adapter.MeetingWizardTimeAdapter
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer.Fields
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.CenterSmoothScroller
import com.teldelor.demo.ui.OddEvenDecorator
import com.teldelor.demo.ui.helper.GridSpaceItemDecoration
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fragment which displays the schedule (date and time) info for the meeting.
 * Confirms and validates date and time information
 */
class MeetingWizardScheduleFragment : BaseColorableFragment(R.layout.fragment_meeting_wizard_schedule) {

    companion object {
        private val TAG = MeetingWizardScheduleFragment::class.java.simpleName
        /**
         * A fixed tag under which the error dialog is added to childFragmentManager.
         */
        private val TAG_FRAGMENT_ERROR = "$TAG.error.dialog"

        /**
         * Get span count depending on screen proportions: when width is larger than height
         * the horizontal count is used, otherwise the vertical one
         *
         * @param context context for getting screen width/height
         * @param horizontalCount span count for widths larger than heights
         * @param verticalCount span count otherwise
         *
         * @return proper span count against the constraints
         */
        fun spanCount(context: Context, horizontalCount: Int, verticalCount: Int): Int {
            val displayMetrics = context.resources.displayMetrics
            return if (displayMetrics != null) {
                when {
                    // Equal sides count as vertical: 1080x1920 or 1000x1000 returns verticalCount,
                    // while 1920x1080 returns horizontalCount.
                    displayMetrics.widthPixels <= displayMetrics.heightPixels -> verticalCount
                    else -> horizontalCount
                }
            } else {
                // If the display metrics are missing, verticalCount is used.
                verticalCount
            }
        }
    }

    /**
     * Assigned in onViewCreated. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMeetingWizardScheduleBinding
    private val viewModel: MeetingWizardViewModel by activityViewModels()
    /**
     * The safe cast yields null until the daysList observer installs the adapter. The observer
     * relies on that null to choose between creating the adapter and updating it.
     */
    private val dayAdapter get() = (binding.daysGridView.adapter as? DaysRecyclerViewAdapter)
    private val timeGridAdapter get() = (binding.timesGridView.adapter as? MeetingWizardTimeAdapter)

    /**
     * Shows required info field error to user, in a dialog.
     */
    private fun showRequiredError(fields: Fields) {
        // Only Date and Time have messages. Any other field returns early and shows no dialog.
        val messageId = when (fields) {
            Fields.Date -> R.string.meeting_wizard_required_day
            Fields.Time -> R.string.meeting_wizard_required_time
            else -> null
        } ?: return

        // The dialog is shown through childFragmentManager, so it belongs to this fragment rather
        // than to the activity.
        InfoDialogFragment.newInstance(
            null,
            getString(messageId),
            null,
            getString(R.string.ok),
            null,
            true
        ).show(childFragmentManager, TAG_FRAGMENT_ERROR)
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so these titles are applied again each time the page returns
        // to the foreground.
        viewModel.setNextButtonTitle(
            R.string.meeting_wizard_request_meeting,
            R.string.next
        )
        // Validation runs again on each resume, so the page state reflects whatever the shared
        // view model holds now.
        viewModel.validatePage(MeetingWizardPage.Schedule)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds viewModel and viewLifecycleOwner, so LiveData used by the layout follows the
        // view's lifecycle rather than the fragment's.
        binding = FragmentMeetingWizardScheduleBinding.bind(view).apply {
            viewModel = this@MeetingWizardScheduleFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // init grid layout manager for days
        binding.daysGridView.run {
            // The callback scrolls only when all of these hold: items exist, a focus index of at
            // least 0 is set, no scroll already targets it, and the day lies outside the fully
            // visible range. For example, with positions 3..7 visible, focus 10 scrolls and focus
            // 5 does nothing.
            layoutManager = GridLayoutScrollManager(context, 1) { daysLayoutManager, state ->
                viewModel.focusDayIndex?.also { selectedDayIndex ->
                    if (state.itemCount > 0 && selectedDayIndex > -1 && state.targetScrollPosition != selectedDayIndex &&
                        (selectedDayIndex < daysLayoutManager.findFirstCompletelyVisibleItemPosition() ||
                                selectedDayIndex > daysLayoutManager.findLastCompletelyVisibleItemPosition())) {
                        // weak reference so the posted scroll does not keep the layout manager alive
                        val weakManager by daysLayoutManager.weak()
                        // Posting defers the smooth scroll to the next animation frame instead of
                        // starting it inside the layout callback.
                        daysLayoutManager.postOnAnimation {
                            weakManager?.startSmoothScroll(CenterSmoothScroller(context).apply {
                                targetPosition = selectedDayIndex
                            })
                        }
                    }
                }
            }.apply {
                // With a span count of 1 and horizontal orientation, the days form a single
                // scrolling row.
                orientation = RecyclerView.HORIZONTAL
                reverseLayout = false
            }.also {
                // dpToPx turns the spacing values into pixels, so the gaps scale with screen
                // density.
                addItemDecoration(GridSpaceItemDecoration(1, 0, 0, 8.dpToPx, 0, 4.dpToPx))
            }
        }

        // init grid layout manager for time
        binding.timesGridView.run {
            // One span in vertical orientation makes the times a single-column list.
            layoutManager = GridLayoutManager(
                context,
                1,
                RecyclerView.VERTICAL,
                false
            )
            addItemDecoration(OddEvenDecorator(
                ContextCompat.getColor(context, R.color.f7),
                Color.WHITE
            ))
            // The adapter is created once, here, from viewModel.periods. Later time lists reach it
            // through updateItems. Each tapped item is converted with toLocalTime before being
            // passed to updateTime.
            adapter = MeetingWizardTimeAdapter(viewModel.periods) {
                viewModel.updateTime(it.toLocalTime())
            }
        }

        lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted when
            // it returns. launchIn(this) gives each flow its own child coroutine, so the two
            // collect at the same time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // subscribe on action container flow
                viewModel.actionState.onEach { actionContainer: MeetingActionContainer? ->
                    when (actionContainer) {
                        is MeetingActionContainer.FieldsRequired ->
                            actionContainer.list.firstOrNull()?.also {
                                // Only the first missing field is reported. For [Date, Time], only
                                // the day message appears.
                                showRequiredError(it)
                            }
                        else -> Unit
                    }
                }.launchIn(this)

                // subscribe on in progress flow
                viewModel.inProgressDates.onEach { inProgress ->
                    binding.progressBarDates.visibility = when {
                        inProgress -> View.VISIBLE
                        else -> View.GONE
                    }
                }.launchIn(this)
            }
        }

        // A null list hides both noDateToSelect and scheduleContainer. An empty list shows only
        // noDateToSelect, and a non-empty list shows only scheduleContainer.
        viewModel.daysList.observe(viewLifecycleOwner) { dayList ->
            binding.noDateToSelect.visibility = when {
                dayList?.isEmpty() == true -> View.VISIBLE
                else -> View.GONE
            }
            binding.scheduleContainer.visibility = when {
                dayList?.isNotEmpty() == true -> View.VISIBLE
                else -> View.GONE
            }

            dayList?.also {
                // datesContainer is shown for any non-null list, including an empty one.
                binding.datesContainer.visibility = View.VISIBLE
                if (dayAdapter == null) {
                    // The adapter is built lazily on the first non-null list, reading the
                    // ColorManager colors at that moment. Tapping a day calls updateMeetingDay.
                    binding.daysGridView.adapter = DaysRecyclerViewAdapter(
                        it,
                        { date ->
                            viewModel.updateMeetingDay(date)
                        },
                        ColorManager.brand1,
                        ColorManager.textSecondary,
                        ColorManager.onBrand1
                    )
                } else {
                    dayAdapter?.updateItems(it)
                }
            }
        }

        // A null list hides the container and leaves the adapter unchanged. An empty list also
        // hides it, but is still passed on to updateItems.
        viewModel.timeList.observe(viewLifecycleOwner) { timeList ->
            binding.timesListContainer.visibility = when {
                timeList?.isNotEmpty() == true -> View.VISIBLE
                else -> View.GONE
            }
            timeList?.also {
                timeGridAdapter?.updateItems(it)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()

        // Both section titles take ColorManager.textPrimary each time colors are refreshed. This
        // needs binding to be assigned first.
        binding.selectDayTitle.setTextColor(ColorManager.textPrimary)
        binding.selectTimeTitle.setTextColor(ColorManager.textPrimary)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only delegates to super, so no layout change is made here when the configuration
        // changes.
        super.onConfigurationChanged(newConfig)
    }
}
