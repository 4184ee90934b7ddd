/*
 * Shows the halls' floor plans in a swipeable pager, where tapping a sector opens its exhibitor's
 * short profile, with a picker dialog first when several exhibitors share that sector. The view
 * model supplies the hall list, the start position and the selected index. Observers pass these to
 * the adapter and move the pager, while the page-change callback keeps the title switcher and the
 * previous/next buttons in step. Filters are edited in a separate activity through a result
 * launcher, and mark options in MarkSelectDialog, which reports back through the listener
 * interface. onDestroy releases the callback, the adapter and the menu item.
 */
package com.teldelor.demo.floorplan

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileShortFragment
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.HallDetail
import com.teldelor.demo.tools.db.entity.helpers.SectorStandsDetail
import com.teldelor.demo.ui.views.MaterialIconTextView
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.reduceDragSensitivity
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.demo.databinding.ActivityFloorPlanBinding

class HallPlanActivity : BaseCheckAuthActivity(), MarkSelectDialog.MarkSelectDialogListener,
    HallPlanHandler {

    companion object {
        private val TAG = HallPlanActivity::class.java.simpleName

        /**
         * Starts the plan with the hall id and, if given, the exhibitor id as extras. The negative
         * request code means no result is delivered back to the caller.
         */
        fun Activity.openHall(id: Long, exhibitor: Long? = null) {
            val intent = Intent(this, HallPlanActivity::class.java)
            intent.putExtra(HALL_ID, id)
            if (exhibitor != null) {
                intent.putExtra(EXHIBITOR_ID, exhibitor)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            startActivityForResult(intent, -1, null)
        }

        private val TAG_CHILD_EXHIBITOR_PROFILE_DIALOG = "$TAG.exhibitor_profile"
        private val TAG_SELECT_MARK_DIALOG = "$TAG.select mark dialog"
        private const val FILTERS_INTENT = 384
        /**
         * The first matching state wins: index 0 is enabled and not selected, index 1 is disabled.
         * The colors arrays in updateColors pair with these by index.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_enabled)
        )

        val FILTER_TAG = "$TAG.filter_params"
        val HALL_ID = "$TAG.hall_id"
        val STAND_ID = "$TAG.stand_id"
        val EXHIBITOR_ID = "$TAG.exhibitor_id"
        val EXHIBITOR = "$TAG.exhibitor"
        val TAG_FRAGMENT = "$TAG.fragment"
    }

    private val binding: ActivityFloorPlanBinding by activityBinding(R.layout.activity_floor_plan)
    private val viewModel: HallPlanViewModel by viewModels {
        HallPlanViewModel.ViewModelFactory(
            this
        )
    }

    /**
     * Gives null when the pager has no adapter of this type, for example after onDestroy clears
     * it, so callers use safe calls.
     */
    private val adapter get() = binding.viewPager.adapter as? HallPlanAdapter

    /**
     * Stands without an exhibitor are dropped first. For example, a sector with three stands of
     * which two have exhibitors opens the picker with two entries, one exhibitor opens the profile
     * directly, and none does nothing.
     */
    private fun onSelectedSector(selectedSectorDetail: SectorStandsDetail) {
        val listExhibitors = selectedSectorDetail.stands.mapNotNull { t -> t.exhibitor }
        if (listExhibitors.size == 1) {
            listExhibitors.firstOrNull()?.let {
                showExhibitor(selectedSectorDetail, it)
            }
        } else if (listExhibitors.size > 1) {
            selectExhibitorDialog(selectedSectorDetail, listExhibitors)
        }
    }

    private var filtersMenuItem: MenuItem? = null

    /**
     * Kept nullable so onDestroy can unregister it and drop the reference.
     */
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback? = object:
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Log.i(TAG, ".onPageSelected selected: $position")
            updateButtons(position)
            binding.pageTitleSwitcher.setText(viewModel.currentHallTitle(position))
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The menu item is re-enabled on every result, but the filters change
     * only when a list comes back, so a null result leaves them as they were.
     */
    private val openFiltersActivity: ActivityResultLauncher<List<FilterModel>> =
        registerForActivityResult(FilterPresentActivity.FilterPresentContract()) { list ->
            Log.i(TAG, "openFiltersActivity: on result from FilterPresentActivity: list: ${list?.size}")
            filtersMenuItem?.isEnabled = true
            list?.let {
                viewModel.updateCheckedFilters(it)
            }
        }

    private fun openFilters() {
        // Disabled while the filter screen is open so repeated taps cannot launch it twice.
        filtersMenuItem?.isEnabled = false
        openFiltersActivity.launch(viewModel.filtersList)
    }

    private fun selectExhibitorDialog(
        selectedSectorDetail: SectorStandsDetail,
        listExhibitors: List<ExhibitorEntity>
    ) {
        // The dialog index is used to look up sortedExhibitors, so the names list must keep the
        // same order. Exhibitors without a company are shown as an empty row.
        val sortedExhibitors = listExhibitors.sortedBy { it.company }
        val companies = sortedExhibitors.map { it.company ?: "" }
        val adapter = ArrayAdapter(this, R.layout.simple_list_item, R.id.text, companies)

        AlertDialog.Builder(this)
            .setTitle(R.string.select_exhibitor)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setAdapter(adapter) { _, i -> showExhibitor(selectedSectorDetail, sortedExhibitors[i]) }
            .show()
    }

    private fun showAlertExhibitorsOnSector(selectedHallDetail: HallDetail, selectedSectorId: Long) {
        Log.w(TAG, "Tapped selectedSector with id ${selectedSectorId}")
        // Takes the first sector whose id matches. If none matches, nothing is shown.
        val selectedSectorDetail = selectedHallDetail.sectors.firstOrNull { it.sector.id == selectedSectorId}
        selectedSectorDetail?.let(this::onSelectedSector)
    }

    private fun showExhibitor(
        selectedSectorDetail: SectorStandsDetail,
        exhibitor: ExhibitorEntity
    ) {
        val exhibitorFragment = ExhibitorProfileShortFragment.newInstance(
            selectedSectorDetail.sector.id,
            exhibitor
        )
        exhibitorFragment.show(
            supportFragmentManager,
            TAG_CHILD_EXHIBITOR_PROFILE_DIALOG
        )
    }

    private fun showMarkConfigDialog() {
        // The four current mark flags are passed by position next to the mark titles array, so
        // their order decides which checkbox each one sets.
        MarkSelectDialog.newInstance(
            R.string.floorplan_select_mark_title,
            R.array.floorplan_mark,
            booleanArrayOf(
                viewModel.isInConnectionMark,
                viewModel.isHasMeetingMark,
                viewModel.isProductFavoritedMark,
                viewModel.isVisitedMark
            )
        ).show(supportFragmentManager, TAG_SELECT_MARK_DIALOG)
    }

    private fun updateButtons(selectedPage: Int) {
        binding.previousPage.isEnabled = selectedPage > 0
        // With three halls, page 0 disables previous and page 2 disables next (2 < 2 is false).
        // With no halls, next is always disabled.
        binding.nextPage.isEnabled = selectedPage < viewModel.hallsCount - 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.handler = this
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.title_activity_hall_plan)
        }

        // The sector-tap lambda resolves the tapped sector in the page's hall, and the last
        // argument lets the adapter ask the activity to follow the view model's selected index.
        binding.viewPager.adapter =
            HallPlanAdapter(
                null,
                { container, sectorId -> showAlertExhibitorsOnSector(container.hall, sectorId) },
                ::onCurrentHallIndexUpdated
            )
        // A limit this high keeps in practice every hall page built, so pages are not rebuilt
        // while swiping.
        binding.viewPager.offscreenPageLimit = 999
        binding.viewPager.apply { reduceDragSensitivity() }

        viewModel.hallsItems.observe(this) {
            // The spinner stays visible until a non-null list arrives, and only then is the
            // adapter updated.
            binding.progressBar.setHidden(it != null)
            it?.let { list -> adapter?.update(list) }
        }

        viewModel.startHallPosition.observe(this) { hallPosition ->
            hallPosition.infoOrNull?.let {
                // Jumps without animation. The title and buttons are also set here because moving
                // to the page that is already current does not raise onPageSelected, for example
                // when the start is page 0.
                binding.viewPager.setCurrentItem(it, false)
                binding.pageTitleSwitcher.setText(viewModel.currentHallTitle(it))
                updateButtons(it)
            }
        }

        // Registered after the observers are set up, so later page changes from swipes, the
        // buttons or onCurrentHallIndexUpdated all update the title and buttons.
        viewPagerCallback?.apply {
            binding.viewPager.registerOnPageChangeCallback(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.simple_search, menu)
        menu.apply {
            // The search item's action view is styled as a 48dp icon button that opens the
            // filters. Its text is the item title.
            filtersMenuItem = findItem(R.id.search)
            (filtersMenuItem?.actionView as? MaterialIconTextView)?.run {
                text = filtersMenuItem?.title
                isFocusable = true
                isClickable = true
                isEnabled = true
                setTextColor(ColorManager.color3)
                textSize = 24f
                layoutParams = FrameLayout.LayoutParams(48.dpToPx, 48.dpToPx)
                gravity = Gravity.CENTER
                setOnSingleClickListener {
                    openFilters()
                }
            }
        }
        AppDelegate.instance.user

        return true
    }

    override fun onDestroy() {
        // Unregistered before the adapter is cleared, and the fields are nulled so the pager and
        // menu no longer reference this activity's callbacks.
        viewPagerCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        viewPagerCallback = null
        binding.viewPager.adapter = null
        filtersMenuItem = null
        super.onDestroy()
    }

    /**
     * A null value means the dialog closed without a choice, so the current mark stays.
     */
    override fun onMarkDialogDismiss(marked: Byte?) {
        marked?.let {
            viewModel.marked = it
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filterMenuItem -> {
                openFilters()
                true
            }
            android.R.id.home -> {
                // When started with the is_hierarchy extra, up acts as back. Otherwise
                // MainActivity is asked to select the floor plan menu entry from the app config.
                if (intent.getBooleanExtra("is_hierarchy", false)) {
                    onBackPressed()
                } else {
                    MainActivity.selectMenu(
                        this,
                        AppDelegate.instance.config?.appMenuFloorplan
                    )
                }
                true
            }
            R.id.floorPlanMarkMenuItem -> {
                showMarkConfigDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onCurrentHallIndexUpdated() {
        // Scrolls with animation only when the index differs from the current page, so the pager
        // does not scroll again onto the page it already shows.
        viewModel.selectedHallIndex?.infoOrNull?.let { selectedIndex ->
            Log.i(TAG, "select index: $selectedIndex")
            if(selectedIndex != binding.viewPager.currentItem) {
                Log.i(TAG, "set current item to $selectedIndex")
                binding.viewPager.setCurrentItem(selectedIndex, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("hallplan")
    }

    override fun updateColors() {
        super.updateColors()
        binding.pageNav.setBackgroundColor(ColorManager.color2)

        // Index 0 (enabled, not selected) uses color6 and index 1 (disabled) uses light gray,
        // matching the order of states.
        val color = intArrayOf(ColorManager.color6, Color.LTGRAY)
        binding.previousPage.setTextColor(ColorStateList(states, color))
        binding.nextPage.setTextColor(ColorStateList(states, color))

        // Colors every TextView child, so whichever view the switcher shows next already has the
        // theme color.
        for (i in 0 until binding.pageTitleSwitcher.childCount) {
            (binding.pageTitleSwitcher.getChildAt(i) as? TextView)?.apply {
                setTextColor(ColorManager.color6)
            }
        }
    }

    override fun onNext(veiw: View) {
        // updateButtons disables next on the last page, so this is normally reached only when
        // there is a later hall.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }

    override fun onPrevious(veiw: View) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
    }
}
