package com.teldelor.demo.tools.request.socket

/**
 * A paged socket answer: the key to pass back as offset for the next page, null on the last one.
 */
interface LastKeyInterface {
    val lastKey: String?
}
