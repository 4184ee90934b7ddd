/*
 * Abstract base for session list screens: subclasses supply the view model and the views, and this
 * class wires them together. Once the view exists, it keeps the empty-list text in step with
 * viewModel.emptyList. It also makes the filter row open a filter-selection activity with the view
 * model's current filter items. The chosen filters come back through a result callback into
 * setCheckedFilters. Subclass views must be ready by onViewCreated, because they are read there.
 */
package com.teldelor.demo.session.list

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.libraries.utils.extension.getObjectScopeName
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class SessionsListBaseFragment : BaseColorableFragment(), AnalyticsTimingInfoInterface {

    companion object {
        private val TAG = SessionsListBaseFragment::class.java.simpleName
    }

    protected abstract val viewModel : SessionsViewModel

    protected abstract val contentProgressBar : View
    protected abstract val filterByWrap : View
    protected abstract val emptyText : TextView
    protected abstract val filterByText : TextView

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. A null result leaves the current filters unchanged.
     */
    private val openFiltersActivity =
        registerForActivityResult(FilterPresentActivity.FilterPresentContract()) { filters: List<FilterModel>? ->
            if (filters != null) {
                viewModel.setCheckedFilters(filters)
            }
        }


    private fun startFilterSelectActivity() {
        // If filterItems holds no value yet, nothing happens: no analytics event and no launch.
        viewModel.filterItems.value?.let {
            AppDelegate.instance.analyticManager.sendTimingAnalytic(timingAnalyticName + "_filter")
            openFiltersActivity.launch(it)
        }
    }

    /**
     * Null whenever the current context does not implement the drawer interface, including while
     * detached.
     */
    protected val drawerController : DrawerControllerEnableMenuInterface?
        get() = (context as? DrawerControllerEnableMenuInterface)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycleScope, so collection ends when this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The empty text is shown only while emptyList emits true.
            viewModel.emptyList.onEach { value ->
                emptyText.setHidden(!value)
            }.launchIn(this)
        }
        filterByText.setText(R.string.filter_by)

        filterByWrap.setOnSingleClickListener {
            startFilterSelectActivity()
        }
    }

    open fun showProgress(show: Boolean) {
        Log.d(TAG, "${getObjectScopeName()}: setProgress($show)")
        contentProgressBar.setHidden(!show)
    }
}
