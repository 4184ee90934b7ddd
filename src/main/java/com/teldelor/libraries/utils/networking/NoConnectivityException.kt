package com.teldelor.libraries.utils.networking

import java.io.IOException

/**
 * Thrown by NetworkConnectionInterceptor before a request is sent while no network is connected.
 * An IOException, so OkHttp and Retrofit hand it to the caller like any other network failure.
 */
class NoConnectivityException : IOException("No internet connection")
