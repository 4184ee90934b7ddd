package com.teldelor.demo.tools

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder

class ActivityUtils {
    companion object {
        const val IS_HIERARCHY = "is_hierarchy"

        /**
         * Does nothing when the activity declares no parent. The extras are copied onto the up
         * intent first, so both branches below deliver them to the parent.
         */
        fun backToParentActivity(sourceActivity: Activity, bundle: Bundle?) {
            val upIntent = NavUtils.getParentActivityIntent(sourceActivity)
            if (upIntent != null) {
                bundle?.let { upIntent.putExtras(it) }
                if (NavUtils.shouldUpRecreateTask(
                        sourceActivity,
                        upIntent
                    )
                ) { // This activity is NOT part of this app's task, so create a new task
                    TaskStackBuilder.create(sourceActivity).addNextIntentWithParentStack(upIntent)
                        .startActivities()
                } else { // This activity is part of this app's task, so simply navigate up to the logical parent activity
                    NavUtils.navigateUpTo(sourceActivity, upIntent)
                }
            }
        }
    }
}
