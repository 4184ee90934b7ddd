/*
 * Searches the filtered items for the current text, treating null text as empty.
 */
package com.teldelor.demo.session.list

internal suspend fun OnDemandListViewModel.searchedItems() = search(searchText.orEmpty(), filteredItems)
