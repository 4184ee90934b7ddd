/*
 * Turns one snapshot of combined flow values into the view model's three action flags and one
 * emitted value. Slots are read by position: user, config, own account, then a list of permitted
 * ids. A slot is null when it is missing or holds another type. The flags are computed first. They
 * are written to the model only in the branch that depends on whether the own account is present,
 * and that write comes before the emit.
 */
package com.teldelor.demo.barcode.editcontact

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CombineTransform(
    private val account: Account,
    private val scope: CoroutineScope,
    private val model: EditContactViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, arr: Array<Any>) {
        Log.i(EditContactViewModel.TAG, "combine: ${arr.size}")
        val authUser: UserAccount? = arr.getOrNull(0) as? UserAccount
        val config: Config? = arr.getOrNull(1) as? Config
        val accountOwn: Account? = arr.getOrNull(2) as? Account
        val permissionList: List<Long>? = arr.getOrNull(3) as? List<Long>
        val userPermissions: List<PermissionItem>? = config?.userPermissions

        val enableSendMessageConfig = config?.isEnableMessaging ?: false
        // Connection needs a signed-in user who is not the viewed account itself; after that the
        // app-wide config decides, and a null config gives false.
        val enableSetMeetingOfAuthUser = if (authUser != null && (account.account.id != authUser.account.id)) {
            AppDelegate.getInstance().config?.isEnableConnection ?: false
        } else {
            false
        }
        // A null list counts as not permitted; otherwise the viewed account's id must appear in
        // it.
        val permittedByList = permissionList?.contains(account.id) ?: false
        // Example: connection true, messaging on, the id not listed but user permissions allowing
        // it, and messageEnable true gives true; messageEnable false forces false.
        val enableSendMessage = enableSetMeetingOfAuthUser && enableSendMessageConfig &&
            (permittedByList || account.isEnableSendMessage(userPermissions)) &&
            account.account.messageEnable
        val enableSetMeeting = enableSetMeetingOfAuthUser &&
            (permittedByList || account.isEnableMeeting(userPermissions)) &&
            account.account.meetingEnable

        // Emits the own account when present, otherwise Unit after disabling all actions
        val value: Any = if (accountOwn != null) {
            model._enableConnectionAction.value = enableSetMeetingOfAuthUser
            model._enableMessageAction.value = enableSendMessage
            model._enableMeetingAction.value = enableSetMeeting
            model._ownCategoriesPersonInfo.value
            accountOwn
        } else {
            model._enableConnectionAction.value = false
            model._enableMessageAction.value = false
            model._enableMeetingAction.value = false
            Unit
        }
        collector.emit(value)
    }
}
