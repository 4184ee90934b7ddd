/*
 * Shares the activity's EditContactViewModel through activityViewModels, so the ticks go to the
 * same instance the activity uses. The editable argument picks both the source flow and whether
 * the boxes can be ticked. Each emission replaces the whole adapter list and shows the empty text
 * when the list is null or empty.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ProductsLeadFragmentBinding
import com.teldelor.demo.databinding.ProductsListItemSimpleBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setHidden
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The products of a lead: while editing, every product of the user's exhibitor with a tick to
 * check it; in the preview, only the checked ones. The list lives in EditContactViewModel.
 */
class ProductsLeadListFragment : Fragment() {

    companion object {
        private const val ARG_EDITABLE = "ProductsLeadListFragment.editable"

        /**
         * The flag is kept in the arguments, so it survives the fragment being recreated.
         */
        fun newInstance(editable: Boolean) = ProductsLeadListFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_EDITABLE, editable) }
        }
    }

    private val viewModel: EditContactViewModel by activityViewModels()
    private lateinit var binding: ProductsLeadFragmentBinding
    /**
     * A fragment without arguments shows a read-only list.
     */
    private val editable by lazy { arguments?.getBoolean(ARG_EDITABLE) ?: false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductsLeadFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toggle sends the product as it was bound, with its old checked value, and leaves the
        // change itself to the view model.
        val adapter = ProductsAdapter(editable) { viewModel.updateCheckedProduct(it) }
        binding.productsList.layoutManager = LinearLayoutManager(view.context)
        binding.productsList.adapter = adapter
        // The source is chosen once, because the editable flag never changes for a fragment
        // instance.
        val source = if (editable) viewModel.getProducts() else viewModel.getProductsChecked()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection follows the view's lifecycle, so a destroyed binding is never touched.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                source.onEach { list ->
                    adapter.submit(list.orEmpty())
                    // The empty text shows for a null list as well as for an empty one.
                    binding.emptyText.setHidden(!list.isNullOrEmpty())
                }.launchIn(this)
            }
        }
    }

    private class ProductsAdapter(
        private val editable: Boolean,
        private val onToggle: (ProductCheckDbModel) -> Unit,
    ) : RecyclerView.Adapter<ProductsAdapter.Holder>() {

        private var items: List<FilterItemWrapper<ProductCheckDbModel>> = emptyList()

        /**
         * Replaces the list and rebinds every row; there is no diff, so rows do not animate.
         */
        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun submit(list: List<FilterItemWrapper<ProductCheckDbModel>>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ProductsListItemSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val product = items[position].item
            holder.binding.productTitle.setHtml(product.product.title)
            holder.binding.productTitle.setTextColor(ColorManager.textPrimary)
            // The listener is cleared first, because setting isChecked on a recycled row would
            // otherwise fire the previous row's toggle.
            holder.binding.productCheck.setOnCheckedChangeListener(null)
            holder.binding.productCheck.isChecked = product.checked
            // In the preview the box is disabled, so it only shows the checked state.
            holder.binding.productCheck.isEnabled = editable
            // The box's new value is ignored; the toggle sends the bound product instead.
            holder.binding.productCheck.setOnCheckedChangeListener { _, _ -> onToggle(product) }
        }

        override fun getItemCount(): Int = items.size

        class Holder(val binding: ProductsListItemSimpleBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
