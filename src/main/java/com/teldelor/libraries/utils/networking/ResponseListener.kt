package com.teldelor.libraries.utils.networking

/**
 * The result of a plain request: the body, or the error that stopped it.
 */
interface ResponseListener<T> {
    fun onResponse(res: T?, error: ApiError?)
}
