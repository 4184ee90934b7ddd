package com.teldelor.demo.tools.analytics.socket

/**
 * Takes the socket that sends the timing statistics; null when the socket stops.
 */
interface AnalyticSocketResponseInterface {
    fun setSocketService(socketHandler: AnalyticSocketSendInterface?)
}
