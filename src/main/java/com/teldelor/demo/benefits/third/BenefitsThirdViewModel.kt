/*
 * Keeps an expandable list of benefits, each optionally followed by its document rows, and
 * publishes it through LiveData. Every change (the first load, a color change or an open/close
 * toggle) goes through update, which builds the new list on a background dispatcher from the
 * currently published list and posts it back on the main thread. Document rows are present only
 * while their benefit is open.
 */
package com.teldelor.demo.benefits.third

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.SingleRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitsThirdViewModel(private val benefitsList: List<Benefit>?) : ViewModel() {

    private val _items: MutableLiveData<List<BenefitContainer>> = MutableLiveData()
    val items: LiveData<List<BenefitContainer>> = _items

    private val controlled = SingleRunner()
    /**
     * Compared in updateColors against the current colors; only a change triggers a rebuild.
     */
    private var colorsCache: List<Int>? = ColorManager.colors

    init {
        update()
    }

    fun updateColors() {
        if (colorsCache != ColorManager.colors) {
            colorsCache = ColorManager.colors
            update()
        }
    }

    private fun update(item: BenefitContainer.BenefitItemContainer? = null) {
        viewModelScope.launch {
            controlled.afterPrevious {
                // Only the list building leaves the main thread; the assignment to _items runs
                // back in viewModelScope's main context, where LiveData.value may be set. A null
                // result (no benefits) becomes an empty list.
                val result = withContext(Dispatchers.Default) {
                    buildList(item)
                } ?: listOf<BenefitContainer>()
                _items.value = result
            }
        }
    }

    // Without an item all timestamps are refreshed; otherwise the item is toggled and its documents shown or hidden.
    private fun buildList(itemChange: BenefitContainer.BenefitItemContainer? = null): List<BenefitContainer>? {
        // The last published list is the base, so open states and inserted documents carry over;
        // benefitsList is used only before anything has been published.
        val items = this.items.value ?: benefitsList?.map(BenefitContainer::BenefitItemContainer)

        if (itemChange == null) {
            val timestamp = System.currentTimeMillis()
            // Every row gets the same new colorTime, so each row differs from its previous version
            // after a color change.
            return items?.toList()?.map { when (it) {
                is BenefitContainer.BenefitItemContainer -> it.copy(colorTime = timestamp)
                is BenefitContainer.BenefitDocumentContainer -> it.copy(colorTime = timestamp)
            } }
        }

        if (items == null) return null

        return items.toMutableList().let { list ->
            val index = list.indexOf(itemChange)
            if (index > -1) {
                list[index] = itemChange.copy(isOpen = !itemChange.isOpen)

                // Example: with [A, B] and a closed A that has two documents, toggling gives
                // [A(open), d1, d2, B]; toggling the open A removes the two rows after it, giving
                // [A(closed), B].
                if (itemChange.isOpen) {
                    if (list.size > index + 1 && itemChange.benefit.documents.isNotEmpty()) {
                        val iter = list.listIterator(index + 1)
                        for (i in itemChange.benefit.documents.indices) {
                            iter.next()
                            iter.remove()
                        }
                    }
                } else {
                    list.addAll(index + 1, itemChange.benefit.documents.map(BenefitContainer::BenefitDocumentContainer))
                }
            }
            list
        }
    }

    fun toggleOpen(container: BenefitContainer.BenefitItemContainer) {
        update(container)
    }

    class ViewModelFactory(
        private var fragment: BenefitsTabThirdFragment?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Because the fragment is cleared next, only the first create call reads the
            // arguments; later calls pass null benefits, which leads to an empty list.
            val benefits: ArrayList<Benefit>? = fragment?.arguments?.getParcelableArrayList("BenefitsTabThirdFragment BENEFITS")
            fragment = null

            if (modelClass.isAssignableFrom(BenefitsThirdViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BenefitsThirdViewModel(benefits) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
