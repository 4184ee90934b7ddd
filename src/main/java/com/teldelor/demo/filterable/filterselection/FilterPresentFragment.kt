/*
 * Shows a list of filter entries in a RecyclerView, where the user can check or expand entries,
 * clear the selection from a toolbar action and confirm the choice. newInstance puts the list on a
 * field, and the ViewModel factory takes it on first access. The ViewModel's items LiveData builds
 * or refreshes the adapter. Adapter callbacks come back here and are passed to the ViewModel's
 * toggles. On confirm, the ViewModel's result goes to the host activity if it implements
 * FilterPresentConfirmListener.
 */
package com.teldelor.demo.filterable.filterselection

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentFilterPresenterBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class FilterPresentFragment : BaseColorableFragment(R.layout.fragment_filter_presenter),
    FilterPresentInteraction,
    FilterAdapter.FilterItemStateListener {

    /**
     * Null until the first items emission installs a FilterAdapter, or if the list holds an
     * adapter of another type.
     */
    private val adapter: FilterAdapter?
        get() = binding.listView.adapter as? FilterAdapter?

    private var data: List<FilterModel>? = null
    private val viewModel: FilterViewModel by viewModels {
        // The factory runs once, on the first viewModel access, and reads data and then sets it to
        // null. The list is never put in the arguments bundle, so a fragment rebuilt from saved
        // state passes null here while the single-choice flag still comes from arguments.
        FilterViewModel.FilterViewModelFactory(data.also { data = null }, arguments?.getBoolean(ARGUMENT_SINGLE_CHOICE_MODE, false) ?: false)
    }

    private lateinit var binding: FragmentFilterPresenterBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_clear, menu)
        menu.findItem(R.id.menu_filter_clear)?.run {
            // A custom action view takes its own clicks, so the item's normal selection callback
            // would not fire; the click is sent by hand to onOptionsItemSelected.
            actionView?.setOnSingleClickListener { onOptionsItemSelected(this) }
            actionView?.findViewById<TextView>(R.id.menu_filter_text)?.setTextColor(ColorManager.color6)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            R.id.menu_filter_clear -> { viewModel.clearSelection(); handled = true }
            else -> { handled = super.onOptionsItemSelected(item) }
        }
        return handled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentFilterPresenterBinding.bind(view)

        binding.lifecycleOwner = viewLifecycleOwner
        // Lets the layout's data binding call onConfirm on this fragment.
        binding.handler = this

        with(binding.listView) {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            addItemDecoration(EdgeVerticalDecorator(0, 88.dpToPx))
        }

        // Lets a touch anywhere in the wrapper count as a touch on the smaller confirm view.
        expandViewHitArea(binding.confirmWrapView, binding.confirmView)

        // A null progress value counts as false, so the indicator is hidden.
        viewModel.getProgress().observe(viewLifecycleOwner) { binding.progress.setHidden(!(it ?: false)) }
        viewModel.getItems().observe(viewLifecycleOwner) { items ->
            items?.let {
                // The first emission creates the adapter, and later ones only hand it the new
                // list, so the RecyclerView keeps one adapter.
                adapter.let { adapter ->
                    if (adapter == null) binding.listView.adapter = FilterAdapter(it, this)
                    else adapter.updateItems(it)
                }
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.confirmView.setCardBackgroundColor(ColorManager.color1)
        binding.confirmIcon.setTextColor(ColorManager.color6)
        // Rebuilds the menu so onCreateOptionsMenu sets the clear text colour again from
        // ColorManager.
        activity?.invalidateOptionsMenu()
    }

    private fun expandViewHitArea(wrapLayout: View, targetView: View) {
        // Posted so it runs after layout, when both hit rects have real sizes.
        wrapLayout.post {
            val parentRect = Rect()
            val childRect = Rect()

            wrapLayout.getHitRect(parentRect)
            targetView.getHitRect(childRect)

            // The rect is in wrapLayout's own coordinates and spans its whole area. For example, a
            // 120×60 wrapper gives (0, 0, 120, 60).
            childRect.left = 0
            childRect.top = 0
            childRect.right = parentRect.width()
            childRect.bottom = parentRect.height()

            wrapLayout.touchDelegate = TouchDelegate(childRect, targetView)
        }
    }

    // FilterPresentInteraction
    override fun onConfirm(view: View) {
        // If the activity does not implement FilterPresentConfirmListener, the result is dropped.
        viewModel.onResult { items ->
            (activity as? FilterPresentConfirmListener)?.onConfirm(items)
        }
    }

    // FilterItemStateListener
    override fun toggleCheckItem(adapter: FilterAdapter, item: FilterModel.FilterPresentModel) { viewModel.toggleCheckItem(item) }
    override fun toggleExpandItem(adapter: FilterAdapter, item: FilterModel.FilterPresentModel) { viewModel.toggleExpandItem(item) }

    interface FilterPresentConfirmListener {
        fun onConfirm(result: List<FilterModel>)
    }

    companion object {
        private val TAG = FilterPresentFragment::class.java.simpleName
        private val TAG_ARGUMENT = TAG + ".list"
        private val ARGUMENT_SINGLE_CHOICE_MODE = TAG + ".single choice mode"

        val TAG_RESULT = TAG + ".result"

        /**
         * Only the single-choice flag goes into the arguments bundle, and the list is kept on the
         * instance field.
         */
        fun newInstance(list: List<FilterModel>?, singleChoice: Boolean = false): FilterPresentFragment {
            val fragment = FilterPresentFragment()
            fragment.data = list
            fragment.arguments = bundleOf(
                ARGUMENT_SINGLE_CHOICE_MODE to singleChoice
            )
            return fragment
        }
    }
}
