package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.db.entity.user.UserBMEntity
import kotlinx.coroutines.flow.Flow

/**
 * Business-matching suggestions: user_bm holds the suggested account id, its rank and type.
 */
@Dao
abstract class UserBMDAO : BaseDAOInterface<UserBMEntity>() {
    @Query("SELECT * FROM user_bm")
    abstract override fun getAll(): Flow<List<UserBMEntity>>

    @Query("DELETE FROM user_bm")
    abstract fun deleteAll()

    /**
     * The suggestions whose account is stored, best rank first.
     */
    @Transaction
    @Query("SELECT * FROM user_bm INNER JOIN visitor ON visitor.id = user_bm.id ORDER BY user_bm.rank DESC")
    abstract fun bmAccounts(): List<BMAccount>
}
