/*
 * Builds the two actions as buttons in code and appends them to the inflated root. Each button
 * opens a password dialog made from its own dialog layout, and the confirmed password goes to one
 * of two view models. The fragment observes each view model's success and error LiveData: success
 * starts LaunchActivity in a new task, and an error shows a snackbar. Buttons and observers are
 * set up in onViewCreated, so they are rebuilt whenever the view is re-created.
 */
package com.teldelor.demo.settings

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogCancelRegistrationBinding
import com.teldelor.demo.databinding.DialogDeleteAccountBinding
import com.teldelor.demo.databinding.FragmentSettingsBinding
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.settings.cancelEventRegistration.CancelRegistrationViewModel
import com.teldelor.demo.settings.deleteAccount.DeleteAccountViewModel
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * The Settings menu screen: cancel the registration for the event, or delete the account. Both
 * ask for the password first; on success the user is logged out and the app starts over.
 */
class SettingsFragment : Fragment() {

    /**
     * Set in onCreateView; it must not be read before then.
     */
    private lateinit var binding: FragmentSettingsBinding

    /**
     * viewModels() scopes both view models to this fragment, so a request in flight outlives a
     * rotation, and the new view's observers still receive its result.
     */
    private val cancelRegistrationViewModel: CancelRegistrationViewModel by viewModels()
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Ties LiveData used by the layout's bindings to the view's lifecycle rather than the
        // fragment's, so updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outer padding of the button column, in pixels.
        val padding = 16.dpToPx
        // The column is appended after whatever the layout already holds; the root must be a
        // ViewGroup or the cast below throws.
        val actions = LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // A fresh dialog binding is inflated on every click because askPassword adds the password
        // field to it, and a view that already has a parent cannot be shown in a second dialog.
        actions.addView(actionButton(R.string.settings_cancel_registration) {
            askPassword(
                DialogCancelRegistrationBinding.inflate(layoutInflater).root,
                R.string.settings_cancel_registration,
                R.string.settings_cancel_registration_message
            ) { password -> cancelRegistrationViewModel.cancelRegistrationOnEvent(password) }
        })
        actions.addView(actionButton(R.string.settings_delete_account) {
            askPassword(
                DialogDeleteAccountBinding.inflate(layoutInflater).root,
                R.string.settings_delete_account,
                R.string.settings_delete_account_message
            ) { password -> deleteAccountViewModel.deleteAccount(password) }
        })
        (binding.root as ViewGroup).addView(actions)

        // Only an explicit true restarts; a null or false value is ignored.
        cancelRegistrationViewModel.cancelRegistrationSuccessStatus.observe(viewLifecycleOwner) { success ->
            if (success == true) restartApp()
        }
        // The message may be null, in which case showError falls back to a generic text.
        cancelRegistrationViewModel.cancelRegistrationErrorStatus.observe(viewLifecycleOwner) { message ->
            showError(message)
        }
        deleteAccountViewModel.deleteAccountSuccessStatus.observe(viewLifecycleOwner) { success ->
            if (success == true) restartApp()
        }
        deleteAccountViewModel.deleteAccountErrorStatus.observe(viewLifecycleOwner) { message ->
            showError(message)
        }
    }

    /**
     * Each button fills the column's width, so both actions line up one under the other.
     */
    private fun actionButton(@StringRes title: Int, onClick: () -> Unit) =
        MaterialButton(requireContext()).apply {
            setText(title)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setOnClickListener { onClick() }
        }

    /**
     * Shows the dialog with a password field in [content]; a non-empty password goes to [onConfirm].
     */
    private fun askPassword(content: View, @StringRes title: Int, @StringRes message: Int, onConfirm: (String) -> Unit) {
        // Side padding for the dialog content; the top and bottom are left at 0.
        val padding = 24.dpToPx
        val passwordField = EditText(requireContext()).apply {
            // The password variation masks the typed text and only takes effect together with the
            // text class.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setHint(R.string.settings_password_hint)
        }
        (content as ViewGroup).apply {
            setPadding(padding, 0, padding, 0)
            addView(passwordField)
        }
        // Pressing OK with an empty field just closes the dialog without a request; Cancel has no
        // listener and only dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setView(content)
            .setPositiveButton(R.string.ok) { _, _ ->
                passwordField.text?.toString()?.takeIf { it.isNotEmpty() }?.let(onConfirm)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showError(message: String?) {
        // After the view is destroyed this is null and the error is dropped without a snackbar.
        view?.let {
            Snackbar.make(it, message ?: getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show()
        }
    }

    private fun restartApp() {
        // A detached fragment has no activity, so nothing is started.
        val activity = activity ?: return
        val intent = Intent(activity, LaunchActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to the screens of
        // the previous session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity.finish()
    }
}
