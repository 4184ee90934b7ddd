/*
 * Shows one alert with a system notification's title and message, in a fresh task opened through
 * the Intent from startIntent. On first creation, it confirms the notification as read through
 * SynchroManager unless the recorded receiver account differs from the current user. Confirming
 * the dialog finishes the activity.
 */
package com.teldelor.demo.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.synchronization.SynchroManager

class SystemNotificationActivity : AppCompatActivity(), AlertDialogFragment.AlertDialogListener {

    companion object {
        private const val TAG_FRAGMENT = "com.teldelor.demo.activities.SystemNotificationActivity.fragment"
        private const val ARG_TITLE = "com.teldelor.demo.activities.SystemNotificationActivity.title"
        private const val ARG_MESSAGE = "com.teldelor.demo.activities.SystemNotificationActivity.message"
        private const val ARG_NOTIFICATION_ID = "com.teldelor.SystemNotificationActivity.notification.id"
        private const val ARG_NOTIFICATION_RECEIVER = "com.teldelor.SystemNotificationActivity.receiver.id"

        fun startIntent(context: Context, title: String?, message: String?, notificationId: Int): Intent {
            return Intent(context, SystemNotificationActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK makes this
                // activity the only one in that task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(ARG_TITLE, title)
                putExtra(ARG_MESSAGE, message)
                putExtra(ARG_NOTIFICATION_ID, notificationId)
                // When no user is set, the extra holds null, and it reads back as the -1 default.
                putExtra(ARG_NOTIFICATION_RECEIVER, AppDelegate.instance.user?.accountId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_notification)
        // On recreation the fragment manager restores the dialog, so the read confirmation and a
        // second dialog are skipped.
        if (savedInstanceState != null) {
            return
        }

        val nId = intent.getIntExtra(ARG_NOTIFICATION_ID, -1)
        // A missing id reads as -1, which skips the read confirmation but still shows the dialog.
        if (nId >= 0) {
            val nReceiverId = intent.getLongExtra(ARG_NOTIFICATION_RECEIVER, -1)
            if (nReceiverId >= 0) {
                val iReceiver = AppDelegate.instance.user?.accountId

                // For example, a stored receiver of 42 with current account 7, or with no user,
                // finishes silently without confirming or showing anything.
                if (nReceiverId != iReceiver) {
                    finish()
                    return
                }
            }

            // Also reached when no receiver was recorded, in which case -1 is passed as the
            // receiver.
            SynchroManager.confirmNotificationReaded(nId, AppDelegate.instance.event?.id, nReceiverId)
        }

        AlertDialogFragment.newInstance(this,
                R.string.information,
                intent.getStringExtra(ARG_TITLE),
                intent.getStringExtra(ARG_MESSAGE),
                R.string.ok
        ).show(supportFragmentManager, TAG_FRAGMENT)
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        // ignore
    }

    /**
     * Any confirmation ends the activity, whatever the checked or text values.
     */
    override fun onConfirm(dialog: DialogFragment, checked: Boolean, text: String?) {
        finish()
    }
}
