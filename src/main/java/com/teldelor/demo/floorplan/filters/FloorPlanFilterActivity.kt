/*
 * Lets a caller pass filter models to a filter screen without putting them in the Intent. start
 * stores the list in the DataHolder singleton and then launches this activity for a result. On a
 * first creation, the activity builds a FilterPresentFragment from that list, read through
 * getData, which empties the holder. The holder is one-shot: start must run before each launch,
 * and later reads return null until setData is called again.
 */
package com.teldelor.demo.floorplan.filters

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityFloorPlanFilterBinding
import com.teldelor.demo.filterable.filterselection.DataHolderInterface
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterPresentFragment
import com.teldelor.libraries.utils.extension.activityBinding

class FloorPlanFilterActivity : BaseCheckAuthActivity(), DataHolderInterface<FilterModel> {
    /**
     * Single-instance enum used as in-memory, process-wide storage, so the list does not survive
     * process death.
     */
    enum class DataHolder {
        Instance;

        private var filtersList: List<FilterModel>? = null

        companion object {
            /**
             * Checks without consuming the list; an empty list counts as no data, the same as
             * null.
             */
            val hasData: Boolean
                get() = !Instance.filtersList.isNullOrEmpty()

            // Hands the stored list out once and clears it
            val data: List<FilterModel>?
                get() = Instance.filtersList.also {
                    Instance.filtersList = null
                }

            fun setData(list: List<FilterModel>) {
                Instance.filtersList = list
            }
        }
    }

    private val binding by activityBinding<ActivityFloorPlanFilterBinding>(R.layout.activity_floor_plan_filter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // existing one, so the already-cleared holder is not read again.
        if (savedInstanceState == null)
            (supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    FilterPresentFragment.newInstance(this.data, true)
                )).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun getData(): List<FilterModel>? {
        return DataHolder.data
    }

    companion object {
        private const val TAG_FILTERS_LIST = "filters list"
        const val TAG_FRAGMENT = "com.teldelor.demo.floorplan.filters.FloorPlanFilterActivity.fragment"

        const val TAG_SELECTED_FILTER = "selected_filter"
        const val TAG_FILTER_ID = "filter_id"

        const val TAG_FILTER_COUNTRIES = 0
        const val TAG_FILTER_CATEGORIES = 1
        const val TAG_FILTER_COMPANIES = 2

        fun start(fragment: Fragment, requestCode: Int, filters: List<FilterModel>) {
            DataHolder.setData(filters)
            val intent = Intent(fragment.activity, FloorPlanFilterActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
