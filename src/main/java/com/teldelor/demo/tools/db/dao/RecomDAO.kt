/*
 * Keeps one table of recommended object ids tagged with a kind and resolves them into full rows.
 * Each read query joins RecommendEntity to the visitor, product or session table on objectId and
 * filters by kind through a default parameter. Exhibitors, speakers and visitors all come from the
 * visitor table and differ only in that filter. updateAll replaces the whole set from a
 * RecommendationsContainer in one transaction.
 */
package com.teldelor.demo.tools.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.recommendations.RecommendationsContainer
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.user.RecommendEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecomDAO {
    @Transaction
    @Query("""SELECT account.*
        FROM RecommendEntity 
            INNER JOIN visitor AS account 
                ON (account.id = RecommendEntity.objectId AND RecommendEntity.objectType = :rType)
        """)
    /**
     * The rType default picks the kind; passing another kind returns visitor rows recommended
     * under that kind instead.
     */
    abstract fun exhibitors(rType : RecommendEntity.RecommendationKind = RecommendEntity.RecommendationKind.Exhibitor) : Flow<List<Account>>

    @Transaction
    @Query("""SELECT account.*
        FROM RecommendEntity 
            INNER JOIN visitor AS account 
                ON (account.id = RecommendEntity.objectId AND RecommendEntity.objectType = :rType)
        """)
    abstract fun speakers(rType : RecommendEntity.RecommendationKind = RecommendEntity.RecommendationKind.Speaker) : Flow<List<Account>>

    @Transaction
    @Query("""SELECT account.*
        FROM RecommendEntity 
            INNER JOIN visitor AS account 
                ON (account.id = RecommendEntity.objectId AND RecommendEntity.objectType = :rType)
        """)
    abstract fun visitors(rType : RecommendEntity.RecommendationKind = RecommendEntity.RecommendationKind.Visitor) : Flow<List<Account>>

    @Transaction
    @Query("""SELECT product.*
        FROM RecommendEntity 
            INNER JOIN product 
                ON (product.id = RecommendEntity.objectId AND RecommendEntity.objectType = :rType)
    """)
    /**
     * The inner join drops recommendation rows whose id has no matching product row.
     */
    abstract fun products(rType : RecommendEntity.RecommendationKind = RecommendEntity.RecommendationKind.Product) : Flow<List<ProductDbModel>>

    @Transaction
    @Query("""SELECT session.*
        FROM RecommendEntity 
            INNER JOIN session 
                ON (session.id = RecommendEntity.objectId AND RecommendEntity.objectType = :rType)
        """)
    abstract fun sessions(rType : RecommendEntity.RecommendationKind = RecommendEntity.RecommendationKind.Session) : Flow<List<SessionDbModel>>

    /**
     * Returns the raw rows once, without joins, as a plain list rather than a Flow.
     */
    @Transaction
    @Query("""SELECT * FROM RecommendEntity""")
    abstract fun getItems() : List<RecommendEntity>

    @Query("DELETE FROM RecommendEntity")
    abstract fun deleteAll()

    @Insert
    abstract fun insert(item: List<RecommendEntity>)

    @Transaction
    open fun updateAll(container: RecommendationsContainer) {
        // Clearing first makes the container a full replacement; the transaction keeps the delete
        // and the inserts together, so a failure leaves the old rows in place.
        deleteAll()

        // A null list skips its kind, leaving that kind with no rows after the delete, and an
        // empty list inserts nothing either; ids are widened with toLong(), so 42 becomes 42L.
        container.exhibitors?.also { ids ->
            insert(ids.map { id ->
                RecommendEntity(RecommendEntity.RecommendationKind.Exhibitor, id.toLong())
            })
        }

        container.speakers?.also { ids ->
            insert(ids.map { id ->
                RecommendEntity(RecommendEntity.RecommendationKind.Speaker, id.toLong())
            })
        }

        container.products?.also { ids ->
            insert(ids.map { id ->
                RecommendEntity(RecommendEntity.RecommendationKind.Product, id.toLong())
            })
        }

        container.sessions?.also { ids ->
            insert(ids.map { id ->
                RecommendEntity(RecommendEntity.RecommendationKind.Session, id.toLong())
            })
        }

        container.visitor?.also { ids ->
            insert(ids.map { id ->
                RecommendEntity(RecommendEntity.RecommendationKind.Visitor, id.toLong())
            })
        }

        container.news?.also { ids ->
            insert(ids.map { id ->
                RecommendEntity(RecommendEntity.RecommendationKind.News, id.toLong())
            })
        }
    }
}
