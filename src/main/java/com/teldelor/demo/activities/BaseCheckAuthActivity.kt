/*
 * A base activity that ties each screen to the app-wide state held by AppDelegate. On creation it
 * prepares the app delegate. While the screen is at least started, it collects two finish flows
 * and passes each value to overridable handlers. It also adds itself to the synchro set in onStart
 * and removes itself in onStop. startActivity is overridden so that view intents for the local
 * host go to LocalLinkFabric instead of being launched directly.
 */
package com.teldelor.demo.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.app.FinishStackActivityAction
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.utils.links.LocalLinkFabric
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@SuppressLint("Registered")
open class BaseCheckAuthActivity: BaseLocaleActivity() {

    /**
     * Resolved lazily from the runtime class, so log and Crashlytics lines name the concrete
     * subclass rather than this base class.
     */
    protected val logTag: String by lazy { this::class.java.simpleName }
    private val firebase: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    companion object {
        private const val TAG_DIALOG_FRAGMENT = "logout dialog fragment"
        private val TAG = BaseCheckAuthActivity::class.java.simpleName
        private val TAG_ALERT_DIALOG_FRAGMENT = "$TAG,alert.dialog"

        // The two state sets are indexed: disabled first, then enabled, so a colour or drawable
        // array built to match must use the same order.
        val enableStates = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
        )
    }

    private var toolbarBase: Toolbar?= null

    /**
     * Any action other than None closes only this activity; subclasses override this to react
     * differently.
     */
    protected open fun handleStackFinishAction(action: FinishStackActivityAction) {
        if (action != FinishStackActivityAction.None) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launchWhenCreated {
            EPApplication.epApp.prepareAppDelegate()
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the activity stops and launches them
            // again on each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.instance.finishActivitiesState.onEach { fin ->
                    firebase.log("$logTag finishObserver($fin)-> lifecycle.currentState: ${lifecycle.currentState}")

                    onFinishByState(fin)
                }.launchIn(this)

                AppDelegate.instance.finishStackActivitiesAction.onEach { finStack ->
                    handleStackFinishAction(finStack)
                }.launchIn(this)
            }
        }
    }

    protected fun onFailHandleLink(intent: Intent) {
        AlertDialogFragment.newInstance(this,
                R.string.title_alert_link_handle,
                null,
                getString(R.string.message_alert_link_handle),
                R.string.ok,
                null,
                false).show(supportFragmentManager, TAG_ALERT_DIALOG_FRAGMENT)
    }

    /**
     * A non-None state sets RESULT_CANCELED before finishing, so a caller waiting on this
     * activity's result sees a cancel.
     */
    open fun onFinishByState(state: FinishActivitiesState) {
        if (state != FinishActivitiesState.None) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // Registration is paired with removal in onStop, so the set holds only activities that are
        // currently started.
        AppDelegate.instance.addActivityToSynchroSet(this)
    }

    override fun onStop() {
        super.onStop()

        AppDelegate.instance.removeActivityFromSynchroSet(this)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        // Intents carrying the custom-tabs instant-apps extra skip local-link handling entirely
        // and launch as-is.
        if (intent?.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false) == true) {
            // Open Instant Apps without Local Link handling
            try {
                super.startActivity(intent, options)
            } catch (e: Throwable) {
                e.extendedLog(logTag)
            }
            return
        }

        if (intent?.action == Intent.ACTION_VIEW) {
            val uri = intent.data?.toString()?.toUri()
            // The host is lowercased before comparison, e.g. "Example.ORG" becomes "example.org";
            // the configured host must itself be lowercase to match.
            val host = uri?.host?.lowercase()

            if (uri != null && host == AppDelegate.instance.hostForHandleLocal) {
                firebase.log("$logTag: handle uri: $uri")

                // If the callback reports the link unhandled, it is opened normally only when both
                // the link and the common setting allow it; otherwise an alert is shown.
                LocalLinkFabric.handleLink(uri, this) { isHandled, isLocalLinkAllowed ->
                    if (!isHandled) {
                        if (isLocalLinkAllowed && AppDelegate.instance.commonSettings.enableLocalLinkInBrowser) {
                            try {
                                super.startActivity(intent, options)
                            } catch (e: Throwable) {
                                e.extendedLog(logTag)
                            }
                        } else {
                            onFailHandleLink(intent)
                        }
                    }
                }
                // Returns at once: for a local-host link, the original intent is launched, if at
                // all, only from the callback above.
                return
            }
        }

        // Launch failures, such as no activity found, are logged instead of crashing the caller.
        try {
            super.startActivity(intent, options)
        } catch (e: Throwable) {
            e.extendedLog(logTag)
        }
    }
}
