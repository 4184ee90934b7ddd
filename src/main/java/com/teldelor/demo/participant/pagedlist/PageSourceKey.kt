/*
 * Holds nullable first and last names, an id and a hash key, all compared by equality.
 */
package com.teldelor.demo.participant.pagedlist

data class PageSourceKey(val firstName: String?, val lastName: String?, val id: Long, val hashKey: String)
