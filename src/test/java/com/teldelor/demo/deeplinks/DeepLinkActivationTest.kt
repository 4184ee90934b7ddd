/*
 * Puts an activation link into the app's deep-link holder and then runs the launch flow. The test
 * waits until the flow emits a DeepLinkActivation action. The action's id and token are checked
 * against the backend, which must hold a session for that token.
 */
package com.teldelor.demo.deeplinks

import android.net.Uri
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchViewModel
import com.teldelor.demo.session.ProfileSteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** An /oauth/activate link: the launch flow activates it (POST api/link) and asks clara to set her password with the token the server issued. */
@RunWith(DeviceTestRunner::class)
class DeepLinkActivationTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun activationLinkLeadsToThePasswordStep() {
        // The link is stored before the model exists, so startFlow finds it as soon as it begins.
        AppDelegate.instance.setDeepLink(DeepLinkHelper.activateLink(
            Uri.parse("${server.url}oauth/activate?eid=1&client_id=103&activation_code=invite-clara-7f3a")))
        val model = LaunchViewModel(false, false, false, false)
        model.startFlow()
        // The action LiveData holds a wrapper, and getValue() yields the action inside it. The
        // test polls until that action is the activation step.
        waitFor("the activation step") { model.action.value?.getValue() is LaunchViewModel.Action.DeepLinkActivation }
        val action = model.action.value!!.getValue() as LaunchViewModel.Action.DeepLinkActivation
        assertEquals(103L, action.id)
        // The token must map to a server session for client 103 in event 1, the same values as the
        // link's client_id and eid.
        assertEquals(EventServer.Session(103, 1), server.session(action.token))
    }
}
