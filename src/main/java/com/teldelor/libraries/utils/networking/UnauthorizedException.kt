package com.teldelor.libraries.utils.networking

import java.io.IOException

/**
 * The server answered 401: the credentials or the token were refused.
 */
class UnauthorizedException(message: String?) : IOException(message)
