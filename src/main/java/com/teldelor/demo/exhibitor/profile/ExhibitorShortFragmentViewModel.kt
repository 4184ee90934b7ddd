/*
 * Holds the state for the short exhibitor profile, built by a factory from the exhibitor entity
 * and sector id in the fragment arguments. The exhibitor LiveData is first filled with an Account
 * assembled from the entity alone. It is then replaced by each non-null Account that the
 * repository flow emits for that exhibitor id. The sector is exposed as a repository flow for the
 * caller to collect, and both flows run their upstream on the IO dispatcher.
 */
package com.teldelor.demo.exhibitor.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ExhibitorShortFragmentViewModel constructor(
    exhibitorEntity: ExhibitorEntity,
    sectorId: Long
): ViewModel() {
    /**
     * Uses the fragment only once: the first create call clears the reference, so any later call
     * finds no arguments and throws.
     */
    class ViewModelFactory(
        var fragment: ExhibitorProfileShortFragment?
    ): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val exhibitor = fragment?.arguments?.getParcelable<ExhibitorEntity>(ExhibitorProfileShortFragment.ARG_EXHIBITOR) ?:
            throw IllegalArgumentException("ViewModel Not Found")
            val sectorId = fragment?.arguments?.getLongOptional(ExhibitorProfileShortFragment.ARG_SECTOR) ?:
            throw IllegalArgumentException("ViewModel Not Found")
            fragment = null
            if (modelClass.isAssignableFrom(ExhibitorShortFragmentViewModel::class.java)) {
                return ExhibitorShortFragmentViewModel(
                    exhibitor,
                    sectorId,
                ) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    private val _exhibitor = MutableLiveData<Account>()
    val exhibitor: LiveData<Account> = _exhibitor
    /**
     * Null when no repository is available; nothing here collects it, so the sector query runs
     * only once a caller collects the flow.
     */
    val sector: Flow<SectorDetail?>? = getRepository()?.let {
        it.sector(sectorId).flowOn(Dispatchers.IO)
    }

    init {
        viewModelScope.launch {
            // Show what the entity already holds, then follow the stored exhibitor
            _exhibitor.value = Account(
                AccountEntity(
                    id = exhibitorEntity.account ?: 0L,
                    company = exhibitorEntity.company,
                    country = exhibitorEntity.country,
                    countryId = exhibitorEntity.countryId,
                    city = exhibitorEntity.city,
                    address = exhibitorEntity.address,
                    exhibitor = exhibitorEntity.id,
                    exhibitorRole = ExhibitorRole.Owner,
                ),
                ExhibitorCategoryHelper(
                    exhibitorEntity,
                    null,
                    emptyList(),
                    null,
                    null,
                ),
            )
            // flowOn moves only the upstream query to IO, while onEach runs in viewModelScope, so
            // the LiveData is set on the main thread. Null emissions are skipped, which keeps the
            // entity-based Account on screen.
            getRepository()?.exhibitor(exhibitorEntity.id)?.flowOn(Dispatchers.IO)?.onEach {
                if (it != null) {
                    _exhibitor.value = it
                }
            }?.launchIn(this)
        }
    }

    private fun getRepository(): DbRepository?
    {
        return AppDelegate.instance.dbRepository
    }
}
