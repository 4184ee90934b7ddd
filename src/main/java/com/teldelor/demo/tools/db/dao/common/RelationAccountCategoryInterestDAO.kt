/*
 * Room DAO for the relation_visitor_category_interest link table, where each row pairs an account
 * with a category. It can observe every link and can clear the links of one account or of several
 * accounts at once.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationAccountCategoryInterestDAO : BaseDAOInterface<RelationAccountCategoryInterestEntity>() {
    /**
     * Removes every category link of this account. The category rows themselves are left in place.
     */
    @Query("DELETE FROM relation_visitor_category_interest WHERE account=:account")
    abstract fun deleteAll(account: Long)

    /**
     * Emits all account–category pairs again whenever the table changes.
     */
    @Query("SELECT `relation_visitor_category_interest`.`account` AS `account`, `relation_visitor_category_interest`.`category` AS `category` FROM relation_visitor_category_interest")
    abstract override fun getAll(): Flow<List<RelationAccountCategoryInterestEntity>>

    /**
     * List overload of the single-account delete. An empty list removes nothing.
     */
    @Query("DELETE FROM relation_visitor_category_interest WHERE account IN (:account)")
    abstract fun deleteAll(account: List<Long>)
}
