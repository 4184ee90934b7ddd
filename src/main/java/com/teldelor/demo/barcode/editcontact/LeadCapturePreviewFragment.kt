/*
 * Shows a read-only preview of a lead held in the activity-scoped EditContactViewModel, so it
 * reflects edits made elsewhere in the same activity. Binding is created in onCreateView and then
 * wired in onViewCreated. Each view field is driven by its own flow collector, which runs only
 * while the view is at least STARTED. The edit button hands control back to the host activity. A
 * nested ProductsLeadListFragment is placed on first creation.
 */
package com.teldelor.demo.barcode.editcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.databinding.LeadCapturePreviewLayoutBinding
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LeadCapturePreviewFragment: Fragment() {
    /**
     * The host activity implements this to receive edit clicks; if it does not, the safe cast
     * yields null and the click is ignored.
     */
    interface FragmentInterface {
        fun onEditButtonClick()
    }

    companion object {
        fun newInstance() = LeadCapturePreviewFragment()
    }

    /**
     * Obtained from the activity, so any other fragment of the same activity using
     * activityViewModels sees the same instance and state.
     */
    private val viewModel: EditContactViewModel by activityViewModels()
    lateinit var binding: LeadCapturePreviewLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LeadCapturePreviewLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editButton.setOnSingleClickListener {
            (activity as? FragmentInterface)?.onEditButtonClick()
        }
        // Only on first creation; after recreation the child fragment manager restores the child
        // itself, and replacing again would discard that restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.products_list_wrap, ProductsLeadListFragment.newInstance(false))
                .commit()
        }

        val categories = resources.getStringArray(R.array.scan_categories)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled below STARTED and relaunched on return; each launchIn(this)
            // starts a sibling coroutine, so all flows collect concurrently.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hot.onEach {
                    // Star n lights when the value exceeds n-1: a value of 3 activates stars 1 to
                    // 3 and leaves 4 and 5 off, while 0 or less lights none.
                    binding.star01.isActivated = it > 0
                    binding.star02.isActivated = it > 1
                    binding.star03.isActivated = it > 2
                    binding.star04.isActivated = it > 3
                    binding.star05.isActivated = it > 4
                }.launchIn(this)

                viewModel.categoryIndex.onEach {
                    // An index outside the array, such as -1, shows "-" instead of throwing.
                    binding.categoryText.text = categories.getOrNull(it) ?: "-"
                }.launchIn(this)

                viewModel.clientIsNew.onEach {
                    binding.clientText.setText(if (it) R.string.switch_client_new else R.string.switch_client_old)
                }.launchIn(this)

                viewModel.clientIsContacted.onEach {
                    binding.contactedText.setText(if (it) R.string.yes else R.string.no)
                }.launchIn(this)

                viewModel.notesLiveData.onEach {
                    binding.noteText.text = it.fromHtml()
                }.launchIn(this)

                viewModel.productsChecked.onEach {
                    // A null or empty list hides the products section.
                    binding.productsWrap.visibility = if ((it?.size ?: 0) > 0) View.VISIBLE else View.GONE
                }.launchIn(this)
            }
        }
    }
}
