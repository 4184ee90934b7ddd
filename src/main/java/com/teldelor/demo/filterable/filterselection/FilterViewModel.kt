/*
 * Keeps a tree of FilterModel items with check and expand state and publishes it as a flat display
 * list in which each open group is followed by its visible children. At start-up, init walks the
 * source tree once to fill checkedItems and expandedItems. After that, the check, expand and clear
 * actions change only those sets and then call updateSource, which copies the sets, builds the
 * list on Dispatchers.Default and posts it to the items LiveData while progress reads true.
 * onResult writes the sets back into the models' own flags and passes the checked items to a
 * callback. Every color change also rebuilds the list.
 */
package com.teldelor.demo.filterable.filterselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.SingleRunner
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * With singleChoice set, the whole tree holds at most one checked item. itemSource is the root
 * list, and its models' flags are changed only inside onResult.
 */
class FilterViewModel(
    private val singleChoice: Boolean,
    private val itemSource: List<FilterModel>,
) : ViewModel() {
    private val _items = MutableLiveData<List<FilterModel.FilterPresentModel>>()
    private val _progress = MutableLiveData(false)
    /**
     * Set only in single-choice mode. prepareExpandedItems also treats this item as checked.
     */
    private var singleCheckedItem: FilterModel? = null
    /**
     * Membership uses FilterModel equality, so two equal models count as the same entry.
     */
    private val checkedItems = HashSet<FilterModel>()
    private val controlled = ControlledRunner<List<FilterModel.FilterPresentModel>>()
    private val singleControlled = SingleRunner()

    private val lock = Any()

    private val contextDefault = Dispatchers.Default
    private var colorsList = ColorManager.colors


    private val expandedItems = HashSet<FilterModel>()

    /**
     * Returns true when the parent or any descendant is expanded or checked, and then adds the
     * parent to expandedItems. For example, if root A has a checked child B, B returns true and so
     * A opens too. With several checked items in single-choice mode, singleCheckedItem keeps the
     * last one visited.
     */
    private fun handleCheckedChildrenFromParent(parent: FilterModel): Boolean {
        if (parent.isChecked) {
            checkedItems.add(parent)
            if (singleChoice) {
                singleCheckedItem = parent
            }
        }
        var somethingChecked = parent.isExpanded || parent.isChecked
        parent.items?.forEach {
            val result = handleCheckedChildrenFromParent(it)
            if (result)
                somethingChecked = true
        }
        if (somethingChecked)
            expandedItems.add(parent)
        return somethingChecked
    }

    fun clearSelection() {
        viewModelScope.launch {
            _progress.value = true
            singleControlled.afterPrevious {
                withContext(contextDefault) {
                    checkedItems.clear()
                    singleCheckedItem = null
                }
            }
            updateSource()
            _progress.value = false
        }
    }

    /**
     * Create structure on base source items
     *
     * @param currentExpandedList expanded group to show content
     * @param currentCheckedList selected items
     */
    private fun prepareExpandedItems(
        itemsList: List<FilterModel>,
        currentExpandedList: List<FilterModel>,
        currentCheckedList: List<FilterModel>,
    ): MutableList<FilterModel.FilterPresentModel> {
        val colors = colorsList
        val list = mutableListOf<FilterModel.FilterPresentModel>()
        itemsList.forEachIndexed { _, baseModel ->
            val subItems = baseModel.items
            // Only Expandable or SectionTitle items with a non-null child list can open. Children
            // of any other type never appear in the list.
            val isExpanded =
                subItems != null
                        && (baseModel.itemType == FilterModel.FilterItemType.Expandable || baseModel.itemType == FilterModel.FilterItemType.SectionTitle)
                        && currentExpandedList.contains(baseModel)
            list.add(
                FilterModel.FilterPresentModel(
                    item = baseModel,
                    colors,
                    isExpanded = isExpanded,
                    isChecked = singleCheckedItem == baseModel || currentCheckedList.contains(baseModel)
                )
            )
            // The walk is depth-first and pre-order. For example, an open A with children B and C
            // yields [A, B, C], so children always sit right after their parent.
            if (isExpanded && subItems != null && subItems.isNotEmpty()) {
                list.addAll(
                    prepareExpandedItems(
                        subItems,
                        currentExpandedList,
                        currentCheckedList
                    )
                )
            }
        }
        return list
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun updateCheckTree(model: FilterModel, isChecked: Boolean?) {
        if (singleChoice) {
            // Tapping the current item clears the selection, and tapping any other item replaces
            // it. In this mode the isChecked argument is ignored and children are not touched.
            val currentCheckedItem = if (singleCheckedItem == model) null else model

            checkedItems.clear()
            if (currentCheckedItem != null)
                checkedItems.add(currentCheckedItem)
            singleCheckedItem = currentCheckedItem
        } else {
            // A null argument means toggle. Recursive calls pass the parent's resolved state, so
            // the whole subtree follows the parent.
            val checkedState = isChecked ?: !checkedItems.contains(model)
            if (checkedState) {
                /**
                 * FilterItemType.SingleChoice:  we need uncheck all items with same @groupId
                 */
                if (model.itemType == FilterModel.FilterItemType.SingleChoice) {
                    val groupId = model.groupId
                    // Matches are collected first and removed afterwards, because removing from
                    // the HashSet while iterating it would throw ConcurrentModificationException.
                    val itemsInGroup = mutableListOf<FilterModel>()
                    checkedItems.forEach {
                        if (it.groupId == groupId)
                            itemsInGroup.add(it)
                    }
                    itemsInGroup.forEach { checkedItems.remove(it) }
                }
                checkedItems.add(model)
            } else {
                checkedItems.remove(model)
            }

            model.items?.forEach { it ->
                updateCheckTree(it, checkedState)
            }
        }
    }

    /**
     * Copies set membership into the model's mutable flags, walking all descendants.
     */
    private fun updateSource(model: FilterModel) {
        model.isChecked = checkedItems.contains(model)
        model.isExpanded = expandedItems.contains(model)
        model.items?.forEach { updateSource(it) }
    }

    private suspend fun updateSource() {
        val itemSourceWith =
            singleControlled.afterPrevious {
                // The copies are taken before switching dispatchers, so the background build reads
                // snapshots instead of the live sets that later actions may change.
                val expandedList = CopyOnWriteArrayList(expandedItems)
                val checkedList = CopyOnWriteArrayList(checkedItems)
                withContext(contextDefault) {
                    prepareExpandedItems(
                        itemSource,
                        expandedList,
                        checkedList
                    )
                }
            }
        // This runs after resuming on viewModelScope's main dispatcher, which is where
        // LiveData.value may be set.
        _items.value = itemSourceWith
    }

    fun getItems(): LiveData<List<FilterModel.FilterPresentModel>> = _items

    fun getProgress(): LiveData<Boolean> = _progress

    fun onResult(callback: (List<FilterModel>) -> Unit) {
        viewModelScope.launch {
            val result = singleControlled.afterPrevious {
                withContext(Dispatchers.Default) {
                    // This changes the flags of models that itemSource shares with whoever built
                    // the factory.
                    itemSource.forEach { updateSource(it) }
                    checkedItems.toList()
                }
            }
            callback(result)
        }
    }

    fun toggleCheckItem(item: FilterModel.FilterPresentModel) {
        viewModelScope.launch {
            _progress.value = true
            singleControlled.afterPrevious {
                withContext(Dispatchers.Default) {
                    updateCheckTree(item.item, null)
                }
            }
            updateSource()
            _progress.value = false
        }
    }

    fun toggleExpandItem(item: FilterModel.FilterPresentModel) {
        viewModelScope.launch {
            _progress.value = true
            // The direction comes from the shown item's isExpanded flag, not from the current
            // contents of expandedItems.
            if (item.isExpanded) {
                expandedItems.remove(item.item)
            } else {
                expandedItems.add(item.item)
            }
            updateSource()
            _progress.value = false
        }
    }

    init {
        viewModelScope.launch {
            // The collector runs as its own child coroutine, alongside the first build below, and
            // every emission reads the colors again and rebuilds the list.
            AppDelegate.instance.colorTimeSignature.onEach {
                colorsList = ColorManager.colors
                updateSource()
            }.launchIn(this)
            _progress.value = true
            withContext(contextDefault) {
                // Every root is seeded, so a checked item deep in the tree opens all of its
                // ancestors before the first list is shown.
                itemSource.forEach { handleCheckedChildrenFromParent(it) }
            }
            updateSource()
            _progress.value = false
        }
    }

    class FilterViewModelFactory(
        private var list: List<FilterModel>?,
        private val singleChoice: Boolean,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FilterViewModel::class.java)) {
                val items = list?.toList()
                // The list is handed over only once. A second create call gets null here and
                // builds a view model with an empty source.
                list = null
                return FilterViewModel(
                    singleChoice,
                    items ?: emptyList()
                ) as T
            } else
                throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    companion object {
        private const val TAG = "FilterViewModel"
    }
}
