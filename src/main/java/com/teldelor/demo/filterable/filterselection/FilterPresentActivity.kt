/*
 * Hosts the filter-selection screen and carries a list of FilterModel into and out of it through
 * an in-memory singleton rather than intent extras. FilterPresentContract.createIntent stores the
 * caller's list in DataHolder, and onCreate takes it out and hands it to FilterPresentFragment.
 * When the fragment confirms, onConfirm stores the edited list, sets RESULT_OK and finishes.
 * parseResult reads the holder again only for RESULT_OK and returns null for any other code. Each
 * getData call empties the holder, so a second read before the next setData returns null.
 */
package com.teldelor.demo.filterable.filterselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityFilterPresentBinding
import com.teldelor.libraries.utils.extension.activityBinding

class FilterPresentActivity : BaseCheckAuthActivity(), FilterDataHolderInterface,
    FilterPresentFragment.FilterPresentConfirmListener {
    companion object {
        private const val TAG_FRAGMENT = "com.teldelor.demo.filterable.fragment"
        private val TAG = FilterPresentActivity::class.java.simpleName
    }

    /**
     * Single-value enum used as a process-wide holder. The list is kept only in memory, so it does
     * not survive the process being killed.
     */
    enum class DataHolder {
        Instance;

        private var filtersList: List<FilterModel>? = null
        companion object {
            /**
             * True only for a non-null, non-empty list, and unlike getData it leaves the holder
             * untouched.
             */
            val hasData
                get() = Instance.filtersList.let { !(it == null || it.isEmpty()) }

            // Returns the stored filters once and clears them
            fun getData(): List<FilterModel>? {
                val list = Instance.filtersList
                Instance.filtersList = null
                return list
            }

            fun setData(item: List<FilterModel>?) {
                Instance.filtersList = item
            }
        }
    }

    private val binding: ActivityFilterPresentBinding by activityBinding(R.layout.activity_filter_present)

    /**
     * The input is never put into the Intent. It travels through DataHolder, and a later setData
     * overwrites it before it is read.
     */
    class FilterPresentContract : ActivityResultContract<List<FilterModel>, List<FilterModel>?>() {
        override fun createIntent(context: Context, input: List<FilterModel>): Intent {
            DataHolder.setData(input)
            return Intent(context, FilterPresentActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<FilterModel>? {
            return when (resultCode) {
                Activity.RESULT_OK -> DataHolder.getData()
                else -> null
            }
        }
    }

    /**
     * Stores the list before finishing so parseResult can read it when the result arrives.
     */
    override fun onConfirm(list: List<FilterModel>) {
        DataHolder.setData(list)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Reading this property also consumes the holder, so once onCreate has taken the list it
     * returns null until something sets new data.
     */
    override val data: List<FilterModel>?
        get() {
            return DataHolder.getData()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_clear_material)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)



        // Runs only on first creation. On recreation the fragment manager restores the existing
        // fragment, and the emptied holder is not read again.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content,
                    FilterPresentFragment.newInstance(DataHolder.getData()),
                    TAG_FRAGMENT
                )
                .commit()
        }
    }

    /**
     * Routes the toolbar's clear icon through the back handling and reports the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        onBackPressed()
        return true
    }
}
