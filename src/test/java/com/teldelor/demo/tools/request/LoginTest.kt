/*
 * Starts the in-process event server before each test and shuts it down after. In between, it
 * drives ApiSimpleRepository against that server: once with a right password, once with a wrong
 * one, and once with a plain GET whose address is built from the server's URL.
 */
package com.teldelor.demo.tools.request

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(DeviceTestRunner::class)
class LoginTest {

    /**
     * lateinit because start() assigns it, so start() must run before any test reads it.
     */
    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun loginChecksThePasswordAndIssuesAToken() = runBlocking {
        val repository = ApiSimpleRepository()
        val ok = repository.login("anna@example.org", "demo123", 1)
        // The error is passed as the assertion message, so a failed login prints why it failed.
        assertEquals(ok.error, Resource.Status.Success, ok.status)
        assertEquals(101L, ok.data!!.accountId)
        assertFalse(ok.data!!.token.isNullOrEmpty())
        val refused = repository.login("anna@example.org", "wrong", 1)
        // Only the kind of status is checked here, not which error code the refusal carries.
        assertTrue(refused.status is Resource.Status.Error)
    }

    @Test
    fun aPlainGetReadsTheTextAtItsBaseUrl() = runBlocking {
        // as the floor plan's data is fetched: the data's address is the base URL
        val text = ApiSimpleRepository.apiRepository("${server.url}app/settings/").getString()
        assertEquals(text.error, Resource.Status.Success, text.status)
        // Only the leading brace is checked, which shows that the JSON comes back as raw text.
        assertTrue(text.data!!.startsWith("{"))
    }
}
