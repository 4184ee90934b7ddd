/*
 * Drives a calendar-sync screen: it turns an OAuth token for Google or Outlook into a list of the
 * user's calendars, then asks the backend to export the current event's schedule into one chosen
 * calendar. Backend calls go through ApiServiceRepository built with the current event id.
 * Successful token responses become CalendarModel items published through calendarList, and
 * outcomes are emitted as SyncCalendarsStates events on _state. For Google, getAccessToken runs
 * first, because its HTTP callback is what calls setGoogleCalendarAuthTokenToAPI. calendarsSource
 * and colorTime are shared so that a new color signature can re-stamp a list already shown.
 */
package com.teldelor.demo.schedule.calendar

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.core.viewmodel.BaseStateViewModel
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.models.calendar.SetGoogleCalendarTokenResponse
import com.teldelor.demo.tools.extension.newEvent
import com.teldelor.demo.tools.extension.newValue
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.extension.asLiveData
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class SyncToCalendarViewModel : BaseStateViewModel<SyncCalendarsStates>() {
    private val _calendarsList = MutableLiveData<List<CalendarModel>>()
    val calendarList: LiveData<List<CalendarModel>> = _calendarsList.asLiveData()
    /**
     * Holds the last calendars received from the backend, so the list can be rebuilt with a new
     * colorTime; it stays null until a token call succeeds.
     */
    private var calendarsSource: List<CalendarModel>? = null
    /**
     * Holds the current color signature, which is stamped into each CalendarModel built later; it
     * is 0 until the first signature arrives.
     */
    private var colorTime = 0L

    init {
        viewModelScope.launch {
            // Each emitted signature updates colorTime and, if calendars are already loaded,
            // republishes copies that carry it; for example, a loaded list of 3 calendars is
            // republished as 3 copies with the new time.
            AppDelegate.getInstance().colorTimeSignature.onEach { signatureTime ->
                colorTime = signatureTime
                calendarsSource?.let { calendarList ->
                    setNewList(calendarList.map { it.copy(colorTime = signatureTime) })
                }
            }.launchIn(this)
        }
    }

    /**
     * Records when a successful export happened, per provider; any type other than GOOGLE is
     * recorded as an Outlook sync.
     */
    private fun addTimeLabel(type: CalendarType) {
        val timeStamp = System.currentTimeMillis()
        if (type == CalendarType.GOOGLE)
            AppDelegate.instance.setLastGoogleCalendarTimeSync(timeStamp)
        else
            AppDelegate.instance.setLastOutlookCalendarTimeSync(timeStamp)
    }

    /**
     * Null ids and summaries become empty strings. The success event is emitted even when the
     * response has no calendar list, and in that case both the shown list and calendarsSource stay
     * unchanged.
     */
    private fun createModelForCalendarList(response: SetGoogleCalendarTokenResponse, type: CalendarType) {
        val calendarsList = response.data?.calendarsList?.map {
            CalendarModel(it.id.orEmpty(), it.summary.orEmpty(), type, colorTime)
        }
        _state.newEvent(SyncCalendarsStates.SuccessSetCalendarToken)
        calendarsList?.let {
            calendarsSource = it
            setNewList(it)
        }
    }

    /**
     * Private because it is reached from the token-exchange callback in getAccessToken.
     */
    private fun setGoogleCalendarAuthTokenToAPI(token: String) {
        viewModelScope.launch {
            // runCatching turns a network or parsing failure, or a null current event hitting the
            // !! operator, into an ErrorState event instead of an uncaught exception.
            val requestResult = runCatching {
                val jsonToken = JsonObject()
                jsonToken.addProperty("token", token)
                ApiServiceRepository(AppDelegate.instance.event!!.id, true).setGoogleCalendarAuthToken( jsonToken)
            }
            requestResult.exceptionOrNull()?.let {
                Log.wtf("PackageManagerCompat", it.message)
                _state.newEvent(SyncCalendarsStates.ErrorState(it.message))
            }
            // A successful call whose payload has null data emits nothing further.
            if (requestResult.isSuccess) {
                requestResult.getOrNull()
                    ?.also { resource -> Log.wtf("PackageManagerCompat", resource.toString()) }
                    ?.data?.let {
                        createModelForCalendarList(it, CalendarType.GOOGLE)
                    }
            }
        }
    }

    /**
     * The synchronizing state is emitted before any request is made.
     */
    fun exportEventsToCalendar(calendar: CalendarModel) {
        Log.wtf("PackageManagerCompat", calendar.id)
        _state.newEvent(SyncCalendarsStates.SynchronizationEventsToGoogleCalendarState)
        viewModelScope.launch {
            runCatching {
                val jsonCalendarInfo = JsonObject().apply {
                    addProperty("calendarId", calendar.id)
                    addProperty("type", "schedule")
                    // Outlook requests also carry the calendar's display name, while Google
                    // requests send only the id and the type.
                    if (calendar.calendarType == CalendarType.OUTLOOK)
                        addProperty("calendarIdName", calendar.calendarName)
                }
                // Any calendar type other than OUTLOOK is sent to the Google export.
                when (calendar.calendarType) {
                    CalendarType.OUTLOOK -> exportEventsToOutlookCalendar(jsonCalendarInfo, calendar)
                    else -> exportEventsToGoogleCalendar(jsonCalendarInfo, calendar)
                }
            }
        }
    }

    /**
     * Follows the same steps as the Google token path, but it is called directly with an access
     * token and builds OUTLOOK calendars.
     */
    fun setOutlookCalendarAuthToken(accessToken: String) {
        viewModelScope.launch {
            val requestResult = runCatching {
                val jsonToken = JsonObject()
                jsonToken.addProperty("token", accessToken)
                ApiServiceRepository(AppDelegate.instance.event!!.id, true).setOutlookCalendarAuthToken( jsonToken)
            }
            requestResult.exceptionOrNull()?.let {
                Log.wtf("PackageManagerCompat", it.message)
                _state.newEvent(SyncCalendarsStates.ErrorState(it.message))
            }
            if (requestResult.isSuccess) {
                requestResult.getOrNull()
                    ?.also { resource -> Log.wtf("PackageManagerCompat", resource.toString()) }
                    ?.data?.let {
                        createModelForCalendarList(it, CalendarType.OUTLOOK)
                    }
            }
        }
    }

    private fun exportEventsToGoogleCalendar(jsonCalendarInfo: JsonObject, calendar: CalendarModel) {
        viewModelScope.launch {
            val requestResult = runCatching {
                ApiServiceRepository(AppDelegate.instance.event!!.id, true).exportEventsToGoogleCalendar( jsonCalendarInfo)
            }
            requestResult.exceptionOrNull()?.let {
                Log.wtf("PackageManagerCompat", it.message)
                // A failure here emits NoSuccessGoogleSynchronizationEvents rather than
                // ErrorState, and a success stores the sync time before announcing the calendar.
                _state.newEvent(SyncCalendarsStates.NoSuccessGoogleSynchronizationEvents)
            }
            if (requestResult.isSuccess) {
                addTimeLabel(calendar.calendarType)
                _state.newEvent(SyncCalendarsStates.SuccessSynchronizationEvents(calendar))
            }
        }
    }

    private fun exportEventsToOutlookCalendar(jsonCalendarInfo: JsonObject, calendar: CalendarModel) {
        viewModelScope.launch {
            val requestResult = runCatching {
                ApiServiceRepository(AppDelegate.instance.event!!.id, true).exportEventsToOutlookCalendar( jsonCalendarInfo)
            }
            requestResult.exceptionOrNull()?.let {
                Log.wtf("PackageManagerCompat", it.message)
                // The Outlook export emits the same failure event as the Google export.
                _state.newEvent(SyncCalendarsStates.NoSuccessGoogleSynchronizationEvents)
            }
            if (requestResult.isSuccess) {
                addTimeLabel(calendar.calendarType)
                _state.newEvent(SyncCalendarsStates.SuccessSynchronizationEvents(calendar))
            }
        }
    }

    /**
     * The single place that publishes to calendarList, through newValue.
     */
    private fun setNewList(list: List<CalendarModel>) {
        _calendarsList.newValue(list)
    }

    // Exchanges the server auth code for a Google access token and passes it on to the API
    fun getAccessToken(clientId: String, serverAuthCode: String) {
        viewModelScope.launch {
            runCatching {
                // A new client is created on each call.
                val client = OkHttpClient()
                // Builds the form body of an OAuth 2.0 authorization_code grant.
                val requestBody = FormBody.Builder()
                    .add("code", serverAuthCode)
                    .add("redirect_uri", "")
                    .add("client_id", clientId)
                    .add("client_secret", "YOUR_GOOGLE_CLIENT_SECRET")
                    .add("grant_type", "authorization_code")
                    .build()
                // The google.token.url system property overrides the token endpoint; without it,
                // Google's default endpoint is used.
                val request = Request.Builder()
                    .url(System.getProperty("google.token.url") ?: "https://oauth2.googleapis.com/token")
                    .post(requestBody)
                    .build()
                // enqueue runs the request asynchronously, so results arrive in the callback and
                // not in the surrounding runCatching, which only covers building and enqueuing the
                // request.
                client.newCall(request).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        try {
                            // A missing body becomes an empty string, which JSONObject rejects
                            // with a JSONException that is reported as ErrorState.
                            val responseDataString: String = response.body?.string().orEmpty()
                            val jsonResponse = JSONObject(responseDataString)
                            jsonResponse.toString(5)
                            // The access_token field is passed on to the backend; if the response
                            // lacks it, get throws a JSONException, which is handled below.
                            setGoogleCalendarAuthTokenToAPI(jsonResponse.get("access_token") as String)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            _state.newEvent(SyncCalendarsStates.ErrorState(e.message))
                        }
                    }

                    // Transport failures such as no connection or a timeout arrive here.
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e("PackageManagerCompat", e.toString())
                        _state.newEvent(SyncCalendarsStates.ErrorState(e.message))
                    }
                })
            }
        }
    }
}
