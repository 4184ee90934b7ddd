/*
 * Adapts a Boolean result callback into a fullResetDatabaseAndNotify call, launched in a weakly
 * held coroutine scope.
 */
package com.teldelor.demo.app

import com.teldelor.libraries.utils.extension.WeakRef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FullResetCallback(
    private val weakScope: WeakRef<CoroutineScope>,
    private val appDelegate: AppDelegate,
    private val callback: suspend () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The Boolean is ignored; if get yields null, no reset happens and the callback never
        // runs.
        weakScope.get?.launch { appDelegate.fullResetDatabaseAndNotify(callback) }
    }
}
