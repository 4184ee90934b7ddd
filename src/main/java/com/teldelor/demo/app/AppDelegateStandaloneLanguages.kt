/*
 * Lazily created, file-private set holding the language codes "ru" and "ua".
 */
package com.teldelor.demo.app

private val LANGUAGES_WITH_STANDALONE_CASE: HashSet<String> by lazy { hashSetOf("ru", "ua") }
