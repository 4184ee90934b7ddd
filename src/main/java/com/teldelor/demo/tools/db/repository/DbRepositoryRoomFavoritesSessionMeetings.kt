package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.flow.FlowCollector

// Emits the favorite sessions followed by the meetings as one list.
internal suspend fun combineFavoritesSessionMeetings(
    collector: FlowCollector<List<SessionSealed>>,
    sessions: List<SessionSealed>,
    meetings: List<SessionSealed>,
) {
    // Both model types fit SessionSealed, so one mixed list is emitted. Empty inputs still produce
    // an empty emission.
    sessions.plus(meetings).let {
        collector.emit(it)
    }
}
