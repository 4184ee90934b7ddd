package com.teldelor.demo.barcode

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

/**
 * In editing mode the editor always opens, even without a loaded account. Otherwise a scan whose
 * account is null opens nothing.
 */
fun Activity.showScan(scan: ScanAccountDbModel, editing: Boolean, isLeadCapture: Boolean) {
    if (editing) {
        EditContactActivity.editScanContact(
            activity = this,
            scan = scan,
            exhibitorId = AppDelegate.instance.user?.account?.exhibitor?.id,
            isShowFullProfile = isLeadCapture,
        )
    } else {
        scan.account?.let { feedBadge ->
            when {
                // Owner is checked first, so an exhibitor owner who is also a speaker opens the
                // exhibitor profile.
                feedBadge.account.exhibitorRole == ExhibitorRole.Owner -> {
                    ExhibitorProfileActivity.showExhibitorProfile(
                        activity = this,
                        data = feedBadge,
                        exhibitorBadge = null,
                        rootFavorite = null,
                        isComeFromSpeakerList = false,
                        rootEvent = null,
                        directToMenu = false
                    )
                }
                // Only moderators get canConnected; plain speakers open without it. Anyone who is
                // neither owner, speaker nor moderator opens the contact profile.
                feedBadge.account.isSpeaker || feedBadge.account.isModerator -> {
                    SpeakerProfileActivity.startSpeakerProfile(
                        activity = this,
                        data = feedBadge,
                        rootEvent = null,
                        canConnected = feedBadge.account.isModerator,
                        isComeFromSpeakerList = false
                    )
                }

                else -> EditContactActivity.showProfile(
                    activity = this,
                    scan = feedBadge,
                    isShowFullProfile = isLeadCapture,
                    isRequest = false
                )
            }
        }
    }
}
