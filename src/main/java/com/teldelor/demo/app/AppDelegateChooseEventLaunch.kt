/*
 * Intent configurer that sets new-task and clear-top flags plus a true
 * LaunchActivity.TAG_CHOOSE_EVENT extra.
 */
package com.teldelor.demo.app

import android.content.Intent

import com.teldelor.demo.launch.LaunchActivity

val chooseEventLaunch: (Intent) -> Unit = {
    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    it.putExtra(LaunchActivity.TAG_CHOOSE_EVENT, true)
}
