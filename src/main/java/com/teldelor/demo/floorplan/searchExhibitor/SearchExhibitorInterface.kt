package com.teldelor.demo.floorplan.searchExhibitor

/**
 * A search panel of the floor plan that filters its exhibitors by the text typed in the toolbar.
 */
interface SearchExhibitorInterface {
    fun searchExhibitor(text: String)
}
