package com.teldelor.demo.filterable.manager

/**
 * A mutable Int handed through the filter builders, so each group can take the current group id
 * and advance the shared counter for the next one.
 */
class IntReference(var value: Int)
