/*
 * Immutable holder of id, token and event; data-class equality compares all three.
 */
package com.teldelor.demo.app

data class UserLogoutCallbackContainer(val id: Long, val token: String, val event: Long)
