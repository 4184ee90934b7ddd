/*
 * Turns an observed list of categories into a capped list of display containers, plus an expand
 * state the UI can toggle. The two collectors started in init feed updateCustomFields. A new
 * category list replaces the stored source, and each color value stores a new timestamp and
 * triggers a rebuild. toggleInfoExpand flips the state and rebuilds. Every rebuild then recomputes
 * the state from how many items survived the cap.
 */
package com.teldelor.demo.participant.profile.category

import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.libraries.utils.ControlledRunner
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PersonCategoryController(
    scope: CoroutineScope,
    observedValue: StateFlow<List<CategoryEntity>?>,
    observedColors: StateFlow<Long>,
) : CoroutineScope by CoroutineScope(scope.coroutineContext) {
    /**
     * Kept between rebuilds so that a color change or a toggle can rebuild without being given a
     * new list.
     */
    private var itemSource: List<CategoryEntity> = emptyList()
    private val _itemsPresent = MutableStateFlow<List<CategoryItemContainer>>(listOf())
    val itemsPresent = _itemsPresent.asStateFlow()
    private val _isListExpanded = MutableStateFlow<TagsExpandState>(TagsExpandState.None)
    val isListExpanded = _isListExpanded.asStateFlow()
    private val controlled = ControlledRunner<List<CategoryItemContainer>>()
    /**
     * Stamped into every container on each rebuild and replaced by each value of observedColors.
     */
    private var colorTime = System.currentTimeMillis()

    init {
        launch {
            observedValue.onEach {
                updateCustomFields(it ?: emptyList())
            }.launchIn(this)
            observedColors.onEach {
                colorTime = it
                updateCustomFields()
            }.launchIn(this)
        }
    }

    fun toggleInfoExpand() {
        launch {
            // None stays None, so a list that already fits within the limit cannot be toggled.
            _isListExpanded.value = when(_isListExpanded.value) {
                TagsExpandState.Collapsed -> TagsExpandState.Expanded
                TagsExpandState.Expanded -> TagsExpandState.Collapsed
                TagsExpandState.None -> TagsExpandState.None
            }
            updateCustomFields()
        }
    }

    fun updateCustomFields(list: List<CategoryEntity>? = null) {
        launch {
            list?.let {
                // A null argument keeps the previous source, which is how color and toggle
                // rebuilds reuse it.
                itemSource = CopyOnWriteArrayList(list)
            }
            val listExpanded = _isListExpanded.value
            val prevCount = itemSource.count()
            val newList = controlled.cancelPreviousThenRun {
                val now = colorTime
                CopyOnWriteArrayList(itemSource)
                    .map { CategoryItemContainer(it, now) }
                    .let {
                        // only the first items are shown unless the list is expanded
                        if (it.count() > ItemsLimit && listExpanded != TagsExpandState.Expanded)
                            it.take(ItemsLimit) else it
                    }
            }
            _itemsPresent.value = newList
            // With 8 items not expanded, 5 are shown and 5 < 8 gives Collapsed. Once expanded, all
            // 8 are shown and 8 > 5 gives Expanded. With 3 items, 3 are shown and 3 ≤ 5 gives
            // None.
            _isListExpanded.value = when {
                newList.count() == prevCount && prevCount <= ItemsLimit -> TagsExpandState.None
                newList.count() < prevCount -> TagsExpandState.Collapsed
                else -> TagsExpandState.Expanded
            }
        }
    }

    companion object {
        private const val ItemsLimit = 5
    }
}
