/*
 * Built through create, which stores the contact in the fragment arguments so it is still there
 * when the fragment is re-created. onCreateDialog lists the two meeting types; a pick starts the
 * meeting wizard from the host activity with that contact and type.
 */
package com.teldelor.demo.meeting.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.meeting.MeetingType
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.tools.db.entity.helpers.Account

/**
 * Lets the user choose between a regular meeting and a table meeting with the contact, then
 * opens the meeting wizard for that type.
 */
class MeetingTypeSelectDialog : DialogFragment() {

    companion object {
        private val TAG = MeetingTypeSelectDialog::class.java.simpleName
        private val ARG_CONTACT = "$TAG.contact"

        fun create(contact: Account): MeetingTypeSelectDialog {
            val fragment = MeetingTypeSelectDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_CONTACT, contact)
            }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // types and titles share index order: which = 0 picks Regular and which = 1 picks Table.
        val types = arrayOf(MeetingType.Regular, MeetingType.Table)
        val titles = arrayOf(
            getString(R.string.meeting_type_regular),
            getString(R.string.meeting_type_table)
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.meeting_type_select_title)
            .setItems(titles) { _, which ->
                val contact = arguments?.getParcelable<Account>(ARG_CONTACT)
                // The contact and the activity are read at tap time. If either is missing, the
                // dialog closes without opening the wizard.
                val activity = activity
                if (contact != null && activity != null) {
                    activity.startMeetingWizard(contact, types[which])
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
