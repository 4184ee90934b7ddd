/*
 * Room access to account_custom_field. getAll streams every field row, and deleteAll removes all
 * fields of one account while leaving other accounts' fields in place.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CustomFieldDAO : BaseDAOInterface<CustomFieldEntity>() {
    /**
     * An account with no fields deletes nothing and raises no error.
     */
    @Query("DELETE FROM account_custom_field WHERE account=:account")
    abstract fun deleteAll(account: Long)

    @Query("SELECT `account_custom_field`.`account` AS `account`, `account_custom_field`.`name` AS `name`, `account_custom_field`.`value` AS `value`, `account_custom_field`.`field_type` AS `field_type`, `account_custom_field`.`id` AS `id` FROM account_custom_field")
    abstract override fun getAll(): Flow<List<CustomFieldEntity>>
}
