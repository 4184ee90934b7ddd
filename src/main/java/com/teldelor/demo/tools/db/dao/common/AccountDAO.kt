/*
 * Provides Room queries and writes over the accounts table. It joins accounts with
 * users_connections, content and session relation tables, users_scanned, users_history and
 * accounts_users when a lookup needs them. Reads that return Flow are re-run by Room whenever a
 * table they read changes, while plain return types run once. Role filters use LIKE on the roles
 * text, so they match substrings, case-insensitively for ASCII letters. insertAccount is the only
 * method with a body, and it writes an account and its exhibitor together.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.update.AccountEmailUpdate
import com.teldelor.demo.tools.db.entity.update.AccountSignatureUpdate
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountDAO : BaseDAOInterface<AccountEntity>() {
    /**
     * The query matches on either key. When id is null, "id = NULL" is never true, so only
     * ext_code can match. When both keys match different rows, the first row wins.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE id = :id OR ext_code = :code LIMIT 1")
    abstract fun accountBy(id: Long?, code: String): Flow<Account?>

    /**
     * Returns the first non-team-member account whose favorite column is exactly 2, which differs
     * from the favorite=1 used by favorites and favoritesId.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id = :id AND accounts.isTeammember = 0 AND favorite = 2 LIMIT 1")
    abstract fun getAccountTypeFavorited(id: Long): Account

    /**
     * Keeps only accounts whose id occurs in users_connections and whose roles text contains
     * "Buyer" anywhere. For example, "Buyer,Speaker" and "buyer" both match.
     */
    @Transaction
    @Query("SELECT accounts.* FROM accounts WHERE id IN (SELECT account_id FROM users_connections) AND roles LIKE '%Buyer%'")
    abstract fun buyers(): Flow<List<Account>>

    /**
     * The NOCASE collation sorts "anna" before "Bob", whereas binary order would put uppercase
     * names first.
     */
    @Transaction
    @Query("SELECT accounts.* FROM accounts WHERE favorite=1 ORDER BY full_name COLLATE NOCASE")
    abstract fun favorites(): Flow<List<AccountHelper>>

    /**
     * Returns account_id values, not accounts.id, for the same favorite=1 set.
     */
    @Transaction
    @Query("SELECT accounts.account_id FROM accounts WHERE favorite=1")
    abstract fun favoritesId(): Flow<List<Long>>

    /**
     * Works as an existence check: it returns the same account_id when a row exists and null when
     * none does.
     */
    @Transaction
    @Query("SELECT accounts.account_id FROM accounts WHERE account_id = :account LIMIT 1")
    abstract fun checkAccount(account: Long): Long?

    @Transaction
    @Query("SELECT accounts.id FROM accounts WHERE id = :id LIMIT 1")
    abstract fun checkAccountId(id: Long): Long?

    @Transaction
    @Query("SELECT * FROM accounts_countries ORDER BY name")
    abstract fun countries(): List<CountryHelper>

    /**
     * This is a single-object Flow, so Room emits the first joined row for the content id after
     * name ordering, or null when no account is linked.
     */
    @Transaction
    @Query("SELECT accounts.* FROM accounts INNER JOIN relation_accounts_content ON relation_accounts_content.account_id = accounts.account_id AND relation_accounts_content.content_id =:id  ORDER BY full_name COLLATE NOCASE")
    abstract fun getTeammemberByAccountFlow(id: Long): Flow<Account?>

    /**
     * Callers build the SQL, so Room cannot see which tables it reads. observedEntities makes the
     * Flow re-run on accounts changes only.
     */
    @Transaction
    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun getPersonsByQueryFlow(sql: SupportSQLiteQuery): Flow<List<Account>>

    /**
     * Same signature and mechanism as getPersonsByQueryFlow and the next method; any difference
     * comes only from the SQL passed in.
     */
    @Transaction
    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun getPersonsGuestByQuery(sql: SupportSQLiteQuery): Flow<List<Account>>

    @Transaction
    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun getPersonsHostByQuery(sql: SupportSQLiteQuery): Flow<List<Account>>

    /**
     * Runs once and returns a list rather than a Flow.
     */
    @Transaction
    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun getPersonsByQuery(sql: SupportSQLiteQuery): List<AccountPagedModel>

    @Transaction
    @Query("DELETE FROM accounts WHERE account_id = :id")
    abstract fun delete(id: Long)

    @Transaction
    @Query("DELETE FROM accounts WHERE account_id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Keeps one row per ext_code. GROUP BY yields one account_id per distinct ext_code, and every
     * row whose account_id is not among them is deleted. For example, with three rows sharing
     * ext_code "A" (account_id 1, 2, 3), SQLite keeps one and deletes the other two. Rows with a
     * null ext_code form one group, so only one of them survives.
     */
    @Transaction
    @Query(
        "DELETE FROM accounts WHERE account_id NOT IN " +
                "(SELECT DISTINCT account_id FROM accounts GROUP BY ext_code)"
    )
    abstract fun deleteDoubleByExtCode()

    /**
     * Returns every account not in excludeList. An empty excludeList excludes nobody.
     */
    @Transaction
    @Query(
        "SELECT accounts.* FROM accounts " +
                "WHERE accounts.account_id NOT IN (:excludeList) " +
                "ORDER BY accounts.full_name COLLATE NOCASE"
    )
    abstract fun accountsForGroupChat(excludeList: List<Long>): Flow<List<Account>>


    /**
     * SELECT * over the join brings columns from both users_scanned and accounts into
     * ScanAccountDbModel, filtered to the given event and user.
     */
    @Transaction
    @Query(
        "SELECT * FROM users_scanned INNER JOIN accounts ON users_scanned.user_id = accounts.account_id WHERE users_scanned.event_id =:event AND users_scanned.user_id =:user"
    )
    abstract fun allScanned(
        event: Long,
        user: Long
    ): Flow<List<ScanAccountDbModel>>

    /**
     * Uses the same substring rule as buyers, applied to "Moderator".
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE roles LIKE '%Moderator%' ORDER BY full_name COLLATE NOCASE")
    abstract fun moderators(): Flow<List<Account>>

    @Transaction
    @Query(
        "SELECT * FROM accounts WHERE accounts.account_id IN(SELECT user_id FROM users_history WHERE session_id=:id ORDER BY last_activity DESC) LIMIT 1"
    )
    abstract fun moderatorsForSession(id: Long): Flow<List<Account>>

    @Transaction
    @Query("SELECT * FROM accounts WHERE account_id = :name  LIMIT 1")
    abstract fun accountBySlug(name: String): Account?

    //Account Title
    @Transaction
    @Query(
        "SELECT accounts.full_name AS name, accounts.logo AS image, accounts.id AS id " +
                "FROM accounts WHERE account_id = :id LIMIT 1"
    )
    /**
     * Room fills AccountEntity.Title through the aliases name, image and id, so renaming them
     * breaks the mapping. The row is found by account_id, but id is taken from accounts.id.
     */
    abstract fun accountTitle(id: String): AccountEntity.Title

    /**
     * The join has no DISTINCT, so an account linked to several sessions appears once per link.
     */
    @Transaction
    @Query("SELECT accounts.* FROM accounts INNER JOIN relations_accounts_sessions ON accounts.account_id=relations_accounts_sessions.account_id")
    abstract fun getSpeakers(): Flow<List<Account>>

    /**
     * Counts links, not distinct accounts: one speaker in three sessions adds 3.
     */
    @Transaction
    @Query("SELECT Count(accounts.account_id) FROM accounts INNER JOIN relations_accounts_sessions ON accounts.account_id=relations_accounts_sessions.account_id")
    abstract fun getSpeakersCount(): Int

    /**
     * Returns the first column of the first row of the given SQL as an Int.
     */
    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun checkPoint(simpleSQLiteQuery: SimpleSQLiteQuery): Int

    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id IN (:list)")
    abstract fun getAccountsFromList(list: List<Long>): List<AccountHelper>

    /**
     * The LEFT JOIN keeps accounts that have no users_connections row, and repeats an account once
     * per matching connection row.
     */
    @Transaction
    @Query("SELECT accounts.* FROM accounts LEFT JOIN users_connections ON accounts.account_id = users_connections.account_id WHERE accounts.account_id IN (:list)")
    abstract fun getAccountsFlowFromList(list: List<Long>): Flow<List<AccountHelper>>

    @Transaction
    @Query("SELECT * FROM accounts")
    abstract override fun getAll(): Flow<List<AccountEntity>>

    /**
     * Filters on exhibitor_id, so it returns all accounts of the listed exhibitors.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.exhibitor_id IN (:list)")
    abstract fun getAccounts(list: List<Long>): Flow<List<AccountEntity>>

    /**
     * IN with a single bound id acts as equality. Only non-team-member rows are considered, and
     * the first one is returned if there are several.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE exhibitor_id IN (:id) AND isTeammember = 0 LIMIT 1")
    abstract fun getAccountHelperByExhibitorId(id: Long): AccountHelper?

    @Transaction
    @Query("SELECT accounts.* FROM accounts WHERE account_id IN (:list)")
    abstract fun getPersonsFromListFlow(list: List<Long>): Flow<List<Account>>


    /**
     * Returns every account with this exhibitor_id, team members and non-members alike. The Flow
     * version below runs the same SQL.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.exhibitor_id IN (:exhibitor)")
    abstract fun getAllTeammembersByExhibitor(exhibitor: Long): List<Account>

    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.exhibitor_id IN (:exhibitor)")
    abstract fun getAllTeammembersByExhibitorFlow(exhibitor: Long): Flow<List<Account>>

    /**
     * Looks up by exhibitor_id, not account_id, and keeps only rows with isTeammember = 1.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.exhibitor_id IN (:id) AND isTeammember = 1")
    abstract fun getAccountById(id: Long): Account

    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id IN (:account) AND isTeammember = 0 LIMIT 1")
    abstract fun getAccount(account: Long): Account

    /**
     * Same SQL as getAccountEntity below. This one returns the helper type, the other a nullable
     * entity.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id IN (:id)")
    abstract fun getAccountHelper(id: Long): AccountHelper

    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id IN (:id)")
    abstract fun getAccountEntity(id: Long): AccountEntity?

    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.exhibitor_id = :id AND isTeammember = 0 LIMIT 1")
    abstract fun getExhibitorAccountById(id: Long): Account?

    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id = :id LIMIT 1")
    abstract fun getPerson(id: Long): Flow<Account?>

    /**
     * accounts_users maps a user_id to an account_id. If it holds several rows for the user, the
     * scalar subquery uses the first.
     */
    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id = (SELECT account_id FROM accounts_users WHERE user_id = :id) LIMIT 1")
    abstract fun getUserAccount(id: Long): UserAccount?

    @Transaction
    @Query("SELECT * FROM accounts WHERE accounts.account_id = (SELECT account_id FROM accounts_users WHERE user_id = :id) LIMIT 1")
    abstract fun getUserAccountFlow(id: Long): Flow<UserAccount?>

    /**
     * Room matches the row by AccountEntity's primary key carried in the partial object and writes
     * only the columns that AccountEmailUpdate declares. updateSignature works the same way.
     */
    @Transaction
    @Update(entity = AccountEntity::class)
    abstract fun updateEmail(item: AccountEmailUpdate)

    @Transaction
    @Update(entity = AccountEntity::class)
    abstract fun updateSignature(item: AccountSignatureUpdate)

    /**
     * Drops rows whose roles contain any listed word. A null roles value makes NOT LIKE yield
     * null, so those rows are dropped as well.
     */
    @Transaction
    @Query(
        "SELECT * FROM accounts WHERE roles NOT LIKE '%Admin%' AND roles NOT LIKE '%Service%' " +
                "AND roles NOT LIKE '%Moderator%' AND roles NOT LIKE '%PlanningManager%' " +
                "AND roles NOT LIKE '%Service%' ORDER BY full_name COLLATE NOCASE"
    )
    abstract fun connectionPersons(): Flow<List<Account>>

    /**
     * Sets signature to null in every row that has one and leaves other columns unchanged.
     */
    @Query(
        "UPDATE accounts SET signature = null WHERE signature IS NOT null"
    )
    abstract fun cleanSensitiveData()

    /**
     * REPLACE deletes a conflicting role-relation row and inserts the new one instead of failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRoles(roles: List<RelationAccountRolesEntity>)

    /**
     * Uses the default ABORT strategy, so inserting an ExhibitorEntity with an existing key
     * throws.
     */
    @Insert
    abstract fun insert(vararg item: ExhibitorEntity)

    /**
     * code is bound as a single value, so IN behaves as equality. Returns null when no account has
     * this ext_code.
     */
    @Query("SELECT accounts.account_id AS id FROM accounts WHERE ext_code IN (:code)")
    abstract fun accountIdByBarcode(code: String): Long?

    @Transaction
    open fun insertAccount(account: Account) {
        // Both inserts run inside the @Transaction, so a failure in the exhibitor insert rolls
        // back this account insert too.
        insert(account.account)
        // Accounts without an exhibitor write only the account row.
        account.exhibitor?.let {
            insert(it.exhibitor)
        }
    }

    @Query("SELECT accounts.* FROM accounts WHERE accounts.ext_code = :code AND isTeammember = 0 LIMIT 1")
    abstract fun accountByBarcode(code: String): Account

}
