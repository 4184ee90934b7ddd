/*
 * Shows the on-demand sessions from OnDemandListViewModel in a vertical list. The view model,
 * built by its factory from this fragment, publishes presented items, error messages and a
 * progress flow, and the fragment forwards each to the adapter, a snack bar or the progress view.
 * A tapped row comes back as a DetailAction. That action opens OnDemandSessionProfileActivity for
 * the session, passing along the views the action carries.
 */
package com.teldelor.demo.session.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.databinding.FragmentOndemandListBinding
import com.teldelor.demo.session.OnDemandSessionProfileActivity
import com.teldelor.demo.session.list.viewadapter.OnDemandListAdapter
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.showSnackMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The on-demand sessions available now; a tap opens the on-demand profile.
 */
class OnDemandListFragment : SessionsListBaseFragment() {

    override val timingAnalyticName: String? = "ondemand_list"

    override val viewModel: OnDemandListViewModel by viewModels { OnDemandListViewModel.ViewModelFactory(this) }

    private lateinit var binding: FragmentOndemandListBinding

    /**
     * These getters read binding, so they are valid only after onCreateView has run.
     */
    override val contentProgressBar: View get() = binding.contentProgressBar
    override val filterByWrap: View get() = binding.filterByWrap
    override val emptyText: TextView get() = binding.emptyText
    override val filterByText: TextView get() = binding.filterByText

    /**
     * Null until onViewCreated sets the adapter, or if the list holds an adapter of another type.
     */
    private val adapter get() = binding.contentListView.adapter as? OnDemandListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOndemandListBinding.inflate(inflater, container, false)
        // Lets the layout's bindings follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentListView.apply {
            layoutManager = LinearLayoutManager(context)
            // The second callback does nothing here. Only detail actions are handled.
            adapter = OnDemandListAdapter(null, {}) { action -> onItemDetail(action) }
        }

        // A null value clears the list, and the order is treated as unchanged unless changeOrder
        // is true.
        viewModel.presentedItems.observe(viewLifecycleOwner) { presented ->
            adapter?.updateItems(presented?.list.orEmpty(), presented?.changeOrder == true)
        }
        // A snack bar appears only when infoOrNull yields a message.
        viewModel.errorMessage.observe(viewLifecycleOwner) { info ->
            info?.infoOrNull?.let { showSnackMessage(it) }
        }
        // Progress is collected only while the view is at least started. The collection runs in
        // the view lifecycle's scope, so it stops with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progress.onEach { showProgress(it) }.launchIn(this)
        }
    }

    /**
     * Any action that is not an ItemDetail, any item that is not a SessionDbModel, or a detached
     * fragment ends here with nothing opened.
     */
    private fun onItemDetail(action: DetailAction<*>) {
        val detail = action as? DetailAction.ItemDetail<*> ?: return
        val session = detail.item as? SessionDbModel ?: return
        val act = activity ?: return
        with(OnDemandSessionProfileActivity) {
            act.showOndemandProfile(session, viewModel.fromSpeaker, detail.views)
        }
    }
}
