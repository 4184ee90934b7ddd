/*
 * Shows a confirmation dialog for deleting a chat, with body text taken from a string resource id
 * passed in the arguments, or R.string.delete_chat_text when none is given. The confirm button
 * calls onConfirm on the host's InteractionListener and then dismisses. Every dismissal, whether
 * from confirm, close, cancel or a tap on the root layout, ends in onDismiss, which also notifies
 * the listener. So after a confirm the host gets onConfirm followed by onDismiss.
 */
package com.teldelor.demo.messages.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogDeleteChatBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setSpannableText

class ChatDeleteDialog : FixedDialogFragment() {
    companion object {
        private val TAG get() = ChatDeleteDialog::class.java.simpleName
        private val TAG_TEXT get() = TAG + ".text"

        /**
         * Keeps the text id in the arguments bundle so that onCreateView can read it back after
         * the fragment is recreated.
         */
        fun create(textId: Int): ChatDeleteDialog {
            return ChatDeleteDialog().apply {
                arguments = bundleOf(TAG_TEXT to textId)
            }
        }
    }

    /**
     * Holds 0 until onCreateView fills it in, so onViewCreated must run after onCreateView before
     * getString(textId) is valid.
     */
    private var textId: Int = 0
    private lateinit var binding: DialogDeleteChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDeleteChatBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            root.setOnSingleClickListener {
                dismiss()
            }
        }

        // Falls back to the default text when there are no arguments or the key yields null.
        textId = arguments?.getIntOptional(TAG_TEXT) ?: R.string.delete_chat_text

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getListener()?.onDismiss(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.text.setSpannableText(getString(textId))
        binding.closeButton.setOnSingleClickListener {
            dismiss()
        }
        binding.confirmButton.setOnSingleClickListener {
            getListener()?.onConfirm(this)
            dismiss()
        }
        binding.cancelButton.setOnSingleClickListener {
            dismiss()
        }

        binding.title.setTextColor(ColorManager.color1)
        binding.cancelButton.setTextColor(ColorManager.color1)
        binding.closeButton.setTextColor(ColorManager.color1)
    }

    /**
     * Looks up the listener on each call, preferring the activity and falling back to the parent
     * fragment; null means neither one implements InteractionListener.
     */
    private fun getListener(): InteractionListener? {
        return activity as? InteractionListener
            ?: (parentFragment as? InteractionListener)
    }
}
