/*
 * Shows the login screen for an event and sends login, forgot-password and registration actions to
 * LoginViewModel or the browser. The event comes from the host activity when it offers one,
 * otherwise from AppDelegate. onCreateView builds the data binding, and onViewCreated then
 * subscribes to the view model's LiveData and event flow. Each event emission restyles the screen
 * through updateViewByConfig and writes the event title and date range. Observers report login
 * success to the host context, show snackbars for errors and reset-password results, and re-enable
 * the forgot button that sendForgotPasswordRequest disabled.
 */
package com.teldelor.demo.launch.login

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentLaunchLoginBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.isValidUrl
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setVisibility
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.material.snackbar.Snackbar
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginFragment : BaseColorableFragment(), AlertDialogFragment.AlertDialogListener, LoginFullClickInteraction, LoginFragmentInterface, AnalyticsTimingInfoInterface {
    companion object {
        private val TAG = LoginFragment::class.java.simpleName
        private val TAG_DIALOG_FRAGMENT = "$TAG.dialog"
        private val TAG_USER_ARGUMENT = "$TAG.user"
        val ARG_EVENT_ID = "$TAG.event.id"

        /**
         * A null user is still stored under the key, but onViewCreated only pre-fills when
         * getString returns a non-null value.
         */
        fun newInstance(user: String? = null): LoginFragment {
            return LoginFragment()
                .also {
                    it.arguments = bundleOf(TAG_USER_ARGUMENT to user)
                }
        }
    }
    lateinit var binding: FragmentLaunchLoginBinding

    /**
     * The factory runs lazily on first access, so the host activity must already be attached. An
     * activity that implements TakeEventConfigInterface but returns a null event also falls back
     * to the app-wide event.
     */
    private val viewModel by viewModels<LoginViewModel> {
        val eventConfigInterface = activity as? TakeEventConfigInterface
        val event = eventConfigInterface?.event ?: AppDelegate.instance.event
        LoginViewModel.ViewModelFactory(event)
    }

    override val timingAnalyticName: String = "login"

    private fun errorMessage(msg: String) {
        // An empty message is replaced by the generic something_wrong string, so the snackbar
        // never shows blank text.
        Snackbar.make(binding.scrollView, msg.takeIf { it.isNotEmpty() } ?: getString(R.string.something_wrong), Snackbar.LENGTH_LONG)
            .also { snackbar ->
                snackbar.view.setBackgroundColor(Color.RED)
            }
            .show()
    }

    private fun successMessage(msg: String) {
        Snackbar.make(binding.scrollView, msg, Snackbar.LENGTH_LONG).show()
    }

    private fun sendForgotPasswordRequest(email: String?) {
        // With no email the user is asked for one in a dialog, and confirming it comes back here
        // through onConfirm. An empty reply therefore opens the dialog again instead of sending a
        // request.
        if (email == null || email.isEmpty()) {
            context?.let { context ->
                AlertDialogFragment.newInstance(context, R.string.send_request_forgot_password, null, context.resources?.getString(R.string.enter_email), R.string.ok, R.string.cancel, true)
                    .show(childFragmentManager, TAG_DIALOG_FRAGMENT)
            }
        } else {
            // The button stays disabled until the resetPassword observer receives a result, which
            // blocks duplicate requests.
            binding.loginForgotButton.isEnabled = false
            viewModel.forgotPasswordRequest(email)
        }
    }

    fun updateViewByConfig(config: Config?) {
        // The forgot button is hidden when reset is turned off in the common settings or the
        // config has no forgotPasswordUrl. A null config also hides it, because isNullOrEmpty is
        // true for null.
        binding.loginForgotButton.setHidden(!AppDelegate.instance.commonSettings.enableResetPassword || config?.forgotPasswordUrl.isNullOrEmpty())
        config?.let { config ->
            Log.d(TAG, "config: ${config.trackColors}")

            (activity as? LaunchColorizeListener)?.colorize(
                listOfNotNull(
                    config.color1,
                    config.color3,
                    config.color6
                )
            )

            // The background image loads only when a URL is given, so without one the layout's
            // existing background stays.
            config.loginBackgroundUrl?.let { url ->
                GlideApp.with(this)
                    .load(url)
                    .into(binding.backgroundImage)
            }
            // submit() gives Glide no view target, so the logo is only shown by the listener
            // below.
            GlideApp.with(this)
                .load(config.logoUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide run its normal failure handling, and the logo
                    // view is left unchanged.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    // Returning true tells Glide the resource was handled. The drawable is posted
                    // to the view so it is set on the main thread.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ) = true.also {
                        binding.loginLogoImage.let {
                            it.post {
                                it.setImageDrawable(resource)
                            }
                        }
                    }
                })
                .submit()
            config.loginTitle?.let {
                binding.loginButton.text = it
            }
            binding.registerButton.text = config.registrationTitle ?: getString(R.string._button_register)
            binding.registerButton.setHidden(!config.showRegistrationButton)
            binding.loginEventInfoWrap.setHidden(!config.enableShowTitleOnLoginPage)

            binding.loginButton.setTextColor(config.loginButtonTextColor)
            // Both tint states come from one configured color: the second is the same background
            // with its saturation shifted by -0.2.
            binding.loginButton.backgroundTintList = ColorManager.buttonColorStates(
                config.loginButtonBackgroundColor,
                ColorManager.changeColorSaturation(
                    config.loginButtonBackgroundColor,
                    -0.2f
                )
            )
            binding.registerButton.setTextColor(config.registerButtonTextColor)
            binding.registerButton.backgroundTintList = ColorManager.buttonColorStates(
                config.registerButtonBackgroundColor,
                ColorManager.changeColorSaturation(
                    config.registerButtonBackgroundColor,
                    -0.2f
                )
            )
            // SRC_ATOP recolors the spinner drawable with color4 and keeps its shape.
            binding.loginProgressBar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(config.color4, PorterDuff.Mode.SRC_ATOP)

            // The disclaimer card uses the login button's colors. Its background alpha is 255 *
            // 0.7 = 178.5, which toInt cuts to 178.
            config.disclaimerText?.let {
                binding.disclaimerContainer.visible()
                binding.disclaimerText.setHtml(it, true)
                binding.disclaimerText.setTextColor(config.loginButtonTextColor)
                binding.disclaimerContainer.setCardBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        config.loginButtonBackgroundColor,
                        (255 * 0.7).toInt()
                    )
                )
            } ?: run {
                binding.disclaimerContainer.gone()
            }
        }
    }

    /**
     * The binding gets the view lifecycle owner so bound LiveData updates stop when the view is
     * destroyed. The fragment itself is the click handler for the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLaunchLoginBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginFragment.viewModel
            handler = this@LoginFragment
            // Pressing the keyboard's enter action on the bound field runs the same path as the
            // login button.
            onEditorGoLogin = OnEditorEnterAction(this@LoginFragment::onLogin)
        }
        return binding.root
    }

    /**
     * An external reset URL wins if it is set and openInBrowser reports success. When it is
     * missing or opening fails, the in-app request is sent with the login currently typed.
     */
    override fun onForgot(view: View) {
        AppDelegate.instance.commonSettings.resetPasswordUrl
            ?.takeIf {
                Uri.parse(it).openInBrowser(requireContext())
            }
            ?: sendForgotPasswordRequest(viewModel.userLogin)
    }

    override fun onLogin(view: View) {
        // A null value counts as disabled, so login only starts once the view model has explicitly
        // enabled the button.
        if (viewModel.enableLoginButton.value == true) {
            view.hideKeyboard()
            Log.d(TAG, "startLogin: $this")
            (activity as? AppCompatActivity)?.let { activity ->
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
            viewModel.loginRequest()
        }
    }

    override  fun onPower(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://www.vendor.example") })
    }

    /**
     * External registration returns early when its URL is present. Otherwise registerUrl is used
     * as is if it is a full URL, or else appended to the event's webUrl. For example, webUrl "X"
     * and registerUrl "/register" give "X/register". A missing webUrl or an empty result opens
     * nothing.
     */
    override fun onRegister(view: View) {
        view.hideKeyboard()
        viewModel.event.value?.let { event ->
            event.config?.let {
                if (it.externalRegistration) {
                    it.externalRegistrationUrl?.let {
                        Log.d(TAG, "externalRegistrationUrl: $it")
                        Uri.parse(it).openInBrowser(requireContext())
                        return
                    }
                }
            }
            event.config?.registerUrl?.let { url ->
                Log.d(TAG, "registerUrl: $url")
                if (url.isValidUrl()) {
                    url
                } else {
                    event.webUrl?.let {
                        Log.d(TAG, "frontUrl: $it")
                        "$it${url}"
                    }
                }
            }
                ?.takeIf { it.isNotEmpty() }
                ?.also {
                    Log.d(TAG, "startActivity(WebRegisterActivity.startIntent(view.context, $it))")
                    startActivity(WebRegisterActivity.startIntent(view.context, it))
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call is qualified because several supertypes could supply onViewCreated.
        super<BaseColorableFragment>.onViewCreated(view, savedInstanceState)
        binding.powered.isVisible = !AppDelegate.instance.commonSettings.hideEPPowerLink
        // Lifts the powered link above the navigation bar by the bottom system inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.powered) { _, insets ->
            binding.powered.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.systemWindowInsetBottom
            }
            insets
        }
        // Bottom padding equals the nav bar inset plus the powered link's measured height, so the
        // end of the form can scroll clear of both views overlaid at the bottom.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { _, insets ->
            binding.loginContentWrap.run {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    insets.systemWindowInsetBottom + binding.powered.measuredHeight //nav bar height + powered view height
                )
            }
            insets
        }
        // The password hint is only shown when the login doubles as the password.
        val isLoginAndPasswordSame = AppDelegate.instance.commonSettings.isLoginAndPasswordSame
        binding.tvPasswordHint?.setVisibility(isLoginAndPasswordSame)

        AppDelegate.instance.commonSettings
            .loginTextColor?.let { textColorString ->
                val color = try {
                    // parseColor throws on malformed strings. The exception turns into null here,
                    // so a bad setting leaves the layout's text colors in place.
                    Color.parseColor(textColorString)
                } catch (e: Exception) {
                    null
                }

                color?.let {
                    binding.loginEventInfo.setTextColor(color)
                    binding.loginEventTime.setTextColor(color)
                }
            }

        // The idling resource is incremented when work starts and decremented when it ends, so UI
        // tests wait while a request runs. Null values change nothing.
        viewModel.inProgress.observe(viewLifecycleOwner) { observer ->
            observer?.let {
                if (it) EspressoIdlingResource.increment()
                else EspressoIdlingResource.decrement()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { observer ->
            observer?.infoOrNull?.let { errorMessage(it) }
        }
        // Success is reported through the context, which is the host activity, only if it
        // implements LoginViewModelInterface.
        viewModel.loggedUser.observe(viewLifecycleOwner) { observer ->
            observer?.infoOrNull?.let {
                (context as? LoginViewModelInterface)?.userLoginSuccess(it)
            }
        }
        viewModel.resetPassword.observe(viewLifecycleOwner) { observer ->
            observer?.infoOrNull?.let {
                // Re-enabled on every delivered result, including states other than Success and
                // Error.
                binding.loginForgotButton.isEnabled = true
                when (val status = it.status) {
                    Resource.Status.Success -> {
                        successMessage(getString(R.string.forgot_password_check_email))
                    }
                    is Resource.Status.Error -> {
                        String.format(getString(R.string.reset_password_error_format), status.error.message)
                            .also { errorMessage(it) }
                    }
                    else -> Unit
                }
            }
        }

        // The flow is collected only while the view is at least started. Collection ends with the
        // view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event
                .onEach { event ->
                    event?.let {
                        updateViewByConfig(event.config)
                        binding.loginEventInfo.setHtml(event.title)

                        val start = event.start
                        val end = event.end
                        val startDay = start?.dayOfMonth
                        val endDay = end?.dayOfMonth
                        val startMonth = start?.month
                        val endMonth = end?.month
                        val startYear = start?.year
                        val endYear = end?.year
                        var dateString = ""
                        // Only the start parts that differ from the end are written, and the end
                        // date is always written in full. Start day 3 and end day 5 in the same
                        // month and year produce "3 - 5 <month> <year>". Identical days produce
                        // only the end date.
                        if (startDay != endDay || startMonth != endMonth || startYear != endYear) {
                            dateString += startDay.toString()
                        }
                        if (startMonth != endMonth || startYear != endYear) {
                            dateString += " " + start?.month?.getDisplayName(TextStyle.FULL, Locale.getDefault())
                        }
                        if (startYear != endYear) {
                            dateString += " " + startYear
                        }
                        // The separator is added only when some part of the start date was
                        // written.
                        if (!dateString.isNullOrEmpty()) {
                            dateString += " - "
                        }
                        if (end != null) dateString += endDay.toString() + " " + end.month?.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + endYear
                        binding.loginEventTime.text = dateString
                    }
                }
                .launchIn(this)
        }

        // The user argument is removed after use, so a later view recreation does not pre-fill
        // again or steal focus.
        arguments?.let {
            it.getString(TAG_USER_ARGUMENT)?.let { argumentValue ->
                viewModel.userLogin = argumentValue
                // With the login already known, focus goes straight to the password field.
                binding.loginPasswordEditText.requestFocus()
                it.remove(TAG_USER_ARGUMENT)
            }
        }

        // runs after layout, when the scroll view height is measured
        binding.scrollView.post {
            // The content is at least as tall as the visible scroll area, so short content still
            // fills the screen.
            binding.loginContentWrap.minimumHeight = binding.scrollView.measuredHeight
        }
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
    }

    /**
     * Cancelling the email dialog sends nothing. Confirming passes the entered text back through
     * the email check.
     */
    override fun onConfirm(dialog: DialogFragment, isConfirmed: Boolean, data: String?) {
        if (isConfirmed) {
            sendForgotPasswordRequest(data)
        }
    }
}
