/*
 * Toggles an item's favourite state on the server while mirroring progress into a repository and a
 * caller callback. changeFavorite first sends a Favourite or Unfavourite analytics event, then
 * reports a pending state through onChanged and updateDBFavouriteState, and only then runs
 * favoriteChangeRequest on the IO dispatcher. Success reports addToConnection as the final state;
 * an error or a null response reports null, and each of these clears the pending flag. The
 * companion lets callers that have only an account id use the same flow.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

sealed class Favorite : FavoriteInterface {
    companion object {
        private val TAG = Favorite::class.java.simpleName

        /**
         * Wraps the id in an AccountEntity and an Account and delegates to that object's
         * changeFavorite; the default callback ignores both values.
         */
        fun changeFavorite(
            addToConnection: Boolean,
            repository: RepositoryUpdate?,
            accountId: Long,
            onChanged: (Boolean?, Boolean?) -> Unit = { _, _ -> }
        ) {
            Account(AccountEntity(accountId))
                .changeFavorite(
                    addToConnection,
                    repository,
                    onChanged
                )
        }


    }

    abstract val country: String?
    abstract val exhibitor: Exhibitor?

    override fun changeFavorite(
        addToConnection: Boolean,
        repository: RepositoryUpdate?,
        onChanged: (Boolean?, Boolean?) -> Unit
    ) {
        // A fresh scope on Main is built for every call, and its SupervisorJob stops one failing
        // child launch from cancelling its siblings.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch {
            AppDelegate.instance.sendAnalytics(
                AnalyticSourceData(
                    action = if (addToConnection) AnalyticAction.Favourite else AnalyticAction.Unfavourite,
                    objectType = analyticObjectType,
                    elementId = id.toString(),
                    elementObjectTypes = analyticElementObjectTypes,
                    additionalId = analyticsAdditionalId.toString(),
                    additionalObjectTypes = analyticsAdditionalObjectTypes
                )
            )
            // The second callback argument is true while the request runs and false once it ends;
            // the first stays null until a success supplies addToConnection.
            onChanged(null, true)
            withContext(Dispatchers.IO) {
                updateDBFavouriteState(repository, null, true)
            }

            withContext(Dispatchers.IO) {
                // The request may return null, which skips apply and falls through to the let
                // branch.
                favoriteChangeRequest()
            }?.apply {
                // Binding status to a local value lets the Error branch smart-cast and read
                // resourceStatus.error.
                when (val resourceStatus = status) {
                    Resource.Status.Success -> {
                        // The callback runs on Main before the repository write on IO, so the UI
                        // sees the final state first.
                        launch(Dispatchers.Main) {
                            onChanged(addToConnection, false)
                            withContext(Dispatchers.IO) {
                                updateDBFavouriteState(
                                    repository,
                                    addToConnection,
                                    false
                                )
                            }
                        }
                    }

                    is Resource.Status.Error -> {
                        // On error the final state is unknown, so null is reported and the pending
                        // flag is cleared.
                        launch(Dispatchers.Main) {
                            onChanged(null, false)
                            withContext(Dispatchers.IO) {
                                when (resourceStatus.error) {
                                    is ErrorCodes.BadRequest -> {
                                        updateDBFavouriteState(
                                            repository,
                                            null,
                                            false
                                        )
                                    }

                                    else -> {
                                        updateDBFavouriteState(
                                            repository,
                                            null,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Still loading: nothing to update yet
                    }
                }
            } ?: let {
                // A null response is handled like an error: no final state, pending flag cleared.
                launch(Dispatchers.Main) {
                    onChanged(null, false)
                    withContext(Dispatchers.IO) {
                        updateDBFavouriteState(repository, null, false)
                    }
                }
            }

        }
    }

    /**
     * Built once on first access, so later changes to the analytic fields are not reflected.
     */
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(
            objectType = analyticObjectType,
            elementId = id.toString(),
            elementObjectTypes = analyticElementObjectTypes,
            additionalId = analyticsAdditionalId?.toString(),
            additionalObjectTypes = analyticsAdditionalObjectTypes
        )
    }
}
