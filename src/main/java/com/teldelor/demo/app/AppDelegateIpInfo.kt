/*
 * Assigns the received IP info to the AppDelegate's ipInfo property.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.analytics.network.IpInfoEntity

suspend fun AppDelegate.setIpInfo(info: IpInfoEntity) {
    ipInfo = info
}
