/*
 * Room queries for the exhibitor table and for the visitor rows that stand for exhibitors. Most
 * reads select visitor.* joined on exhibitor.account = visitor.id and are marked @Transaction, so
 * the visitor row and every relation that Account loads with it come from one transaction. Ordered
 * lists sort by company name ignoring case, and use GROUP BY visitor.id wherever a further join
 * could repeat a visitor. Stand queries return flat StandTitleHelper or ExhibitorStand rows
 * instead. The only writes declared here are deletes by id and a clear of the email, phone and fax
 * columns.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.floorplan.floorPlanVisiglobe.ExhibitorStand
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper
import kotlinx.coroutines.flow.Flow

/**
 * Exhibitors. An exhibitor is shown through its account: the visitor row whose id is the
 * exhibitor's account, read as [Account] with its exhibitor, categories and stands.
 */
@Dao
abstract class ExhibitorDAO : BaseDAOInterface<ExhibitorEntity>() {
    /**
     * Streams plain exhibitor rows without any of the visitor-side relations that the Account
     * reads carry.
     */
    @Query("SELECT * FROM exhibitor")
    abstract override fun getAll(): Flow<List<ExhibitorEntity>>

    @Query("DELETE FROM exhibitor WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM exhibitor WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Clears the contact data kept with each exhibitor.
     */
    @Query("UPDATE exhibitor SET email = NULL, phone = NULL, fax = NULL WHERE email IS NOT NULL OR phone IS NOT NULL OR fax IS NOT NULL")
    abstract fun cleanSensitiveData()

    /**
     * Exhibitors whose account is among the user's connections.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN user_connection ON user_connection.id = exhibitor.account GROUP BY visitor.id ORDER BY exhibitor.company COLLATE NOCASE")
    abstract fun connections(): Flow<List<Account>>

    /**
     * A row counts only when both columns are set. DISTINCT applies to the (id, name) pair, so
     * country id 3 stored once as France and once as FRANCE gives two entries, and they sit next
     * to each other because the ordering ignores case.
     */
    @Query("SELECT DISTINCT country_id AS id, country AS name FROM exhibitor WHERE country_id IS NOT NULL AND country IS NOT NULL ORDER BY country COLLATE NOCASE")
    abstract fun countries(): List<CountryHelper>

    /**
     * Returns only the first match. An exhibitor with several stands can be found by any of its
     * stand titles, and null comes back when no stand has that title.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN stand ON stand.exhibitor = exhibitor.id WHERE stand.title = :standTitle LIMIT 1")
    abstract fun exhibitorAccountByStandTitle(standTitle: String): Account?

    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = :id LIMIT 1")
    abstract fun exhibitorById(id: Long): Account?

    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = :id LIMIT 1")
    abstract fun exhibitorByIdFlow(id: Long): Flow<Account>

    /**
     * Returns null when no exhibitor has this slug, or when its account has no visitor row.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.slug = :slug LIMIT 1")
    abstract fun exhibitorBySlug(slug: String): Account?

    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id ORDER BY exhibitor.company COLLATE NOCASE")
    abstract fun getAllDetail(): Flow<List<Account>>

    /**
     * The brand link table can list an exhibitor more than once for the same brand; GROUP BY keeps
     * one account per visitor.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN relation_brand_exhibitor ON relation_brand_exhibitor.exhibitor = exhibitor.id WHERE relation_brand_exhibitor.brand = :brand GROUP BY visitor.id ORDER BY exhibitor.company COLLATE NOCASE")
    abstract fun getAllDetailByBrand(brand: Long): Flow<List<Account>>

    /**
     * Runs exactly the same query as connections(), so the two Flows emit the same lists.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN user_connection ON user_connection.id = exhibitor.account GROUP BY visitor.id ORDER BY exhibitor.company COLLATE NOCASE")
    abstract fun getAllDetailFavorite(): Flow<List<Account>>

    /**
     * Looks up by account id, not by exhibitor id. For example, getByAccount(42) returns visitor
     * 42 when some exhibitor row has account 42.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.account = :account LIMIT 1")
    abstract fun getByAccount(account: Long): Account?

    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.account = :account LIMIT 1")
    abstract fun getFlowByAccount(account: Long): Flow<Account>

    /**
     * One row per stand of each exhibitor.
     */
    @Query("SELECT exhibitor.id AS exhibitorId, exhibitor.company AS exhibitorTitle, exhibitor.slug AS slug, stand.title AS standTitle FROM exhibitor INNER JOIN stand ON stand.exhibitor = exhibitor.id ORDER BY exhibitor.company COLLATE NOCASE")
    abstract fun getExhibitorStandList(): Flow<List<ExhibitorStand>>

    /**
     * The stand join drops exhibitors that have no stand, and GROUP BY collapses an exhibitor with
     * several stands into one entry. This is the blocking list form of getExhibitorWithStands.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN stand ON stand.exhibitor = exhibitor.id GROUP BY visitor.id ORDER BY exhibitor.company COLLATE NOCASE")
    abstract fun getExhibitorWithStandList(): List<Account>

    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN stand ON stand.exhibitor = exhibitor.id GROUP BY visitor.id ORDER BY exhibitor.company COLLATE NOCASE")
    abstract fun getExhibitorWithStands(): Flow<List<Account>>

    /**
     * The query does not fix the order of the results. Ids with no matching exhibitor, or whose
     * account has no visitor row, are simply left out.
     */
    @Transaction
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id IN (:ids)")
    abstract fun getFromList(ids: List<Long>): List<Account>

    /**
     * Hall and stand titles of the given exhibitors' stands.
     */
    @Query("SELECT hall.title AS hall, stand.title AS stand, stand.id AS standId FROM stand LEFT JOIN hall ON hall.id = stand.hall WHERE stand.exhibitor IN (:exhibitors)")
    abstract fun standsFor(exhibitors: List<Long>): Flow<List<StandTitleHelper>>

    /**
     * Blocking counterpart of standsFor. A stand with no hall still appears, with a null hall
     * title, because of the LEFT JOIN.
     */
    @Query("SELECT hall.title AS hall, stand.title AS stand, stand.id AS standId FROM stand LEFT JOIN hall ON hall.id = stand.hall WHERE stand.exhibitor IN (:exhibitors)")
    abstract fun standsListFor(exhibitors: List<Long>): List<StandTitleHelper>

    /**
     * Stands of the exhibitor the given team member's account belongs to.
     */
    @Query("SELECT hall.title AS hall, stand.title AS stand, stand.id AS standId FROM stand LEFT JOIN hall ON hall.id = stand.hall INNER JOIN visitor ON visitor.exhibitor = stand.exhibitor WHERE visitor.id = :account")
    abstract fun standsForMember(account: Long): List<StandTitleHelper>
}
