/*
 * Shows the table step of a meeting wizard as a grid, driven by a view model scoped to the
 * activity and so shared with the other wizard pages. Once the view exists, the grid's column
 * count is set from the screen orientation. The view model's table list then creates the adapter
 * once and updates it after that, and each tap on a table goes back to the view model. On every
 * resume the page retitles the next button and asks for its own validation. A FieldsRequired
 * action state can then open an error dialog.
 */
package com.teldelor.demo.meeting.wizard

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentMeetingWizardTablesBinding
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.wizard.adapter.MeetingWizardTableAdapter
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.helper.GridSpaceItemDecoration
import com.teldelor.libraries.utils.extension.dpToPx
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MeetingWizardTablesFragment : BaseColorableFragment(R.layout.fragment_meeting_wizard_tables) {
    companion object {
        private val TAG = MeetingWizardTablesFragment::class.java.simpleName
        private val TAG_FRAGMENT_ERROR = TAG + ".fragment.error"
    }

    private lateinit var binding: FragmentMeetingWizardTablesBinding
    private val viewModel: MeetingWizardViewModel by activityViewModels()

    /**
     * Null until the first non-null table list arrives, or if a different adapter type is set.
     * Only valid after onViewCreated has assigned binding.
     */
    private val adapter: MeetingWizardTableAdapter? get() = binding.tableListView.adapter as? MeetingWizardTableAdapter

    private fun showRequiredError(fields: MeetingActionContainer.Fields) {
        // Only the Table field has a message. Any other field maps to null, and then no dialog is
        // shown.
        val messageRes = when (fields) {
            MeetingActionContainer.Fields.Table -> R.string.meeting_wizard_required_table
            else -> null
        }
        messageRes?.let {
            InfoDialogFragment.newInstance(
                null,
                getString(it),
                null,
                getString(R.string.ok),
                null,
                true,
            )
                .show(childFragmentManager, TAG_FRAGMENT_ERROR)
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.setNextButtonTitle(R.string.meeting_wizard_request_meeting)
        // Runs on every resume, so coming back to this page makes the view model check this page
        // again.
        viewModel.validatePage(MeetingWizardPage.Table)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMeetingWizardTablesBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner

        val recyclerView = binding.tableListView
        val orientation = recyclerView.resources.configuration.orientation
        // Landscape gives four columns and portrait gives two. The same count goes to the spacing
        // decoration so its gaps line up with the columns.
        val spanCount = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                spanCount,
                RecyclerView.VERTICAL,
                16.dpToPx,
                16.dpToPx,
                16.dpToPx,
                4.dpToPx,
            )
        )

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.tablesList.observe(viewLifecycleOwner) { list ->
                    list?.let {
                        // The adapter is built only for the first list. Later lists go through
                        // update, so the grid keeps one adapter instance.
                        val existingAdapter = adapter
                        if (existingAdapter != null) {
                            existingAdapter.update(it)
                        } else {
                            binding.tableListView.adapter = MeetingWizardTableAdapter(
                                it,
                                { viewData ->
                                    viewModel.onTableSelect(viewData.item)
                                },
                            )
                        }
                    }
                }

                // Launched in the repeatOnLifecycle scope, so collection stops when the view
                // lifecycle falls below CREATED and starts again when it returns.
                viewModel.actionState
                    .onEach {
                        // Only the first required field is reported. An empty list returns from
                        // the lambda without a dialog, and other states are ignored here.
                        when (it) {
                            is MeetingActionContainer.FieldsRequired -> showRequiredError(it.list.firstOrNull() ?: return@onEach)
                            else -> {}
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    override fun updateColors() {
        // The base fragment applies its colors first, and then the two title texts are set.
        super.updateColors()

        binding.title.setTextColor(ColorManager.textPrimary)
        binding.subTitle.setTextColor(ColorManager.textPrimary)
    }
}
