/*
 * Applies a newly resolved account, which may be null, to the shared AppDelegate. It recomputes
 * the event config's permissions, publishes the account to the state flow, updates the lead record
 * and analytics object types, and logs a breadcrumb. Publishing and the lead-capture refresh run
 * only while the scope is still active.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class UserLaunchAccountHandler(
    private val delegate: AppDelegate,
    private val scope: CoroutineScope
) {

    suspend fun handle(account: UserAccount?) {

        delegate.user?.account = account
        if (delegate.event != null) {
            val event = delegate.event
            // If the event has no config, null is passed to setConfig.
            val config = event?.config?.updatePermissions(
                account,
                delegate.event!!.permissions
            )
            delegate.setConfig(config)
        }
        if (scope.isActive) {
            delegate._userAccountState.value = account
        }


        delegate.user?.let {
            // The lead is flagged when the user is either a member or an exhibitor.
            delegate.dbRoom.updateLead(it.accountId, it.isMember || it.isExhibitor)
        }

        delegate.analyticManager.updateObjectTypes(delegate.user?.objectTypes)

        FirebaseCrashlytics.getInstance().log("update user account: event ${delegate.event?.id}, account ${account?.id}, object types ${delegate.user?.objectTypes}")

        // refresh lead capture permission for the new account
        if (account != null) {
            if (scope.isActive) {
                delegate.updateLeadCapturePermission()
            }
        }
    }
}
