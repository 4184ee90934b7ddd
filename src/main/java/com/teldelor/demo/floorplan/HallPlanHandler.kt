package com.teldelor.demo.floorplan

import android.view.View

/**
 * Click handler of the floor plan screen's data binding: the previous and next page buttons.
 */
interface HallPlanHandler {
    fun onNext(veiw: View)
    fun onPrevious(veiw: View)
}
