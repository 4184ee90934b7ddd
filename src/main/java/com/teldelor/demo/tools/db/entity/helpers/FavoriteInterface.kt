package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperable
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource

/**
 * An item of a list that can be marked as favorite (bookmarked, connected) and reports analytics.
 */
interface FavoriteInterface : AnalyticOperable {
    val id: Long

    val isFavorite: Boolean

    /** True while a favorite change is being sent. */
    val progressUpdate: Boolean

    val analyticObjectType: AnalyticObjectType
    val analyticElementObjectTypes: ObjectTypes?
    val analyticsAdditionalId: Long?
    val analyticsAdditionalObjectTypes: ObjectTypes?
    override val analyticDescriptionData: AnalyticOperableData

    /**
     * Sends the change to the server and keeps the database in step. onChanged gets the new state
     * (null while unknown) and whether the change is still in progress.
     */
    fun changeFavorite(
        addToConnection: Boolean,
        repository: RepositoryUpdate?,
        onChanged: (Boolean?, Boolean?) -> Unit
    )

    /** The server request for the change, or null where the item has none. */
    suspend fun favoriteChangeRequest(): Resource<Unit>?

    fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean)

    /** Compares the shown data, for list diffing. */
    fun equalData(other: FavoriteInterface): Boolean
}
