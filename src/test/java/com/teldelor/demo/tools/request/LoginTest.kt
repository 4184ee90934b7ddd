package com.teldelor.demo.tools.request

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.teldelor.backend.EventServer
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(DeviceTestRunner::class)
class LoginTest {

    private val server = EventServer.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun loginChecksThePasswordAndIssuesAToken() = runBlocking {
        // the device is on Wi-Fi
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val repository = ApiSimpleRepository.apiRepository(server.url)
        val ok = repository.login("anna@example.org", "demo123", 1)
        assertEquals(ok.error, Resource.Status.Success, ok.status)
        assertEquals(101L, ok.data!!.accountId)
        assertFalse(ok.data!!.token.isNullOrEmpty())
        val refused = repository.login("anna@example.org", "wrong", 1)
        assertTrue(refused.status is Resource.Status.Error)
    }
}
