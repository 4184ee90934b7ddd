/*
 * Shows a login form that checks the entered user name and password against the
 * start-authorization credentials held in the app's common settings. The layout binding gets a
 * fragment-scoped view model whose two-way properties keep the login button enabled only while
 * both fields are non-empty. The button and the keyboard enter action both end in the same login
 * handler. A match is reported to the activity-scoped launch view model, and a mismatch shows a
 * red snackbar.
 */
package com.teldelor.demo.launch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentLaunchAuthBinding
import com.teldelor.demo.launch.login.LoginClickInteraction
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.google.android.material.snackbar.Snackbar

class StartAuthFragment : Fragment(), LoginClickInteraction, AnalyticsTimingInfoInterface {
    override val timingAnalyticName = "start auth"

    /**
     * Scoped to the host activity, so the auth result reaches whatever else observes the launch
     * flow.
     */
    private val activityViewModel by activityViewModels<LaunchViewModel>()
    private val viewModel by viewModels<LaunchAuthViewModel>()

    private lateinit var binding: FragmentLaunchAuthBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLaunchAuthBinding.inflate(inflater, container, false)
        // Kept in a field because onLogin anchors its snackbar on the root view, so onLogin must
        // not run before onCreateView.
        this.binding = binding

        // The view lifecycle stops LiveData-driven bindings when the view is destroyed, even if
        // the fragment itself survives.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = this.viewModel
        binding.handler = this

        //keyboard editor enter action
        binding.onEditorGoLogin = OnEditorEnterAction { view: View ->
            onLogin(view)
        }

        (activity as? LaunchColorizeListener)?.colorize()

        return binding.root
    }

    override fun onLogin(view: View) {
        // A value never set reads as null and counts as disabled, so the enter key cannot log in
        // before both fields have been typed.
        if (viewModel.enableLoginButton.value == true) {
            hideKeyboard(view.context)

            // If startAuthorization is null, both sides compare a non-null string with null, so
            // the check fails and the error snackbar shows.
            if (viewModel.userLogin == AppDelegate.instance.commonSettings.startAuthorization?.user
                && viewModel.userPassword == AppDelegate.instance.commonSettings.startAuthorization?.password
            ) {
                activityViewModel.startAuthSuccess()
            }
            else {
                Snackbar.make(binding.root, R.string.authenticate_wrong, Snackbar.LENGTH_LONG)
                    .setTextColor(Color.WHITE)
                    .also {
                        it.view.setBackgroundColor(Color.RED)
                    }
                    .show()
            }
        }
    }

    class LaunchAuthViewModel : ObservableViewModel() {
        private val _enableLoginButton = MutableLiveData<Boolean>()
        val enableLoginButton: LiveData<Boolean> = _enableLoginButton

        private val _userLogin = MutableLiveData<String>()
        var userLogin: String
            get() = _userLogin.value ?: ""
            set(value) {
                if (_userLogin.value != value) {
                    _userLogin.value = value
                    // data-binding property id of userLogin
                    notifyPropertyChanged(20)
                }
                // Recomputed even when the value is unchanged. For example, login "a" with
                // password "" gives false, and then password "b" gives true.
                _enableLoginButton.value = value.isNotEmpty() && userPassword.isNotEmpty()
            }

        private val _userPassword = MutableLiveData<String>()
        var userPassword: String
            get() = _userPassword.value ?: ""
            set(value) {
                if (_userPassword.value != value) {
                    _userPassword.value = value
                    // data-binding property id of userPassword
                    notifyPropertyChanged(21)
                }
                _enableLoginButton.value = value.isNotEmpty() && userLogin.isNotEmpty()
            }
    }

    companion object {
        private const val TAG = "StartAuthFragment"
    }
}
