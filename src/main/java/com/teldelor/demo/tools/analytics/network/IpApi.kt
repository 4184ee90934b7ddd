/*
 * Retrofit GET on the relative path json that asks only for the status, message, countryCode and
 * query fields by default.
 */
package com.teldelor.demo.tools.analytics.network

import retrofit2.http.GET
import retrofit2.http.Query

internal interface IpApi {
    @GET("json")
    suspend fun getIpInfo(
        @Query("fields")
        fields: String = "status,message,countryCode,query",
    ): IpInfoEntity
}
