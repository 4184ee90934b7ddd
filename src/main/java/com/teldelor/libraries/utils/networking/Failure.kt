package com.teldelor.libraries.utils.networking

/**
 * What an unsuccessful [Result] holds: the error text and, where there is one, its cause.
 */
data class Failure(val message: String?, val exception: Throwable? = null)
