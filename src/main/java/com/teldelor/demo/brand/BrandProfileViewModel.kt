/*
 * Holds the state of a brand profile screen. The brand comes from the repository flow built in
 * requestObject. The brand's exhibitor is published through the exhibitor LiveData, first from the
 * stored container and then from repository updates. The nested factory builds the view model from
 * the activity's intent extras, and changeExhibitorFavorite flips the favourite flag of the
 * exhibitor currently held.
 */
package com.teldelor.demo.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrandProfileViewModel(brand: BrandDbModel, val fromProduct: Long?, val fromExhibitor: Long?) : FavoriteProfileViewModel<BrandDbModel>(brand) {

    /**
     * Exhibitor of the brand
     */
    private val _exhibitor = MutableLiveData<Account>()
    val exhibitor: LiveData<Account> = _exhibitor

    override fun updateColors(colorTime: Long) {
        // Nothing to do
    }

    override fun requestObject(): Flow<BrandDbModel> {
        // Null brands from the repository are filtered out, and with no repository an empty flow
        // is returned, so nothing is emitted.
        return repository?.brand(favoriteObject.value.id)?.filterNotNull() ?: flow { }
    }

    override fun startRequestData() {
        super.startRequestData()
        // The exhibitor flow is collected in this coroutine of viewModelScope, so it stops when
        // the view model is cleared.
        viewModelScope.launch {
            // Load exhibitor from local db
            favoriteObject.value.exhibitorContainer?.let {
                // The cached account is shown at once, so the screen has an exhibitor before the
                // repository emits; if the container has no account, the screen waits for the
                // flow.
                it.account?.let { ac ->
                    _exhibitor.value = Account(ac, ExhibitorCategoryHelper(it))
                }
                // Listen changes
                repository?.exhibitor(it.id)?.onEach { exh ->
                    _exhibitor.value = exh
                }?.launchIn(this)
            }
        }
    }

    fun changeExhibitorFavorite() {
        viewModelScope.launch {
            // Does nothing until an exhibitor has been loaded, and the results of the completion
            // callback are ignored.
            exhibitor.value?.let {
                it.changeFavorite(!it.isFavorite, AppDelegate.instance.updateRepository) { _, _ -> }
            }
        }
    }

    class ViewModelFactory(activity: BrandProfileActivity) : ProfileViewModelFactory<BrandDbModel, BrandProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<BrandDbModel>): BrandProfileViewModel {
            // A missing brand extra throws IllegalArgumentException, because the view model can't
            // be built without one.
            val brand = activity.intent?.getParcelableExtra<BrandDbModel>(BrandProfileActivity.TAG_BRAND)
                ?: throw IllegalArgumentException("Brand parameter is null")
            val fromProduct = activity.intent?.getLongOptional(BrandProfileActivity.TAG_FROM_PRODUCT)
            val fromExhibitor = activity.intent?.getLongOptional(BrandProfileActivity.TAG_FROM_EXHIBITOR)
            return BrandProfileViewModel(brand, fromProduct, fromExhibitor)
        }
    }
}
