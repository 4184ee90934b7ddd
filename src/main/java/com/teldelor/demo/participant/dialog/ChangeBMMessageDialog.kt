/*
 * Shows a dialog where the user types a message and sends it to the server as the "bm" account
 * field, closing only after the server accepts it. The fragment binds its layout to
 * DialogViewModel and routes the send button through onSendMessage, which disables the button,
 * shows a spinner and calls request. The view model checks the text, runs the update on the IO
 * dispatcher and reports back through three LiveData streams: an action event (Dismiss or Error),
 * an input-error string resource and a progress flag. The fragment observes them to re-enable the
 * button, show errors, or notify a parent OnChangeMessageListener before closing.
 */
package com.teldelor.demo.participant.dialog

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogChangeBmMessageLayoutBinding
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeBMMessageDialog : FixedDialogFragment(), ChangeMessageDialogHandler {
    companion object Companion {
        private const val TAG = "ChangePasswordDialog"
    }

    /**
     * Gate for the dismiss override; it stays false until the view model reports a successful
     * send, so any dismiss call before that is ignored.
     */
    private var enableDismiss = false

    private val viewModel: DialogViewModel by viewModels()
    private lateinit var binding: DialogChangeBmMessageLayoutBinding

    override fun dismiss() {
        if(enableDismiss) {
            super.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later method reads binding, so they must run after onCreateView; the view
        // lifecycle owner lets the layout's LiveData-backed fields update.
        binding = DialogChangeBmMessageLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.handler = this
        return binding.root
    }

    /**
     * Clears any earlier field error and disables the button before requesting; the input-error
     * and Error paths re-enable it, while success closes the dialog.
     */
    override fun onSendMessage(view: View) {
        binding.userProfileMessage.error = null
        binding.sendButtonWrap.isEnabled = false
        binding.userProfileMessageProgress.visible()
        hideKeyboard(view.context)
        viewModel.request()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the indeterminate spinner with ColorManager.color1 using SRC_ATOP, so the drawable
        // keeps its shape and alpha but takes that color.
        binding.userProfileMessageProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP);

        viewModel.action.observe(viewLifecycleOwner) {
            it.infoOrNull?.let { action ->
                when (action) {
                    is DialogViewModel.Action.Dismiss -> {
                        // Must be set before dismiss(), otherwise the override drops the call; the
                        // parent is notified only if it implements OnChangeMessageListener.
                        enableDismiss = true
                        (parentFragment as? OnChangeMessageListener)?.didChangedMessage()
                        dismiss()
                    }
                    is DialogViewModel.Action.Error -> {
                        binding.userProfileMessageProgress.gone()
                        showMessage(action.message)
                    }
                }
            }
        }
        viewModel.inputError.observe(viewLifecycleOwner) {
            it?.infoOrNull?.let { error ->
                binding.sendButtonWrap.isEnabled = true
                binding.userProfileMessageProgress.gone()
                // The event carries a string resource id, such as R.string.empty_message, which is
                // turned into text here.
                binding.userProfileMessage.error = getString(error)
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // A null or false value hides the spinner; only true shows it.
            binding.userProfileMessageProgress.setHidden(it != true)
        }
    }

    private fun showMessage(message: String? = null) {
        binding.sendButtonWrap.isEnabled = true
        binding.userProfileMessageProgress.gone()
        // A null message, for example when the server error carries none, falls back to
        // R.string.something_wrong.
        val snackbar = when(message) {
            null -> Snackbar.make(binding.root, R.string.something_wrong, Snackbar.LENGTH_LONG)
            else -> Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        }
        snackbar.show()
    }

    class DialogViewModel: ObservableViewModel() {
        @Keep
        sealed class Action {
            object Dismiss: Action()
            @Keep
            data class Error(val message: String?): Action()
        }

        private val _action = MutableLiveData<SingleEventInfo<Action>>()
        val action: LiveData<SingleEventInfo<Action>>
            get() = _action

        private val _inputError = MutableLiveData<SingleEventInfo<Int>>()
        val inputError: LiveData<SingleEventInfo<Int>>
            get() = _inputError

        private val _progress = MutableLiveData(false)
        val progress: LiveData<Boolean>
            get() = _progress

        private val _message = MutableLiveData<String>()
        /**
         * A null stored value reads as an empty string; the setter writes and notifies bindings
         * only when the text actually changes.
         */
        var message: String
            get() = _message.value ?: ""
            set(value) {
                if(_message.value != value) {
                    _message.value = value
                    notifyPropertyChanged(7)
                }
            }

        /**
         * An empty message posts an input error and returns without touching progress; otherwise
         * progress stays true until the result arrives.
         */
        fun request() {
            if (message.isEmpty()) {
                _inputError.value = SingleEventInfo(R.string.empty_message)
                return
            }
            _progress.value = true

            // The text is copied before launching, so edits made during the request do not change
            // what is sent.
            val messageToSend = this.message
            val weakRef by this.weak()
            // The network call runs on the IO dispatcher and the result is handled back on Main,
            // where LiveData values can be set directly.
            CoroutineScope(Dispatchers.Main).launch {
                val result = withContext(Dispatchers.IO) {
                    val apiService = ApiServiceRepository()
                    apiService.updateAccountData(AppDelegate.instance.userId, AppDelegate.instance.userToken, "bm", messageToSend)
                }
                when(val status = result.status) {
                    Resource.Status.Success -> {
                        // weakRef may be null by the time the result arrives, in which case no
                        // state is posted.
                        weakRef?.apply {
                            _progress.value = false
                            _action.value = SingleEventInfo(Action.Dismiss)
                        }
                    }
                    // Loading posts nothing, so the progress flag and the button stay as they are.
                    Resource.Status.Loading -> { }
                    is Resource.Status.Error -> {
                        weakRef?.apply {
                            _progress.value = false
                            _action.value = SingleEventInfo(Action.Error(status.error.message))
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment to learn that the message changed; it is called just
     * before the dialog closes.
     */
    interface OnChangeMessageListener {
        fun didChangedMessage()
    }
}
