package com.teldelor.demo.filterable.manager

/**
 * A filter payload of the front API (FilterRepository keeps the one it receives per filter type);
 * FilterDataModel is the one kind there is.
 */
interface FilterResponseInterface
