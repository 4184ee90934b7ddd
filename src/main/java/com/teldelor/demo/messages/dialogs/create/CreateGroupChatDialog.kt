/*
 * Shows a dialog for picking people for a group chat: it either creates a new chat or adds
 * participants to an existing one. The `create` arguments carry an optional chat id and a list of
 * ids to exclude, and they reach the view model through its factory. The view sends search text
 * and row taps to the view model. It then observes the view model's live data and flows to fill
 * the list, toggle containers and progress, enable the confirm button and dismiss itself.
 * `binding` is assigned in `onCreateView`, so every later use depends on that running first.
 */
package com.teldelor.demo.messages.dialogs.create

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.DialogCreateGroupChatBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.makeClearableEditText
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setHintWithIcon
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateGroupChatDialog : FixedDialogFragment() {
    companion object {
        private val TAG = CreateGroupChatDialog::class.java.simpleName
        val ARG_DIALOG_CHAT_ID = TAG + ".dialog.chat.id"
        val ARG_EXCLUDE_LIST = TAG + ".exclude.list"
        /**
         * A null `chatId` is stored as is. The exclude list is stored as a `LongArray`, so an
         * empty list becomes an empty array.
         */
        fun create(chatId: String?, exclude: List<Long> = emptyList()): CreateGroupChatDialog {
            return CreateGroupChatDialog().apply {
                arguments = bundleOf(
                    ARG_DIALOG_CHAT_ID to chatId,
                    ARG_EXCLUDE_LIST to exclude.toLongArray()
                )
            }
        }
    }

    lateinit var binding: DialogCreateGroupChatBinding

    /**
     * Created lazily on first access in `onCreateView`, with the factory receiving the arguments
     * bundle written by `create`.
     */
    private val viewModel: CreateGroupChatViewModel by viewModels {
        CreateGroupChatViewModel.Factory(arguments)
    }

    /**
     * The first entry matches the disabled state and the second the enabled state, and
     * `colorStates` pairs its colors in the same order.
     */
    private val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled)
    )
    /**
     * The disabled tint is `color2` blended 33% toward white, and the enabled tint is `color2`
     * unchanged. `color2` is read once, when the dialog instance is constructed.
     */
    private val colorStates = ColorStateList(
        states, intArrayOf(
            ColorUtils.blendARGB(
                ColorManager.color2,
                Color.WHITE,
                0.33f
            ), ColorManager.color2
        )
    )


    /**
     * This is null until `onViewCreated` installs the adapter, or if the list holds a different
     * adapter type.
     */
    private val adapter: PersonsCHatListAdapter?
        get() = binding.list.adapter as? PersonsCHatListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCreateGroupChatBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A tap on the root view closes the dialog.
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnSingleClickListener { dismiss() }
        // `apply` returns the `EditText`, so `makeClearableEditText` is chained on the same view,
        // and its block hides the keyboard.
        binding.searchEditText.apply {
            val emphasis = context.getString(R.string.icon_search)
            val emphasisFont = ResourcesCompat.getFont(context, R.font.material)
            val font = Typeface.create(emphasisFont, Typeface.NORMAL)
            val text = context.getString(R.string.search_person_hint)

            this@apply.setHintWithIcon(emphasis, font, text)
        }.makeClearableEditText(clearable = null, block = { binding.searchEditText.hideKeyboard() })

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, including clearing the field, sends the whole current text to `search`.
            // A null `Editable` sends null.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s?.toString()
                viewModel.search(searchText)
            }
        })

        val settings = AppDelegate.instance.config
        // A missing config falls back to showing image placeholders.
        val showImagePlaceholder = settings?.showImagePlaceholders ?: true
        binding.list.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // Each tapped row's item is handed to `check`.
            adapter = PersonsCHatListAdapter(showImagePlaceholder) {
                viewModel.check(it)
            }
        }

        // The progress view is visible before any data arrives, until the `progress` flow hides
        // it.
        binding.progress.setHidden(hidden = false)

        viewModel.presentedData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the list keeps its previous rows.
            if (it != null) {
                adapter?.update(it)
            }
        }

        // The collectors run side by side in one block that is suspended while the fragment is
        // below `STARTED`.
        lifecycleScope.launchWhenStarted {
            viewModel.dismiss
                .onEach { if (it) dismiss() }
                .launchIn(this)
            viewModel.infoSearchContainerVisible
                .onEach { binding.infoEmptySearchContainer.setHidden(!it, false) }
                .launchIn(this)
            viewModel.searchContainerVisible
                .onEach { binding.searchContainer.setHidden(!it) }
                .launchIn(this)
            viewModel.infoContainerVisible
                .onEach { binding.infoEmptyListContainer.setHidden(!it, false) }
                .launchIn(this)
            viewModel.enableCreateButton
                .onEach { binding.confirmButton.isEnabled = it }
                .launchIn(this)
            viewModel.progress
                .onEach { binding.progress.setHidden(!it) }
                .launchIn(this)
            viewModel.chatTitleVisible
                .onEach { binding.chatTitleLayout.setHidden(!it) }
                .launchIn(this)
            viewModel.selectContainerVisible
                .onEach { binding.listWrapView.setHidden(!it) }
                .launchIn(this)
        }

        // The tint list lets the button's colour follow the enabled state set by
        // `enableCreateButton`.
        binding.confirmButton.backgroundTintList = colorStates

        binding.confirmButton.setText(
            if (viewModel.chat.isNullOrEmpty()) {
                R.string.create_grooup_chat
            } else {
                R.string.group_chat_add_participants
            }
        )
    }//end onViewCreated()
}//end CreateGroupChatDialog
