/*
 * Full-reset intent flags: new task, cleared top, cleared task.
 */
package com.teldelor.demo.app

import android.content.Intent

internal val fullResetIntent: (Intent) -> Unit = {
    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
}
