/*
 * Shows the outcome of a calendar export, using a success flag and a calendar passed as navigation
 * arguments. onCreate copies the arguments into fields before onViewCreated uses them to show
 * either the success or the failure panel and to wire the buttons. On success, one button opens
 * the device calendar at the current time for the GOOGLE type, or a web calendar page for any
 * other type. Both panels have a button that finishes the host activity, and the failure panel's
 * retry button pops back one destination.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.demo.R
import com.teldelor.demo.core.fragment.BaseBindingFragment
import com.teldelor.demo.databinding.FragmentSyncCalendarResultBinding
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.schedule.calendar.CalendarType
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class SyncCalendarResultFragment : BaseBindingFragment<FragmentSyncCalendarResultBinding>() {

    override fun getLayoutId() = R.layout.fragment_sync_calendar_result

    private val args: SyncCalendarResultFragmentArgs by navArgs()
    /**
     * Stays false until initArgs runs in onCreate.
     */
    private var isSuccess = false
    /**
     * Assigned in initArgs during onCreate, which runs before onViewCreated, so the field is set
     * before handleUiState or any click handler reads it.
     */
    private lateinit var calendar: CalendarModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initArgs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleUiState()
        initListeners()
    }

    override fun updateColors() {
        super.updateColors()
        // Both included layouts expose views with the same ids, so each panel gets the same title
        // and description colors.
        binding.syncSuccess.apply {
            noSuccessTitle.setTextColor(ColorManager.color4)
            noSuccessDescription.setTextColor(ColorManager.color5)
        }

        binding.syncNoSuccess.apply {
            noSuccessTitle.setTextColor(ColorManager.color4)
            noSuccessDescription.setTextColor(ColorManager.color5)
        }

        binding.syncSuccess.apply {
            backToScheduleBtn.setBackgroundColor(ColorManager.color1)
        }

        binding.syncNoSuccess.apply {
            tryAgainBtn.setBackgroundColor(ColorManager.color1)
        }
    }

    private fun handleUiState() {
        // Only the success branch reads calendar, to bind its name and whether its type is GOOGLE;
        // the failure panel shows fixed content.
        if (isSuccess) {
            binding.syncNoSuccess.root.gone()

            binding.syncSuccess.apply {
                setCalendarName(calendar.calendarName)
                setIsGoogle(calendar.calendarType == CalendarType.GOOGLE)
            }

            binding.syncSuccess.root.visible()
        } else {
            binding.syncNoSuccess.root.visible()
            binding.syncSuccess.root.gone()
        }
    }

    /**
     * Finishing the host activity leaves the whole calendar flow instead of popping a single
     * screen; both panels share this listener.
     */
    private val onScheduleGoListener = View.OnClickListener {
        activity?.finish()
    }

    private fun initListeners() {

        binding.syncNoSuccess.apply {
            backToScheduleBtn.setOnSingleClickListener(onScheduleGoListener)
            tryAgainBtn.setOnSingleClickListener {
                findNavController().popBackStack()
            }
        }

        binding.syncSuccess.apply {
            goToCalendarBtn.setOnSingleClickListener {
                if (calendar.calendarType == CalendarType.GOOGLE) {
                    // Appends "time" and the current epoch millis to the calendar provider's base
                    // URI, so a calendar app opens at this moment; for example, millis 1000 gives
                    // a path ending in time/1000.
                    val beginTime: Long = System.currentTimeMillis()
                    val builder: Uri.Builder = CalendarContract.CONTENT_URI.buildUpon()
                    builder.appendPath("time")
                    ContentUris.appendId(builder, beginTime)
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setData(builder.build())
                    startActivity(intent)
                } else {
                    // Any type other than GOOGLE opens a fixed web calendar page through an
                    // ACTION_VIEW intent instead of a provider URI.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://outlook.live.com/calendar")
                        )
                    )
                }
            }

            backToScheduleBtn.setOnSingleClickListener(onScheduleGoListener)
        }
    }

    /**
     * Copies the navigation arguments into fields once, so the view and click code read plain
     * fields.
     */
    private fun initArgs() {
        isSuccess = args.isSuccess
        calendar = args.calendar
    }
}
