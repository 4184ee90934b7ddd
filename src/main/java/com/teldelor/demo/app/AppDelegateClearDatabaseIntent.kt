/*
 * Intent flags that start a new task and remove every activity in the existing task.
 */
package com.teldelor.demo.app

import android.content.Intent

internal val resetDatabaseIntent: (Intent) -> Unit = {
    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
}
