package com.teldelor.demo.tools.db.entity.helpers

/**
 * Anything shown under a title, such as a category node.
 */
interface TitleInterface {
    val title: String?
}
