/*
 * Shows a confirmation dialog for leaving a chat, built the same way as the delete dialog but with
 * fixed text and no dismissal callback. Only the confirm button reaches the host, through
 * onConfirm on the activity or parent fragment. The close button, the cancel button and a tap on
 * the root layout only dismiss.
 */
package com.teldelor.demo.messages.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.databinding.DialogLeaveChatBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class ChatLeaveDialog : FixedDialogFragment() {
    companion object {
        private val TAG get() = ChatLeaveDialog::class.java.simpleName
    }

    private lateinit var binding: DialogLeaveChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLeaveChatBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            root.setOnSingleClickListener {
                dismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnSingleClickListener {
            dismiss()
        }
        binding.confirmButton.setOnSingleClickListener {
            // Resolves the host at click time, preferring the activity; if neither the activity
            // nor the parent fragment implements InteractionListener, the dialog just dismisses.
            val listener = (activity as? InteractionListener)
                ?: (parentFragment as? InteractionListener)
            listener?.onConfirm(this)
            dismiss()
        }
        binding.cancelButton.setOnSingleClickListener {
            dismiss()
        }

        binding.title.setTextColor(ColorManager.color1)
        binding.cancelButton.setTextColor(ColorManager.color1)
        binding.closeButton.setTextColor(ColorManager.color1)
    }
}
