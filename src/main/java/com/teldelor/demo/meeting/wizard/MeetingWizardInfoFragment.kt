/*
 * Runs the info page of a meeting wizard. It binds the layout to a MeetingWizardViewModel that is
 * scoped to the activity and shared with the other wizard pages. It shows guest and host person
 * grids, duration and location dropdowns, and product and content lists, and it sends user choices
 * back to the view model. onViewCreated must run first: it sets binding, sets up layout managers
 * and the person adapters, and only then calls observers() and listeners(), which both read
 * binding. Validation goes both ways. showRequiredError marks a field, and the text watchers clear
 * that mark and call invokeAction once the user types something.
 */
package com.teldelor.demo.meeting.wizard

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMeetingWizardInfoBinding
import com.teldelor.demo.dialogs.ListDialogFragment
import com.teldelor.demo.dialogs.ListDialogItemCheckable
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.MeetingType
import com.teldelor.demo.meeting.wizard.adapter.SelectedPersonAdapter
import com.teldelor.demo.meeting.wizard.container.FocusAction
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.meeting.wizard.viewholder.ContentsAdapter
import com.teldelor.demo.meeting.wizard.viewholder.ProductsAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.views.adapter.MenuListAdapter
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTextCursorColor
import com.teldelor.libraries.utils.extension.showSnackMessage
import com.teldelor.libraries.utils.extension.underline
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

class MeetingWizardInfoFragment : BaseColorableFragment(R.layout.fragment_meeting_wizard_info), ListDialogFragment.ListDialogListener {
    /**
     * Obtained from the activity, so selections and indexes stay in place while the user moves
     * between wizard pages.
     */
    internal val viewModel: MeetingWizardViewModel by activityViewModels()

    /**
     * Computed once, on first access. A later change to meetingType is not seen by the person
     * dialogs.
     */
    internal val isMeetingTypeTable: Boolean by lazy {
        viewModel.meetingType == MeetingType.Table
    }

    /**
     * Assigned in onViewCreated. Any getter or callback that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMeetingWizardInfoBinding

    /**
     * These getters read the adapter from the view on every call. They return null until an
     * adapter of the expected type has been attached.
     */
    internal val guestAdapter: SelectedPersonAdapter?
        get() = binding.guestGridPersonsView.adapter as? SelectedPersonAdapter

    internal val hostAdapter: SelectedPersonAdapter?
        get() = binding.hostGridPersonsView.adapter as? SelectedPersonAdapter

    private val otherProductsAdapter: ProductsAdapter?
        get() = binding.otherSideProductsList.adapter as? ProductsAdapter

    private val ownProductsAdapter: ProductsAdapter?
        get() = binding.ownProductsList.adapter as? ProductsAdapter

    private val ownContentsAdapter: ContentsAdapter?
        get() = binding.ownContentList.adapter as? ContentsAdapter

    private val otherSideContentsAdapter: ContentsAdapter?
        get() = binding.otherSideContentList.adapter as? ContentsAdapter

    private fun listeners() {
        binding.subjectEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The error is cleared only when one is shown and the new text is non-empty, so
                // erasing the text keeps the error. Clearing it first means invokeAction runs once
                // per error, not on every keystroke.
                if(!binding.subjectEditContainer.error.isNullOrEmpty() && !editable.isNullOrEmpty()) {
                    binding.subjectEditContainer.error = null
                    viewModel.invokeAction()
                }
            }
        })

        binding.messageEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if(!binding.messageEditContainer.error.isNullOrEmpty() && !editable.isNullOrEmpty()) {
                    binding.messageEditContainer.error = null
                    viewModel.invokeAction()
                }
            }
        })

        // Returning false for IME_ACTION_NEXT lets the default handling, such as moving focus, run
        // after the keyboard is hidden. Returning true consumes every other action.
        binding.messageEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard(requireContext())
                return@setOnEditorActionListener false
            }
            true
        }

        binding.otherSideProductsAll.setOnSingleClickListener {
            viewModel.chooseAllOtherProducts()
        }

        binding.ownProductsAll.setOnSingleClickListener {
            viewModel.chooseAllOwnProducts()
        }


        // INVISIBLE rather than GONE keeps the message's space in the layout, so the grid below
        // does not jump when the error is hidden.
        binding.guestPlusWrapCard.setOnSingleClickListener {
            binding.guestErrorMessage.visibility = View.INVISIBLE
            // The tag is what onListDialogConfirmSelection uses to tell a guest result from a host
            // result.
            showAddPersonDialog(viewModel.guestAccountCheckable, TAG_GUEST)
        }

        binding.hostPlusWrapCard.setOnSingleClickListener {
            binding.hostErrorMessage.visibility = View.INVISIBLE
            showAddPersonDialog(viewModel.hostAccountCheckable, TAG_HOST)
        }
    }

    private fun observers() {
        viewModel.focusAction.observe(viewLifecycleOwner) {
            // FocusAction values without a branch here are ignored, and focus stays where it is.
            when(it) {
                FocusAction.Guest -> binding.guestWrapView.requestFocus()
                FocusAction.Host -> binding.hostWrapView.requestFocus()
                FocusAction.Subject -> binding.subjectEdit.requestFocus()
                FocusAction.Message -> binding.messageEdit.requestFocus()
                FocusAction.Location -> binding.locationEdit.requestFocus()
                FocusAction.OtherLocation -> binding.locationOtherEdit.requestFocus()
                else -> {}
            }
        }

        viewModel.durationSpinnerData.observe(viewLifecycleOwner) {
            val titles = it.map { item -> item.getTitle(binding.root.context) }

            val typeface = AppDelegate.instance.textTypeFace.value

            // A new adapter is built on every emission, using the typeface current at that moment.
            binding.durationEdit.setAdapter(MenuListAdapter(requireContext(), titles.toTypedArray(), ColorManager.textPrimary, typeface))

            val selectedPositon = viewModel.selectedDurationIndex
            // getOrNull leaves the text unchanged when the stored index is outside the list. For
            // example, index 4 with 3 titles does nothing. Passing false to setText stops the
            // dropdown from being filtered down to the chosen title.
            titles.getOrNull(selectedPositon)?.let { title -> binding.durationEdit.setText(title, false) }
            binding.durationEdit.setListSelection(selectedPositon)
            binding.durationEdit.performCompletion()
            binding.durationEdit.onItemClickListener = object: AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Only the index is stored. The title shown comes from the dropdown's own
                    // completion.
                    viewModel.selectedDurationIndex = position
                }
            }
        }

        viewModel.locationSpinnerData.observe(viewLifecycleOwner) {
            // A null emission is ignored, so the previous adapter and selection stay in place.
            if(it != null) {
                val titles = it.map { item -> item.getTitle(binding.root.context) }

                val typeface = AppDelegate.instance.textTypeFace.value

                binding.locationEdit.setAdapter(MenuListAdapter(requireContext(), titles.toTypedArray(), ColorManager.textPrimary, typeface))
                val selectedPosition = viewModel.placeIndex

                titles.getOrNull(selectedPosition)?.let { title -> binding.locationEdit.setText(title, false) }
                binding.locationEdit.setListSelection(selectedPosition)
                binding.locationEdit.performCompletion()
                // The stored index is pushed back to the view model on every new list, not only
                // when the user clicks an item.
                viewModel.selectLocation(selectedPosition)
                // An empty list disables the field, so it cannot be opened with nothing to pick.
                binding.locationEdit.isEnabled = it.isNotEmpty()
                binding.locationEdit.onItemClickListener = object: AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        viewModel.selectLocation(position)
                    }
                }
            }
        }

        viewModel.locationOtherSpinnerData.observe(viewLifecycleOwner) {
            if(it != null) {
                val typeface = AppDelegate.instance.textTypeFace.value

                // Each title uses text, then value, then an empty string. Unlike the two dropdowns
                // above, no text is preset from placeOtherIndex; only the list selection is set.
                val titles = it.map { item -> item.text ?: item.value ?: "" }

                with(binding.locationOtherEdit) {
                    setAdapter(MenuListAdapter(requireContext(), titles.toTypedArray(), ColorManager.textPrimary, typeface))
                    setListSelection(viewModel.placeOtherIndex)

                    isEnabled = it.isNotEmpty()

                    onItemClickListener = object: AdapterView.OnItemClickListener {
                        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            viewModel.selectOtherLocation(position)
                        }
                    }
                }
            }
        }

        viewModel.productsMyOwn.observe(viewLifecycleOwner) { list ->
            binding.ownProductsContainer.visibility = if(!list.isNullOrEmpty()) View.VISIBLE else View.GONE

            if(list != null) {
                // The first non-null list creates the adapter with a fresh mutable copy, and later
                // lists are handed to updateItems.
                if(ownProductsAdapter == null) {
                    binding.ownProductsList.adapter = ProductsAdapter(list.toMutableList(), SelectProductAction(this))
                }
                else
                    ownProductsAdapter?.updateItems(list.toMutableList())

                // Fewer than 3 items let the list wrap its content. With 3 or more, the height is
                // fixed at 216dp, so 2 items wrap while 5 items share 216dp.
                binding.ownProductsList.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, if(list.size < 3) WRAP_CONTENT else 216.dpToPx)
            }
        }

        viewModel.productsOtherSide.observe(viewLifecycleOwner) { list ->
            binding.otherSideProductsContainer.visibility = if(!list.isNullOrEmpty()) View.VISIBLE else View.GONE

            if(list != null) {
                if(otherProductsAdapter == null) {
                    // Other-side products get DeselectProductAction, while own products get
                    // SelectProductAction.
                    binding.otherSideProductsList.adapter = ProductsAdapter(list.toMutableList(), DeselectProductAction(this))
                }
                else
                    otherProductsAdapter?.updateItems(list.toMutableList())

                binding.otherSideProductsList.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, if(list.size < 3) WRAP_CONTENT else 216.dpToPx)
            }
        }

        viewModel.ownContentsList.observe(viewLifecycleOwner) { list ->
            binding.ownContentContainer.visibility = if(!list.isNullOrEmpty()) View.VISIBLE else View.GONE

            if(list != null) {
                if(ownContentsAdapter == null) {
                    // As with products, the adapter is created on the first non-null list and
                    // updated afterwards. Own content uses SelectContentAction and other-side
                    // content uses DeselectContentAction.
                    binding.ownContentList.adapter = ContentsAdapter(list, SelectContentAction(this))
                } else {
                    ownContentsAdapter?.updateItems(list)
                }
            }
        }

        viewModel.otherContentsList.observe(viewLifecycleOwner) { list ->
            binding.otherSideContentContainer.visibility = if(!list.isNullOrEmpty()) View.VISIBLE else View.GONE

            if(list != null) {
                if(otherSideContentsAdapter == null) {
                    binding.otherSideContentList.adapter = ContentsAdapter(list, DeselectContentAction(this))
                } else {
                    otherSideContentsAdapter?.updateItems(list)
                }
            }
        }

        // The pair is (chosen, total). For example, (2, 5) formats the count with 2 and 5 and
        // offers choose all, while (5, 5) offers reset all. When total is 0, the texts are left
        // unchanged and the container is hidden.
        viewModel.chosenHostProducts.observe(viewLifecycleOwner) {
            if (it != null) {
                val total = it.second
                val chosen = it.first
                if(total > 0) {
                    binding.ownProductsChosenText.text = getString(R.string.chosen_products_format).format(chosen, total)
                    val strAction = getString(if(chosen >= total) R.string.reset_all else R.string.choose_all)
                    binding.ownProductsAll.text = strAction.underline()
                }
                binding.ownProductsContainer.setHidden(total == 0)
            }
        }

        viewModel.chosenGuestProducts.observe(viewLifecycleOwner) {
            if (it != null) {
                val total = it.second
                val chosen = it.first
                if(total > 0) {
                    binding.otherSideProductsChosenText.text = getString(R.string.chosen_products_format).format(chosen, total)
                    val strAction = getString(if(chosen >= total) R.string.reset_all else R.string.choose_all)
                    binding.otherSideProductsAll.text = strAction.underline()
                }
                binding.otherSideProductsContainer.setHidden(total == 0)
            }
        }

        // Collection runs only while the view is at least STARTED. It is cancelled when the view
        // stops and restarted from scratch when it starts again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selectedGuestPersons.collect {
                        // An emission is dropped when no adapter is attached. The adapters are set
                        // in onViewCreated before observers() runs.
                        val adapter = guestAdapter ?: return@collect
                        adapter.updateItems(it)
                    }
                }
                launch {
                    viewModel.selectedHostPersons.collect {
                        val adapter = hostAdapter ?: return@collect
                        adapter.updateItems(it)
                    }
                }
                // The visibility flags and the required-field marks of this page.
                observeWizardFlows(this)
            }
        }
    }

    /**
     * The dialog is shown with the child fragment manager, so its result reaches this fragment
     * through ListDialogListener.
     */
    private fun showAddPersonDialog(list: List<ListDialogItemCheckable>, tag: String) {
        ListDialogFragment.newInstance(R.string.choose_members, list, isMeetingTypeTable).
            show(childFragmentManager, tag)
    }

    /**
     * The snack message is always shown. A TextInputLayout also gets an inline error that its text
     * watcher later clears, the host and guest wraps reveal their own messages, and any other view
     * gets only the snack.
     */
    internal fun showRequiredError(errorView: View) {
        showSnackMessage(getString(R.string.meeting_wizard_field_validation_error))
        if (errorView is TextInputLayout) {
            errorView.error = getString(R.string.required_field)
        } else if (errorView == binding.hostWrapView) {
            binding.hostErrorMessage.visibility = View.VISIBLE
        } else if (errorView == binding.guestWrapView) {
            binding.guestErrorMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Only checked items are passed on, so the confirmed selection replaces the earlier one. A
     * dialog with any other tag is ignored.
     */
    override fun onListDialogConfirmSelection(
        fragment: Fragment,
        items: List<ListDialogItemCheckable>
    ) = when(fragment.tag) {
        TAG_GUEST -> {
            val checkItems = items.filter { it.isChecked }
            viewModel.updateGuests(checkItems)
        }
        TAG_HOST -> {
            val checkItems = items.filter { it.isChecked }
            viewModel.updateHosts(checkItems)
        }
        else -> {}
    }

    /**
     * Runs on every resume, so coming back to this page resets the next button title and validates
     * the page again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setNextButtonTitle(R.string.next)
        viewModel.validatePage(MeetingWizardPage.Info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be assigned before any other step here, because observers() and listeners()
        // both read it.
        binding = FragmentMeetingWizardInfoBinding.bind(view)
        // Lets data binding expressions in the layout observe the view model's LiveData for the
        // lifetime of the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // One divider drawable is shared by the decorations of both person grids.
        val drawableItem = ResourcesCompat.getDrawable(view.context.resources, R.drawable.divider04dp_transparent, null)

        binding.guestGridPersonsView.apply {
            addItemDecoration(FlexboxItemDecoration(context).also {
                it.setDrawable(drawableItem)
                it.setOrientation(FlexboxItemDecoration.VERTICAL)
            })

            setHasFixedSize(false)
            // The grid does not take part in nested scrolling, so it is laid out in full inside
            // the page.
            isNestedScrollingEnabled = false

            layoutManager = FlexboxLayoutManager(context)
            // A tap removes the guest only when that entry has enableRemove set; other taps do
            // nothing.
            adapter = SelectedPersonAdapter {
                if(it.enableRemove)
                    viewModel.removeGuest(it.item)
            }
        }

        binding.hostGridPersonsView.apply {
            addItemDecoration(FlexboxItemDecoration(context).also {
                it.setDrawable(drawableItem)
                it.setOrientation(FlexboxItemDecoration.VERTICAL)
            })

            setHasFixedSize(false)
            isNestedScrollingEnabled = false

            layoutManager = FlexboxLayoutManager(context)
            // Same rule as for guests: only entries with enableRemove set are removed.
            adapter = SelectedPersonAdapter {
                if(it.enableRemove)
                    viewModel.removeHost(it.item)
            }
        }

        binding.otherSideProductsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
        }

        binding.ownProductsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
        }

        binding.ownContentList.apply {
            // Content items flow in rows that wrap, with leftover space spread between the items.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
        }

        binding.otherSideContentList.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
        }

        // Observers are registered before listeners, once the adapters and layout managers are in
        // place.
        observers()
        listeners()
    }

    /**
     * Re-applies the ColorManager colours to titles, fields and cursors each time the base class
     * asks.
     */
    override fun updateColors() {
        super.updateColors()

        binding.guestTeamMembersTitle.setTextColor(ColorManager.textPrimary)
        binding.hostTeamMembersTitle.setTextColor(ColorManager.textPrimary)
        binding.subjectTitle.setTextColor(ColorManager.textPrimary)
        binding.messageTitle.setTextColor(ColorManager.textPrimary)
        binding.messageSubtitle.setTextColor(ColorManager.textSecondary)
        binding.durationTitle.setTextColor(ColorManager.textPrimary)
        binding.locationTitle.setTextColor(ColorManager.textPrimary)
        binding.ownProductsTitle.setTextColor(ColorManager.textPrimary)
        binding.ownContentTitle.setTextColor(ColorManager.textPrimary)
        binding.otherSideContentTitle.setTextColor(ColorManager.textPrimary)
        binding.otherSideProductsTitle.setTextColor(ColorManager.textPrimary)

        binding.guestPlusWrapCard.setTextColor(ColorManager.textThird)
        binding.hostPlusWrapCard.setTextColor(ColorManager.textThird)

        // Focused and unfocused use the same colour, so the stroke changes only when a field is
        // disabled, where it turns grey.
        val fieldStroke = ColorStatesHelper.Focused(
            focused = ColorManager.textPrimary,
            unfocused = ColorManager.textPrimary,
            disabled = ContextCompat.getColor(requireContext(), R.color.border_grey_dark)
        ).getColorStateList()

        binding.subjectEditContainer.setBoxStrokeColorStateList(fieldStroke)
        binding.messageEditContainer.setBoxStrokeColorStateList(fieldStroke)
        binding.durationContainer.setBoxStrokeColorStateList(fieldStroke)
        binding.locationContainer.setBoxStrokeColorStateList(fieldStroke)

        binding.durationContainer.setEndIconTintList(fieldStroke)
        binding.locationContainer.setEndIconTintList(fieldStroke)

        binding.subjectEdit.setTextCursorColor(ColorManager.textPrimary)
        binding.messageEdit.setTextCursorColor(ColorManager.textPrimary)

        binding.durationEdit.setTextColor(ColorManager.textPrimary)
        binding.locationEdit.setTextColor(ColorManager.textPrimary)

        binding.subjectEdit.setHintTextColor(ColorManager.textSecondary)
        binding.messageEdit.setHintTextColor(ColorManager.textSecondary)

        binding.durationEdit.setHintTextColor(ColorManager.textSecondary)
        binding.locationEdit.setHintTextColor(ColorManager.textSecondary)
    }

    /**
     * Only the four text fields change here. Dropdown rows take the typeface from AppDelegate when
     * their adapter is built.
     */
    override fun updateTextTypeFace(typeFace: Typeface) {
        super.updateTextTypeFace(typeFace)

        binding.subjectEdit.typeface = typeFace
        binding.messageEdit.typeface = typeFace
        binding.durationEdit.typeface = typeFace
        binding.locationEdit.typeface = typeFace
    }

    companion object {
        /**
         * Tags start from the class's simple name, and each dialog gets its own suffix so results
         * can be routed by tag.
         */
        private val TAG = MeetingWizardInfoFragment::class.java.simpleName
        private val TAG_LIST_FRAGMENT = TAG + ".list dialog"
        private val TAG_GUEST = TAG + ".dialog guest"
        private val TAG_HOST = TAG + ".dialog host"
    }
}
