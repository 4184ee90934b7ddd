/*
 * Renders a scrollable schedule grid: a top panel of track headers, a left panel of hour and
 * quarter-hour labels, and a content panel whose rows hold session and meeting cards placed under
 * their category's header. The init block pairs scroll views so each mirrors the other, vertically
 * between content and labels and horizontally between content and headers. updateItems clears
 * everything and rebuilds in a Main-thread coroutine, adding headers first because content cells
 * copy the headers' measured widths. Card bindings are kept so updateColors can recolor them until
 * the next clear or detach.
 */
package com.teldelor.demo.schedule.scheduleview

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.core.widget.NestedScrollView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleHourRowBinding
import com.teldelor.demo.databinding.ScheduleMeetingItemListSmallBinding
import com.teldelor.demo.databinding.ScheduleMinuteItemBinding
import com.teldelor.demo.databinding.ScheduleSessionItemListSmallBinding
import com.teldelor.demo.databinding.ScheduleTrackHeaderBinding
import com.teldelor.demo.databinding.ScheduleViewBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.ObservableHorizontalScrollView
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Frame host whose only child is the inflated schedule layout, added in init with match-parent
 * params.
 */
class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Receives the model behind a tapped card; both the card wrapper and the card root forward to
     * it.
     */
    interface OnItemSelectListener {
        fun itemDidSelect(model: SessionSealed)
    }

    companion object {
        private const val TAG = "ScheduleView"
    }

    @Keep
    class LayoutParams : ViewGroup.LayoutParams {
        constructor() : super(MATCH_PARENT, MATCH_PARENT)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams?) : super(source) {
            if (source is LayoutParams) {
                timeGroup = source.timeGroup
                timeRow = source.timeRow
                column = source.column
            }
        }

        private var timeGroup: Int = 0
        private var timeRow: Int = 0
        var column: Int = 0
    }

    /**
     * Loaded once on first use and used as a format pattern with the table title as its argument.
     */
    private val tableLocationFormat by lazy {
        context.getString(R.string.meeting_location_table_format)
    }

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    /**
     * Bindings of every card built since the last clear, kept so updateColors can reapply text
     * colors; emptied by clear and on detach.
     */
    private val sessionBindingList = mutableListOf<ScheduleSessionItemListSmallBinding>()
    private val meetingBindingList = mutableListOf<ScheduleMeetingItemListSmallBinding>()

    /**
     * Shared formatter for the left panel's time labels, resolving times in the event's zone; each
     * card builds its own formatter bound to its views.
     */
    private val formatter: SessionDateTimeFormatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
        }
    }
    private val cellWidth: Int
    private val rowPadding: Int
    private val contentPaddingBottom: Int
    /**
     * When true, sessions go into column 0 and meetings into column 1 instead of their track
     * column.
     */
    var isFavorited = false
    /**
     * Coroutine of the rebuild in progress; cancelled by the next updateItems call and on detach.
     */
    private var updateJob: Job? = null

    internal val rootBinding: ScheduleViewBinding
    var actionListener: OnItemSelectListener? = null

    /**
     * Logs failures of the rebuild coroutine, so they end here instead of reaching the default
     * handler.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "on cancel?", exception)
        }
    }

    /**
     * Size of the last list passed to updateItems, set before any rebuilding starts.
     */
    var itemsCount: Int = 0
        private set

    init {
        // Each dimension falls back to a dp default when the attribute is absent; recycling in
        // finally releases the typed array even if reading throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScheduleView, 0, 0)
        try {
            cellWidth = array.getDimension(0, 204.dpToPxFloat).toInt()
            rowPadding = array.getDimension(2, 2.dpToPxFloat).toInt()
            contentPaddingBottom = array.getDimension(1, 88.dpToPxFloat).toInt()
        } finally {
            array.recycle()
        }

        // Inflated without attaching so it can be added with explicit match-parent params below.
        rootBinding = ScheduleViewBinding.inflate(inflater, this, false)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(rootBinding.root, params)

        rootBinding.contentPanelScrollExternal.isNestedScrollingEnabled = true

        // Mirrors vertical content scrolling onto the hour labels, and the listener below does the
        // reverse; scrollTo to a position already held fires no callback, which ends the echo
        // between the two.
        rootBinding.contentPanelScrollExternal.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            rootBinding.leftPanelScroll.scrollTo(0, scrollY)
        }
        // Keeps the track headers horizontally aligned with the content columns; the top panel
        // listener below drives the other direction.
        rootBinding.contentPanelScrollInternal.setScrollViewListener(object : ObservableHorizontalScrollView.OnScrollChangeListener {
            override fun onScrollChanged(scrollView: HorizontalScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                rootBinding.topPanelScroll.scrollTo(scrollX, 0)
            }
        })
        rootBinding.topPanelScroll.setScrollViewListener(object : ObservableHorizontalScrollView.OnScrollChangeListener {
            override fun onScrollChanged(scrollView: HorizontalScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                rootBinding.contentPanelScrollInternal.scrollTo(scrollX, 0)
            }
        })

        rootBinding.leftPanelScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            rootBinding.contentPanelScrollExternal.scrollTo(0, scrollY)
        }

        // Both vertically synced columns get the same bottom padding so their scrollable heights
        // stay equal and the mirrored scrolling reaches the same end.
        rootBinding.leftPanel.setPadding(0, 0, 0, contentPaddingBottom)
        rootBinding.contentPanelScrollInternal.setPadding(0, 0, 0, contentPaddingBottom)
    }

    /**
     * Inflates the card for one model and appends it to the cell at correctColumn of row. The
     * column is the track index, or fixed by model kind when isFavorited is set. A column outside
     * the row, such as -1 for a category missing from tracks, makes getChildAt return null, so the
     * card is built and its binding kept but it is not attached; a null row has the same effect.
     * withLocalTime only decides whether a meeting's logo starts visible.
     */
    private fun addModelCell(model: SessionSealed, row: LinearLayout?, column: Int, withLocalTime: Boolean) {
        val lockView: View
        val correctColumn: Int
        val color: Int = Color.LTGRAY
        when (model) {
            is SessionDbModel -> {
                correctColumn = if (isFavorited) 0 else column
                val binding = ScheduleSessionItemListSmallBinding.inflate(inflater, rootBinding.contentPanel, false)
                sessionBindingList.add(binding)
                val categoryColor = model.category?.color
                val trackColor: Int
                // A missing or unparsable category color falls back to light gray, since
                // Color.parseColor throws IllegalArgumentException for strings it cannot read.
                if (categoryColor != null) {
                    trackColor = try {
                        Color.parseColor(categoryColor)
                    } catch (e: IllegalArgumentException) {
                        color
                    }
                } else {
                    trackColor = color
                }

                binding.sessionTypeView.setBackgroundColor(trackColor)
                binding.sessionTitle.setHtml(model.title)
                // A formatter bound to this card's views fills event time, local time and the day
                // alert for the session's span; sessions pass their own online flag.
                SessionDateTimeFormatter {
                    zoneId = AppDelegate.instance.eventZoneId
                    timeTitle = binding.eventTime
                    timeWrap = binding.eventTimeContainer
                    timeLocalWrap = binding.localTimeContainer
                    timeLocalTitle = binding.localTime
                    alertDateWrapView = binding.dayAlertContainer
                    alertDateTitle = binding.dayAlertText
                    zoneTextPattern = R.string.zone_pattern_simple
                    zoneLocalTextPattern = R.string.zone_pattern_local_time
                    useOffset = false
                    separator = " | "
                }.format(model.start, model.end, model.isOnline)

                val price = model.session.price
                // The paid icon shows only for a non-zero price; a null price counts as 0.
                binding.paidSessionIconWrap.setHidden((price ?: 0).toDouble() == 0.0)

                updateSessionViewColor(binding)

                binding.sessionCardWrap.setOnSingleClickListener {
                    actionListener?.itemDidSelect(model)
                }
                lockView = binding.root
            }

            is MeetingDbModel -> {
                correctColumn = if (isFavorited) 1 else column
                val binding = ScheduleMeetingItemListSmallBinding.inflate(inflater, rootBinding.contentPanel, false)
                meetingBindingList.add(binding)

                val categoryColor = model.category?.color
                val trackColor: Int
                if (categoryColor != null) {
                    trackColor = try {
                        Color.parseColor(categoryColor)
                    } catch (e: IllegalArgumentException) {
                        color
                    }
                } else {
                    trackColor = color
                }

                binding.meetingTypeView.setBackgroundColor(trackColor)

                // A correspondent whose account has the Owner exhibitor role gets a different logo
                // corner radius.
                binding.logoWrap.radius = binding.root.context.resources.getDimension(
                    if (model.correspondent?.account?.exhibitorRole == ExhibitorRole.Owner) R.dimen.logo_exhibitor_radius
                    else R.dimen.logo_schedule_table_radius
                )

                // try to hide early
                if (binding.logoImage.tag == null) {
                    binding.logoWrap.setVisibility(if (withLocalTime) VISIBLE else GONE)
                }

                // The callback reveals the logo wrapper whenever it receives a non-null value,
                // even if it was hidden just above.
                binding.logoImage.setImageSource(model.correspondent, withLocalTime) {
                    if (it != null) {
                        binding.logoWrap.setVisibility(VISIBLE)
                    }
                }

                binding.meetingTitle.setHtml(model.correspondent?.title)

                // With a table, the text joins the formatted table title and the zone title with
                // ", ", skipping nulls: both present gives "formatted title, zone", only a zone
                // gives just the zone, and neither gives an empty string rather than the fallback.
                // Without a table the meeting's own location is used.
                val locationText = model.table?.let { table ->
                    val locationTable = table.table.title?.let {
                        tableLocationFormat.format(it)
                    }
                    val locationZone = table.zone?.title
                    listOfNotNull(
                        locationTable,
                        locationZone
                    ).joinToString(", ")
                } ?: model.meeting.location

                binding.meetingLocation.setHtml(locationText)
                // Meetings always pass true as the third argument, where sessions pass their
                // isOnline flag.
                SessionDateTimeFormatter {
                    zoneId = AppDelegate.instance.eventZoneId
                    timeTitle = binding.eventTime
                    timeWrap = binding.eventTimeContainer
                    timeLocalWrap = binding.localTimeContainer
                    timeLocalTitle = binding.localTime
                    alertDateWrapView = binding.dayAlertContainer
                    alertDateTitle = binding.dayAlertText
                    zoneTextPattern = R.string.zone_pattern_simple
                    zoneLocalTextPattern = R.string.zone_pattern_local_time
                    useOffset = false
                    separator = " | "
                }.format(model.start, model.end, true)

                updateMeetingViewColor(binding)
                binding.meetingCardWrap.setOnSingleClickListener {
                    actionListener?.itemDidSelect(model)
                }
                lockView = binding.root
            }
        }

        // The root gets the same selection listener as the inner card wrapper, so taps outside the
        // wrapper also select the item.
        lockView.setOnSingleClickListener { actionListener?.itemDidSelect(model) }

        (row?.getChildAt(correctColumn) as? LinearLayout)?.addView(lockView)
    }

    /**
     * Adds one header card per track to the top panel in list order, so a track's index in the
     * list is its column.
     */
    private fun addTracks(items: List<SessionCategoryEntity>) {
        for (item in items) {
            val binding = ScheduleTrackHeaderBinding.inflate(inflater, rootBinding.contentPanel, false)

            val defaultColor: Int = Color.LTGRAY
            val trackColor: Int = item.color?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: defaultColor

            binding.trackTitleWrapCard.setCardBackgroundColor(trackColor)
            binding.trackTitle.setHtml(item.title)
            // Title text is white on backgrounds ColorManager reports as dark and black otherwise.
            val textColor = if (ColorManager.isColorDark(trackColor)) Color.WHITE else Color.BLACK
            binding.trackTitle.setTextColor(textColor)

            // Measured before being added so measuredWidth is ready for getContentRowView before
            // any layout pass; width is fixed at 204dp, height left free.
            binding.root.measure(
                MeasureSpec.makeMeasureSpec(204.dpToPx, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            rootBinding.topPanel.addView(binding.root)
        }

        rootBinding.topPanelScroll.invalidate()
    }

    /**
     * Empties the three panels and forgets the card bindings; cancelling the running job is left
     * to the caller.
     */
    private fun clear() {
        rootBinding.leftPanel.removeAllViews()
        rootBinding.contentPanel.removeAllViews()
        rootBinding.topPanel.removeAllViews()
        sessionBindingList.clear()
        meetingBindingList.clear()
    }

    private fun get15MinRow(text: String): View {
        val row = ScheduleMinuteItemBinding.inflate(inflater, rootBinding.leftPanel, false)
        row.timeText.text = text

        return row.root
    }

    /**
     * Vertical holder for one hour's rows; its top margin equals the hour label's height so the
     * first quarter row lines up with the first quarter label.
     */
    private fun getContentGroupView(topMargin: Int): LinearLayout {
        return LinearLayout(context).also {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = topMargin
            it.layoutParams = layoutParams
            it.orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * Builds one horizontal content row with a vertical cell per current header, each as wide as
     * that header's measured width, so cells sit under their track headers. With no headers the
     * row has no cells and no card can be placed in it.
     */
    private fun getContentRowView(): LinearLayout {
        return LinearLayout(context).also { groupView ->
            val groupViewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            groupView.layoutParams = groupViewParams
            groupView.orientation = LinearLayout.HORIZONTAL

            val cellCount = rootBinding.topPanel.childCount
            for (i in 0 until cellCount) {
                val header = rootBinding.topPanel.getChildAt(i)
                LinearLayout(context).also {
                    it.layoutParams = LinearLayout.LayoutParams(
                        header.measuredWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.orientation = LinearLayout.VERTICAL

                    groupView.addView(it)
                }
            }
        }
    }

    /**
     * Returns hourRowWrapView rather than the binding root.
     */
    private fun getHourRow(text: String): View {
        val row = ScheduleHourRowBinding.inflate(LayoutInflater.from(context), rootBinding.leftPanel, false)
        row.hourTime.text = text

        return row.hourRowWrapView
    }

    /**
     * Measures the content row without constraints and gives the matching quarter label that
     * height, so labels follow rows whose tallest card outgrows the label. A null view does
     * nothing; a null container or params skips the assignment.
     */
    private fun setHeight(view: View?, container: View?) {
        view?.let {
            it.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val height = it.measuredHeight
            container?.layoutParams?.height = height
        }
    }

    /**
     * Applies only when the panels' params are FrameLayout.LayoutParams; otherwise the call has no
     * effect.
     */
    fun setBottomEdgeInset(bottomMargin: Int) {
        (rootBinding.leftPanel.layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = bottomMargin
        (rootBinding.contentPanel.layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = bottomMargin
    }

    /**
     * Sets meeting text to ColorManager.color4; runs when a card is created and again from
     * updateColors.
     */
    private fun updateMeetingViewColor(binding: ScheduleMeetingItemListSmallBinding) {
        binding.meetingTitle.setTextColor(ColorManager.color4)
        binding.meetingLocation.setTextColor(ColorManager.color4)

        binding.eventTime.setTextColor(ColorManager.color4)
        binding.eventTimeIcon.setTextColor(ColorManager.color4)

        binding.localTime.setTextColor(ColorManager.color4)
        binding.localTimeIcon.setTextColor(ColorManager.color4)
    }

    private fun updateSessionViewColor(binding: ScheduleSessionItemListSmallBinding) {
        binding.sessionTitle.setTextColor(ColorManager.color4)

        binding.eventTime.setTextColor(ColorManager.color4)
        binding.eventTimeIcon.setTextColor(ColorManager.color4)

        binding.localTime.setTextColor(ColorManager.color4)
        binding.localTimeIcon.setTextColor(ColorManager.color4)
    }

    /**
     * Cancels the rebuild so the coroutine stops adding views after detach, and drops the
     * bindings; views already added stay in the panels.
     */
    override fun onDetachedFromWindow() {
        sessionBindingList.clear()
        meetingBindingList.clear()
        updateJob?.cancel()
        updateJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Reapplies the current ColorManager colors to every card built since the last clear.
     */
    fun updateColors() {
        for (item in sessionBindingList) {
            updateSessionViewColor(item)
        }

        for (item in meetingBindingList) {
            updateMeetingViewColor(item)
        }
    }

    /**
     * Rebuilds the whole grid for list and tracks. The previous job is cancelled and the panels
     * cleared synchronously, so views from an older pass never mix with new ones. An empty list
     * calls callback at once and launches nothing; otherwise callback runs at the end of the
     * coroutine, and not at all if it is cancelled first. showPlaceholder reaches each card as
     * withLocalTime.
     */
    fun updateItems(
        list: List<FilterItemWrapper<out SessionSealed>> = emptyList(),
        tracks: List<SessionCategoryEntity> = emptyList(),
        showPlaceholder: Boolean,
        callback: () -> Unit = {}
    ) {
        itemsCount = list.size
        val cancelReason = CancellationException("update items: count=$itemsCount")
        updateJob?.cancel(cancelReason)
        clear()

        if (itemsCount == 0) {
            callback()
            return
        }

        // A fresh scope per call; SupervisorJob plus the handler route a failure to the log, and
        // Dispatchers.Main runs every view call on the UI thread.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)
        updateJob = scope.launch {
            rootBinding.contentPanelScrollExternal.scrollTo(0, 0)
            rootBinding.contentPanelScrollInternal.scrollTo(0, 0)
            addTracks(tracks)

            // The starting ranges sit at the epoch in the system zone, so the first item normally
            // misses baseTimeRange and opens an hour group before anything is placed.
            val zoneId = ZoneId.systemDefault()
            val zeroTime = secondsToZonedDateTime(0, zoneId)
            var firstHour = zeroTime
            var firstHourTimeRange = zeroTime.let {
                it..it.plusMinutes(15).minusNanos(1)
            }
            var baseTimeRange = firstHour.let {
                it..it.plusHours(1).minusNanos(1)
            }
            var hourGroup: LinearLayout? = null
            var contentGroup: LinearLayout? = null
            var row: LinearLayout? = null

            var checkRow: View? = null

            // the index only advances once the item is placed; an item that opens
            // a new hour or quarter row is checked again against the new ranges
            var index = 0
            // Example with items at 10:05 and 10:37 on whole minutes: 10:05 opens the 10:00 hour,
            // is rechecked, opens the 10:00 quarter and is placed; 10:37 is inside the hour but
            // not the quarter, so the 10:00 row is sized and the 10:30 quarter opens before 10:37
            // is placed. An item outside the current hour sizes the last row and starts a new hour
            // group, so grouping follows the list's order.
            while (index < list.size) {
                val model = list[index].item
                val sessionStartTime = model.start
                if (sessionStartTime in baseTimeRange) {
                    if (sessionStartTime in firstHourTimeRange) {
                        // A category absent from tracks gives -1; addModelCell then leaves the
                        // card unattached.
                        val realColumn = tracks.indexOf(model.category)
                        addModelCell(model, row, realColumn, showPlaceholder)
                        index++
                    } else {
                        setHeight(row, checkRow)
                        row = getContentRowView()
                        withContext(Dispatchers.Main) {
                            contentGroup?.addView(row)
                        }

                        // Rounds down to the quarter: minute 37 gives 37 / 15 * 15 = 30, so the
                        // range runs from :30 to one nanosecond before :45.
                        firstHour = sessionStartTime.withMinute(sessionStartTime.minute / 15 * 15)
                        firstHourTimeRange = firstHour.let {
                            it..it.plusMinutes(15).minusNanos(1)
                        }

                        val formattedTime = formatter.formatTime(context, firstHour, firstHour).orEmpty()
                        checkRow = get15MinRow(formattedTime)
                        withContext(Dispatchers.Main) {
                            hourGroup?.addView(checkRow)
                        }
                    }
                } else {
                    setHeight(row, checkRow)

                    // This branch leaves firstHourTimeRange untouched, so the same item falls into
                    // the quarter branch on the next pass and gets its quarter label.
                    firstHour = sessionStartTime.withMinute(0)
                    val hourTimeRange = firstHour.let {
                        it..it.plusHours(1).minusNanos(1)
                    }

                    hourGroup = withContext(Dispatchers.Main) {
                        LinearLayout(context).apply {
                            orientation = LinearLayout.VERTICAL
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                    }

                    val formattedTime = formatter.formatTime(context, firstHour, firstHour, null, DateUtils.FORMAT_ABBREV_TIME).orEmpty()
                    val hourRow = getHourRow(formattedTime)
                    // The hour label is measured right after being added, and its height becomes
                    // the content group's top margin so content starts below the hour label line.
                    val hourHeight = withContext(Dispatchers.Main) {
                        hourGroup!!.addView(hourRow)
                        rootBinding.leftPanel.addView(hourGroup)

                        hourRow.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        hourRow.measuredHeight
                    }

                    contentGroup = getContentGroupView(hourHeight)
                    withContext(Dispatchers.Main) {
                        rootBinding.contentPanel.addView(contentGroup)
                    }

                    baseTimeRange = hourTimeRange
                    // Clearing row and checkRow means setHeight does nothing and no card is
                    // attached until a quarter row is opened for the new hour.
                    row = null
                    checkRow = null
                }
            }

            // Sizes the last quarter label, which no later row would otherwise trigger.
            setHeight(row, checkRow)
            callback()
        }
    }
}
