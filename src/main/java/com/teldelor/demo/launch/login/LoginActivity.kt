/*
 * Shows the login screen and reports back whether the user logged in. On first creation it shows
 * an external login fragment if the app config has an external login URL, and the native login
 * fragment otherwise. The two interface callbacks pass user data to the view model. The activity
 * watches the view model's result and then finishes with RESULT_OK or RESULT_CANCELED. Callers
 * launch it through LoginContract and get back a Boolean.
 */
package com.teldelor.demo.launch.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseLocaleActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.LoginActivityBinding
import com.teldelor.demo.models.User
import com.teldelor.libraries.utils.extension.activityBinding

class LoginActivity: BaseLocaleActivity(), LoginViewModelInterface, ExternalLoginViewModelInterface {

    /**
     * The parsed result is true only for RESULT_OK, so a back press or the Up button reads as
     * false.
     */
    class LoginContract : ActivityResultContract<Unit,Boolean>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return startLoginIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }

    }

    private val viewModel: LoginActivityViewModel by viewModels()
    private val binding by activityBinding<LoginActivityBinding>(R.layout.login_activity)

    override fun onBackPressed() {
        // The result is set before super so that it is already in place when the activity
        // finishes.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on a fresh start and never twice.
        if (savedInstanceState == null) {
            // The event's web URL is passed along even when it is null.
            val fragment = AppDelegate.instance.config?.externalLoginUrl?.let{ url->
                ExternalLoginFragment.newInstance(url, AppDelegate.instance.event?.webUrl)
            } ?: run {
                LoginFragment()
            }

            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, fragment)
            }.commit()
        }

        lifecycleScope.launchWhenCreated {
            viewModel.result.observe(this@LoginActivity) {
                // Only a non-null value from infoOrNull sets the result and closes the screen.
                it?.infoOrNull?.let{ isLogged ->
                    if (isLogged) {
                        setResult(Activity.RESULT_OK)
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                    }
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Up is routed through onBackPressed so that it also sets RESULT_CANCELED.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun userLoginSuccess(userJson: User.UserJson) {
        viewModel.loginSuccessFromJson(userJson = userJson)
    }

    override fun loginSuccess(userJson: String) {
        viewModel.loginSuccessFromJson(userJson = userJson)
    }

    companion object {
        private val TAG = LoginActivity::class.java.simpleName

        fun startLoginIntent(context: Context) =
            Intent(context, LoginActivity::class.java)
                .apply {
                    putExtra("is_hierarchy", true)
                }

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

}
