package com.teldelor.demo.meeting.wizard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.meeting.wizard.container.ProductsContainer
import com.teldelor.demo.models.config.MeetingOtherLocation
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.networking.Resource
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingWizardViewModel: ObservableViewModel() {

    private val _locationOtherSpinnerData = MutableLiveData<List<MeetingOtherLocation>>()

    // own
    private val _productsOwn = MutableLiveData<List<ProductsContainer>>()
    private val productsOwnControlled: ControlledRunner<List<ProductsContainer>> = ControlledRunner()
    private fun updateProductsOwn() = viewModelScope.launch {
        var toBeSelected = 0
        val list = productsOwnControlled.cancelPreviousThenRun {
            stash.getVisibleProductForSale().mapIndexed { index, product ->
                ProductsContainer(
                    id = product.id,
                    title = product.name,
                    price = product.price,
                    hasContent = product.hasContent,
                    requestedIndex = index,
                ).apply {
                    // When several products match, the last match wins, so toBeSelected ends as
                    // the highest matching index. For example, ids [5, 7, 9] with requested {7, 9}
                    // give 2. With no match or an empty list it stays 0.
                    if (requestedProductIds.contains(product.id)) {
                        toBeSelected = index
                    }
                }
            }
        }
        _productsOwn.value = list
        // The pair is (index to select, list size). An empty result publishes 0 to 0.
        _chosenOwnProducts.value = toBeSelected to list.size
    }
    private val _chosenOwnProducts = MutableLiveData<Pair<Int, Int>>()

    // other
    private val _productsOther = MutableLiveData<List<ProductsContainer>>()
    private val productsOtherControlled: ControlledRunner<List<ProductsContainer>> = ControlledRunner()
    private fun updateProductsOther() = viewModelScope.launch {
        var toBeSelected = 0
        val list = productsOtherControlled.cancelPreviousThenRun {
            stash.getForSaleOtherProducts().mapIndexed { index, product ->
                ProductsContainer(
                    id = product.id,
                    title = product.name,
                    price = product.price,
                    hasContent = product.hasContent,
                    requestedIndex = index,
                ).apply {
                    if (requestedProductIds.contains(product.id)) {
                        toBeSelected = index
                    }
                }
            }
        }
        _productsOther.value = list
        _chosenOtherProducts.value = toBeSelected to list.size
    }
    private val _chosenOtherProducts = MutableLiveData<Pair<Int, Int>>()

    private fun updateOtherLocation() {
        viewModelScope.launch {
            // update other location
            (location as? LocationSpinnerContainer.Other)?.setText(
                _locationOtherSpinnerData.value?.getOrNull(placeOtherIndex)?.value
            )
            TAG.logd { "_meetingParameter.value old: ${_meetingParameter.value}" }
            TAG.logd { "set new location: $location" }
            _meetingParameter.value = MeetingParameter(
                duration,
                location,
                (location as? LocationSpinnerContainer.Other)?.requestLocationParameter,
                hosts(),
                guests(),
            )
            TAG.logd { "_meetingParameter.value new: ${_meetingParameter.value}" }
        }
    }

    private val _ownContentsList = MutableLiveData<List<ContentContainer>>()
    private val contentControlled: ControlledRunner<List<ContentContainer>> = ControlledRunner()
    private fun updateOwnContents() = viewModelScope.launch {
        _ownContentsList.value = contentControlled.cancelPreviousThenRun {
            stash.getVisibleContents().filter { it.isMeetingContent }.mapIndexed { index, persistenceContent ->
                ContentContainer(
                    id = persistenceContent.id,
                    name = persistenceContent.titleText,
                )
            }
        }
    }

    fun chooseAllOtherProducts() = viewModelScope.launch {
        // If chosenGuestProducts has no value yet, nothing is selected, but the list below is
        // still rebuilt.
        chosenGuestProducts.value?.let { (selected, total) ->
            withContext(Dispatchers.Default) {
                synchronized(_chosenOtherProductIds) {
                    productsOtherListBlock()
                    // Building a new set means existing ids are not duplicated and previously
                    // chosen ids that are no longer for sale are kept.
                    _chosenOtherProductIds.value = buildSet {
                        addAll(_chosenOtherProductIds.value.orEmpty())
                        addAll(stash.getForSaleOtherProducts().map { it.id })
                    }
                    // The first value is kept and the second becomes the size of the union. For
                    // example, chosen {1, 2} plus other products 2, 3, 4 gives {1, 2, 3, 4}, so
                    // the count is 4.
                    _chosenGuestProducts.value = selected to _chosenOtherProductIds.value.orEmpty().size
                }
            }
        }
        updateProductsOther()
    }

    private suspend fun updateSelectedProducts(selected: Boolean, id: Long, lock: Any) {
        withContext(Dispatchers.Default) {
            // This only serializes with chooseAllOtherProducts when the caller passes
            // _chosenOtherProductIds as the lock.
            synchronized(lock) {
                // Adding an id that is already present, or removing one that is absent, leaves the
                // set unchanged.
                _chosenOtherProductIds.value = if (selected) {
                    buildSet {
                        addAll(_chosenOtherProductIds.value.orEmpty())
                        add(id)
                    }
                } else {
                    buildSet {
                        addAll(_chosenOtherProductIds.value.orEmpty())
                        remove(id)
                    }
                }
                val set = _chosenOtherProductIds.value!!
                // If _chosenGuestProducts is null it stays null. Otherwise only the count changes.
                _chosenGuestProducts.value = _chosenGuestProducts.value?.copy(second = set.size)
            }
        }
    }

    private fun updateTableFor(zone: Long, timeStart: ZonedDateTime, timeEnd: ZonedDateTime) {
        viewModelScope.launch {
            progress = progress + 1
            val result = withContext(Dispatchers.IO) {
                findTableForRepository.findTables(
                        zone,
                        timeStart,
                        timeEnd
                )
            }
            when (val status = result.status) {
                is Resource.Status.Error -> {
                    handleAvailableTablesError(status.error.message)
                }
                Resource.Status.Loading -> {}
                Resource.Status.Success -> {
                    // A Success with null data or a false status goes to the error handler, whose
                    // message may be null.
                    result.data?.takeIf { it.status }
                        ?.apply {
                            handleAvailableTables(tables)
                        }
                        ?: run {
                            handleAvailableTablesError(result.data?.msg)
                        }
                }
            }
        }
    }

    companion object {
        private val TAG = MeetingWizardViewModel::class.java.simpleName
    }
}
