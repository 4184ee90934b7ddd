/*
 * Reacts to any broadcast by saving the current default language under "languageSynchronization"
 * and resetting the CommonTimeStamp and VisitorTimeStamp preferences to 0.
 */
package com.teldelor.demo.tools.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.libraries.utils.extension.set

import net.grandcentrix.tray.AppPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.util.Locale

class LanguageBroadcastReceiver: BroadcastReceiver() {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        // The writes run in a new scope with no dispatcher given, so on Dispatchers.Default, and
        // onReceive returns before they finish.
        CoroutineScope(SupervisorJob()).launch {
            // The language is read when the coroutine runs, not when the broadcast arrives.
            val currentLanguage = Locale.getDefault().language
            val prefs = AppPreferences(context)
            prefs.put("languageSynchronization", currentLanguage)
            prefs.set(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0L)
            prefs.set(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0L)
        }
    }
}
