/*
 * Shows a change-password form whose view model is built from the fragment arguments (id, token
 * and event). Submitting through the button or the keyboard action starts a request only while the
 * view model allows it. Results come back on the view model's action LiveData. On Dismiss, the
 * dialog unlocks dismissal, tells the listener and closes. On Error, it re-enables the button and
 * shows a snackbar. The parent fragment, or failing that the activity, receives the callbacks.
 */
package com.teldelor.demo.participant.dialog

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogChangePasswordLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.launch.login.LoginClickInteraction
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.google.android.material.snackbar.Snackbar

class ChangePasswordDialog : FixedDialogFragment(), LoginClickInteraction {
    interface OnChangePasswordListener {
        fun didChangedPassword()
        fun onChangePasswordDismiss()
    }

    private lateinit var binding: DialogChangePasswordLayoutBinding
    /**
     * Set from isCancelable in onViewCreated and forced true after a successful change, so a
     * non-cancelable dialog can still close itself then.
     */
    private var enableDismiss: Boolean = false

    private val viewModel: ChangePassDialogViewModel by viewModels {
        ChangePassDialogViewModel.Factory(arguments)
    }

    /**
     * Re-resolved on each access, with the parent fragment taking priority; when neither
     * implements the interface, callbacks are silently skipped.
     */
    private val listener: OnChangePasswordListener?
        get() = (parentFragment as? OnChangePasswordListener
            ?: activity as? OnChangePasswordListener)

    /**
     * A null message falls back to the generic something_wrong string resource.
     */
    private fun showMessage(message: String? = null) {
        message?.let {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        } ?: run {
            Snackbar.make(binding.root, R.string.something_wrong, Snackbar.LENGTH_LONG)
                .show()
        }

    }

    // Dismissal is ignored until it has been allowed
    override fun dismiss() {
        if (enableDismiss) super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChangePasswordLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePasswordDialog.viewModel
            handler = this@ChangePasswordDialog
            // The keyboard action goes through the same onLogin path, so the same enable check
            // applies to both entry points.
            onEditorGoLogin = OnEditorEnterAction {
                onLogin(it)
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, so after a success the listener gets didChangedPassword first
        // and then this call.
        listener?.onChangePasswordDismiss()
        super.onDismiss(dialog)
    }

    override fun onLogin(view: View) {
        // A null or false value blocks the request, so taps while the button is disabled do
        // nothing.
        if (viewModel.enableLoginButton.value == true) {
            hideKeyboard(view.context)
            viewModel.request()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userProfilePasswordProgress.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                ColorManager.color1,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        // Because instances are non-cancelable by default, dismiss() calls are swallowed until a
        // Dismiss action arrives.
        enableDismiss = isCancelable

        lifecycleScope.launchWhenStarted {
            viewModel.action.observe(viewLifecycleOwner) { result ->
                result?.infoOrNull?.let { action ->
                    when (action) {
                        is ChangePassDialogViewModel.Action.Dismiss -> {
                            binding.userProfilePasswordProgress.isVisible = false
                            // This must be set before dismiss() below, or the overridden dismiss
                            // would ignore the call.
                            enableDismiss = true
                            listener?.didChangedPassword()
                            dismiss()
                        }
                        is ChangePassDialogViewModel.Action.Error -> {
                            binding.changeButtonWrap.isEnabled = true
                            binding.userProfilePasswordProgress.isVisible = false
                            showMessage(action.message)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = ChangePasswordDialog::class.java.simpleName
        internal val ARG_ID = "$TAG.id"
        internal val ARG_TOKEN = "$TAG.token"
        internal val ARG_EVENT = "$TAG.event"
        /**
         * The cancellable flag defaults to false, so the dialog normally closes only after a
         * successful change; the argument keys are prefixed with the class's simple name.
         */
        fun instantiate(id: Long, token: String, event: Long, cancellable: Boolean = false): ChangePasswordDialog {
            return ChangePasswordDialog().apply {
                arguments = bundleOf(
                    ARG_ID bundleTo id,
                    ARG_TOKEN bundleTo token,
                    ARG_EVENT bundleTo event,
                )
                isCancelable = cancellable
            }
        }
    }
}
