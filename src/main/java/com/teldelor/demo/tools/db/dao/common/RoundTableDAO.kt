/*
 * Room data access for the round_table table, adding to the base class operations deletes by row
 * id or by session, each for one value or a list, a flow of every round table, and a flow of one
 * session's round tables loaded as RoundtableDbModel.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RoundTableEntity
import com.teldelor.demo.tools.db.entity.helpers.RoundtableDbModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RoundTableDAO : BaseDAOInterface<RoundTableEntity>() {
    @Query("DELETE FROM round_table WHERE id=:id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM round_table WHERE id IN (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM round_table WHERE session=:session")
    abstract fun deleteBySession(session: Long)

    @Query("DELETE FROM round_table WHERE session IN (:session)")
    abstract fun deleteBySession(session: List<Long>)

    @Query("SELECT `round_table`.`id` AS `id`, `round_table`.`title` AS `title`, `round_table`.`description` AS `description`, `round_table`.`seats` AS `seats`, `round_table`.`moderator` AS `moderator`, `round_table`.`tags` AS `tags`, `round_table`.`session` AS `session` FROM round_table")
    abstract override fun getAll(): Flow<List<RoundTableEntity>>

    /**
     * Runs the round_table query and any relation queries Room needs to fill RoundtableDbModel in
     * one transaction, so together they see a single database state.
     */
    @Transaction
    @Query("SELECT * FROM round_table WHERE session=:session")
    abstract fun getBySession(session: Long): Flow<List<RoundtableDbModel>>
}
