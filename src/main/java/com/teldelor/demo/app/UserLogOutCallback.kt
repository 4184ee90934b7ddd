/*
 * Declares a top-level function with an empty body.
 */
package com.teldelor.demo.app

fun UserLogOutCallback() {
}
