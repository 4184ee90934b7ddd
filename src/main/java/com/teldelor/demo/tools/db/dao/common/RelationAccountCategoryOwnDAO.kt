/*
 * Room DAO for relation_visitor_category_own, a link table that pairs accounts with categories. It
 * observes all links and clears the links of one account or of a list of accounts.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationAccountCategoryOwnDAO : BaseDAOInterface<RelationAccountCategoryOwnEntity>() {
    /**
     * Deletes every category link held by this account, in a single statement.
     */
    @Query("DELETE FROM relation_visitor_category_own WHERE account=:account")
    abstract fun deleteAll(account: Long)

    /**
     * Emits the full set of links again on every change to the table.
     */
    @Query("SELECT `relation_visitor_category_own`.`account` AS `account`, `relation_visitor_category_own`.`category` AS `category` FROM relation_visitor_category_own")
    abstract override fun getAll(): Flow<List<RelationAccountCategoryOwnEntity>>

    /**
     * Batch form of deleteAll. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_visitor_category_own WHERE account IN (:account)")
    abstract fun deleteAll(account: List<Long>)
}
