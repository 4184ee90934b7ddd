/*
 * Inflates an expandable filter row under the app theme and binds it with a checked, collapsed
 * category item and six colours. Then it checks which colour each view took.
 */
package com.teldelor.demo.filterable.filterselection.holder

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemExpandableBinding
import com.teldelor.demo.filterable.filterselection.FilterModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A filter list's expandable row (a category with sub-categories) takes its item's colours on a full bind, as the other rows do. */
@RunWith(DeviceTestRunner::class)
class ExpandableViewHolderTest {

    @Test
    fun fullBindTakesTheItemsColours() {
        // The theme wrapper lets the layout's theme attributes resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ListItemExpandableBinding.inflate(LayoutInflater.from(context))
        val item = FilterModel(id = 2, title = "Lighting makers", groupType = FilterModel.FilterType.Category,
            itemType = FilterModel.FilterItemType.Expandable, groupId = 0, position = 0)
        // Only index 3 (red) and index 5 (blue) differ from black. The asserts below therefore
        // show that the title and expand icon read position 3 and the check icon reads position 5.
        val colors = listOf(Color.BLACK, Color.BLACK, Color.BLACK, Color.RED, Color.BLACK, Color.BLUE)
        // Both callbacks are empty, since no click is tested here.
        ExpandableViewHolder(binding, {}, {}).bindView(FilterModel.FilterPresentModel(item, colors, isExpanded = false, isChecked = true))
        assertEquals(Color.RED, binding.expandTitle.currentTextColor)
        assertEquals(Color.RED, binding.expandIcon.currentTextColor)
        assertEquals(Color.BLUE, binding.checkIcon.currentTextColor)
    }
}
