package com.teldelor.libraries.utils.extension

/**
 * What [networkStatus] reports: a network that reaches the internet, or none.
 */
sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
