/*
 * Reports a meeting request message to Crashlytics as a breadcrumb log plus a non-fatal exception,
 * then passes the entity and message to the view model's handleSaveResponse.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.libraries.utils.extension.WeakRef
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.MissingFormatArgumentException

internal class RegularMeetingAction(
    private val event: Event?,
    private val user: User?,
    weakSelf: WeakRef<MeetingWizardViewModel>
) : (UserMeetingEntity, String) -> Unit {

    /**
     * Weak delegate: once the view model has been collected, model is null and the handoff is
     * skipped.
     */
    private val model: MeetingWizardViewModel? by weakSelf

    override fun invoke(entity: UserMeetingEntity, message: String) {
        // the user's token is only reported as present, never written to the crash log
        FirebaseCrashlytics.getInstance().log("#makeServerRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}, '${user?.token?.let { "***" }}'")
        FirebaseCrashlytics.getInstance().recordException(MissingFormatArgumentException("#makeServerRequest: $message"))
        model?.handleSaveResponse(entity, message)
    }
}
