package com.teldelor.demo.tools.analytics

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.participant.PersonProfileViewModel
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.io
import com.teldelor.demo.session.ProfileSteps.waitFor
import com.teldelor.demo.tools.analytics.network.AnalyticWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** An action the user takes is kept in the analytics DB and uploaded by the analytics worker. */
@RunWith(DeviceTestRunner::class)
class AnalyticsUploadTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    /** The favourite of person 103 as an analytics action (the form the worker sends in "actions"). */
    private fun isFavouriteOf103(json: String) = json.contains("\"action\":\"favourite\"") && json.contains("\"object_id\":\"103\"")

    private fun uploaded() = synchronized(server.event(1).analytics) { server.event(1).analytics.toList() }
        .filter { sent -> sent.getAsJsonObject("body").getAsJsonArray("actions")?.any { isFavouriteOf103(it.asString) } == true }

    private fun queued() = io { AppDelegate.instance.analyticManager.repository.let { it.info(false) + it.info(true) } }

    @Test
    fun favouriteActionIsUploaded() {
        val clara = io { runBlocking { AppDelegate.instance.dbRepository!!.person(103).first()!! } }
        PersonProfileViewModel(clara, PersonProfileViewModel.PersonType.Visitor, null, null, null, null, null).changeFavorite()
        waitFor("the action in the analytics DB") { queued().any { isFavouriteOf103(it.action) } }

        WorkManager.getInstance(EPApplication.epApp).enqueue(OneTimeWorkRequestBuilder<AnalyticWorker>()
            .setInputData(workDataOf(AnalyticWorker.APP_ID to AppDelegate.instance.commonSettings.appId)).build())
        waitFor("the upload") { uploaded().isNotEmpty() }
        val sent = uploaded().single()
        assertEquals("app/statistics/setActions", sent.get("path").asString)
        assertEquals("101", sent.getAsJsonObject("body").getAsJsonArray("account_id")[0].asString)
        waitFor("the sent action off the app's queue") { queued().none { isFavouriteOf103(it.action) } }
    }
}
