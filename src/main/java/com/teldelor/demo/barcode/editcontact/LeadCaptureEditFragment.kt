/*
 * Shows the lead-capture edit form: a star score, a category, new/old client and contacted
 * toggles, a note and a product list. The form keeps its state in an EditContactViewModel shared
 * with the host activity. Listeners push user input into the view model. Coroutines collect the
 * view model's flows while the view is started and write the values back into the widgets. The
 * category is picked in a SelectCategoryDialog, whose result comes back through onConfirm. The
 * products list is a child fragment, and updateColors themes the widgets from ColorManager.
 */
package com.teldelor.demo.barcode.editcontact

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBinding
import com.teldelor.demo.dialogs.SelectCategoryDialog
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.doOnApplyWindowInsets
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LeadCaptureEditFragment: BaseColorableFragment(),
    SelectCategoryDialog.InteractionListener {

    companion object {
        /**
         * Derived from the class name; the child-fragment and dialog tags below add suffixes to
         * it.
         */
        val TAG: String = LeadCaptureEditFragment::class.java.simpleName

        val TAG_FRAGMENT_PRODUCTS = "$TAG.fragment.products"
        private val TAG_FRAGMENT_CATEGORY = "$TAG.fragment.category"
        /**
         * The first state needs both enabled and checked and maps to the accent color in
         * updateColors; the second matches any unchecked button and maps to white.
         */
        private val checkedStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
    }

    private lateinit var binding: LeadCaptureEditLayoutBinding
    /**
     * Scoped to the activity, so this fragment shares one instance with the activity and any other
     * fragment that asks for it there.
     */
    private val viewModel: EditContactViewModel by activityViewModels()

    private val openNoteEditActivity = registerForActivityResult(NoteEditActivity.ActivityContract()) { note ->
        note?.let { viewModel.updateNote(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LeadCaptureEditLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData used in the layout's binding expressions follow the view lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = viewModel

        // After recreation the child fragment manager restores the products fragment itself, so
        // replacing it again would drop the restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.productsListWrap, ProductsLeadListFragment.newInstance(true), TAG_FRAGMENT_PRODUCTS)
                .commit()
        }

        binding.category.setOnSingleClickListener {
            showSelectCategoryDialog(viewModel.categoryIndex.value)
        }

        // A toggle group also reports the button being unchecked with isChecked false, so only the
        // newly checked button updates the view model.
        binding.clientToggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.client_new -> viewModel.updateNewStatus(true)
                    R.id.client_old -> viewModel.updateNewStatus(false)
                }
            }
        }

        binding.contactedToggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.contacted_yes -> viewModel.updateContactedStatus(true)
                    R.id.contacted_no -> viewModel.updateContactedStatus(false)
                }
            }
        }

        // Every edit sends the whole current text to the view model, not the changed range.
        binding.tietNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) {
                viewModel.updateNote(binding.tietNote.text.toString())
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Left and right padding take the system-bar insets, while the bottom adds the bar inset
        // to the padding the extension supplies. The insets are returned unconsumed so child views
        // still receive them.
        binding.scrollContentContainer.doOnApplyWindowInsets { v, windowInsets, padding ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = insets.left,
                right = insets.right,
                bottom = padding.bottom + insets.bottom
            )
            windowInsets
        }

        val categories = resources.getStringArray(R.array.scan_categories)
        // Seeds the field once, before collection starts; this also fires afterTextChanged and
        // writes the same text back to the view model.
        binding.tietNote.setText(viewModel.notesLiveData.value)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again; each
            // launchIn runs as its own child coroutine in this scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notesLiveData.onEach {
                    val enabled = it.isNotEmpty()
                }.launchIn(this)
                viewModel.categoryIndex.onEach {
                    // getOrNull returns null for an out-of-range index such as -1, so the field is
                    // cleared instead of throwing.
                    binding.category.setText(categories.getOrNull(it))
                }.launchIn(this)
                viewModel.clientIsNew.onEach {
                    binding.clientToggleButton.check(if (it) R.id.client_new else R.id.client_old)
                }.launchIn(this)
                viewModel.clientIsContacted.onEach {
                    binding.contactedToggleButton.check(if (it) R.id.contacted_yes else R.id.contacted_no)
                }.launchIn(this)
                viewModel.hot.onEach {
                    // The score lights that many stars from the left, e.g. 3 activates stars 1 to
                    // 3, and 0 leaves all five off.
                    binding.starIcon1.isActivated = it > 0
                    binding.starIcon2.isActivated = it > 1
                    binding.starIcon3.isActivated = it > 2
                    binding.starIcon4.isActivated = it > 3
                    binding.starIcon5.isActivated = it > 4
                }.launchIn(this)
                viewModel.products.onEach {
                    // Both a null list and an empty list hide the products section.
                    binding.productsWrap.isVisible = (it?.size ?: 0) > 0
                }.launchIn(this)
            }
        }
    }

    override fun updateColors() {
        super.updateColors()

        // Each call builds the state lists from ColorManager's current values, so rerunning it
        // picks up changed colors.
        val checkedColorStateList = ColorStateList(checkedStates, intArrayOf(ColorManager.color1, Color.WHITE))
        val colorsStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()), intArrayOf(ColorManager.color4, ColorManager.color4))
        binding.scoreTitle.setTextColor(ColorManager.color4)
        binding.scoreHint.setTextColor(ColorManager.color5)
        binding.categoryTitle.setTextColor(ColorManager.color4)
        binding.categoryHint.setTextColor(ColorManager.color5)
        binding.category.setTextColor(ColorManager.color5)
        binding.clientTitle.setTextColor(ColorManager.color4)
        binding.clientNew.backgroundTintList = checkedColorStateList
        binding.clientOld.backgroundTintList = checkedColorStateList
        binding.contactedTitle.setTextColor(ColorManager.color4)
        binding.contactedYes.backgroundTintList = checkedColorStateList
        binding.contactedNo.backgroundTintList = checkedColorStateList
        binding.noteTitle.setTextColor(ColorManager.color4)
        binding.noteHint.setTextColor(ColorManager.color5)
        binding.tietNote.setTextColor(ColorManager.color5)
        binding.productTitle.setTextColor(ColorManager.color4)
        binding.productHint.setTextColor(ColorManager.color5)
    }

    private fun showSelectCategoryDialog(categoryId: Int) {
        SelectCategoryDialog
            .create(categoryId)
            .show(childFragmentManager, TAG_FRAGMENT_CATEGORY)
    }

    /**
     * Only a SelectCategoryDialog result is handled; index is the chosen position in the
     * scan_categories array shown by the category field.
     */
    override fun onConfirm(dialog: DialogFragment, index: Int) {
        when (dialog) {
            is SelectCategoryDialog -> viewModel.updateCategory(index)
        }
    }

    override fun onDismiss(dialog: DialogFragment) {

    }

}
