package com.teldelor.demo.participant

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePassDialogViewModel
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.waitFor
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** My profile: the password and matchmaking-message dialogs' ViewModels, and the profile screen's account. */
@RunWith(DeviceTestRunner::class)
class MyProfileTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    private fun passwordModel(): ChangePassDialogViewModel {
        val dialog = ChangePasswordDialog.instantiate(101, AppDelegate.instance.userToken!!, 1)
        return ChangePassDialogViewModel.Factory(dialog.arguments).create(ChangePassDialogViewModel::class.java)
    }

    private fun logsIn(password: String) = runBlocking {
        ApiSimpleRepository().login("anna@example.org", password, 1).status == Resource.Status.Success
    }

    @Test
    fun passwordChange() {
        val model = passwordModel()
        model.passwordFirst = "sunrise42"
        model.passwordSecond = "sunrise4"
        assertFalse(model.enableLoginButton.value!!)
        model.passwordSecond = "sunrise42"
        assertTrue(model.enableLoginButton.value!!)
        model.request()
        waitFor("the dialog's dismiss") { model.action.value?.getValue() == ChangePassDialogViewModel.Action.Dismiss }
        assertTrue(logsIn("sunrise42"))
        assertFalse(logsIn("demo123"))

        // a password the server refuses comes back as the dialog's error, and the last one stays
        val refused = passwordModel()
        refused.passwordFirst = "ab"
        refused.passwordSecond = "ab"
        refused.request()
        waitFor("the dialog's error") { refused.action.value?.getValue() is ChangePassDialogViewModel.Action.Error }
        assertTrue(logsIn("sunrise42"))
    }

    @Test
    fun matchmakingMessageChange() {
        val profile = UserProfileViewModel()
        waitFor("the profile's account") { profile.person.value?.account?.message == "Looking for sensor suppliers" }
        val dialog = ChangeBMMessageDialog.DialogViewModel()
        dialog.request()
        assertTrue(dialog.inputError.value != null)
        assertFalse(dialog.progress.value!!)

        dialog.message = "Looking for lighting partners"
        dialog.request()
        waitFor("the dialog's dismiss") { dialog.action.value?.getValue() == ChangeBMMessageDialog.DialogViewModel.Action.Dismiss }
        assertEquals("Looking for lighting partners", server.account(1, 101)!!.get("matchmaking_message").asString)
        ProfileSteps.sync()
        waitFor("the profile's message") { profile.person.value?.account?.message == "Looking for lighting partners" }
    }
}
