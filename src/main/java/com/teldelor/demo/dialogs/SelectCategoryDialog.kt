/*
 * Shows a dialog for picking one of four categories and returns the chosen position in a fixed
 * list rather than a view id. The starting index comes from saved state after recreation, or
 * otherwise from the arguments set by create. It is clamped before onViewCreated checks the
 * matching option. Each checked change updates that index, which both saved state and OK read. OK
 * and Cancel tell the host that implements InteractionListener, then dismiss.
 */
package com.teldelor.demo.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogSelectCategoryBinding
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SelectCategoryDialog: DialogFragment() {
    companion object {
        private val TAG = SelectCategoryDialog::class.java.simpleName
        /**
         * One key serves both the arguments and the saved state, so a restored value takes the
         * place of the one passed to create.
         */
        private val categoryIndexKey = "${TAG}.category.index"

        fun create(category: Int) = SelectCategoryDialog().apply {
            arguments = bundleOf(
                bundleTo(categoryIndexKey, category)
            )
        }
    }

    interface InteractionListener {
        fun onConfirm(dialog: DialogFragment, index: Int)
        fun onDismiss(dialog: DialogFragment)
    }

    /**
     * The list order defines the index. Client is 0 and other is 3, and the mapping is used both
     * ways: index to view id and back.
     */
    private val categories: ArrayList<Int> by lazy {
        arrayListOf(
            R.id.category_client,
            R.id.category_partner,
            R.id.category_supplier,
            R.id.category_other
        )
    }

    private lateinit var binding : DialogSelectCategoryBinding

    /**
     * A value of -1 means no option is checked.
     */
    private var selectedCategoryIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = DialogSelectCategoryBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            // Tapping the root dismisses the dialog without notifying the listener.
            it.root.setOnSingleClickListener { dismiss() }
        }

        // Saved state is tried first, so a choice made before recreation wins. A value of 7 would
        // clamp to 3, and -5 would clamp to -1.
        val category = (savedInstanceState ?: arguments)?.getIntOptional(categoryIndexKey) ?: -1
        // Keep the index within the range of known categories (-1 means none selected)
        selectedCategoryIndex = category.coerceIn(-1, 3)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(categoryIndexKey, selectedCategoryIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        if (selectedCategoryIndex == -1) {
            binding.categoryGroup.clearCheck()
        } else {
            val selectedCategory = categories[selectedCategoryIndex]
            binding.categoryGroup.check(selectedCategory)
        }

        binding.categoryGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.okButton.isEnabled = true
            // indexOf returns -1 for any id not in categories.
            selectedCategoryIndex = categories.indexOf(checkedId)
        }

        binding.cancelButton.setOnSingleClickListener {
            getListener()?.onDismiss(this@SelectCategoryDialog)
            dismiss()
        }

        binding.okButton.setOnSingleClickListener {
            getListener()?.onConfirm(this@SelectCategoryDialog, selectedCategoryIndex)
            dismiss()
        }
    }

    /**
     * The activity is checked before the parent fragment. If neither implements the interface, the
     * buttons only dismiss.
     */
    private fun getListener() : InteractionListener? = (activity as? InteractionListener) ?: (parentFragment as? InteractionListener)
}
