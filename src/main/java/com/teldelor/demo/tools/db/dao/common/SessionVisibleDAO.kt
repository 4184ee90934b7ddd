/*
 * Room DAO for the session_visible_relation table, which pairs a session with a visible item. Its
 * own query streams every pair as a Flow that emits again whenever the table changes.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SessionVisibleDAO : BaseDAOInterface<SessionVisibleRelationEntity>() {
    @Query("SELECT `session_visible_relation`.`session` AS `session`, `session_visible_relation`.`visible_item` AS `visible_item` FROM session_visible_relation")
    abstract override fun getAll(): Flow<List<SessionVisibleRelationEntity>>
}
