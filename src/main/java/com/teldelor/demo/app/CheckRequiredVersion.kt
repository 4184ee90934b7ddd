/*
 * Decides whether the running app version is below the minimum the backend requires and, if so,
 * invokes callBack. The minimum is cached in AppPreferences, so construction checks at once
 * against the value stored by an earlier run. checkAppVersionRequest fetches a fresh minimum,
 * stores it and checks again. Work runs in its own main-dispatcher scope, with the comparison on
 * Dispatchers.Default and the request on Dispatchers.IO.
 */
package com.teldelor.demo.app

import android.util.Log
import com.teldelor.demo.tools.analytics.FirebaseExceptionListener
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.set
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import net.grandcentrix.tray.AppPreferences
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckRequiredVersion(
    val appId: Int,
    val currentVersion: String,
    private val sharedPreferences: AppPreferences,
    val callBack: () -> Unit,
    firebaseExceptionListener: FirebaseExceptionListener?,
    private val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Uncaught failures from launched coroutines end here: they are logged and, when a
         * listener was given, forwarded to it.
         */
        override fun handleException(
            context: kotlin.coroutines.CoroutineContext,
            exception: Throwable,
        ) {
            Log.e(TAG, "coroutineContext: $context", exception)

            firebaseExceptionListener?.onFirebaseException(exception)
        }
    }
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler) {

    // Backed by the preference store: a read while the field is null loads the stored value, and
    // each assignment writes it back, so the minimum survives restarts.
    private var lastCheckedVersion: String? = null
        get() {
            if (field == null)
                field = sharedPreferences.getString(LastVersionKey, null)
            return field
        }
        set(value) {
            field = value
            sharedPreferences[LastVersionKey] = field
        }

    private val controlled = ControlledRunner<Unit>()

    init {
        // Runs at construction with whatever minimum was stored last; with nothing stored the
        // check passes and callBack is not invoked.
        launch {
            if (!checkActualVersion(currentVersion,lastCheckedVersion)) {
                callBack()
            }
        }
    }

    /**
     * Compares the dotted numeric parts of both versions; false when [currentVersion]
     * is lower than [lastVersion]. An empty [lastVersion] counts as satisfied.
     */
    internal suspend fun checkActualVersion(
        currentVersion:String,
        lastVersion:String?) = withContext(Dispatchers.Default){
        val regex = Regex("[^\\d.]")
        var result = true

        if (!lastVersion.isNullOrEmpty()) {
            val currentVersionFormatted = currentVersion.replace(regex, "").split(".").map { it.toIntOrNull() }
            val requiredVersionFormatted = lastVersion.replace(regex, "").split(".").map { it.toIntOrNull() }

            // Only the required parts are walked, left to right. Current 1.2.0 against required
            // 1.3 gives 1 >= 1, then 2 < 3, so false. Current 1.2 against 1.2.1 is false because
            // part 2 is missing. Unparsable required parts are skipped.
            for (i in requiredVersionFormatted.indices) {
                if (result) {
                    if (requiredVersionFormatted[i] == null)
                        continue
                    val current = currentVersionFormatted.getOrNull(i)
                    // a higher part decides; the following parts no longer matter
                    if (current != null && current > requiredVersionFormatted[i]!!)
                        break
                    result = current != null && current >= requiredVersionFormatted[i]!!
                } else
                    break
            }
        }
        result
    }

    fun checkAppVersionRequest() {
        launch {
            controlled.joinPreviousOrRun {
                val response = withContext(Dispatchers.IO) {
                    ResponseHandler().handleRequest { ApiRequest.apiSimple.appVersion(appId) }
                }
                when (val requestStatus = response.status) {
                    Resource.Status.Success -> {
                        // A success without data or without an Android requirement returns quietly
                        // and leaves the stored minimum unchanged.
                        val answer = response.data ?: return@joinPreviousOrRun
                        val requiredVersion = answer.required?.android ?: return@joinPreviousOrRun

                        // Stored before comparing, so the check in init uses this value on the
                        // next construction.
                        lastCheckedVersion = requiredVersion
                        if (!checkActualVersion(currentVersion, lastCheckedVersion)) {
                            callBack()
                        }
                    }
                    Resource.Status.Loading -> {
                        //ignore
                    }
                    is Resource.Status.Error -> {
                        // Errors are only logged; neither the stored minimum nor callBack is
                        // touched.
                        Log.e(TAG, "checkAppVersionRequest-> ${requestStatus.error}")
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = CheckRequiredVersion::class.java.simpleName
        /**
         * Preference key of the stored minimum; renaming it leaves earlier stored values unread.
         */
        private const val LastVersionKey = "LastVersionKey"
    }
}
