/*
 * Room DAO for user_scanned_me rows holding an id, an account and a time; it inserts or deletes
 * single ids, deletes lists of ids and observes the rows either raw or joined with visitor.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import com.teldelor.demo.tools.db.entity.user.UserScanMeEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserScannedMeDAO : BaseDAOInterface<UserScanMeEntity>() {
    @Query("DELETE FROM user_scanned_me WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM user_scanned_me WHERE `id`=:id")
    abstract fun delete(id: Long)

    @Query("INSERT OR REPLACE INTO user_scanned_me (`id`) VALUES (:userId)")
    abstract fun insert(userId: Long)

    @Query("SELECT `user_scanned_me`.`id` AS `id`, `user_scanned_me`.`account` AS `account`, `user_scanned_me`.`time` AS `time` FROM user_scanned_me")
    abstract override fun getAll(): Flow<List<UserScanMeEntity>>

    @Transaction
    @Query("SELECT use.* FROM user_scanned_me use JOIN visitor a ON use.account=a.id")
    abstract fun userScanned(): Flow<List<UserScannedMeDbModel>>
}
