/*
 * Lets the user pick Google or Outlook as the calendar account to sync with. On creation it builds
 * a Google sign-in client that asks for calendar scopes and a server auth code. It also starts
 * creating a multiple-account MSAL app in the background, and each provider button starts that
 * provider's interactive sign-in. A Google result passes its server auth code to the shared
 * SyncToCalendarViewModel, and an Outlook result passes its access token; the view model's
 * SuccessSetCalendarToken state then moves on to calendar selection. Sign-in failures and view
 * model errors both go to the result screen, and providers the current event does not enable are
 * hidden.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.core.fragment.BaseStateVMFragment
import com.teldelor.demo.databinding.FragmentSelectAccountBinding
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.schedule.calendar.CalendarType
import com.teldelor.demo.schedule.calendar.SyncCalendarsStates
import com.teldelor.demo.schedule.calendar.SyncToCalendarViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import java.text.Format

class SelectAccountFragment : BaseStateVMFragment<SyncToCalendarViewModel, FragmentSelectAccountBinding, SyncCalendarsStates>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and the
     * token it receives here.
     */
    override val viewModel: SyncToCalendarViewModel by activityViewModels()
    override fun getLayoutId(): Int
        = R.layout.fragment_select_account

    companion object {
        /**
         * Passed to acquireToken as the permissions requested during the interactive Outlook
         * sign-in.
         */
        val OUTLOOK_SCOPES = arrayOf("Calendars.ReadWrite")

        private const val TAG = "SelectAccountFragment"
    }

    /**
     * Null until MSAL's onCreated callback runs, and it stays null if creation fails.
     */
    private var multipleAccountApp: IMultipleAccountPublicClientApplication? = null

    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. The returned intent's data is turned into a sign-in task and
     * handled at once.
     */
    private val googleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
    }

    private val closeClickListener = View.OnClickListener {
        activity?.onBackPressed()
    }

    /**
     * Both clients are prepared here, before onViewCreated wires the buttons that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareGoogle()
        prepareOutlook()
    }

    /**
     * Revokes the app's Google access each time the fragment is destroyed; the completion listener
     * is empty, so the outcome is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()

        revokeAccess()
    }

    private fun singOut() {
        googleSignInClient.signOut()
            .addOnCompleteListener(requireActivity()) {}
    }

    private fun revokeAccess() {
        googleSignInClient.revokeAccess()
            .addOnCompleteListener(requireActivity()) {}
    }

    /**
     * checkSyncVisibility runs last so it can hide sync-date texts that checkLastSyncDate has just
     * made visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        checkLastSyncDate()
        checkSyncVisibility()
    }

    override fun updateColors() {
        super.updateColors()
        binding.toolbarTitle.setTextColor(ColorManager.color4)
        binding.selectAccountTitle.setTextColor(ColorManager.color4)
        binding.syncToCalendarDescription.setTextColor(ColorManager.color4)
        binding.googleSyncBtn.setTextColor(ColorManager.color4)
        binding.outlookSyncBtn.setTextColor(ColorManager.color4)
        binding.closeButton.setTextColor(ColorManager.color1)
    }

    /**
     * A stored value of exactly 0 leaves the text in its layout state. Any other value makes it
     * visible and formats the value as milliseconds.
     */
    private fun checkLastSyncDate() {
        val lastGoogleSyncDate = AppDelegate.instance.getLastGoogleCalendarTimeSync()
        val lastOutlookSyncDate = AppDelegate.instance.getLastOutlookCalendarTimeSync()

        // A null value also makes the text visible, but no text is set for it.
        if (lastGoogleSyncDate == null || lastGoogleSyncDate != 0L) {
            binding.syncTimeGoogleTxt.visible()

            lastGoogleSyncDate?.let {
                binding.syncTimeGoogleTxt.text = getFormattedDate(it)
            }
        }
        if (lastOutlookSyncDate == null || lastOutlookSyncDate != 0L) {
            binding.syncTimeOutlookTxt.visible()

            lastOutlookSyncDate?.let {
                binding.syncTimeOutlookTxt.text = getFormattedDate(it)
            }
        }
    }

    private fun checkSyncVisibility() {
        val event = AppDelegate.instance.event

        // A missing event yields false for both flags, so both providers and their dates are
        // hidden.
        val enableGoogle = event?.isEnableGoogleCalendarSync ?: false
        val enableOutlook = event?.isEnableOutlookCalendarSync ?: false

        if (!enableGoogle) {
            binding.googleSyncBtn.gone()
            binding.syncTimeGoogleTxt.gone()
        }
        if (!enableOutlook) {
            binding.outlookSyncBtn.gone()
            binding.syncTimeOutlookTxt.gone()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getFormattedDate(timestamp: Long): String {
        // On API 24 and above the ICU pattern gives day, abbreviated month and four-digit year.
        // Older versions fall back to the locale's medium date style.
        val sdf: Format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("dd MMM yyyy")
        } else {
            java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM)
        }
        // The formatted date fills a placeholder in last_sync_date, so that resource needs exactly
        // one string argument.
        return String.format(getString(R.string.last_sync_date), sdf.format(java.util.Date(timestamp)))
    }

    /**
     * Only error and token-success states act here; loading and any other state are ignored.
     */
    override fun onStateChanged(state: SyncCalendarsStates) {
        when (state) {
            is SyncCalendarsStates.LoadingState -> {

            }
            is SyncCalendarsStates.ErrorState -> {
                handleError()
            }
            is SyncCalendarsStates.SuccessSetCalendarToken -> {
                findNavController().navigate(
                    SelectAccountFragmentDirections.actionSelectAccountFragmentToSelectCalendarFragment()
                )
            }
            else -> {
            }
        }
    }

    private fun initListeners() {
        binding.googleSyncBtn.setOnSingleClickListener {
            // Each tap opens the Google sign-in screen; the result arrives in googleLauncher.
            googleLauncher.launch(googleSignInClient.signInIntent)
        }

        binding.outlookSyncBtn.setOnSingleClickListener {
            // If the MSAL app has not been created yet, or its creation failed, the safe call
            // makes this tap do nothing.
            activity?.let {
                multipleAccountApp?.acquireToken(
                    it,
                    OUTLOOK_SCOPES,
                    getAuthInteractiveCallback()
                )
            }
        }

        // Both close views share one listener that triggers the activity's back press.
        binding.closeBtn.setOnSingleClickListener(closeClickListener)
        binding.closeButton.setOnSingleClickListener(closeClickListener)
    }

    private fun prepareGoogle() {
        // The server auth code is requested for server_client_id, and the same id is sent with the
        // code to getAccessToken, so both uses must refer to one resource.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(
                    Scope("https://www.googleapis.com/auth/calendar.readonly"),
                    Scope("https://www.googleapis.com/auth/calendar.events")
                )
                .requestServerAuthCode(getString(R.string.server_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(activity ?: requireActivity(), gso)
    }

    private fun prepareOutlook() {
        // MSAL builds the app asynchronously from the auth_config_multiple_account raw resource;
        // on error it only logs, leaving Outlook sign-in unavailable.
        PublicClientApplication.createMultipleAccountPublicClientApplication(context as Context,
            R.raw.auth_config_multiple_account,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    multipleAccountApp = application
                }

                override fun onError(error: MsalException) {
                    Log.wtf(TAG, "Outlook error")
                }
            })
    }

    /**
     * getResult rethrows a failed sign-in as ApiException, which is caught below and routed to the
     * error screen.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            handleSignInAccount(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.wtf(TAG, "SignInResult:failed code=" + e.statusCode)
            handleError()
        }
    }

    /**
     * Shared failure path for Google, Outlook and view model errors. It navigates to the result
     * screen with an empty CalendarModel of type NONE and a false flag.
     */
    private fun handleError() {
        Log.wtf(TAG, "ERROR")
        findNavController().navigate(
            SelectAccountFragmentDirections.actionSelectAccountFragmentToSyncCalendarResultFragment(
                CalendarModel("", "", CalendarType.NONE, 0L),
                false
            )
        )
    }

    /**
     * Without a server auth code nothing reaches the view model and no navigation happens, though
     * success is still logged.
     */
    private fun handleSignInAccount(acct: GoogleSignInAccount) {
        acct.serverAuthCode?.let {
            viewModel.getAccessToken(getString(R.string.server_client_id), it)
        }
        Log.wtf(TAG, "SignInResult:success")
    }

    /**
     * A new callback is built per tap. On success the Outlook access token goes to the view model,
     * on error the error screen opens, and on cancel the user simply stays here.
     */
    private fun getAuthInteractiveCallback(): AuthenticationCallback {
        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                /* Successfully got a token. */
                viewModel.setOutlookCalendarAuthToken(authenticationResult.accessToken)
            }

            override fun onError(exception: MsalException) {
                /* Failed to acquireToken */

                handleError()
            }

            override fun onCancel() {
                /* User canceled the authentication */
            }
        }
    }
}
