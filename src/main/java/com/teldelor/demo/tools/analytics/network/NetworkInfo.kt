package com.teldelor.demo.tools.analytics.network

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object NetworkInfo {

    // Returns the host address of the first non-loopback IPv4 address found, or "" if none.
    @Throws(SocketException::class)
    fun getIpv4HostAddress(): String {
        // Interfaces are checked in enumeration order, and a null enumeration yields "".
        NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
            networkInterface.inetAddresses?.toList()?.find {
                !it.isLoopbackAddress && it is Inet4Address
            }?.let {
                // This return leaves the whole function, so map stops at the first match.
                return it.hostAddress ?: ""
            }
        }
        return ""
    }
}
