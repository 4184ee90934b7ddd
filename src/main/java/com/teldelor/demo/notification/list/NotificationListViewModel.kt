/*
 * Watches the database stream of notifications, maps each row into a NotificationContainer, and
 * publishes a search-filtered, newest-first list grouped under date headers through
 * presentedItems. Two flows drive rebuilds. The notification stream replaces the cached source
 * list, while the color time signature rebuilds the same source with a new timestamp. Every
 * rebuild runs through a ControlledRunner. The action methods read itemOnAction, which the screen
 * sets with updateActionItem first; the account and meeting actions clear it afterwards, but
 * markAsRead does not.
 */
package com.teldelor.demo.notification.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.NotificationAccount
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationHeader
import com.teldelor.demo.tools.db.entity.helpers.NotificationItem
import com.teldelor.demo.tools.db.entity.helpers.NotificationSuggest
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.weak
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationListViewModel : ViewModel() {

    companion object {
        private val TAG = NotificationListViewModel::class.java.simpleName
    }

    private val repository = AppDelegate.getInstance().dbRepository

    /**
     * Id of the newest unread row in the last built list, or 0 when there is none. It is computed
     * after filtering, so while a search is active it only reflects matching rows.
     */
    var lastUnreadId = 0
        private set
    private val zoneId: ZoneId = AppDelegate.getInstance().eventZoneId

    var itemOnAction: NotificationContainer? = null

    /**
     * Null until the stream first emits. Rebuilds before then return null and leave presentedItems
     * untouched.
     */
    private var source: List<NotificationContainer>? = null
    /**
     * Rebuilds go through cancelPreviousThenRun so that a newer rebuild supersedes one still
     * running, and a stale list cannot overwrite a fresher one.
     */
    private val controlled = ControlledRunner<List<FilterItemWrapper<NotificationItem>>?>()

    private val _presented = MutableLiveData<List<FilterItemWrapper<NotificationItem>>>()
    val presentedItems: LiveData<List<FilterItemWrapper<NotificationItem>>>
        get() = _presented

    var searchText: String? = null
        private set

    /**
     * Stamped onto every wrapper of a rebuild. It starts at construction time and is replaced by
     * each colorTimeSignature emission.
     */
    private var colorLastTime: Long = System.currentTimeMillis()

    init {
        viewModelScope.launch {
            repository?.notifications(
                accountRelations = NotificationContainer.accountRelations,
                meetingStatusRelations = NotificationContainer.meetingStatusRelations,
                meetingRelations = NotificationContainer.meetingRelations,
                sessionRelations = NotificationContainer.sessionRelations,
                chatRelations = NotificationContainer.chatRelations,
                adminRelations = NotificationContainer.adminRelations
            )
                ?.onEach { list ->
                    Log.d(TAG, "notifications list: ${list.size}")

                    // Maps rows off the main thread, since a large notification table would
                    // otherwise block the UI.
                    val mapped = withContext(Dispatchers.Default) {
                        list.map {
                            NotificationContainer.fromNotificationDb(
                                item = it
                            )
                        }
                    }
                    Log.d(TAG, "list size: ${mapped.size}")

                    // Passing the list stores it as the new source before the rebuild.
                    updateItems(mapped)
                }
                ?.launchIn(this)

            /**
             * Rebuilds the list whenever the color time signature changes
             */
            AppDelegate.getInstance().colorTimeSignature
                .onEach {
                    colorLastTime = it
                    // No argument, so the cached source is kept and only the color timestamp
                    // changes.
                    updateItems()
                }
                .launchIn(this)
        }
    }

    /**
     * Acts only on an unread notification. It marks the notification read and removes its system
     * notification by id.
     */
    fun markAsRead() {
        itemOnAction?.notification?.let {
            if (!it.isRead) {
                AppDelegate.getInstance().markNotificationRead(it.id, it.uuid)
                FCMHandler.clearNotification(EPApplication.epApp, it.id)
            }
        }
    }

    fun updateActionItem(item: NotificationContainer? = null) {
        itemOnAction = item
    }

    /**
     * A null list means "rebuild from the cached source". The launch runs on the view model's main
     * dispatcher, so writes to source and _presented happen on the main thread.
     */
    private fun updateItems(list: List<NotificationContainer>? = null) {
        viewModelScope.launch {
            list?.let {
                source = it
            }

            val result = controlled.cancelPreviousThenRun {
                val source = this@NotificationListViewModel.source ?: return@cancelPreviousThenRun null

                // Copied once so that all wrappers from one rebuild carry the same timestamp, even
                // if the flow updates colorLastTime while the rebuild is suspended.
                val colorLastTimeTemp = this@NotificationListViewModel.colorLastTime

                // With no search text the whole source is used. With any search text, rows whose
                // text is null are always dropped.
                val filtered = this@NotificationListViewModel.searchText?.let { filter ->
                    withContext(Dispatchers.Default) {
                        source.filter { item ->
                            item.notification.text?.contains(filter, ignoreCase = true) ?: false
                        }
                    }
                } ?: source

                val sorted = withContext(Dispatchers.Default) {
                    // Kotlin orders null below any value, so a descending sort puts untimed rows
                    // last.
                    filtered.sortedByDescending {
                        it.notification.time
                    }
                }

                // After the sort, the first unread row is the newest one.
                lastUnreadId = withContext(Dispatchers.Default) {
                    sorted.firstOrNull { !it.notification.isRead }?.notification?.id
                } ?: 0

                val resultArray = arrayListOf<FilterItemWrapper<NotificationItem>>()
                val today = LocalDate.now()

                var previousDate: LocalDate? = null
                for (item in sorted) {
                    // withZoneSameInstant converts the instant into the event zone. A
                    // missing time files the row under today, so untimed rows at the end get their
                    // own today header unless the row before them is also from today.
                    val date = item.notification.time?.withZoneSameInstant(zoneId)?.truncatedTo(ChronoUnit.DAYS)?.toLocalDate() ?: today
                    // A header is added whenever the day changes. For example, rows at today
                    // 10:00, today 08:00 and yesterday 23:00 give: today header, row, row,
                    // yesterday header, row.
                    if (previousDate != date) {
                        resultArray += FilterItemWrapper(
                            NotificationHeader(
                                date
                            ),
                            colorLastTime = colorLastTimeTemp,
                            showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true
                        )
                        previousDate = date
                    }
                    resultArray += FilterItemWrapper(
                        item,
                        colorLastTime = colorLastTimeTemp,
                        showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true
                    )
                }

                resultArray
            }

            // A null result, meaning no source yet, keeps the previously presented list.
            result?.let {
                _presented.value = it
            }
        }
    }

    /**
     * Acts only when the action item is a NotificationAccount with an account. It builds an
     * Account with the current favorite flag and asks it to change, and the completion callback is
     * ignored. itemOnAction is cleared in every case.
     */
    fun accountConnectionChange(addToConnection: Boolean) {
        viewModelScope.launch {
            itemOnAction?.let {
                if (it is NotificationAccount && it.account != null) {
                    Account(
                        it.account,
                        favorite = it.isFavorite
                    ).changeFavorite(addToConnection, AppDelegate.getInstance().updateRepository) { _, _ ->
                    }
                }
            }
            itemOnAction = null
        }
    }

    fun cancelMeeting(reason: String) {
        viewModelScope.launch {
            // Yields the item only if it is a NotificationSuggest, otherwise null, which lets
            // meeting be read below.
            val suggest = itemOnAction.let {
                if (it !is NotificationSuggest) return@let null
                it
            }

            if (suggest != null && suggest.meeting != null) {
                // The callback holds the view model weakly and only logs while the view model is
                // still reachable.
                val weakSelf by weak(this@NotificationListViewModel)
                AppDelegate.getInstance().updateRepository?.cancelMeeting(suggest.meeting.id, reason) { message ->
                    weakSelf?.let { Log.d(TAG, "confirmMeeting: $message") }
                }
            }
            itemOnAction = null
        }
    }

    fun confirmMeeting() {
        viewModelScope.launch {
            val suggest = itemOnAction.let {
                if (it !is NotificationSuggest) return@let null
                it
            }

            // Same selection as cancelMeeting. Nothing is sent when the suggestion has no meeting,
            // but itemOnAction is still cleared.
            if (suggest != null && suggest.meeting != null) {
                val weakSelf by weak(this@NotificationListViewModel)
                AppDelegate.getInstance().updateRepository?.confirmMeeting(suggest.meeting.id) { message ->
                    weakSelf?.let { Log.d(TAG, "confirmMeeting: $message") }
                }
            }
            itemOnAction = null
        }
    }

    fun markAllRead() {
        // Uses lastUnreadId from the latest rebuild, so this passes 0 before the first list is
        // built or when nothing is unread.
        AppDelegate.getInstance().markAllNotificationsRead(lastId = lastUnreadId)
    }

    fun updateSearchText(search: String) {
        viewModelScope.launch {
            // The text is stored before the rebuild so that updateItems reads the new filter.
            searchText = search
            updateItems()
        }
    }
}
