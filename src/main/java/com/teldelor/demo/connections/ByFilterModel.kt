package com.teldelor.demo.connections

/**
 * The "kind" filter of the connections list: each kind is a filter item id.
 */
enum class ByFilterModel(val code: Long) {
    Exhibitor(1L),
    Visitor(2L),
    Speaker(3L),
    Moderator(4L),
    Product(5L),
    Brand(6L)
}
