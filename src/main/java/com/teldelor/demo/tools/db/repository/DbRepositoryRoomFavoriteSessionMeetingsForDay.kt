package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.flow.FlowCollector

// Emits the day's sessions followed by its meetings as one list.
internal suspend fun combineFavoriteSessionMeetingsForDay(
    collector: FlowCollector<List<SessionSealed>>,
    sessions: List<SessionDbModel>,
    meetings: List<MeetingDbModel>,
) {
    // plus returns a new list and leaves both inputs untouched. One emission happens even when
    // both inputs are empty.
    sessions.plus(meetings).let {
        collector.emit(it)
    }
}
